/*
 * Wraps ErrorGatewayData, which Gson reads from the JSON key "error".
 */
package app.library.model

import com.google.gson.annotations.SerializedName

data class ErrorGatewayResponse (
        @SerializedName(value = "error") val data : ErrorGatewayData
)
