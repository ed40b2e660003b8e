/*
 * Holds system messages keyed by integer identifier, and the map may be null.
 */
package app.library.model

import com.selsanex.core.datamodels.SystemMessageData

data class SystemMessagesEntitiesModel(
    val systemMessages: Map<Int, SystemMessageData>?
)
