/*
 * Switches the toolbar as the app bar scrolls. Expanded, it has a white back icon, a transparent
 * background and a blank title; collapsed, it has a graphite icon, a white background and the
 * location name. The scroll range is cached in a shared IntRef.
 */
package app.locationdetail.items

import app.util.getColorCompat
import app.util.tintNavigationIcon
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment
import com.google.android.material.appbar.AppBarLayout
import kotlin.jvm.internal.Ref

class AppBarOffsetListener(
    private val fragment: LocationDetailFragment,
    private val scrollRef : Ref.IntRef

) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(app: AppBarLayout, offset: Int) {
        // -1 means the range is not yet known, so it is read on the first callback and reused
        // after that.
        if (scrollRef.element == -1) {
            scrollRef.element = app.totalScrollRange
        }
        // The offset runs from 0 down to minus the range, so with a range of 300 only an offset of
        // -300 counts as collapsed.
        val collapsed = scrollRef.element + offset == 0

        val iconColorRes =
            if (collapsed) com.selsanex.crrl.R.color.colorGenericGraphite else com.selsanex.crrl.R.color.colorGenericWhite
        val titleBgRes =
            if (collapsed) com.selsanex.crrl.R.color.colorGenericWhite else android.R.color.transparent
        val titleText =
            if (collapsed) fragment.getLocationData().locationData.name else " "

        // With no componentContext the colours cannot be resolved, so nothing is applied.
        val ctx = fragment.componentContext ?: return

        fragment.getBinding().collapsingToolbar.title = titleText //Title
        fragment.getBinding().toolbar.also { gen ->
            gen.tintNavigationIcon(iconColorRes.getColorCompat(ctx)) //Back Button
            gen.setBackgroundColor(titleBgRes.getColorCompat(ctx)) //Background
        }
    }
}
