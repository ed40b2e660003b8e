/*
 * Pairs a contact title with its value; the link defaults to null.
 */
package app.library.model

data class BranchContact(val title: String, val value: String, val linkUrl: String? = null)
