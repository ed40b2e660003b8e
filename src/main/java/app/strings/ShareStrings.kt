/*
 * Holds the string key for the share action's title.
 */
package app.strings

enum class ShareStrings(@JvmField val key: String) {
    SHARE_TITLE("shareTitle");

    fun getKey(): String = key
}
