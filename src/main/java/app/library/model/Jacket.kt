/*
 * Holds nullable large, medium, small and local_url strings, plus a mutable finalUrl that starts
 * empty.
 */
package app.library.model

import com.google.gson.annotations.SerializedName

data class Jacket (val large : String?, @SerializedName(value = "local_url") val localUrl : String?, val medium : String?, val small : String?, var finalUrl : String = "")
