/*
 * Holds the string keys for the five tab bar labels.
 */
package app.strings

enum class TabBarStrings(@JvmField val key: String) {
    HOME("tabBarHome"),
    BORROWING("tabBarBorrowing"),
    SEARCH("tabBarSearch"),
    SHELVES("tabBarMyShelves"),
    LOCATIONS("tabBarLocations");

    fun getKey(): String = key
}
