/*
 * Lists four image sizes, each with the lowercase key string it maps to.
 */
package app.library.model

enum class ImageSize(val key: String) {
    THUMBNAIL("thumbnail"),
    MEDIUM("medium"),
    LARGE("large"),
    FULL("full")
}
