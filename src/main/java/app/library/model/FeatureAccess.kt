/*
 * Feature access levels, read by Gson from lowercase snake-case names via SerializedName.
 */
package app.library.model

import com.google.gson.annotations.SerializedName

enum class FeatureAccess {
    @SerializedName("disabled") DISABLED,
    @SerializedName("enabled_for_all") ENABLED_FOR_ALL,
    @SerializedName("enabled_for_staff") ENABLED_FOR_STAFF;
}
