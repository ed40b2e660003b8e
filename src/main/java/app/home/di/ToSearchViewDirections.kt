/*
 * NavDirections for the search view action. It carries an optional search request and title, both
 * null by default, and writes them into a Bundle under request and title.
 */
package app.home.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsanex.core.datamodels.requestmodel.SearchRequest
import com.selsanex.crrl.R
import java.io.Serializable

data class ToSearchViewDirections(
    val request: SearchRequest? = null,
    val title: String? = null,
) : NavDirections {
    override fun getActionId(): Int = R.id.to_search_view

    override fun getArguments(): Bundle {
        val bundle = Bundle()
        @Suppress("UNCHECKED_CAST")
        when {
            // The request is cast to a nullable type, so a null request is stored as a null entry
            // instead of failing; a null title is stored the same way.
            Parcelable::class.java.isAssignableFrom(SearchRequest::class.java) -> bundle.putParcelable("request", this.request as Parcelable?)
            Serializable::class.java.isAssignableFrom(SearchRequest::class.java) -> bundle.putSerializable("request", this.request as Serializable?)
        }
        bundle.putString("title", this.title)
        return bundle
    }

    override fun toString(): String = "ToSearchView(request=$request, title=$title)"
}
