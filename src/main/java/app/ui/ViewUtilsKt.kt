@file:JvmName("ViewUtilsKt")

package app.ui

import app.util.setVisibilityFlag
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.InsetDrawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.strings.CommonStrings
import app.strings.FilterKey
import app.settings2.PluralCategory
import app.settings2.StringSource
import app.support.AccessibilityRole
import app.util.defaultBackgroundTint
import app.util.hasText
import app.util.joinNonBlank
import app.util.makeSnackbar
import app.util.setSnackbarMessage
import com.selsanex.crrl.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout

fun createDivider(context: Context): DividerItemDecoration =
    DividerItemDecoration(context, DividerItemDecoration.VERTICAL).also { divider ->
        context.getDrawable(R.drawable.list_divider)?.let { divider.setDrawable(it) }
    }

fun focusItemAt(recyclerView: RecyclerView, position: Int) {
    recyclerView.findViewHolderForAdapterPosition(position)?.itemView?.setViewFocus()
}

/**
 * Add a divider under recycler view items without margins
 */
fun RecyclerView.addDivider() {
    addItemDecoration(createDivider(context))
}

/**
 * Add a divider under recycler view items with margins
 */
fun RecyclerView.addDividerWithMargins() {
    // The styled attributes are only obtained and recycled; the drawable used is list_divider,
    // inset on both sides by the screen margin.
    val styledAttrs = intArrayOf(android.R.attr.listDivider)
    val defaultDivider = context.getDrawable(R.drawable.list_divider)
    val trimmedDrawable = context.obtainStyledAttributes(styledAttrs).run {
        val inset = this@addDividerWithMargins.resources.getDimensionPixelSize(R.dimen.screen_horizontal_margin)
        InsetDrawable(defaultDivider, inset, 0, inset, 0).also { recycle() }
    }
    addItemDecoration(createDivider(context).apply { setDrawable(trimmedDrawable) })
}

/**
 * Posts a focus change for the view after the given [delay].
 */
fun View.setViewFocus(delay: Long = 50) {
    // The delay lets the view attach and lay out before focus is requested, and the focus event is
    // sent for accessibility services.
    postDelayed({
        requestFocus()
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }, delay)
}

/**
 * Posts a [FocusRunnable] for the view after the given [delay].
 */
fun View.focusViewDelayed(delay: Long = 500) {
    postDelayed(FocusRunnable(this), delay)
}

/**
 * Sets custom margins for the view
 */
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(left, top, right, bottom)
}

/**
 * Sets only the top margin for the view
 */
fun ViewGroup.setTopMargin(topMargin: Int) {
    // Keeps the existing start, end and bottom margins and treats missing margin params as 0.
    // Start and end are passed as left and right.
    val startMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
    val endMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
    val bottomMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    setMargins(startMargin, topMargin, endMargin, bottomMargin)
}

/**
 * Sets the layout height of the view in pixels.
 */
fun View.setHeight(height: Int) {
    layoutParams?.let {
        it.height = height
        layoutParams = it
    }
}

/**
 * Resets all margins to zero.
 */
fun TextView.resetMargins() = setMargins(0, 0, 0, 0)

/**
 * Shows the filter label with the number of applied filters and highlights the button while any filter is applied.
 */
fun MaterialButton.setupFilterButton(
    filterCount: Int,
    displayLabelKey: String = CommonStrings.FILTER.key,
    accessibilityLabelKey: String = displayLabelKey,
    stringsDataSource: StringSource,
    @ColorInt tintColor: Int? = null,
    clickCallback: () -> Unit,
) {
    val label = stringsDataSource.getString(displayLabelKey)
    val contentStr = stringsDataSource.getString(accessibilityLabelKey)
    // A count of 0 shows no "(n)" suffix and leaves the button inactive. A count of 3 shows
    // "Filter (3)".
    val hasFilterCount = filterCount > 0
    val countLabel = if (hasFilterCount) "($filterCount)" else null
    val countContentStr = stringsDataSource.getQuantityString(
        hashMapOf(
            PluralCategory.ZERO to FilterKey.APPLIED_FILTER_ZERO_ACCESSIBILITY_LABEL.key,
            PluralCategory.ONE to FilterKey.APPLIED_FILTER_ONE_ACCESSIBILITY_LABEL.key,
            PluralCategory.OTHER to FilterKey.APPLIED_FILTER_MANY_ACCESSIBILITY_LABEL.key
        ), filterCount
    )
    text = listOfNotNull(label, countLabel).joinToString(" ")
    contentDescription = listOf(contentStr, countContentStr).joinNonBlank()
    isActivated = hasFilterCount

    // Active buttons take tintColor, or the default tint when it is null. Inactive buttons are
    // white.
    background.setTintList((if (isActivated) tintColor ?: context.defaultBackgroundTint() else ContextCompat.getColor(context, R.color.colorGenericWhite)).let { ColorStateList.valueOf(it) })
    // Reassigns the same drawable so the view applies the new tint.
    background = background
    // Inactive buttons use the theme highlight ripple and a border. Active ones drop the border.
    setRippleColorResource(if (!isActivated) with(TypedValue()) {
        context.theme.resolveAttribute(android.R.attr.colorControlHighlight, this, true)
        resourceId
    } else {
        R.color.colorRipple
    })
    strokeWidth = if (isActivated) 0 else resources.getDimensionPixelOffset(R.dimen.button_border_width)
    // The parent is expanded so the whole button area meets the minimum touch size.
    expandParentHitArea()

    setOnDebouncedClickListener(clickCallback = ViewClickCallback(clickCallback))
}

/**
 * Set a click listener to perform some action. This listener will ensure that the click listener
 * is only invoked at a certain time period to avoid duplicate clicks
 */
@JvmName("setThrottledClickListener")
fun View.setOnDebouncedClickListener(
    intervalMs: Long = 2000L,
    clickCallback: (View) -> Unit
) {
    // Clicks closer together than intervalMs, 2 seconds by default, are dropped.
    setOnClickListener(DebouncedClickListener(intervalMs, clickCallback))
}

/**
 * Sets the accessibility role on the view, or on its first descendant with a content description
 * when the view itself has none
 */
fun View.setRole(role: AccessibilityRole = AccessibilityRole.BUTTON, stringsDataSource: StringSource) {
    (takeUnless { contentDescription == null } ?: (this as? ViewGroup)
        ?.firstDescribedDescendant())
        ?.let { ViewCompat.setAccessibilityDelegate(it, AccessibilityTitleDelegate(stringsDataSource, role)) }
}

private fun ViewGroup.firstDescribedDescendant(): View? {
    children.forEach { child ->
        if (child.contentDescription != null) return child
        (child as? ViewGroup)?.firstDescribedDescendant()?.let { return it }
    }
    return null
}

/**
 * Sets the text and uses [description] as content description when it has text, otherwise the text itself.
 */
fun TextView.setTextAndContentDescription(text: String?, description: String? = null) {
    this.text = text
    // A blank or null description falls back to the text, which may itself be null.
    contentDescription = if (description.hasText()) description else text
}

/**
 * Mark the given [Boolean] with the corresponding [View] `visibility`
 * @receiver The given display state
 * @return The matching [View] `visibility` as an [Int]
 */
fun Boolean.toVisibility(): Int = if (this) {
    View.VISIBLE
} else {
    View.GONE
}

/**
 * Get all children of a view group as a sequence.
 */
fun ViewGroup.getChildrenSequence(): Sequence<View> = ViewChildren(this).asSequence().flatMap(ChildSequenceFactory)

/**
 * Expand the parent view hit area
 */
fun View.expandParentHitArea(minSize: Int = resources.getDimensionPixelSize(R.dimen.button_min_side)) {
    (parent as? View)?.let { it.post(HitAreaExpander(it, minSize)) }
}

/**
 * Expand the current view hit area
 */
fun View.hide() = setVisibilityFlag(false)

fun View.increaseViewHitArea(minSize: Int = resources.getDimensionPixelSize(R.dimen.button_min_side)) {
    post(HitAreaExpander(this, minSize))
}

/**
 * Clears the left margin, background and padding of all descendants.
 */
fun ViewGroup.trimChildMargins() {
    children.forEach { view ->
        if (view is ViewGroup) view.trimChildMargins()
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.run { leftMargin = 0 }
        view.background = null
        view.setPadding(0, 0, 0, 0)
    }
}

/**
 * Shows a snackbar with the given [message] and [messageSeverityLevel] and also returns the snackbar.
 * @param message The message to show.
 * @param messageSeverityLevel The severity level of the message.
 * @return The snackbar.
 */
fun View.showSnackbar(message: String, messageSeverityLevel: Priority): Snackbar =
    makeSnackbar().apply {
        setSnackbarMessage(message, messageSeverityLevel)
        show()
    }

fun addTouchInterceptor(recyclerView: RecyclerView, onInterceptTouchEvent: (recyclerView: RecyclerView) -> Boolean) {
    recyclerView.addOnItemTouchListener(RecyclerTouchListener(onInterceptTouchEvent))
}

/**
 * Changes the appearance of the text of the tab from the given appearance properties of the styles.
 * @param textAppearance The text appearance of the tab.
 */
fun TabLayout.Tab.setTabTextAppearance(@StyleRes textAppearance: Int) {
    // Finds every view under the tab whose text matches the tab text, and restyles the TextViews
    // among them.
    arrayListOf<View>().also { view.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.forEach {
        if (it is TextView) {
            it.setTextAppearance(textAppearance)
        }
    }
}

fun NestedScrollView.scrollToTop() = smoothScrollTo(0, 0, 250)

fun Activity.getRealScreenWidth() = DisplayMetrics().run {
    // With a null display the metrics stay zero, so the result is 0.
    display?.getRealMetrics(this)
    widthPixels
}

/**
 * Returns the real screen height of the given [Activity] in pixels.
 * @return The real screen height of the given [Activity] in pixels.
 */
fun Activity.getRealScreenHeight() = DisplayMetrics().run {
    display?.getRealMetrics(this)
    heightPixels
}

/**
 * Announces the given [value] to the accessibility service.
 * @param value The message to be announced.
 */
fun View.announceForAccessibility(value: String) {
    val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    if (manager.isEnabled) {
        // Nothing is sent when accessibility is off.
        val event = AccessibilityEvent.obtain()
        event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
        event.className = javaClass.name
        event.packageName = context.packageName
        event.text.add(value)
        manager.sendAccessibilityEvent(event)
    }
}
