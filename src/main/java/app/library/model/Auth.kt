package app.library.model

import b.f.e.b0.SerializedName

/**
 * The JSON key is currentUserId, which differs from the property name currentUserID.
 */
data class Auth(
    @SerializedName("currentUserId")
    val currentUserID: Int
)
