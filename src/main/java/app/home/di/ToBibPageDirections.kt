/*
 * NavDirections for the bib page action. It holds the flow, title key, argument values and dismiss
 * flag, and writes them into a Bundle under link, titleKey, values and isDismissAvailable whenever
 * navigation asks for arguments.
 */
package app.home.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.crrl.R
import com.selsanex.helpers.Arguments
import com.selsanex.ui.viewhelpers.NavigationFlow
import java.io.Serializable

data class ToBibPageDirections(
    val flow: NavigationFlow,
    val titleKey: String,
    val values: Arguments,
    val dismissAvailable: Boolean,
) : NavDirections {

    override fun getActionId(): Int = R.id.to_bib_page

    override fun getArguments(): Bundle {
        val bundle = Bundle()
        @Suppress("UNCHECKED_CAST")
        when {
            // The flow is stored as Parcelable if its class allows, and as Serializable otherwise.
            // Enums are Serializable. A type that is neither throws UnsupportedOperationException
            // at navigation time.
            Parcelable::class.java.isAssignableFrom(NavigationFlow::class.java) -> bundle.putParcelable("link", this.flow as Parcelable)
            Serializable::class.java.isAssignableFrom(NavigationFlow::class.java) -> bundle.putSerializable("link", this.flow as Serializable)
            else -> throw UnsupportedOperationException(
                NavigationFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        bundle.putString("titleKey", this.titleKey)
        // Unlike flow, values that are neither Parcelable nor Serializable are left out of the
        // bundle without any error.
        when {
            Parcelable::class.java.isAssignableFrom(Arguments::class.java) -> bundle.putParcelable("values", this.values as Parcelable)
            Serializable::class.java.isAssignableFrom(Arguments::class.java) -> bundle.putSerializable("values", this.values as Serializable)
        }
        bundle.putBoolean("isDismissAvailable", this.dismissAvailable)
        return bundle
    }

    /**
     * The text uses the bundle key names, so flow shows as link and dismissAvailable as
     * isDismissAvailable.
     */
    override fun toString(): String =
        "ToBibPage(link=$flow, titleKey=$titleKey, values=$values, isDismissAvailable=$dismissAvailable)"
}
