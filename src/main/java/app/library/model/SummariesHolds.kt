package app.library.model

/**
 * Pairs an optional ItemStatus with an optional count named totalOperative.
 */
data class SummariesHolds constructor(
    val status: ItemStatus?,
    val totalOperative: Int?
)
