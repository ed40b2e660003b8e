/*
 * Concrete preferred-locations binding that ties a view model's texts, branding and three LiveData
 * values to the toolbar, add button, recycler view and three included layouts. setViewModel,
 * invalidateAll and the onFieldChange handlers each set bits in dirtyFlags. executeBindings copies
 * and clears those bits under the lock, then re-registers LiveData observers for the marked
 * sections and pushes values into views and child bindings. It finishes by running the children's
 * pending bindings. Bits: 0x1 loading, 0x2 view state, 0x4 and 0x10 the two child bindings, 0x8
 * can-add-more, 0x40 view model, 0x80 full rebind.
 */
package app.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import app.util.AppUtilsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.crrl.R;
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.library.model.Branding;
import app.strings.LocationStrings;
import dismissal.NavigationIcon;
import app.support.DialogResult;

@SuppressWarnings({ "cast", "deprecation", "null", "unchecked", "unused" })
public class PreferredLocationsBindingImpl extends PreferredLocationsBinding
{

    // Nine binding slots. setIncludes places the three included layouts inside the view at slot 2
    // and assigns them slots 5, 6 and 7.
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES.setIncludes(2, new String[] { "shared_empty_error_layout", "loading_preferred_location_layout", "loading_progress_overlay" }, 
            new int[] { 5, 6, 7 }, 
            new int[] { R.layout.shared_empty_error_layout, R.layout.loading_preferred_location_layout, R.layout.loading_progress_overlay }
        );
        VIEWS_WITH_IDS = new SparseIntArray();
        // The app bar sits at slot 8; the root, toolbar, container, recycler view and add button
        // take slots 0 to 4.
        VIEWS_WITH_IDS.put(R.id.appBarLayout, 8);
    }

    public long dirtyFlags = -1L;
    public final CoordinatorLayout rootLayout;
    public final ActionBarBinding loadingProgressOverlay;

    public PreferredLocationsBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, PreferredLocationsBindingImpl.INCLUDES, PreferredLocationsBindingImpl.VIEWS_WITH_IDS));
    }

    private PreferredLocationsBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // The 5 is the number of observable slots, matching onFieldChange cases 0 to 4.
        super(dataBindingComponent, view, 
            5, 
            (FloatingActionButton)bindings[4], 
            (AppBarLayout)bindings[8], 
            (FrameLayout)bindings[2], 
            (ShimmerLoadingBinding)bindings[6], 
            (ProgressBindingBase)bindings[7], 
            (RecyclerView)bindings[3], 
            (Toolbar)bindings[1]
        );
        this.addButton.setTag((Object)null);
        this.container.setTag((Object)null);
        // included bindings report their changes to this binding
        final ViewDataBinding shimmerBinding = this.loadingPreferredLocation;
        if (shimmerBinding != null) {
            setContainedBinding(shimmerBinding);
        }
        final ViewDataBinding progressBinding = this.emptyErrorState;
        if (progressBinding != null) {
            setContainedBinding(progressBinding);
        }
        this.recyclerView.setTag((Object)null);
        this.rootLayout = (CoordinatorLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        // Slot 5 is read after the other two includes. All three must be assigned before
        // invalidateAll below, which calls into each of them.
        this.loadingProgressOverlay = (ActionBarBinding)bindings[5];
        if (this.loadingProgressOverlay != null) {
            setContainedBinding(this.loadingProgressOverlay);
        }
        this.toolbar.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PreferredLocationsViewModel viewModel = super.viewModel;
        // Mask 0xC0 covers the view-model and full-rebind bits; the title, texts, branding and
        // toolbar setup depend only on these.
        final long n = dirtyFlags & 0xC0L;
        String label = null;
        String value = null;
        String contentDescription = null;
        String emptyText = null;
        Branding branding = null;
        String primaryBrandColor = null;
        if (n != 0L) {
            label = LocationStrings.ADD_PREFERRED_LOCATION_ACCESSIBILITY_LABEL.getKey();
        }
        // 0xCB adds the LiveData bits, but the inner check still needs n. So a lone LiveData
        // change skips these reads: flags 0x1 pass 0xCB, yet 0x1 & 0xC0 = 0.
        if ((dirtyFlags & 0xCBL) != 0x0L) {
            if (n != 0L) {
                if (viewModel != null) {
                    value = (String)viewModel.getPreferredLocationsTitle();
                    branding = (Branding)viewModel.getBranding();
                    // Resolves the label key into the add button's content description text.
                    contentDescription = viewModel.getString(label);
                    emptyText = viewModel.getEmptyText();
                }
                // With no branding, primaryBrandColor stays null and is still passed to
                // setBackgroundTint.
                if (branding != null) {
                    primaryBrandColor = branding.getPrimaryBrandColor();
                }
            }
        }
        boolean canAddMore = false;
        Object viewState = null;
        boolean loading = false;
        Boolean isLoading = null;

        if ((dirtyFlags & 0xC1L) != 0x0L) {
            LiveData<Boolean> isLoadingLiveData = null;
            if (viewModel != null) {
                isLoadingLiveData = viewModel.isLoading();
            }
            // Registers this binding on slot 0, so a change of the LiveData calls
            // onFieldChange(0). Passing null drops the old observer when the view model is null.
            super.updateLiveDataRegistration(0, (LiveData)isLoadingLiveData);
            if (isLoadingLiveData != null) {
                isLoading = isLoadingLiveData.getValue();
            }
            // A missing LiveData or a null value unboxes to false.
            loading = ViewDataBinding.safeUnbox(isLoading);
        }

        if ((dirtyFlags & 0xC2L) != 0x0L) {
            LiveData<?> viewStateLiveData = null;
            if (viewModel != null) {
                viewStateLiveData = viewModel.getViewState();
            }
            // Slot 1 observes the view state; its raw value is cast to DialogResult only when
            // applied.
            super.updateLiveDataRegistration(1, (LiveData)viewStateLiveData);
            if (viewStateLiveData != null) {
                viewState = viewStateLiveData.getValue();
            }
        }

        if ((dirtyFlags & 0xC8L) != 0x0L) {
            LiveData<Boolean> canAddMoreLiveData = null;
            if (viewModel != null) {
                canAddMoreLiveData = viewModel.getCanAddMore();
            }
            // Slot 3 observes canAddMore; a null LiveData or value gives false, which hides the
            // add button.
            super.updateLiveDataRegistration(3, (LiveData)canAddMoreLiveData);
            canAddMore = ViewDataBinding.safeUnbox(canAddMoreLiveData != null ? canAddMoreLiveData.getValue() : null);
        }

        if (n != 0L) {
            if (getBuildSdkInt() >= 4) {
                this.addButton.setContentDescription((CharSequence)contentDescription);
            }
            AppUtilsKt.setBackgroundTint(this.addButton, primaryBrandColor);
            this.loadingPreferredLocation.setText(emptyText);
            this.emptyErrorState.setTitle(emptyText);
            // The view model also goes to the overlay child binding, but only when the view model
            // changed or on a full rebind.
            this.loadingProgressOverlay.setPageModel(viewModel);
            this.toolbar.setTitle((CharSequence)value);
            AppUtilsKt.setupToolbarNavigation(this.toolbar, NavigationIcon.BACK, viewModel, null, null);
        }

        if ((dirtyFlags & 0xC8L) != 0x0L) {
            AppUtilsKt.setVisibilityFlag(this.addButton, canAddMore);
        }

        if ((dirtyFlags & 0xC2L) != 0x0L) {
            // One view-state value drives the shimmer item, the recycler visibility and the
            // overlay, so these three change together.
            final DialogResult state = (DialogResult)viewState;
            this.loadingPreferredLocation.setItem(state);
            AppUtilsKt.setRecyclerVisibility(this.recyclerView, state);
            this.loadingProgressOverlay.setViewModel(state);
        }

        if ((dirtyFlags & 0xC1L) != 0x0L) {
            // The empty-error layout's root is shown while loading is true; the child also gets
            // the raw Boolean, which may be null.
            AppUtilsKt.setVisibilityFlag(this.emptyErrorState.getRoot(), loading);
            this.emptyErrorState.setLoading(isLoading);
        }

        // Only a full rebind sets the heading: setViewModel alone gives 0x40, and 0x40 & 0x80 = 0.
        if ((dirtyFlags & 0x80L) != 0x0L) {
            AppUtilsKt.setAccessibilityHeadingIfTrue(this.toolbar, Boolean.TRUE);
        }

        // Children run their own pending bindings after this pass has set their variables, so
        // their views update in the same pass.
        executeBindingsOn(this.loadingProgressOverlay);
        executeBindingsOn(this.loadingPreferredLocation);
        executeBindingsOn(this.emptyErrorState);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in any child binding counts too, so checking only dirtyFlags would report
        // idle while an included layout still has to bind.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.loadingProgressOverlay.hasPendingBindings()) {
            return true;
        }
        if (this.loadingPreferredLocation.hasPendingBindings()) {
            return true;
        }
        if (this.emptyErrorState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit matches every mask in executeBindings. The children are
            // invalidated too, so they also bind from scratch.
            this.dirtyFlags = 128L;
        }
        this.loadingProgressOverlay.invalidateAll();
        this.loadingPreferredLocation.invalidateAll();
        this.emptyErrorState.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // The slot number chooses the handler: 0, 1 and 3 are the LiveData slots registered in
        // executeBindings, and 2 and 4 are the child bindings.
        switch (n) {
            case 0: {
                return this.onChangeViewModelIsLoading((LiveData<Boolean>)o, n2);
            }
            case 1: {
                return this.onChangeViewModelViewState((LiveData<Object>)o, n2);
            }
            case 2: {
                return this.onChangeViewState((ShimmerLoadingBinding)o, n2);
            }
            case 3: {
                return this.onChangeViewModelCanAddMore((LiveData<Boolean>)o, n2);
            }
            case 4: {
                return this.onChangeEmptyErrorState((ProgressBindingBase)o, n2);
            }
            default: {
                return false;
            }
        }
    }

    // Only property id 0, the whole-object change id in data binding, marks the section dirty and
    // returns true to request a rebind; any other id is ignored.
    private boolean onChangeViewModelIsLoading(final LiveData<Boolean> liveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    private boolean onChangeViewModelViewState(final LiveData<Object> liveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
            return true;
        }
    }

    // Same pattern for the shimmer child binding, recorded as bit 0x4.
    private boolean onChangeViewState(final ShimmerLoadingBinding shimmerLoadingBinding, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
            return true;
        }
    }

    private boolean onChangeViewModelCanAddMore(final LiveData<Boolean> liveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
            return true;
        }
    }

    // Records a change of the empty-error child binding as bit 0x10.
    private boolean onChangeEmptyErrorState(final ProgressBindingBase progressBindingBase, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
            return true;
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to all three children so their LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingProgressOverlay.setLifecycleOwner(lifecycleOwner);
        this.loadingPreferredLocation.setLifecycleOwner(lifecycleOwner);
        this.emptyErrorState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 64 is the view-model id, as in setViewModel.
        if (64 == variableId) {
            setViewModel((PreferredLocationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(final PreferredLocationsViewModel viewModel) {
        super.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x40 re-runs every view-model section, including re-registering all three
            // LiveData observers against the new view model.
            this.dirtyFlags |= 0x40L;
        }
        super.notifyPropertyChanged(64);
        super.requestRebind();
    }
}
