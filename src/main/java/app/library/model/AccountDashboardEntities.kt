package app.library.model

/**
 * Shelves are keyed by user id, then by shelf item id; shelf item ids are looked up here from the
 * shelf's items.
 */
data class AccountDashboardEntities(
    val bibs: Map<String, BibsData?>,
    /** userId to itemId to [ShelfItem] */
    val shelves: Map<Int, Map<Int, ShelfItem>>?,
)
