/*
 * Helpers that turn dimension and color resources into concrete values for views. applyTextColor
 * hands its work to resolveColor. When a theme attribute is given, resolveColor reads it;
 * otherwise it falls back to a plain color resource.
 */
package app.layout

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

/**
 * Resolve estilos de texto de forma segura
 */
object TextStyleHelper {

    /**
     * Extension on any View that reads the pixel size through the view's own context resources.
     */
    fun <T : View> T.getDimensionPixelSize2(@DimenRes value: Int): Int {
        return context.resources.getDimensionPixelSize(value)
    }

    /**
     * Aplica a cor resolvida do atributo de tema [colorAttrResId], se ela não for 0
     */
    fun TextView.applyTextColor(
        context: Context,
        @AttrRes colorAttrResId: Int?,
        @AttrRes otherAttrResId: Int? = null
    ) {
        if (colorAttrResId != null) {
            val color = resolveColor(context, colorAttrResId = colorAttrResId)
            // A resolved 0 leaves the view's current text color unchanged.
            if (color != 0) setTextColor(color)
        }
    }

    /**
     * Resolve cores
     */
    fun resolveColor(
        context: Context,
        @ColorRes colorResId: Int? = null,
        @AttrRes colorAttrResId: Int? = null,
        resolver: (() -> Int)? = null
    ): Int {
        if (colorAttrResId != null) {
            // When colorAttrResId is set, the attribute path wins and colorResId is ignored, even
            // if the attribute gives 0. A 0 result goes to resolver when one is given. For
            // example, an unset attribute with resolver { Color.RED } returns red.
            val typedArray = context.theme.obtainStyledAttributes(intArrayOf(colorAttrResId))
            // The finally block recycles the TypedArray after the return value is computed, and
            // also when resolver throws.
            try{  // Forma Kotlin de usar try-finally
                val color = typedArray.getColor(0,0)
                return if (color != 0 ||resolver == null) color else resolver()
            }finally { typedArray.recycle() }
        }
        // Reached only when colorAttrResId is null. A null colorResId is passed on as resource id
        // 0.
        return ContextCompat.getColor(context, colorResId ?: 0)
    }

}
