/*
 * Enum mapping filter-panel texts and accessibility labels to string-resource keys. The
 * applied-filter labels are split into zero, one and many, and the zero case uses the
 * inactive-filter key.
 */
package app.strings

enum class FilterKey(@JvmField val key: String) {
    CLEAR_ALL("clearAll"),
    CLEAR_ALL_ACCESSIBILITY_LABEL("clearAllAccessibilityLabel"),
    PREFERRED("preferred"),
    ACTION_COLLAPSE_ACCESSIBILITY_TEXT("filterActionCollapseAccessibilityText"),
    ACTION_EXPAND_ACCESSIBILITY_TEXT("filterActionExpandAccessibilityText"),
    APPLIED_FILTER_MANY_ACCESSIBILITY_LABEL("filterAppliedItemsAccessibilityLabelMany"),
    APPLIED_FILTER_ONE_ACCESSIBILITY_LABEL("filterAppliedItemsAccessibilityLabelOne"),
    APPLIED_FILTER_ZERO_ACCESSIBILITY_LABEL("filterInactiveAccessibilityLabel"),
    VIEW_RESULTS_ONE("filterViewResults"),
    VIEW_RESULTS_OTHER("filterViewResults"),
    ;

    fun getKey(): String = key
}
