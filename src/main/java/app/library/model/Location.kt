package app.library.model

import android.text.SpannableString

data class Location(
    val name: String?, // location name
    val imageUrl: String?, // image url
    val address: String?,
    val distance: String?,
    val availability: SpannableString?, // availability on the location
)
