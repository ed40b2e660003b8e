/*
 * Holds one nullable flag for whether events are enabled.
 */
package app.library.model

data class Events(

    val enabled: Boolean?
)
