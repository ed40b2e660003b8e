/*
 * Wraps the StringSource through which TimeAgoFormatter resolves its texts.
 */
package app.timeago

import app.settings2.StringSource

class StringsHolder(
    val resolver: StringSource,
)
