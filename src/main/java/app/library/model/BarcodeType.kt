/*
 * Lists the supported barcode formats; Gson reads and writes each one as the lowercase string
 * named on it.
 */
package app.library.model

import com.google.gson.annotations.SerializedName

enum class BarcodeType {
    @SerializedName("codabar")
    CODABAR,
    @SerializedName("code128")
    CODE_128,
    @SerializedName("code39")
    CODE_39,
    @SerializedName("itf")
    ITF
}
