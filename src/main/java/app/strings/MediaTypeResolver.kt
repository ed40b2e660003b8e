/*
 * Classifies a format identifier code into a broad MediaType by looking it up in a fixed table.
 * Codes not in the table become OTHER.
 */
package app.strings

class MediaTypeResolver(private val identifier: String) {
    /**
     * Always resolves the identifier given at construction, so repeated calls return the same
     * category.
     */
    fun resolveMediaType(): MediaType {
        // Many codes share one category. For example, "BK", "BOOKS", "PAPERBACK" and
        // "GRAPHIC_NOVEL" all give BOOK, and "DEVICE" gives EBOOK.
        val identifiersMap = mapOf(
            "AB" to MediaType.AUDIOBOOK,
            "ATLAS" to MediaType.BOOK,
            "ACCESSIBLE_FORMATS" to MediaType.ACCESSIBLE,
            "AUDIOBOOKS_SPOKEN_WORD" to MediaType.AUDIOBOOK,
            "BK" to MediaType.BOOK,
            "BLURAY" to MediaType.CDDVD,
            "BOARD_BK" to MediaType.BOOK,
            "BOOK_CD" to MediaType.AUDIOBOOK,
            "BOOK_PCD" to MediaType.BOOK,
            "BOOKS" to MediaType.BOOK,
            "BR" to MediaType.ACCESSIBLE,
            "CDROM" to MediaType.CDDVD,
            "CS" to MediaType.AUDIOBOOK,
            "DVD" to MediaType.CDDVD,
            "EBOOK" to MediaType.EBOOK,
            "EJ" to MediaType.MAGAZINEJOURNAL,
            "DEVICE" to MediaType.EBOOK,
            "EQUIPMENT" to MediaType.EQUIPMENT,
            "FILM" to MediaType.MOVIE,
            "GAMES_INTERACTIVE_MEDIA" to MediaType.GAME,
            "GRAPHIC_NOVEL" to MediaType.BOOK,
            "JOURNALS_MAGAZINES" to MediaType.MAGAZINEJOURNAL,
            "LP" to MediaType.MUSIC,
            "LPRINT" to MediaType.ACCESSIBLE,
            "MAG" to MediaType.MAGAZINEJOURNAL,
            "MN" to MediaType.MUSIC,
            "MOVIES_TV_VIDEO" to MediaType.MOVIE,
            "MP3_CD" to MediaType.AUDIOBOOK,
            "MUSIC_CD" to MediaType.MUSIC,
            "MUSIC_CS" to MediaType.MUSIC,
            "MUSIC_MP3_CD" to MediaType.MUSIC,
            "MUSIC_SOUND" to MediaType.MUSIC,
            "MUSIC_DOWNLOAD" to MediaType.MUSIC,
            "MUSIC_ONLINE" to MediaType.MUSIC,
            "NEWSPAPER" to MediaType.MAGAZINEJOURNAL,
            "PAPERBACK" to MediaType.BOOK,
            "PASS" to MediaType.BOOK,
            "PLAYAWAY_AUDIOBOOK" to MediaType.AUDIOBOOK,
            "PLAYAWAY_MUSIC" to MediaType.MUSIC,
            "SPOKEN_CD" to MediaType.AUDIOBOOK,
            "VC" to MediaType.MUSIC,
            "VIDEO_DOWNLOAD" to MediaType.MOVIE,
            "VIDEO_GAME" to MediaType.GAME,
            "VIDEO_ONLINE" to MediaType.MOVIE
        )
        // The match is exact and case-sensitive, so "dvd" or " DVD" falls through to OTHER, as
        // does a code that is not listed.
        return identifiersMap[identifier] ?: MediaType.OTHER
    }

}
