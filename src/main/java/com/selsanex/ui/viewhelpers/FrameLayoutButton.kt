/*
 * Makes a FrameLayout present itself to accessibility services as a Button, so screen readers
 * announce the whole container as one control.
 */
package com.selsanex.ui.viewhelpers

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.FrameLayout

class FrameLayoutButton : FrameLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun getAccessibilityClassName(): CharSequence {
        val className = Button::class.java.name
        return className
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Adds a click action to the node so accessibility services offer to activate it; a null
        // info is skipped.
        info?.addAction(AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null))
    }
}
