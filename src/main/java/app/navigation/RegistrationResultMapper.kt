package app.navigation

import android.net.Uri
import app.util.isSelsanexUri
import app.util.queryParameters

class RegistrationResultMapper : UriMapper<RegistrationResult> {
    /**
     * Either signal is enough, but only on a Selsanex URI. A matching fragment or query on
     * another host is ignored.
     */
    override fun map(uri: Uri): RegistrationResult? = if (
        uri.isSelsanexUri && (
            // Check if the URI is a Selsanex URI and
            //if the fragment is the transitional/finish page
            uri.fragment?.startsWith("/transitional/finish") == true ||
                // Check if the URI has a query parameter
                // "registration_success" set to "true"
                uri.queryParameters["registration_success"] == "true"
            )
    ) {
        RegistrationResult.SUCCESS
    } else {
        null
    }
}
