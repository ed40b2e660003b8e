/*
 * Formats a system message's update time as a relative phrase, falling back to a month-day-year
 * date. format measures the gap from a reference time, and computeTimeAgo sorts it into a TimeAgo
 * bucket. Each bucket maps to a localized string, and the plural buckets choose their key by
 * count.
 */
package app.timeago

import app.settings2.PluralCategory
import app.settings2.StringSource
import app.strings.MessageStrings
import app.util.dateFormat
import com.selsanex.core.datamodels.SystemMessageData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class TimeAgoFormatter(stringSource: StringSource, locale: Locale) {

    private val dateFormat: SimpleDateFormat = "MMM d, yyyy".dateFormat(locale)
    private val strings = StringsHolder(stringSource)

    // ---------- PUBLIC API ----------

    fun format(
        item: SystemMessageData,
        referenceDate: Date = Date(),
    ): String? {
        // A message with no update time gets no text at all, not even the date.
        val messageDate = item.updatedDateTime ?: return null

        // A date in the future, like one older than a week, falls back to the plain date
        val diffMillis = referenceDate.time - messageDate.time
        val timeAgo = if (diffMillis < 0) null else computeTimeAgo(diffMillis)

        // Plural maps give only ONE and OTHER keys, and any null result, such as a null bucket,
        // falls through the elvis to the formatted date.
        return when (val ta = timeAgo) {
            is TimeAgo.JustNow -> strings.resolver.getString(MessageStrings.JUST_NOW.key)
            is TimeAgo.Minutes -> strings.resolver.getQuantityString(
                hashMapOf(
                    PluralCategory.ONE to MessageStrings.MINUTE_ONE.key,
                    PluralCategory.OTHER to MessageStrings.MINUTE_MANY.key,
                ),
                ta.minutes,
            )

            is TimeAgo.Hours -> strings.resolver.getQuantityString(
                hashMapOf(
                    PluralCategory.ONE to MessageStrings.HOURS_ONE.key,
                    PluralCategory.OTHER to MessageStrings.HOURS_MANY.key,
                ),
                ta.hours,
            )

            is TimeAgo.Days -> strings.resolver.getQuantityString(
                hashMapOf(
                    PluralCategory.ONE to MessageStrings.DAYS_ONE.key,
                    PluralCategory.OTHER to MessageStrings.DAYS_MANY.key,
                ),
                ta.days,
            )

            null -> null
        } ?: dateFormat.format(messageDate)
    }

    // ---------- INTERNAL HELPERS ----------

    private fun computeTimeAgo(diffMillis: Long): TimeAgo? {
        // Each unit is truncated separately from the same gap, so 90 minutes gives minutes 90,
        // hours 1 and days 0, and lands in Hours(1).
        val days = TimeUnit.MILLISECONDS.toDays(diffMillis)
        val hours = TimeUnit.MILLISECONDS.toHours(diffMillis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(diffMillis)

        return when {
            minutes < 1 -> TimeAgo.JustNow
            hours < 1 -> TimeAgo.Minutes(minutes.toInt())
            days < 1 -> TimeAgo.Hours(hours.toInt())
            // The bound includes seven whole days, so 7 days 23 hours is still Days(7), while 8
            // days returns null and the date is printed instead.
            days <= 7 -> TimeAgo.Days(days.toInt())
            else -> null
        }
    }
}
