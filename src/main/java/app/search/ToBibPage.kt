/*
 * Navigation action to the bib page. Its fields are packed into a Bundle under keys matching the
 * property names.
 */
package app.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.crrl.R
import com.selsanex.helpers.Arguments
import com.selsanex.ui.viewhelpers.NavigationFlow
import java.io.Serializable

data class ToBibPage(
    val titleKey: String? = null,
    val values: Arguments?,
    val link: NavigationFlow?,
    val isDismissAvailable: Boolean
) : NavDirections {
    override fun getActionId(): Int = R.id.to_bib_page
    override fun getArguments(): Bundle
        {
            val result = Bundle()
            // titleKey is always written, even when it is null.
            result.putString("titleKey", this.titleKey)
            // The put method is chosen by the declared class, not the runtime value, so a null
            // values is stored as null. If Arguments is neither Parcelable nor Serializable,
            // values is simply left out of the bundle.
            if (Parcelable::class.java.isAssignableFrom(Arguments::class.java)) {
                result.putParcelable(
                    "values",
                    this.values as Parcelable?
                )
            } else if (Serializable::class.java.isAssignableFrom(Arguments::class.java)) {
                result.putSerializable(
                    "values",
                    this.values as Serializable?
                )
            }
            if (Parcelable::class.java.isAssignableFrom(NavigationFlow::class.java)) {
                result.putParcelable(
                    "link",
                    this.link as Parcelable?
                )
            } else if (Serializable::class.java.isAssignableFrom(NavigationFlow::class.java)) {
                result.putSerializable(
                    "link",
                    this.link as Serializable?
                )
            } else {
                throw UnsupportedOperationException(
                    NavigationFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The flag is always written, so the receiver never sees the key missing.
            result.putBoolean("isDismissAvailable", this.isDismissAvailable)
            return result
        }

}
