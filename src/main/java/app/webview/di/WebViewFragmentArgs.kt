/*
 * Holds the web view fragment's navigation arguments and rebuilds them from a Bundle, checking
 * that required entries are present and non-null. titleKey and link are required, values may be
 * absent or null, and isDismissAvailable defaults to true.
 */
package app.webview.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selsanex.helpers.Arguments
import com.selsanex.ui.viewhelpers.NavigationFlow
import java.io.Serializable

data class WebViewFragmentArgs(
    val titleKey: String,
    val values: Arguments?,
    val link: NavigationFlow,
    val isDismissAvailable: Boolean = true
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            // Setting the bundle's class loader to this class's loader before reading lets it
            // rebuild the custom classes stored under values and link.
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            val titleKey: String?
            if (bundle.containsKey("titleKey")) {
                titleKey = bundle.getString("titleKey")
                if (titleKey == null) {
                    throw IllegalArgumentException("Argument \"titleKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing titleKey and a present but null titleKey both end in
                // IllegalArgumentException, with different messages.
                throw IllegalArgumentException("Required argument \"titleKey\" is missing and does not have an android:defaultValue")
            }
            val values: Arguments?
            if (bundle.containsKey("values")) {
                // Reading values is refused with UnsupportedOperationException unless the
                // Arguments class implements Parcelable or Serializable. This type check runs only
                // when the key is present.
                if (!Parcelable::class.java.isAssignableFrom(Arguments::class.java) && !Serializable::class.java.isAssignableFrom(
                        Arguments::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        Arguments::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                values = bundle["values"] as Arguments?
            } else {
                // An absent values key gives null rather than an error.
                values = null
            }
            val link: NavigationFlow?
            if (bundle.containsKey("link")) {
                if (!Parcelable::class.java.isAssignableFrom(NavigationFlow::class.java) && !Serializable::class.java.isAssignableFrom(
                        NavigationFlow::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        NavigationFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Unlike values, link must be non-null even when its key is present.
                link = bundle["link"] as NavigationFlow?
                if (link == null) {
                    throw IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue")
            }
            // A missing key falls back to true, matching the constructor's default.
            val isDismissAvailable = if (bundle.containsKey("isDismissAvailable")) {
                bundle.getBoolean("isDismissAvailable")
            } else {
                true
            }
            return WebViewFragmentArgs(titleKey, values, link, isDismissAvailable)
        }
    }
}
