/*
 * Rebuilds the web view screen's arguments from a Bundle. Each of the three keys must be present,
 * or fromBundle throws IllegalArgumentException naming the missing key. titleKey and link must
 * also be non-null. htmlText may hold null as long as its key exists.
 */
package app.ui.settings.navigation

import android.os.Parcelable
import com.selsanex.ui.viewhelpers.SettingsNavigationFlow
import java.io.Serializable

data class SettingsWebViewFragmentArgs(
    val titleKey: String,
    val link: SettingsNavigationFlow,
    val htmlText: String?
) : androidx.navigation.NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: android.os.Bundle): SettingsWebViewFragmentArgs {
            // The bundle needs the app's class loader to rebuild a Parcelable or Serializable
            // SettingsNavigationFlow from the link entry.
            bundle.classLoader = SettingsWebViewFragmentArgs::class.java.classLoader
            val titleKey: String = if (bundle.containsKey("titleKey")) {
                bundle.getString("titleKey")
                    ?: throw IllegalArgumentException("Argument \"titleKey\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"titleKey\" is missing and does not have an android:defaultValue")
            }
            val link : SettingsNavigationFlow = if (bundle.containsKey("link")) {
                // This is checked at run time on the class, not the value. A
                // SettingsNavigationFlow that is neither Parcelable nor Serializable makes
                // fromBundle throw UnsupportedOperationException even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(SettingsNavigationFlow::class.java) ||
                    Serializable::class.java.isAssignableFrom(SettingsNavigationFlow::class.java)
                ) {
                    bundle.get("link") as SettingsNavigationFlow?
                        ?: throw IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(
                        SettingsNavigationFlow::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue")
            }
            // Example: a bundle with htmlText mapped to null yields htmlText = null, but a bundle
            // without the key throws.
            val htmlText: String? = if (bundle.containsKey("htmlText")) {
                bundle.getString("htmlText")}
            else {
                throw IllegalArgumentException("Required argument \"htmlText\" is missing and does not have an android:defaultValue")
            }
            return SettingsWebViewFragmentArgs(titleKey, link,htmlText)
        }
    }
}
