@file:JvmName("_StringsKt")

package app.strings.util

import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter

/**
 * Binding adapter for `app:html`: shows [html] as styled text (links, bold, line breaks),
 * parsed with [HtmlCompat.FROM_HTML_MODE_LEGACY]. A null value clears the view.
 */
@BindingAdapter("app:html")
fun setHtml(view: TextView, html: String?) {
    // Legacy mode separates block elements such as paragraphs with blank lines.
    view.text = html?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
}
