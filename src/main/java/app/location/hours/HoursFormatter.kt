/*
 * Turns a location's hours into display text and time ranges. Single ranges are joined with an en
 * dash, and lists of ranges with newlines. buildRangesUntil and buildRangesFrom cut a day's
 * ordered ranges at a closing or opening time, comparing times as millis parsed in the formatter's
 * locale. buildWeekHours orders the location's entries into a week starting today, labels each
 * with a localized date, and attaches any matching special-hours period.
 */
package app.location.hours

import android.util.Range

import app.library.model.AvailabilityHours
import app.settings2.StringSource
import app.util.formatDateWithLocale
import app.util.toDisplayTime
import app.util.parseDate
import app.util.parseTimeToMillis
import app.util.resolveCalendarDay

import com.selsanex.core.datamodels.DisplayHours
import com.selsanex.core.datamodels.HourData
import com.selsanex.core.datamodels.LocationData
import com.selsanex.core.datamodels.SpecialHoursData

import java.util.Calendar
import java.util.Locale

class HoursFormatter(
    private val location: LocationData,
    private val stringsDataSource: StringSource,
    val locale: Locale
) {
    fun formatHourRange(h: AvailabilityHours): String =
        listOf(h.openTime?.toDisplayTime(locale), h.closeTime?.toDisplayTime(locale)).joinToString("–")

    fun formatRanges(list: List<AvailabilityHours>): String =
        list.joinToString("\n") { formatHourRange(it) }

    /**
     * Keeps the stored time strings without display conversion.
     */
    fun formatRangeRaw(h: AvailabilityHours): String =
        listOf(h.openTime, h.closeTime).joinToString("–")

    fun SpecialHoursData.toHourRange() = AvailabilityHours(openTime, closeTime)

    /**
     * Ranges are copied whole until one contains closeTime, which is then cut to end there. For
     * example, 9–12, 13–17 with 15:00 gives 9–12, 13–15. Reaching a range that opens at or after
     * closeTime appends a null range and stops.
     */
    fun buildRangesUntil(closeTime: String, list: List<HourData>): List<AvailabilityHours> {
        val current = closeTime.parseTimeToMillis(locale)
        val posts2 = mutableListOf<AvailabilityHours>()
        loop@ for ((index, hour) in list.withIndex()) {
            val opens = hour.openTime.parseTimeToMillis(locale)
            val closes = hour.closeTime.parseTimeToMillis(locale)

            if (current <= opens) {
                posts2.add(AvailabilityHours(null, null))
                break@loop
            }

            val next = list.getOrNull(index + 1)
            val upcoming = next?.openTime.parseTimeToMillis(locale)

            when {
                // The +1 makes the open and close comparisons strict. The third clause catches a
                // closeTime in the gap before the next range: with 9–12, 13–17 and 12:30 the
                // result is 9–12:30.
                closeTime == hour.closeTime || opens + 1 <= current && closes >= current || closes + 1 <= current && upcoming >= current -> {
                    posts2.add(AvailabilityHours(hour.openTime, closeTime))
                    break@loop
                }

                // The last range ended before closeTime, so it is stretched to closeTime.
                current > closes && index == list.lastIndex -> {
                    posts2.add(AvailabilityHours(hour.openTime, closeTime))
                    break@loop
                }

                else -> {
                    posts2.add(AvailabilityHours(hour.openTime, hour.closeTime))
                }
            }
        }
        return posts2
    }

    /**
     * The first range that closes after openTime is emitted as openTime to its close, and every
     * later range is copied. With 9–12, 13–17 and 10:00 this gives 10–12, 13–17. With 12:30 it
     * gives 12:30–17.
     */
    fun buildRangesFrom(openTime: String, list: List<HourData>): List<AvailabilityHours> {
        val opens = openTime.parseTimeToMillis(locale)
        val posts = mutableListOf<AvailabilityHours>()
        val indexed = list.withIndex()
            .firstOrNull { (_, it) ->
                val starts = it.openTime.parseTimeToMillis(locale)
                val closes = it.closeTime.parseTimeToMillis(locale)
                // the last clause always holds; only the close-time checks decide
                openTime != it.closeTime && opens < closes && (opens < starts || opens >= starts || opens < closes)
            }
            ?.also { posts.add(AvailabilityHours(openTime, it.value.closeTime)) }
            ?.index ?: -1
        val lastClose = list.lastOrNull()?.closeTime.parseTimeToMillis(locale)

        // If nothing matched and openTime is after the last close, the result is a single null
        // range. Otherwise indexed stays -1 and every range is copied unchanged.
        if (posts.isEmpty() && opens > lastClose) return listOf(AvailabilityHours(null, null))

        // Skips the matched range, which was already added in trimmed form; let returns posts, not
        // the dropped list.
        return list.drop(indexed + 1).also {
            it.forEach {
                posts.add(AvailabilityHours(it.openTime, it.closeTime))
            }
        }.let { posts }
    }

    /**
     * Returns null when the location has no displayHours. It returns an empty list when no entry
     * is flagged today or its day does not resolve. Days with no matching entry are dropped, so
     * fewer than seven may come back, and duplicate day names keep the first entry.
     */
    fun buildWeekHours(): List<DisplayHours>? {
        return location.displayHours?.let { hours ->
            val current = hours.firstOrNull { it.isToday == true }
            val day = current?.day
            val dayOfWeek = day?.resolveCalendarDay()
            val hours = (dayOfWeek?.let { dayOfWeek ->
                val calendar = Calendar.getInstance()
                calendar.firstDayOfWeek = dayOfWeek
                calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek)
                (0..6).map {
                    val dayName =
                        calendar.time.formatDateWithLocale("EEEE", Locale.US)
                    val hours = hours.firstOrNull {
                        it.day.equals(dayName, ignoreCase = true)
                    }
                    hours?.also {
                        it.date =
                            calendar.time.formatDateWithLocale("EEEE, MMMM d, yyyy", locale)
                    }
                    // Advancing after the lookup makes element 0 today.
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                    hours
                }.filterNotNull()
            } ?: listOf()).toList()
            hours.forEach {
                // Parses back the label written above, using the same pattern and locale.
                val magic: SpecialHoursData? = it.date?.let {
                    val currentDate = it.parseDate("EEEE, MMMM d, yyyy", locale)
                    location.specialHours.firstOrNull { sch ->
                        val start = sch.startDate?.parseDate("yyyy-MM-dd", locale)
                        val end = sch.endDate?.parseDate("yyyy-MM-dd", locale)
                        // A period with only a start or only an end counts as that one day, and
                        // Range bounds are inclusive.
                        val range = when {
                            end != null && start != null -> Range(start, end)
                            start != null -> Range(start, start)
                            end != null -> Range(end, end)
                            else -> null
                        }
                        range?.contains(currentDate) ?: false
                    }
                }
                // Assigned on every call, so a day with no matching period has its special hours
                // cleared to null.
                it.specialHours = magic
            }
            hours
        }
    }
}
