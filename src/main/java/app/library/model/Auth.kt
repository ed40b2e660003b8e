/*
 * Holds the current user's numeric ID, read by Gson from the JSON key currentUserId.
 */
package app.library.model

import com.google.gson.annotations.SerializedName

data class Auth(
    @SerializedName("currentUserId")
    val currentUserID: Int
)
