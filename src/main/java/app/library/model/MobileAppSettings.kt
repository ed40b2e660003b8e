/*
 * Groups app-wide settings read from JSON; Gson annotations map several JSON keys to differently
 * named properties.
 */
package app.library.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON leaves its property null instead of a
 * value.
 */
data class MobileAppSettings(
        val availableLanguages: List<String>?,
        val customLinks: List<MobileAppCustomLink>?,
        @field:SerializedName("libraryCardLearnMoreLink") val learnMoreLink: String?,
        val libraryCardBarcodeFormat: BarcodeType?,
        @field:SerializedName("webviewHostWhitelist") val webWhitelistEntries: List<String>?,
        @field:SerializedName("useCustomUrl") val isCustomLocationUrlEnabled: Boolean?,
        @field:SerializedName("appsEnabled") val isAppsEnabled: Boolean?,
        @field:SerializedName("checkout") val checkout: Checkout?
)
