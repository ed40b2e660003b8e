/*
 * Turns a raw event record into EventsData, turning its start and end dates into day, month and
 * duration text. isValid accepts every record, and mapToData always builds an object.
 */
package app.library.model

import app.util.dateFormat
import java.util.Date

data class EventEntityDataModel(
    val definition: Definition?,
    val id: String?,
    val indexEnd: Date?,
    val indexStart: Date?
) : MappableData<EventsData?> {

    override fun isValid(): Boolean =
        true

    override fun mapToData(): EventsData? {
        // A missing id becomes an empty string, so records without an id still map.
        return EventsData(id ?: "").also { entity ->
            entity.title = definition?.title
            // The branch location wins, and the non-branch location is used only when the branch
            // id is null.
            entity.branchId = definition?.branchLocationId ?: definition?.nonBranchLocationId

            // Day and month are only set when a start date exists
            indexStart?.let {
                entity.day = "dd".dateFormat()
                    .format(it)
                entity.month = "MMM".dateFormat()
                    .format(it)
            }

            // Day-only strings let the comparison below ignore the time of day.
            val indexStartDate = indexStart?.let {
                "yyyy-MM-dd".dateFormat()
                    .format(it)
            }
            val indexEndDate = indexEnd?.let {
                "yyyy-MM-dd".dateFormat()
                    .format(it)
            }

            // The same calendar day, or both dates missing, gives only the start timestamp.
            // Otherwise the start and end texts are joined by an en dash and a line break.
            if (indexStartDate == indexEndDate)
                entity.eventDuration = indexStart?.let {
                    "MMM dd, yyyy h:mma".dateFormat()
                        .format(it)
                }
            else
                entity.eventDuration =
                    listOf(
                        indexStart?.let {
                            "MMM dd, yyyy h:mma".dateFormat()
                                .format(it)
                        },
                        indexEnd?.let {
                            "MMM dd, yyyy h:mma".dateFormat()
                                .format(it)
                        }
                    ).joinToString(separator = " \u2013\n")

            entity.isVirtual = definition?.isVirtual
        }
    }
}
