/*
 * Pairs a sort option id with whether it is applied; both fields are nullable.
 */
package app.library.model

data class SortBy(val applied: Boolean?, val id: String?)
