/*
 * Navigation directions for the to_search_view action. They carry an optional search request and
 * title as bundle arguments and compare by both values.
 */
package app.webview.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.core.datamodels.requestmodel.SearchRequest
import com.selsanex.crrl.R
import java.io.Serializable

class ToSearchViewDirections(val request: SearchRequest? = null, val title: String? = null) : NavDirections {
    @Suppress("unchecked_cast")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The request is stored under "request" as Parcelable when the class allows it, otherwise
        // as Serializable. If it is neither, no request entry is written.
        if (Parcelable::class.java.isAssignableFrom(SearchRequest::class.java)) {
            result.putParcelable("request", this.request as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SearchRequest::class.java)) {
            result.putSerializable("request", this.request as Serializable?)
        }
        result.putString("title", this.title)
        return result
    }

    override fun getActionId(): Int = R.id.to_search_view

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToSearchViewDirections) return false
        return request == other.request && title == other.title
    }

    /**
     * Combines both hashes with the usual 31 multiplier and counts a null field as 0, so equal
     * directions hash equally.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (request?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "ToSearchView(request=$request, title=$title)"
}
