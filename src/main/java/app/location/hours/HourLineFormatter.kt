/*
 * Adapts HoursFormatter into a function from HourData to one display line, via an
 * AvailabilityHours range.
 */
package app.location.hours

import app.library.model.AvailabilityHours

import com.selsanex.core.datamodels.HourData

class HourLineFormatter(private val hoursFormatter: HoursFormatter) : (HourData) -> String {
    override fun invoke(hour: HourData): String {
        val h = AvailabilityHours(hour.openTime, hour.closeTime)
        return hoursFormatter.formatHourRange(h)
    }
}
