package app.ui.common.loading

import android.graphics.BlendMode
import android.graphics.PorterDuff

/**
 * A colour blend mode usable both as a [BlendMode] (API 29+) and as a [PorterDuff.Mode] before it.
 */
enum class ColorBlendMode {
    SRC_IN;

    /**
     * BlendMode exists only from API 29; use toPorterDuffMode below that level.
     */
    fun toBlendMode(): BlendMode = when (this) {
        SRC_IN -> BlendMode.SRC_IN
    }

    fun toPorterDuffMode(): PorterDuff.Mode = when (this) {
        SRC_IN -> PorterDuff.Mode.SRC_IN
    }
}
