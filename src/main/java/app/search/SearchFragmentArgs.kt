/*
 * Navigation arguments for the search screen, rebuilt from a Bundle by fromBundle. A missing key
 * yields null for that field.
 */
package app.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selsanex.core.datamodels.requestmodel.SearchRequest
import java.io.Serializable

data class SearchFragmentArgs(
    @JvmField
    val request: SearchRequest? = null,
    val title: String? = null
    ) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchFragmentArgs {
            // The class loader is set before reading so the bundle can unmarshal the request's
            // class.
            bundle.classLoader = SearchFragmentArgs::class.java.classLoader
            val request: SearchRequest?
            if (bundle.containsKey("request")) {
                // This checks the declared SearchRequest type, not the stored value. If that type
                // is neither Parcelable nor Serializable, the method throws even though the key is
                // present.
                if (Parcelable::class.java.isAssignableFrom(SearchRequest::class.java) ||
                    Serializable::class.java.isAssignableFrom(SearchRequest::class.java)) {
                        request = bundle.get("request") as SearchRequest?
                } else {
                        throw UnsupportedOperationException(SearchRequest::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                    request = null}
                    // A key that is present but holds null still gives a null title.
                    val title: String? = if (bundle.containsKey("title")) bundle.getString("title") else null
                    return SearchFragmentArgs(request, title)
        }
    }

}
