package app.ui

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * A span that applies the given [typeface] when drawing and measuring text.
 */
class LegacyTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    /**
     * Applied for both drawing and measuring, so widths match the glyphs that are drawn.
     */
    override fun updateDrawState(paint: TextPaint) {
        // Replaces the whole typeface, including any style set by earlier spans.
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
