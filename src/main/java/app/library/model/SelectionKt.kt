/*
 * Gets the selected filter ids for one event category's group.
 */
package app.library.model

internal fun EventsFilterDataModel.selectedFilterIdentifiers(category: EventFilterCategory): List<String> =
    groups.find { it.category == category }?.selectedFilterIdentifiers().orEmpty()
