package app.library.model

/**
 * Only eventID is required; every other field, even month and day, is a mutable nullable string or
 * flag that defaults to null.
 */
data class EventsData(
    var eventID: String,
    var title: String? = null,
    var month: String? = null,
    var day: String? = null,
    var branchId: String? = null,
    var branchName: String? = null,
    var eventDuration: String? = null,
    var isVirtual: Boolean? = null
)
