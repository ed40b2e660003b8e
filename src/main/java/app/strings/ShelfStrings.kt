/*
 * Holds the string key for the shelves screen title.
 */
package app.strings

enum class ShelfStrings (@JvmField val key: String) {
    SHELVES ("myShelves");
    fun getKey(): String = key

}
