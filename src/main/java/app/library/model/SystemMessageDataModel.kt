/*
 * Resolves listed system message ids to message data in list order. Validity needs an id list and
 * entities, and every listed id must resolve; an invalid model maps to an empty list.
 */
package app.library.model

import com.selsanex.core.datamodels.SystemMessageData

data class SystemMessageDataModel(private val systemMessages: SystemMessageListModel, private val entities: SystemMessagesEntitiesModel?) : MappableData<ArrayList<SystemMessageData>> {
    override fun isValid(): Boolean {
        // An empty id list counts as valid even when the message map is null.
        return systemMessages.items != null && entities != null && (systemMessages.items.isEmpty() || systemMessages.items.all { entities.systemMessages?.get(it) != null })
    }

    override fun mapToData(): ArrayList<SystemMessageData> {
        val messages: ArrayList<SystemMessageData> = arrayListOf()

        if (isValid()) {
            systemMessages.items?.forEach {
                entities?.systemMessages?.get(it)?.let { messages.add(it) }
            }
        }

        return messages
    }

}
