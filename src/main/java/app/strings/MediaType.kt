/*
 * Lists the broad media categories, with OTHER for anything not classified.
 */
package app.strings

enum class MediaType {
    ACCESSIBLE,
    AUDIOBOOK,
    BOOK,
    CDDVD,
    EBOOK,
    GAME,
    MAGAZINEJOURNAL,
    MOVIE,
    MUSIC,
    EQUIPMENT,
    OTHER,
}
