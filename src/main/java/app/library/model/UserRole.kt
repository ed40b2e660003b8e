/*
 * User roles, each serialized by Gson under its own constant name.
 */
package app.library.model

import com.google.gson.annotations.SerializedName

enum class UserRole {
    @SerializedName("LIBRARY_PATRON")
    LIBRARY_PATRON,

    @SerializedName("LIBRARY_STAFF")
    LIBRARY_STAFF,

    @SerializedName("LIBRARY_ADMIN")
    LIBRARY_ADMIN,
}
