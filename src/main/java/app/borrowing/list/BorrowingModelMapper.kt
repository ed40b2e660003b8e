/*
 * Turns an account status model into the borrowing screen's row list.
 */
package app.borrowing.list

import app.library.model.AccountStatusModel

interface BorrowingModelMapper {
	fun buildModel(accountStatusModel: AccountStatusModel): BorrowingListDataModel
}
