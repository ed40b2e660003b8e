/*
 * Holds a single nullable total count for interlibrary loans.
 */
package app.library.model

data class InterlibraryLoans(val total: Int?)
