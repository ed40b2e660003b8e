/*
 * Groups a MaterialType value under each item status, and Gson reads each one from an upper-case
 * JSON key.
 */
package app.library.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var, so any status may be absent or reassigned after parsing; several
 * names differ from their keys, e.g. COMING_DUE maps to dueSoon.
 */
data class ItemStatus (
        @SerializedName(value = "OVERDUE") var overdue : MaterialType?,
        @SerializedName(value = "COMING_DUE") var dueSoon : MaterialType?,
        @SerializedName(value = "READY_FOR_PICKUP") var readyForPickUp : MaterialType?,
        @SerializedName(value = "IN_TRANSIT") var inTransit : MaterialType?,
        @SerializedName(value = "AVAILABLE") var available : MaterialType?,
        @SerializedName(value = "UNAVAILABLE") var unavailable : MaterialType?,
        @SerializedName(value = "NOT_YET_AVAILABLE") var notYetAvailable : MaterialType?,
        @SerializedName(value = "SUSPENDED") var suspended : MaterialType?,
        @SerializedName(value = "OUT") var out : MaterialType?)
