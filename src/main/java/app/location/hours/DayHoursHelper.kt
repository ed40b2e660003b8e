/*
 * Looks up opening-hours entries for single days: the open time of an entry, the entry for the
 * weekday i days after a given entry's weekday, or the entry flagged as today. findHoursForDay
 * also writes a localized full-date label into the entry it returns. hoursFormatter is built from
 * the same location, strings and locale.
 */
package app.location.hours

import app.settings2.StringSource
import app.util.dateFormat
import app.util.resolveCalendarDay

import com.selsanex.core.datamodels.DisplayHours
import com.selsanex.core.datamodels.LocationData

import java.util.Calendar
import java.util.Locale

class DayHoursHelper(
    private val location: LocationData,
    val locale: Locale,
    val stringSource: StringSource
) {
    val hoursFormatter = HoursFormatter(location, stringSource, locale)

    /**
     * Special hours take precedence over the first regular range; the result is null if neither is
     * present.
     */
    fun getOpenTime(hours: DisplayHours): String? {
        return when {
            hours.specialHours != null -> hours.specialHours?.openTime
            else -> hours.hours?.firstOrNull()?.openTime
        }
    }

    fun findHoursForDay(
        list: List<DisplayHours>,
        hours: DisplayHours,
        i: Int,
        locale: Locale
    ): DisplayHours? {
        // The weekday is set to its own week start before i days are added, so Monday with i = 2
        // gives a Wednesday. That day is named in Locale.US and matched case-insensitively against
        // entry day names. The result is null if the day does not resolve or nothing matches.
        return hours.day?.resolveCalendarDay()?.let { dayOfWeek ->
            val calendar = java.util.Calendar.getInstance()
            calendar.firstDayOfWeek = dayOfWeek
            calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek)
            calendar.add(Calendar.DAY_OF_MONTH, i)

            val dayName = "EEEE".dateFormat(Locale.US).format(calendar.time)
            list.firstOrNull {
                it?.day.equals(dayName, ignoreCase = true)
            }?.also {
                val labelFormat = "EEEE, MMMM d, yyyy"
                it.date =
                    labelFormat.dateFormat(locale).format(calendar.time)
            }
        }
    }

    /**
     * Returns null when no entry is flagged.
     */
    fun findToday(list: List<DisplayHours>) = list.firstOrNull { it.isToday == true }

}
