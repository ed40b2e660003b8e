/*
 * Holds library information at three levels: an in-memory field, the session preferences, and a
 * load through the loader. getBranding checks the field, then preferences, and loads only when
 * both are empty. getLibraryInfo writes each successful result to both the field and preferences.
 */
package app.support

import android.content.Context
import app.data.net.ApiError
import app.library.model.LibraryInformation
import app.library.model.Result
import b.b.k.c.session.UserSessionPreferences
import com.selsanex.crrl.R

class LibraryInfoProviderImpl(
    private val context: Context,
    private val preferences: UserSessionPreferences,
    private val loader: LibraryInformationLoader
) : LibraryInfoProvider {

    private var branding: LibraryInformation? = null

    override fun getBranding(): LibraryInformation? {
        if (branding == null) {
            branding = preferences.libraryGatewayData
            if (branding == null) {
                // The returned error is dropped here; on failure branding stays null and null is
                // returned.
                getLibraryInfo()
            }
        }

        return branding
    }

    override fun getLibraryInfo(): ApiError? {
        return when (val result = loader.load()) {
            is Result.Error -> {
                result.value
            }

            is Result.Success -> {
                val data = result.value.mapToData()
                // Masking with 0x00ffffff removes the alpha byte so only the RGB part becomes hex;
                // nothing is set when branding is null.
                data.branding?.disableColor = "#" + Integer.toHexString(context.getColor( R.color.colorGenericSilver) and 0x00ffffff)
                branding = data
                // Persisting means a later instance reads preferences instead of loading again.
                preferences.libraryGatewayData = data
                null
            }
        }
    }
}
