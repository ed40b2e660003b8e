/*
 * Single-method callback for a tapped feedback row, so a lambda can implement it.
 */
package app.feedback.list

fun interface FeedbackItemListener {
    fun onItemClick(item: FeedbackInputItem)
}
