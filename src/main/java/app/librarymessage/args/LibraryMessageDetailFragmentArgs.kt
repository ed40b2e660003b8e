/*
 * Rebuilds the detail screen's single required argument from a navigation Bundle, reading the
 * systemMessageData key that ToLibraryMessageDetail writes. fromBundle throws if the key is
 * missing, if the type is neither Parcelable nor Serializable, or if the stored value is null. A
 * returned instance therefore always holds a non-null message.
 */
package app.librarymessage.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selsanex.core.datamodels.SystemMessageData
import java.io.Serializable

data class LibraryMessageDetailFragmentArgs(
    val systemMessageData: SystemMessageData,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): LibraryMessageDetailFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app's own message class when
            // the value is read.
            bundle.classLoader = LibraryMessageDetailFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("systemMessageData"))
                throw IllegalArgumentException("Required argument \"systemMessageData\" is missing and does not have an android:defaultValue")
            if (!Parcelable::class.java.isAssignableFrom(SystemMessageData::class.java)
                && !Serializable::class.java.isAssignableFrom(SystemMessageData::class.java)
            )
                throw UnsupportedOperationException(
                    "${
                        SystemMessageData::class.java.canonicalName
                    } must implement Parcelable or Serializable or must be an Enum."
                )

            @Suppress("UNCHECKED_CAST")
            val systemMessageData =
                bundle.get("systemMessageData") as SystemMessageData?
                    ?: throw IllegalArgumentException("Argument \"systemMessageData\" is marked as non-null but was passed a null value.")
            return LibraryMessageDetailFragmentArgs(systemMessageData)
        }
    }
}
