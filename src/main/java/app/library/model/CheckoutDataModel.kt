/*
 * Picks the checkout whose metadata id equals id; isValid reports whether one exists, and
 * mapToData returns it or an empty CheckedOutItem.
 */
package app.library.model

import com.selsanex.core.datamodels.CheckedOutItem

data class CheckoutDataModel(val id: String?, val entities: CheckoutEntities?) :
    MappableData<CheckedOutItem> {

    private fun getPreferredItem(): CheckedOutItem? {
        // A null id matches nothing.
        return if (id != null) entities?.checkouts?.values?.find { it.metadataId == id }  else null
    }

    override fun isValid(): Boolean {
        return getPreferredItem() != null
    }

    override fun mapToData(): CheckedOutItem {
        return getPreferredItem() ?: CheckedOutItem()
    }
}
