/*
 * Builds one for-later shelf dashboard section: the shelf's user id picks that user's item map,
 * each shelf item id gives a metadata id and then a bib, and the bibs map to data. isValid always
 * passes.
 */
package app.library.model

import app.strings.HomeKey

data class AccountDashboard(val entities: AccountDashboardEntities?, val shelf: Shelf?) : MappableData<DashboardSection>{
    override fun isValid(): Boolean {
        return true
    }

    override fun mapToData(): DashboardSection {
        return createForLaterShelfSection()
    }

    private fun createForLaterShelfSection(): DashboardSection {
        return DashboardSection(
            WidgetType.FOR_LATER_SHELF,
            HomeKey.FOR_LATER_SHELF.key,
            createForLaterShelfSubsection()?.let { listOf(it) } ?: emptyList(),
            emptyStateData = EmptyStateData(HomeKey.EMPTY_SHELVES_TITLE.key, HomeKey.STAFF_SHELVES_MESSAGE.key)
        )
    }

    private fun createForLaterShelfSubsection(): DashboardData? {
        return shelf?.let { shelf ->
            shelf.userId?.let { userId ->
                entities?.shelves?.get(userId)?.let { shelfItems ->
                    val items = shelf.items?.mapNotNull {
                        // Items missing from the user's map, lacking a metadata id or lacking a
                        // bib are dropped, and no subsection is made if none remain.
                        shelfItems[it]?.run { metadataId?.let { entities?.bibs?.get(it) }?.mapToData() }
                    }
                    if (items.isNullOrEmpty()) null else DashboardData(list = items)
                }
            }
        }
    }
}
