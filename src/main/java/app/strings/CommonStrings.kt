/*
 * Keeps string keys for labels shared across screens, such as continue, done, error, filter and
 * the navigation accessibility labels.
 */
package app.strings

enum class CommonStrings (@JvmField val key: String) {
    CONTINUE ("continueText"),
    DONE ("done"),
    LEARN_MORE ("learnMore"),
    VISIT_WEBSITE ("visitWebsite"),
    ERROR ("error"),
    VIEW_ALL("viewAll"),
    FILTER("filterDefaultTitle"),
    /**
     * This is a key that looks up a date format text; it is not a pattern itself.
     */
    DATE_FORMAT("dateFormat"),
    PLATFORM_ANDROID("platformAndroid"),
    NAVIGATE_CLOSE("navigationCloseButtonAccessibilityLabel"),
    NAVIGATE_UP("navigationUpButtonAccessibilityLabel"),
    CONFIRM("confirm"),
    LOADING_ACCESSIBILITY_LABEL("loadingAccessibilityLabel");
    fun getKey() = key
}
