package app.home.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.crrl.R
import com.selsanex.helpers.Arguments
import com.selsanex.ui.viewhelpers.NavigationFlow
import java.io.Serializable

/**
 * Navigation action that opens the screen with id R.id.to_web_fragment and carries its arguments
 * in a Bundle built by getArguments().
 */
data class ToWebFragment(
    val link: NavigationFlow?,
    val titleKey: String?,
    val values: Arguments?,
    val isDismissAvailable: Boolean
) : NavDirections {

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The branch depends only on the class, so it is fixed at compile time; a null link is
        // stored as null.
        if (Parcelable::class.java.isAssignableFrom(NavigationFlow::class.java)) {
            val linkVar = link as Parcelable?
            result.putParcelable("link", linkVar)
        } else if (Serializable::class.java.isAssignableFrom(NavigationFlow::class.java)) {
            val linkVar = link as Serializable?
            result.putSerializable("link", linkVar)
        } else {
            // Reached only if NavigationFlow is neither Parcelable nor Serializable, so an
            // unsupported type fails at the first navigation.
            throw UnsupportedOperationException(
                NavigationFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putString("titleKey", titleKey)
        // Unlike link, values may be null, and if Arguments matches neither branch the key is
        // silently left out.
        if (Parcelable::class.java.isAssignableFrom(Arguments::class.java)) {
            val valuesVar = values as Parcelable?
            result.putParcelable("values", valuesVar)
        } else if (Serializable::class.java.isAssignableFrom(Arguments::class.java)) {
            val valuesVar = values as Serializable?
            result.putSerializable("values", valuesVar)
        }
        // Bundle keys must match the argument names the destination reads.
        result.putBoolean("isDismissAvailable", isDismissAvailable)
        return result
    }

    override fun getActionId(): Int {
        return R.id.to_web_fragment
    }
}
