/*
 * Fills a screen from one view model: its title, subtitle, two button texts, a brand tint, the
 * visibility of one button and toolbar navigation. setViewModel sets bit 1 and invalidateAll sets
 * bit 2. executeBindings reads every value from the view model at once and writes them all when
 * either bit is set. The toolbar is marked as an accessibility heading only on a full refresh.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.AppUtilsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.library.model.Branding;
import dismissal.NavigationIcon;
import com.selsanex.crrl.R;
import com.selsanex.ui.activities.syreno.SyreNoViewModel;
import com.google.android.material.button.MaterialButton;

public class SyreNoBindingImpl extends SyreNoBinding {
    public long dirtyFlags;
    public final RelativeLayout containerLayout;
    public final AppCompatTextView titleLabel;
    public final AppCompatTextView subtitleLabel;
    /**
     * The buttonLayout view has no binding expressions, so it is registered here by id and
     * mapBindings puts it in slot 6 of the seven-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.buttonLayout, 6);
    }

    public SyreNoBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    // Takes the views found by a single mapBindings pass
    private SyreNoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots: 0 container, 1 toolbar, 2 title, 3 subtitle, 4 primary button, 5 secondary
        // button, 6 button layout. The superclass receives slot 6, slot 4, slot 1 and slot 5 in
        // that order.
        super(bindingComponent, view, 0, (LinearLayout) bindings[6], (MaterialButton) bindings[4], (Toolbar) bindings[1], (MaterialButton) bindings[5]);
        // -1 sets every bit until invalidateAll narrows the flags to 2.
        this.dirtyFlags = -1L;
        this.primaryButton.setTag((Object) null);
        this.containerLayout = (RelativeLayout) bindings[0];
        this.containerLayout.setTag((Object) null);
        this.titleLabel = (AppCompatTextView) bindings[2];
        this.titleLabel.setTag((Object) null);
        this.subtitleLabel = (AppCompatTextView) bindings[3];
        this.subtitleLabel.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        this.secondaryButton.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone still satisfies the 3 mask, so construction also applies the view model,
            // and it is the only bit that sets the heading.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 64 is known; any other id returns false.
        if (64 == variableId) {
            setViewModel((SyreNoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SyreNoViewModel syreNoViewModel) {
        this.viewModel = syreNoViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        String primaryBrandColor;
        boolean hasLearnMoreLink;
        String visitWebsiteText;
        long j;
        String titleText;
        String learnMoreText;
        String secondaryText;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SyreNoViewModel syreNoViewModel = this.viewModel;
        // Every value is read together, so changing the view model refreshes all views in one pass
        // instead of per property.
        if ((j & 3) != 0) {
            Branding branding;
            if (syreNoViewModel != null) {
                titleText = syreNoViewModel.getTitleText();
                branding = syreNoViewModel.getBranding();
                learnMoreText = syreNoViewModel.getLearnMoreText();
                hasLearnMoreLink = syreNoViewModel.getHasLearnMoreLink();
                visitWebsiteText = syreNoViewModel.getVisitWebsiteText();
                secondaryText = syreNoViewModel.getSubtitleText();
            } else {
                hasLearnMoreLink = false;
                titleText = null;
                branding = null;
                learnMoreText = null;
                visitWebsiteText = null;
                secondaryText = null;
            }
            // The brand color is null when either the view model or its branding is missing.
            primaryBrandColor = branding != null ? branding.getPrimaryBrandColor() : null;
        } else {
            hasLearnMoreLink = false;
            titleText = null;
            primaryBrandColor = null;
            learnMoreText = null;
            visitWebsiteText = null;
            secondaryText = null;
        }
        if ((j & 3) != 0) {
            // Content descriptions mirror the visible texts but are set only when getBuildSdkInt()
            // reports at least 4.
            if (getBuildSdkInt() >= 4) {
                this.primaryButton.setContentDescription(learnMoreText);
                this.titleLabel.setContentDescription(titleText);
                this.subtitleLabel.setContentDescription(secondaryText);
                this.secondaryButton.setContentDescription(visitWebsiteText);
            }
            TextViewBindingAdapter.setText(this.primaryButton, learnMoreText);
            AppUtilsKt.setBackgroundTint(this.primaryButton, primaryBrandColor);
            // Visibility of the primary button follows hasLearnMoreLink, and its text and tint are
            // still set when the flag is false.
            AppUtilsKt.setVisibilityFlag(this.primaryButton, hasLearnMoreLink);
            TextViewBindingAdapter.setText(this.titleLabel, titleText);
            TextViewBindingAdapter.setText(this.subtitleLabel, secondaryText);
            // The view model itself is handed to the navigation setup, so the toolbar works from
            // the current one.
            AppUtilsKt.setupToolbarNavigation(this.toolbar, NavigationIcon.BACK, syreNoViewModel, null, null);
            TextViewBindingAdapter.setText(this.secondaryButton, visitWebsiteText);
        }
        // This tests bit 2 only, so the heading is set after invalidateAll but not after a plain
        // setViewModel.
        if ((j & 2) != 0) {
            AppUtilsKt.setAccessibilityHeadingIfTrue(this.toolbar, Boolean.TRUE);
        }
    }
}
