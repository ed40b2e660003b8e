/*
 * Turns a possibly absent borrowing response into a CheckoutSummary of overdue, due-soon and
 * ready-for-pickup counts plus total fines.
 */
package app.library.model

data class AccountStatusModel(
    val borrowing: Borrowing?
) : MappableData<CheckoutSummary> {

    override fun isValid(): Boolean {
        return borrowing?.summaries != null
    }

    override fun mapToData(): CheckoutSummary {
        return CheckoutSummary().also {
            // Without summaries the new CheckoutSummary keeps its defaults, while inside any
            // missing bucket counts as 0 and missing fines as 0.0.
            if (isValid()) {
                it.overdue = borrowing?.summaries?.checkedOut?.status?.overdue?.totalCount() ?: 0
                it.dueSoon = borrowing?.summaries?.checkedOut?.status?.dueSoon?.totalCount() ?: 0
                it.ready = borrowing?.summaries?.holds?.status?.readyForPickUp?.totalCount() ?: 0
                it.feeOwed = borrowing?.summaries?.fines?.totalFines ?: 0.0
            }
        }
    }
}
