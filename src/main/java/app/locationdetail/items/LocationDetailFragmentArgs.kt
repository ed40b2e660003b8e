/*
 * Carries the required LocationData navigation argument and rebuilds it from a Bundle, failing at
 * once when the value is absent, null or of an unsupported kind.
 */
package app.locationdetail.items

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selsanex.core.datamodels.LocationData
import java.io.Serializable

data class LocationDetailFragmentArgs(
    val locationData: LocationData
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LocationDetailFragmentArgs {
      // The class loader is set before reading so that the LocationData value can be unmarshalled
      // from the bundle.
      bundle.setClassLoader(LocationDetailFragmentArgs::class.java.classLoader)
      val __locationData : LocationData?
      if (bundle.containsKey("locationData")) {
        // The check is on the declared class, so its outcome is the same on every call.
        if (Parcelable::class.java.isAssignableFrom(LocationData::class.java) ||
            Serializable::class.java.isAssignableFrom(LocationData::class.java)) {
          __locationData = bundle.get("locationData") as LocationData?
        } else {
          throw UnsupportedOperationException(LocationData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected in the same way as a missing key.
        if (__locationData == null) {
          throw IllegalArgumentException("Argument \"locationData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationData\" is missing and does not have an android:defaultValue")
      }
      return LocationDetailFragmentArgs(__locationData)
    }
  }
}
