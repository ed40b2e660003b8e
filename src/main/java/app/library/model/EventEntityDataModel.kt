package app.library.model

import app.util.dateFormatDefault
import java.util.Date

data class EventEntityDataModel(
    val definition: Definition?,
    val id: String?,
    val indexEnd: Date?,
    val indexStart: Date?
) : MappableData<EventsData?> {

    /**
     * Always valid, so every entity is mapped regardless of missing fields.
     */
    override val isValid: Boolean
        get() = true

    override fun mapToData(): EventsData? {
        // A null id becomes an empty string, so the mapped event always has an id.
        return EventsData(id ?: "").also { entity ->
            entity.title = definition?.title
            // Branch location wins; non-branch location is used only when it is null.
            entity.branchId = definition?.branchLocationId ?: definition?.nonBranchLocationId

            // Day and month are only set when a start date exists
            indexStart?.let {
                entity.day = dateFormatDefault("dd")
                    .format(it)
                entity.month = dateFormatDefault("MMM")
                    .format(it)
            }

            val indexStartDate = indexStart?.let {
                dateFormatDefault("yyyy-MM-dd")
                    .format(it)
            }
            val indexEndDate = indexEnd?.let {
                dateFormatDefault("yyyy-MM-dd")
                    .format(it)
            }

            // Equal day strings, including both dates absent, give a single start timestamp
            // instead of a range.
            if (indexStartDate == indexEndDate)
                entity.eventDuration = indexStart?.let {
                    dateFormatDefault("MMM dd, yyyy h:mma")
                        .format(it)
                }
            else
                entity.eventDuration =
                    listOf(
                        indexStart?.let {
                            dateFormatDefault("MMM dd, yyyy h:mma")
                                .format(it)
                        },
                        indexEnd?.let {
                            dateFormatDefault("MMM dd, yyyy h:mma")
                                .format(it)
                        }
                    ).joinToString(separator = " \u2013\n")

            entity.virtual = definition?.isVirtual
        }
    }
}
