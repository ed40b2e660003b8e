/*
 * Wraps an ordered list of preferred location strings in one data class.
 */
package app.request

data class PreferredLocationRequest(val preferredLocations: List<String>)
