package app.library.model

import java.util.Date

/**
 * The id and update time may be null, while readTimeStamp is never null and can be reassigned.
 */
data class ReadMessageData constructor(
    val id: Int?,
    val updatedTimeStamp: Date?,
    var readTimeStamp: Date
)
