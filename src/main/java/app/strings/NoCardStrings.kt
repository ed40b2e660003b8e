/*
 * Holds the string keys for the no-card screen's heading, title and subtitle.
 */
package app.strings

enum class NoCardStrings(@JvmField val key: String) {
    HEADING("headingSyreNo"),
    TITLE("noCardTitle"),
    SUBTITLE("noCardSubtitle");

    fun getKey(): String = key
}
