/*
 * Holds a borrowing record's summaries, which may be null.
 */
package app.library.model

data class Borrowing(
    val summaries: Summaries?,
)
