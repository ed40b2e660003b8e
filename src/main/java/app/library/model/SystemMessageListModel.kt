/*
 * Ordered system message ids; null makes SystemMessageDataModel invalid.
 */
package app.library.model

data class SystemMessageListModel (val items: List<Int>?)
