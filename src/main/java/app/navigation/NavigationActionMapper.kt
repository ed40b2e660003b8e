package app.navigation

import android.net.Uri
import app.util.isSelsanexUri
import app.util.queryParameters
import com.selsanex.core.datamodels.requestmodel.SearchRequest

class NavigationActionMapper : UriMapper<NavigationAction> {

    /**
     * Maps a URI to a [NavigationAction] based on the URI path.
     *
     * @param uri The URI to map.
     * @return The corresponding [NavigationAction], or null if the URI does not match any action.
     *
     * This method maps the following paths:
     * - "/user/login": Returns [NavigationAction.LoginAction]
     * - "/v2/search": Returns [NavigationAction.Search] if the URI does not have a "shelf" query parameter
     *
     * If the URI is not a Selsanex URI or does not match any of the paths, returns null.
     */
    override fun map(uri: Uri): NavigationAction? =
        uri.path?.takeIf { uri.isSelsanexUri }?.let {
            // Prefix checks, so "/user/login/extra" also maps to login.
            when {
                it.startsWith("/user/login") -> NavigationAction.LoginAction
                // A search that carries a "shelf" parameter stays in the WebView because null is
                // returned.
                it.startsWith("/v2/search") -> uri.queryParameters.takeUnless { params -> params.containsKey("shelf") }?.let {
                    NavigationAction.Search(SearchRequest.from(it))
                }
                else -> null
            }
        }
}
