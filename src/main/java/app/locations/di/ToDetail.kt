/*
 * A navigation direction for the detail action that packs one LocationData into a Bundle under
 * "locationData". It compares by that value, so two directions for the same location are equal.
 */
package app.locations.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.core.datamodels.LocationData
import com.selsanex.crrl.R
import java.io.Serializable

class ToDetail(val locationData: LocationData) : NavDirections {
    override fun getActionId(): Int = R.id.to_detail

    override fun getArguments(): Bundle {
            val result = Bundle()
            // The check runs on LocationData's class at runtime, and Parcelable wins when both
            // interfaces are implemented.
            if (Parcelable::class.java.isAssignableFrom(LocationData::class.java)) {
                result.putParcelable("locationData", this.locationData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LocationData::class.java)) {
                result.putSerializable("locationData", this.locationData as Serializable)
            } else {
                // This is reached only if LocationData implements neither interface, in which case
                // getArguments throws on every call.
                throw UnsupportedOperationException(LocationData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
    }

    override fun hashCode(): Int {
        return locationData?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This needs an exact class match, so a subclass instance never equals a ToDetail.
        if (other?.javaClass != javaClass) return false

        other as ToDetail

        if (locationData != other.locationData) return false

        return true
    }

    override fun toString(): String {
        return "ToDetail(locationData=$locationData)"
    }
}
