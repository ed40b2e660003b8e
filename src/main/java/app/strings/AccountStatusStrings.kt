/*
 * Names each account and borrowing status label by the string key used to look up its displayed
 * text.
 */
package app.strings

enum class AccountStatusStrings(@JvmField val key: String) {
    CHECKED_OUT ("borrowingCheckedOut"),
    OVERDUE("accountStatusOverdue"),
    DUE_SOON("accountStatusDueSoon"),
    READY("accountStatusReady"),
    FEES_OWED("accountStatusFeesOwed"),
    HOLDS("borrowingHolds"),
    IN_TRANSIT ("borrowingStatusInTransit"),
    NOT_YET_AVAILABLE ("borrowingStatusNotYetAvailable"),
    OUT("borrowingStatusOut"),
    SUSPENDED ("borrowingStatusSuspended"),
    HISTORY("borrowingHistory"),
    INTERLIBRARY_LOANS("borrowingInterlibraryLoans"),
    MESSAGES("borrowingMessages"),
    SUGGESTED_PURCHASES("borrowingSuggestedPurchases");

    fun getKey(): String = key
}
