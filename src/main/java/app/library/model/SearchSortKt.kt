/*
 * Gives the id of the first sort option marked applied, or null.
 */
package app.library.model

val CatalogSearchData.appliedSortIdentifier: String?
    get() = this.sortBys?.firstOrNull { it?.applied == true }?.id
