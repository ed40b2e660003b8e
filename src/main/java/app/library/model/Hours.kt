/*
 * Holds one titled hours value with a today flag, plus optional special hours and a note.
 */
package app.library.model

import com.selsanex.core.datamodels.SpecialHoursData

data class Hours(
    val title: String,
    val value: String,
    val isToday: Boolean,
    val specialHourTime: SpecialHoursData? = null,
    val hourNote: String? = null
)
