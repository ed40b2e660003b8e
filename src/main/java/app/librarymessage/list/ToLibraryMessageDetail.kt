/*
 * Describes navigation to the message detail screen through the to_library_message_detail action.
 * It packs the message into a Bundle under the systemMessageData key, which
 * LibraryMessageDetailFragmentArgs.fromBundle reads back.
 */
package app.librarymessage.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.core.datamodels.SystemMessageData
import com.selsanex.crrl.R
import java.io.Serializable

data class ToLibraryMessageDetail(
    val systemMessageData: SystemMessageData,
) : NavDirections {

    override fun getActionId() = R.id.to_library_message_detail

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a class that implements both is stored as
        // Parcelable. A class that implements neither throws here.
        if (Parcelable::class.java.isAssignableFrom(SystemMessageData::class.java)) {
            result.putParcelable("systemMessageData", this.systemMessageData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SystemMessageData::class.java)) {
            result.putSerializable("systemMessageData", this.systemMessageData as Serializable)
        } else {
            throw UnsupportedOperationException(
                "${
                    SystemMessageData::class.java.canonicalName
                } must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }
}
