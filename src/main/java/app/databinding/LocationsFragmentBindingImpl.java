/*
 * Binds a LocationsViewModel and a favorite Boolean into a locations screen whose only bound
 * content is an included TextPairBinding layout showing a location-disabled message. Dirty bits:
 * 0x1 when the observed errorVisible LiveData changes, 0x4 from setLocationsViewModel, 0x8 from
 * setFavorite, and 0x10 for a full pass. executeBindings copies the view model's three texts, the
 * error value and the favorite flag into the included binding's setters. It then runs that
 * binding's pending work so the values reach its views in the same pass. The lifecycle owner,
 * invalidation and pending checks are all forwarded to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selsanex.crrl.R;
import com.selsanex.ui.fragments.mainfragments.locations.LocationsViewModel;

public class LocationsFragmentBindingImpl extends LocationsFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Four binding slots. The included layout tagged location_disabled_layout sits inside slot
        // 0 (the root), and its binding is stored in slot 1 using that layout resource.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(
                0,
                new String[] {"location_disabled_layout"},
                new int[] {1},
                new int[] {R.layout.location_disabled_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 2 and 3 are found by id and passed to the superclass; neither carries an
        // expression.
        VIEWS_WITH_IDS.put(R.id.swipeRefreshLayout, 2);
        VIEWS_WITH_IDS.put(R.id.locationRecyclerView, 3);
    }
    // views
    @NonNull
    public final RelativeLayout mRoot;
    @NonNull
    public final TextPairBinding locationDisabledLayout;

    // state
    public long mDirtyFlags = -1L;
    public LocationsFragmentBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    // bindings are mapped once and shared between the base and this constructor
    private LocationsFragmentBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 1
                , (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[2]
        );
        this.locationDisabledLayout = (TextPairBinding) bindings[1];
        // Marking the included binding as contained routes its rebind requests through this
        // binding, so they run from this binding's pass.
        setContainedBinding(this.locationDisabledLayout);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Changes still waiting in the included binding also count as pending here, because
        // executeBindings runs them.
        if (locationDisabledLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 16 is bit 0x10, the full-pass bit, and it satisfies every mask in
                // executeBindings.
                mDirtyFlags = 16;
        }
        // The included binding is invalidated as well, so a full pass here also fully rebinds its
        // views.
        locationDisabledLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLocationsViewModelErrorVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocationsViewModelErrorVisible(LiveData<Boolean> LocationsViewModelErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding's own LiveData observers follow the same
        // lifecycle.
        locationDisabledLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidXDatabindingIncludedlayoutsLocationDisabledLayoutSubtitleCharSequence = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> locationsViewModelErrorVisible = null;
        String androidXDatabindingIncludedlayoutsLocationDisabledLayoutActionLabelCharSequence = null;
        String androidXDatabindingIncludedlayoutsLocationDisabledLayoutTitleCharSequence = null;
        com.selsanex.ui.fragments.mainfragments.locations.LocationsViewModel locationsViewModel = mLocationsViewModel;
        java.lang.Boolean favorite = mFavorite;
        java.lang.Boolean locationsViewModelErrorVisibleGetValue = null;

        if ((dirtyFlags & 0x15L) != 0) {

                // The three texts are read only when the view model itself changed or on a full
                // pass. An errorVisible-only change (0x1) leaves them null, but it also skips the
                // block that writes them.
                if ((dirtyFlags & 0x14L) != 0 && locationsViewModel != null) {
                    // read LocationsViewModel.enableLocationSubtitle
                    androidXDatabindingIncludedlayoutsLocationDisabledLayoutSubtitleCharSequence = locationsViewModel.getEnableLocationSubtitle();
                    // read LocationsViewModel.enableLocationButtonTitle
                    androidXDatabindingIncludedlayoutsLocationDisabledLayoutActionLabelCharSequence = locationsViewModel.getEnableLocationButtonTitle();
                    // read LocationsViewModel.enableLocationTitle
                    androidXDatabindingIncludedlayoutsLocationDisabledLayoutTitleCharSequence = locationsViewModel.getEnableLocationTitle();
                }
                if (locationsViewModel != null) {
                    // read LocationsViewModel.errorVisible
                    locationsViewModelErrorVisible = locationsViewModel.getErrorVisible();
                }

                // Local field 0 is pointed at the current errorVisible LiveData on every pass that
                // enters this block. With no view model, null is passed and the old observer is
                // dropped.
                updateLiveDataRegistration(0, locationsViewModelErrorVisible);


                if (locationsViewModelErrorVisible != null) {
                    // read LocationsViewModel.errorVisible.getValue()
                    locationsViewModelErrorVisibleGetValue = locationsViewModelErrorVisible.getValue();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Each text goes to its own slot: title to the title, action label to the action
            // label.
            this.locationDisabledLayout.setActionLabel(androidXDatabindingIncludedlayoutsLocationDisabledLayoutActionLabelCharSequence);
            this.locationDisabledLayout.setSubtitle(androidXDatabindingIncludedlayoutsLocationDisabledLayoutSubtitleCharSequence);
            this.locationDisabledLayout.setTitle(androidXDatabindingIncludedlayoutsLocationDisabledLayoutTitleCharSequence);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // 0x15 covers errorVisible, a new view model and a full pass. For example, an error
            // change gives 0x1 & 0x15 = 0x1, so setSecondFlag is the only one of these four blocks
            // that runs.
            this.locationDisabledLayout.setSecondFlag(locationsViewModelErrorVisibleGetValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Of the bits this class sets, only the full-pass bit 0x10 matches 0x12. The first
            // flag is therefore reset to null on the first bind and on each invalidateAll.
            this.locationDisabledLayout.setFirstFlag(null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // setFavorite's bit 0x8, or a full pass, forwards the favorite value, which may be
            // null.
            this.locationDisabledLayout.setThirdFlag(favorite);
        }
        // This comes last so that the setter calls above are applied to the included views within
        // this same pass.
        executeBindingsOn(locationDisabledLayout);
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 64 and 37 are also the ids each setter passes to notifyPropertyChanged. Any other id
        // returns false.
        if (64 == variableId) {
            setLocationsViewModel((LocationsViewModel) variable);
        }
        else if (37 == variableId) {
            setFavorite((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLocationsViewModel(LocationsViewModel LocationsViewModel) {
        this.mLocationsViewModel = LocationsViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public void setFavorite(Boolean Favorite) {
        this.mFavorite = Favorite;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }
}
