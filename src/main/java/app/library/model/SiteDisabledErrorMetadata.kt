package app.library.model

import com.google.gson.Gson

data class SiteDisabledErrorMetadata(
    val fullName: String?,
    val homeLink: String?
) {
    companion object Factory {
        /**
         * Returns null when the error data or its meta is null.
         */
        fun from(errorData: ErrorGatewayData?): SiteDisabledErrorMetadata? {
            return errorData?.meta?.let {
                // Convert the meta map into this type via a JSON tree
                val gson = Gson()
                // Round-tripping through a JSON tree lets Gson map matching meta keys onto these
                // fields; unmatched keys are dropped.
                gson.fromJson(gson.toJsonTree(it), SiteDisabledErrorMetadata::class.java)
            }
        }
    }
}
