package app.library.model

import android.text.SpannableString

/**
 * The values a location card shows, so two locations compare equal when their cards would look the
 * same.
 */
data class LocationCard(
    val name: String?,
    val thumbnailImageURL: String?,
    val address: String?,
    val distanceDisplayText: String?,
    val formattedTime: SpannableString?
)
