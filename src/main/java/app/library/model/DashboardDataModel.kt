/*
 * Dashboard payload whose system messages arrive as ids and are resolved into entity objects after
 * parsing.
 */
package app.library.model

import com.selsanex.core.datamodels.SystemMessageData
import com.google.gson.annotations.SerializedName

data class DashboardDataModel(
        val entities: DashboardEntities?,
        val events: DashboardEvents?,
        val explore: Explore?,
        val lists: Lists?,
        @SerializedName("systemMessages")
        val systemMessageItems: SystemMessageListModel?,
        var systemMessagesList: List<SystemMessageData>? = null): MappableData<DashboardDataModel> {

        /**
         * Only entities is required, since mapToData looks the system messages up there.
         */
        override fun isValid(): Boolean =
                entities != null

        override fun mapToData(): DashboardDataModel {
                // Ids with no matching entity are dropped, and a missing id list leaves the result
                // null; the instance is changed in place and returned.
                systemMessagesList = systemMessageItems?.items?.mapNotNull { itemId ->
                entities?.systemMessages?.get(itemId)
                }
                return this
         }
}
