/*
 * Describes one branch closure by title and date, with its open state paired with a string.
 */
package app.library.model

data class BranchClosure(
    val title: String,
    val date: String,
    val status: Pair<OpenState, String>
)
