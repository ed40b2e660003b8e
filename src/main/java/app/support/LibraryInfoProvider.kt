/*
 * Fetches library information, reporting an ApiError or null, and exposes cached branding.
 */
package app.support

import app.data.net.ApiError
import app.library.model.LibraryInformation

interface LibraryInfoProvider {

    fun getLibraryInfo(): ApiError?

    fun getBranding(): LibraryInformation?
}
