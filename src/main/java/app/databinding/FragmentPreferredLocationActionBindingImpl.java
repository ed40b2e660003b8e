/*
 * Binds the preferred locations screen: the toolbar title and close navigation, and a loading
 * overlay driven by the view model's loading LiveData. The dirty bits are 1 for a change in the
 * observed loading LiveData, 2 for a change in the included overlay binding, 16 for a new view
 * model and 32 for a full refresh. executeBindings re-registers the loading LiveData as local
 * field 0 and shows or hides the overlay from its value. It updates the title, progress message
 * and navigation only when the view model itself changed or on a full refresh. onFieldChange turns
 * LiveData and overlay notifications into dirty bits, and the lifecycle owner, invalidation and
 * pending checks are forwarded to the overlay.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.crrl.R;
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsViewModel;
import com.google.android.material.appbar.AppBarLayout;

import dismissal.NavigationIcon;
import app.util.AppUtilsKt;

public class FragmentPreferredLocationActionBindingImpl extends PreferredLocationsBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final CoordinatorLayout coordinatorLayout;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        // Slot 2, the content frame, holds the included progress layout, whose binding goes to
        // slot 3; slots 4 and 5 are the app bar and the recycler view, which have ids but no
        // expressions.
        includedLayouts.setIncludes(2, new String[]{"custom_progress_layout"}, new int[]{3}, new int[]{R.layout.custom_progress_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.locationRecyclerView, 5);
    }

    public FragmentPreferredLocationActionBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private FragmentPreferredLocationActionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 2 declares two observed local fields, 0 for the loading LiveData and 1 for the
        // overlay binding, matching the ids handled in onFieldChange.
        super(dataBindingComponent, view, 2, (AppBarLayout) bindings[4], (FrameLayout) bindings[2], (LoadingOverlayBinding) bindings[3], (RecyclerView) bindings[5], (Toolbar) bindings[1]);
        this.dirtyFlags = -1L;
        this.contentFrame.setTag(null);
        setContainedBinding(this.progressLayout);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.toolbar.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            setViewModel((PreferredLocationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PreferredLocationsViewModel preferredLocationsViewModel) {
        this.viewModel = preferredLocationsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of masks 49, 48 and 32, so the next pass reruns every block.
            this.dirtyFlags = 32L;
        }
        this.progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.progressLayout.hasPendingBindings();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PreferredLocationsViewModel preferredLocationsViewModel = this.viewModel;
        // Mask 49 is bits 1, 16 and 32, so the overlay block runs when the loading value, the view
        // model or everything changed. Mask 48 leaves out bit 1, so a loading change alone does
        // not touch the toolbar.
        long j2 = j & 49;
        boolean z = false;
        Boolean bool;
        String str;
        String str2;
        if (j2 != 0) {
            if ((j & 48) != 0 && preferredLocationsViewModel != null) {
                str2 = preferredLocationsViewModel.getPreferredLocationsTitle();
                str = preferredLocationsViewModel.getProgressMessage();
            } else {
                str2 = null;
                str = null;
            }
            LiveData<Boolean> liveData;
            if (preferredLocationsViewModel != null) {
                liveData = preferredLocationsViewModel.isLoading();
            } else {
                liveData = null;
            }
            // Registering on each such pass follows the view model's current LiveData; passing
            // null drops the earlier registration.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                bool = liveData.getValue();
            } else {
                bool = null;
            }
            // A null LiveData or a null value unboxes to false, which hides the overlay.
            z = ViewDataBinding.safeUnbox(bool);
        } else {
            bool = null;
            str2 = null;
            str = null;
        }
        if (j2 != 0) {
            // Example: the loading LiveData turns true, so onChangeViewModelLoadingData sets bit
            // 1. The pass gets a j of 1, reads true, shows the overlay and passes true to it,
            // while the title and message stay as they were.
            AppUtilsKt.setVisibilityFlag(this.progressLayout.getRoot(), z);
            this.progressLayout.setLoading(bool);
        }
        if ((j & 48) != 0) {
            this.progressLayout.setMessage(str);
            this.toolbar.setTitle(str2);
            AppUtilsKt.setupToolbarNavigation(this.toolbar, NavigationIcon.CLOSE, preferredLocationsViewModel, null, null);
        }
        if ((j & 32) != 0) {
            // Marked as a heading only on a full refresh, since its argument is constant.
            AppUtilsKt.setAccessibilityHeadingIfTrue(this.toolbar, Boolean.TRUE);
        }
        ViewDataBinding.executeBindingsOn(this.progressLayout);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // i is the local field id given at registration: 0 is the loading LiveData and 1 is the
        // overlay binding.
        if (i == 0) {
            return onChangeViewModelLoadingData((LiveData) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeProgressLayout((LoadingOverlayBinding) obj, i2);
    }

    private boolean onChangeViewModelLoadingData(LiveData<Boolean> liveData, int i) {
        // Only field id 0, a change of the whole object, marks this binding dirty; other ids
        // return false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeProgressLayout(LoadingOverlayBinding progressLayoutBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both bindings share the owner, and the LiveData registered in executeBindings is
        // observed through it.
        this.progressLayout.setLifecycleOwner(lifecycleOwner);
    }
}
