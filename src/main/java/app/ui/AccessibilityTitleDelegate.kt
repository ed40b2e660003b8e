/*
 * Accessibility delegate that gives a view a custom role description, looked up from a string
 * source by the role's value.
 */
package app.ui

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.settings2.StringSource
import app.support.AccessibilityRole

class AccessibilityTitleDelegate(
    private val labelProvider: StringSource,
    private val prefs: AccessibilityRole
) : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(v: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(v, info)
        // Runs after the default setup, so the role description is applied on top of the default
        // node info rather than replaced by it.
        info.roleDescription = labelProvider.getString(prefs.value)
    }
}
