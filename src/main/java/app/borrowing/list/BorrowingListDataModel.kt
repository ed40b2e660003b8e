/*
 * Rows for the borrowing screen; the list itself may be null.
 */
package app.borrowing.list

data class BorrowingListDataModel(val items: List<BorrowingListItem>?)
