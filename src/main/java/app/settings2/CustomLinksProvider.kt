/*
 * Contract for looking up a link URL by name and listing the custom links.
 */
package app.settings2

import app.library.model.MobileAppCustomLink

interface CustomLinksProvider {
    fun getLinkUrl(name: String): String?
    fun getCustomLinks(): List<MobileAppCustomLink>?
}
