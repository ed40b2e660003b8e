/*
 * Lists three due states; their ordinals follow the declared order OUT, COMING_DUE, OVERDUE.
 */
package app.library.model

enum class DueStatus { OUT, COMING_DUE, OVERDUE }
