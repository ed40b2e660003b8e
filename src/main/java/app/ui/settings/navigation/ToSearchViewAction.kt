/*
 * Describes navigation to the search view: getActionId names the to_search_view action, and
 * getArguments packs the optional search request and title into a Bundle for the destination.
 */
package app.ui.settings.navigation

import android.os.Parcelable
import com.selsanex.crrl.R
import java.io.Serializable

data class ToSearchViewAction(
    val request: com.selsanex.core.datamodels.requestmodel.SearchRequest? = null,
    val title: String? = null
) : androidx.navigation.NavDirections {
    override fun getActionId(): Int = R.id.to_search_view
    override fun getArguments(): android.os.Bundle {
            val result = android.os.Bundle()
            // The branch is picked by SearchRequest's class, not by the value, so a null request
            // is still stored under request. If the class is neither Parcelable nor Serializable,
            // the key is left out.
            if (Parcelable::class.java.isAssignableFrom(com.selsanex.core.datamodels.requestmodel.SearchRequest::class.java)
            ) {
                result.putParcelable("request", this.request)
            } else if (Serializable::class.java.isAssignableFrom(
                        com.selsanex.core.datamodels.requestmodel.SearchRequest::class.java
                    )) {
                result.putSerializable(
                    "request", this.request as java.io.Serializable?
                )
            }
            result.putString("title", this.title)
            return result
    }

    override fun toString(): String = "ToSearchView(request=$request, title=$title)"
}
