package app.library.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this field from the JSON key access_policy, not from the property name.
 */
data class Checkout constructor(
    @field:SerializedName("access_policy") val checkoutAccessPolicy: FeatureAccess
)
