/*
 * Navigation directions to the settings web view. They carry a title key, a flow and optional
 * HTML, pack these into a Bundle under fixed keys, and name the to_settings_webview action.
 */
package app.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.crrl.R
import com.selsanex.ui.viewhelpers.SettingsNavigationFlow
import java.io.Serializable

data class ToSettingsWebview(
    val titleKey: String,
    val link: SettingsNavigationFlow,
    val htmlText: String?,
) : NavDirections {
    override fun getArguments(): Bundle {
        return Bundle().apply {
            putString("titleKey", titleKey)
            // Picks how to store the flow by checking its class at runtime, Parcelable first and
            // then Serializable. An enum passes the Serializable check, and any other type throws.
            if (Parcelable::class.java.isAssignableFrom(SettingsNavigationFlow::class.java)) {
                putParcelable("link", link as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SettingsNavigationFlow::class.java)) {
                putSerializable("link", link as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${SettingsNavigationFlow::class.java.name} " +
                        "must implement Parcelable or Serializable or must be " +
                        "an Enum."
                )
            }
            putString("htmlText", htmlText)
        }
    }
    override fun getActionId(): Int = R.id.to_settings_webview
}
