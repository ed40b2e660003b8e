/*
 * Turns a URI into a typed value, or null when nothing matches.
 */
package app.navigation

import android.net.Uri

interface UriMapper<out T> {
    fun map(uri: Uri): T?
}
