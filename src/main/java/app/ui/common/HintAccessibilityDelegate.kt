package app.ui.common

import android.os.Build
import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.google.android.material.textfield.TextInputLayout

class HintAccessibilityDelegate(private val layout: TextInputLayout) : TextInputLayout.AccessibilityDelegate(layout) {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {

        // The super call fills the node first; the overrides below replace its text and hint
        // state.
        super.onInitializeAccessibilityNodeInfo(host, info)
        val text = layout.editText?.text
        val hint = layout.hint
        val hasText = text?.isNotEmpty() ?: false
        val hasHint = hint?.isNotEmpty() ?: false

        // Empty fields report "" so the hint is not read as the field's value.
        info.a.setText(if (hasText) text else "")
        if (hasHint) {

            // The hint is cleared here while the flag below still marks whether it is showing.
            info.s("")

            // setShowingHintText exists from API 26; older versions set the same flag through p(4,
            // ...).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                info.a.setShowingHintText(hasText.not() && hasHint)
            } else {
                info.p(4, hasText.not() && hasHint)
            }
        }
    }
}
