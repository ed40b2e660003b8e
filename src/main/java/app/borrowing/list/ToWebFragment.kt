/*
 * Navigation directions to the web fragment. The action id is fixed, and getArguments packs the
 * four properties into a Bundle under the keys link, titleKey, values and isDismissAvailable.
 */
package app.borrowing.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.crrl.R
import com.selsanex.helpers.Arguments
import com.selsanex.ui.viewhelpers.NavigationFlow
import java.io.Serializable

data class ToWebFragment(
        val link: NavigationFlow?,
        val titleKey: String?,
        val values: Arguments?,
        val isDismissAvailable: Boolean
) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The type check runs at call time. An enum passes the Serializable branch because every
        // Java enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(NavigationFlow::class.java)) {
            // A null link is stored as null.
            result.putParcelable("link", this.link as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavigationFlow::class.java)) {
            result.putSerializable("link", this.link as Serializable?)
        } else {
            throw UnsupportedOperationException(NavigationFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("titleKey", this.titleKey)
        // Unlike link, values never throws. If Arguments is neither Parcelable nor Serializable,
        // the values key is simply left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(Arguments::class.java)) {
            result.putParcelable("values", this.values as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Arguments::class.java)) {
            result.putSerializable("values", this.values as Serializable?)
        }
        result.putBoolean("isDismissAvailable", this.isDismissAvailable)
        return result
    }

    override fun getActionId(): Int {
        return R.id.to_web_fragment
    }
}
