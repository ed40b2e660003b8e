/*
 * Mutable checkout tallies and fee total, each starting at zero.
 */
package app.library.model

class CheckoutSummary() {
    var overdue: Int = 0
    var dueSoon: Int = 0
    var ready: Int = 0
    var feeOwed: Double = 0.0
}
