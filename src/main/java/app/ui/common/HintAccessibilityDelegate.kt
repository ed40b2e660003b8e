/*
 * Rewrites a TextInputLayout's accessibility node so it exposes the typed text, or empty text when
 * the field is empty, and reports the hint only through the showing-hint flag.
 */
package app.ui.common

import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.google.android.material.textfield.TextInputLayout

class HintAccessibilityDelegate(private val layout: TextInputLayout) : TextInputLayout.AccessibilityDelegate(layout) {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {

        super.onInitializeAccessibilityNodeInfo(host, info)
        val text = layout.editText?.text
        val hint = layout.hint
        val hasText = text?.isNotEmpty() ?: false
        val hasHint = hint?.isNotEmpty() ?: false

        info.unwrap().setText(if (hasText) text else "")
        if (hasHint) {

            // With the hint text cleared, the flag is the only hint signal, and it is true only
            // while the field is empty.
            info.hintText = ""

            // The compat setter covers API 26+ and the older boolean-property path.
            info.isShowingHintText = hasText.not() && hasHint
        }
    }
}
