/*
 * Binds a LocationsViewModel to the locations screen, which is made of an app bar, a coordinator
 * with tabs, a fragment container and four included layouts. The view model's LiveData values
 * (error visibility, single-location flag, view state, location count text) are registered in
 * fixed slots. A change in any of them sets its own bit in mDirtyFlags. executeBindings recomputes
 * only the values whose bit, or the view-model bit 0x200, or the full-rebind bit 0x400, is set. It
 * then pushes those values into the included bindings and views, and runs each included binding's
 * pending work. Lifecycle owner, invalidation and pending-binding checks are forwarded to the
 * included bindings so that they stay in step with this one.
 */
package app.databinding;

import app.util.AppUtilsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.BR;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.support.DialogResult;
import app.strings.LocationStrings;
import app.ui.ViewUtilsKt;

import com.selsanex.crrl.R;
import com.selsanex.ui.fragments.mainfragments.locations.LocationsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class FragmentLocationsBindingImpl extends FragmentLocationsBinding {

    /**
     * For each of the 12 slots, records which layout is included under parent slot 1, 2, 4 or 5
     * and which slot (7 to 10) its binding occupies.
     */
    public static final IncludedLayouts sIncludedViewsFlags = new IncludedLayouts(12);
    public static final SparseIntArray sIncludedViews = new SparseIntArray();

    static {
        sIncludedViewsFlags.setIncludes(1, new String[] {"locations_main_content_layout"}, new int[] {8}, new int[] {R.layout.locations_main_content_layout});
        sIncludedViewsFlags.setIncludes(2, new String[] {"custom_location_toolbar_layout"}, new int[] {7}, new int[] {R.layout.custom_location_toolbar_layout});
        sIncludedViewsFlags.setIncludes(4, new String[] {"loading_location_layout"}, new int[] {9}, new int[] {R.layout.loading_location_layout});
        sIncludedViewsFlags.setIncludes(5, new String[] {"shared_empty_error_layout"}, new int[] {10}, new int[] {R.layout.shared_empty_error_layout});
        // The tab layout is found by id in slot 11, not by a binding tag.
        sIncludedViews.put(R.id.tabLayout, 11);
    }
    /**
     * Bit map: 0x1 to 0x20 are the six observed-field slots in onFieldChange order, 0x200 is the
     * view model, and 0x400 is a full rebind. Starting at -1 keeps every bit dirty until the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout mRootLayout;
    public final CoordinatorLayout mCoordinator;
    public final LocationBinding mLocationsContent;
    public final Toolbar mToolbar;
    public final FrameLayout mLeftContainer;
    public final FrameLayout mRightContainer;
    public final ActionBarBinding mEmptyErrorLayout;

    public FragmentLocationsBindingImpl(DataBindingComponent $component, View root) {
        this($component, root, mapBindings($component, root, 12, sIncludedViewsFlags, sIncludedViews));
    }

    private FragmentLocationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 6 reserves six observed-field slots, matching the localFieldId cases 0 to 5 in
        // onFieldChange. The objects indexes come from the tables in the static block.
        super(bindingComponent, root, 6, ((AppBarLayout) objects[2]), ((LoadingLocationLayoutBinding) objects[9]), ((ToolbarBaseBinding) objects[7]), ((FragmentContainerView) objects[6]), ((TabLayout) objects[11]));
        appBarLayout.setTag(null);
        // Registers each included binding as a child of this one, so it is tied to this binding's
        // lifecycle and rebinding.
        setContainedBinding(mainContent);
        mRootLayout = ((RelativeLayout) objects[0]);
        mRootLayout.setTag(null);
        mCoordinator = ((CoordinatorLayout) objects[1]);
        mCoordinator.setTag(null);
        mLocationsContent = ((LocationBinding) objects[8]);
        setContainedBinding(mLocationsContent);
        mToolbar = ((Toolbar) objects[3]);
        mToolbar.setTag(null);
        mLeftContainer = ((FrameLayout) objects[4]);
        mLeftContainer.setTag(null);
        mRightContainer = ((FrameLayout) objects[5]);
        mRightContainer.setTag(null);
        mEmptyErrorLayout = ((ActionBarBinding) objects[10]);
        setContainedBinding(mEmptyErrorLayout);
        setContainedBinding(urlLinkBinding);
        fragmentContainer.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the binding can later
        // be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Reports pending work if this binding or any of its four included bindings still has dirty
     * bits. It checks its own flags first and under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (urlLinkBinding.hasPendingBindings()) {
            return true;
        }
        if (mLocationsContent.hasPendingBindings()) {
            return true;
        }
        if (mainContent.hasPendingBindings()) {
            return true;
        }
        if (mEmptyErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with only the full-rebind bit. Every mask in executeBindings
            // includes 0x400, so all branches run on the next pass.
            mDirtyFlags = 0x400L;
        }
        // Each included binding is invalidated as well, otherwise it would keep its old state
        // until one of its own inputs changed.
        urlLinkBinding.invalidateAll();
        mLocationsContent.invalidateAll();
        mainContent.invalidateAll();
        mEmptyErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1, 2, 3 and 5 match the LiveData registrations made in executeBindings. Slots 0
        // and 4 carry included bindings. An id outside 0 to 5 returns false, which requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBase((ToolbarBaseBinding) object, fieldId);
            case 1 :
                return onChangeEmptyErrorViewModelErrorVisible((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelSingleLocationFoundData((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelViewStateData((LiveData) object, fieldId);
            case 4 :
                return onChangeMainContent4((LoadingLocationLayoutBinding) object, fieldId);
            case 5 :
                return onChangeViewModelLocationCountText((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarBase(ToolbarBaseBinding toolbarBase, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty. Any other field id returns
        // false, and no rebind is scheduled for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyErrorViewModelErrorVisible(LiveData EmptyErrorViewModelErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSingleLocationFoundData(LiveData ViewModelSingleLocationFoundData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelViewStateData(LiveData ViewModelViewStateData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMainContent4(LoadingLocationLayoutBinding MainContent4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLocationCountText(LiveData ViewModelLocationCountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Included bindings receive the same owner so that their own LiveData observations follow
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        urlLinkBinding.setLifecycleOwner(lifecycleOwner);
        mLocationsContent.setLifecycleOwner(lifecycleOwner);
        mainContent.setLifecycleOwner(lifecycleOwner);
        mEmptyErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 64 is the only accepted id; other ids return false.
        if (64 == variableId) {
            setViewModel((LocationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LocationsViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every mask in executeBindings, so a new view model makes every
            // LiveData get re-read and re-registered against that model.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        float frameLayoutContainerExpandedHeightErrorVisibleValue0zeroFilterContainerHeight = 0f;
        LocationsViewModel viewModel = mViewModel;
        // Nonzero when either the view model changed or a full rebind is pending; it decides
        // whether the title key and title are needed.
        long viewModelDirtyFlags = dirtyFlags & 0x600L;
        String locationsKey = (viewModelDirtyFlags != 0) ? LocationStrings.LOCATIONS.getKey() : null;
        boolean singleLocationFound = false;
        String locationsTitle;
        String locationCountText;
        Boolean emptyErrorViewModelErrorVisibleValue;
        Object viewModelViewStateDataValue;
        boolean showLocations;
        // 0x62e covers the view model, the full rebind and the LiveData bits 0x2, 0x4, 0x8 and
        // 0x20. The toolbar and loading slots (0x1 and 0x10) alone skip this whole block.
        if ((dirtyFlags & 0x62eL) != 0) {
            locationsTitle = (viewModelDirtyFlags != 0 && viewModel != null) ? viewModel.getString(locationsKey) : null;
            if ((dirtyFlags & 0x602L) != 0) {
                LiveData<Boolean> emptyErrorViewModelErrorVisible = (viewModel != null) ? viewModel.getErrorVisible() : null;
                // Re-registering slot 1 with the current LiveData, or null, moves the observer to
                // the new view model's LiveData when the model changes.
                updateLiveDataRegistration(1, emptyErrorViewModelErrorVisible);

                if (emptyErrorViewModelErrorVisible != null) {
                    emptyErrorViewModelErrorVisibleValue = emptyErrorViewModelErrorVisible.getValue();
                } else {
                    emptyErrorViewModelErrorVisibleValue = null;
                }

                // A missing LiveData or a null value unboxes to false.
                boolean errorVisibleBoolean = safeUnbox(emptyErrorViewModelErrorVisibleValue);
                if ((dirtyFlags & 0x602L) != 0) {
                    dirtyFlags |= errorVisibleBoolean
                            ? 0x1000L
                            : 0x800L;
                }

                // Example: when errors are visible the right container gets the
                // filter_container_height dimension; otherwise it gets the zero dimension. The
                // float is later truncated to an int by the cast before setHeight.
                frameLayoutContainerExpandedHeightErrorVisibleValue0zeroFilterContainerHeight = mRightContainer.getResources().getDimension(errorVisibleBoolean
                        ? R.dimen.filter_container_height
                        : R.dimen.zero);
            } else {
                frameLayoutContainerExpandedHeightErrorVisibleValue0zeroFilterContainerHeight = 0f;
                emptyErrorViewModelErrorVisibleValue = null;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData<Boolean> viewModelSingleLocationFoundData = (viewModel != null) ? viewModel.getSingleLocationFound() : null;
                updateLiveDataRegistration(2, viewModelSingleLocationFoundData);

                singleLocationFound = safeUnbox((viewModelSingleLocationFoundData != null) ? viewModelSingleLocationFoundData.getValue() : null);
                // showLocations is the inverse of singleLocationFound, so the coordinator and the
                // fragment container are shown in turn. A null value gives singleLocationFound
                // false and showLocations true.
                showLocations = safeUnbox(!singleLocationFound);
            } else {
                showLocations = false;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData<?> viewModelViewStateData = (viewModel != null) ? viewModel.getViewState() : null;
                updateLiveDataRegistration(3, viewModelViewStateData);

                if (viewModelViewStateData != null) {
                    viewModelViewStateDataValue = viewModelViewStateData.getValue();
                } else {
                    viewModelViewStateDataValue = null;
                }
            } else {
                viewModelViewStateDataValue = null;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                LiveData<String> viewModelLocationCountText = (viewModel != null) ? viewModel.getLocationCountText() : null;
                updateLiveDataRegistration(5, viewModelLocationCountText);

                if (viewModelLocationCountText != null) {
                    locationCountText = viewModelLocationCountText.getValue();
                } else {
                    locationCountText = null;
                }
            } else {
                locationCountText = null;
            }
        } else {
            showLocations = false;
            singleLocationFound = false;
            emptyErrorViewModelErrorVisibleValue = null;
            viewModelViewStateDataValue = null;
            locationsTitle = null;
            locationCountText = null;
        }
        // The view state goes to four consumers together, so they all reflect the same state after
        // one pass.
        if ((dirtyFlags & 0x608L) != 0) {
            // This is an unchecked cast. A value of viewStateData that is not a DialogResult throws
            // ClassCastException. A null value is passed on as null.
            DialogResult viewState = (DialogResult) viewModelViewStateDataValue;
            mainContent.setViewModel(viewState);
            mLocationsContent.setViewState(viewState);
            AppUtilsKt.setGroupVisibilityForState(mToolbar, viewState);
            mEmptyErrorLayout.setViewModel(viewState);
        }
        // Runs only when the single-location LiveData, the view model or a full rebind is dirty;
        // otherwise both visibilities stay as they were.
        if ((dirtyFlags & 0x604L) != 0) {
            AppUtilsKt.setVisibilityFlag(mCoordinator, showLocations);
            AppUtilsKt.setVisibilityFlag(fragmentContainer, singleLocationFound);
        }
        // The 0x80 bit is never set in this class, so in practice the location is cleared only on
        // a full rebind.
        if ((dirtyFlags & 0x480L) != 0) {
            mLocationsContent.setLocation(null);
        }
        // The same count text serves as the location content's query and as the subtitle on
        // urlLinkBinding.
        if ((dirtyFlags & 0x620L) != 0) {
            mLocationsContent.setQuery(locationCountText);
            urlLinkBinding.setSubtitle(locationCountText);
        }
        // Example: if only the error-visibility LiveData changed, dirtyFlags is 0x2. Then 0x2 &
        // 0x602 is nonzero, so the height and filter visibility update while the title branch
        // (0x600) is skipped.
        if ((dirtyFlags & 0x602L) != 0) {
            ViewUtilsKt.setHeight(mRightContainer, (int) frameLayoutContainerExpandedHeightErrorVisibleValue0zeroFilterContainerHeight);
            urlLinkBinding.setFilterVisible(emptyErrorViewModelErrorVisibleValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            mEmptyErrorLayout.setPageModel(viewModel);
            urlLinkBinding.setTitle(locationsTitle);
        }
        // Included bindings are executed last, after all their variables above have been set, so
        // each one binds its new inputs in this same pass.
        executeBindingsOn(urlLinkBinding);
        executeBindingsOn(mLocationsContent);
        executeBindingsOn(mainContent);
        executeBindingsOn(mEmptyErrorLayout);
    }
}
