/*
 * Pairs an optional date string with a required, non-null DueStatus.
 */
package app.library.model

data class NextDue(val date: String?, val status: DueStatus)
