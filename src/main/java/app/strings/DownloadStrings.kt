/*
 * Holds string keys for download results, the storage permission prompt and an open settings
 * action.
 */
package app.strings

enum class DownloadStrings (@JvmField val key: String) {
    DOWNLOAD_NOT_ALLOWED ("downloadNotAllowed"),
    DOWNLOAD_COMPLETED ("downloadCompleted"),
    STORAGE_PERMISSION_MESSAGE ("storagePermissionRequiredAndroid"),
    OPEN_SETTINGS("openSettings");

    fun getKey() = key
}
