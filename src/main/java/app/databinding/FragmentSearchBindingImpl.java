/*
 * Binds a search screen to a SearchViewModel held in mViewModel. It drives four contained bindings
 * (the search content, the search bar, the loading layout and the slot-6 ActionBarBinding), plus
 * the toolbar and its title text. Calling setViewModel, a change in one of three observed LiveData
 * values (view state, query or dismiss action), or a full invalidate each sets a bit in
 * mDirtyFlags. executeBindings takes and clears those bits, re-reads only the matching values,
 * pushes them into views and contained bindings, then runs every contained binding. Invalidation,
 * pending checks and the lifecycle owner are all passed down to the four contained bindings.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.AppUtilsKt;
import android.view.View;

import com.selsanex.crrl.R;

public class FragmentSearchBindingImpl extends SearchBindingBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    // The loading include (slot 5) under the name this class binds it by; the same object as shimmer.
    public final app.databinding.ShimmerBaseBinding loadingLayout;
    static {
        // Slot 0, the root, includes the content, loading and empty or error layouts into slots 4,
        // 5 and 6. Slot 1, the toolbar, includes the search bar into slot 3, and the app bar is
        // found by id into slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"search_main_content_layout", "custom_search_loading_layout", "shared_empty_error_layout"}, new int[] {4, 5, 6}, new int[] {R.layout.search_main_content_layout, R.layout.custom_search_loading_layout, R.layout.shared_empty_error_layout});
        sIncludes.setIncludes(1, new String[] {"custom_search_bar_layout"}, new int[] {3}, new int[] {R.layout.custom_search_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 7);
    }
    /**
     * Every bit is set here until the constructor's invalidateAll sets 0x80 alone; bit meanings
     * are in the flag mapping at the end of the class.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Bound from slot 6, the include listed as shared_empty_error_layout, and typed as
     * ActionBarBinding. It receives both the view model and the current view state.
     */
    public final ActionBarBinding mboundView6;

    public FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable local fields, ids 0 to 5 in onFieldChange. The binding
        // in slot 5 is the one later exposed as loadingLayout.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (app.databinding.SearchFragmentBinding) bindings[4]
            , (app.databinding.SearchBarBinding) bindings[3]
            , (app.databinding.ShimmerBaseBinding) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Assigned first so that the setContainedBinding call below gets the loading include
        // rather than a still-null field.
        this.loadingLayout = this.shimmer;
        setContainedBinding(this.searchFragment);
        setContainedBinding(this.searchBar);
        setContainedBinding(this.loadingLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Not passed to the superclass, so it is kept and registered as a contained binding here.
        this.mboundView6 = (ActionBarBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.toolbar.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Construction ends with a full invalidate, so the first pass applies every view.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask tested by executeBindings, so the next pass re-reads every
                // view-model value and also applies the title's focusable state.
                mDirtyFlags = 0x80L;
        }
        searchBar.invalidateAll();
        searchFragment.invalidateAll();
        loadingLayout.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; otherwise any of the four contained bindings
            // can report one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        if (searchFragment.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 64 goes to setViewModel; any other id returns false.
        if (64 == variableId) {
            setViewModel((com.selsanex.ui.fragments.mainfragments.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.selsanex.ui.fragments.mainfragments.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 marks the view model as replaced. All read masks include it, so every value is
            // re-read and every LiveData observer is re-registered against the new object.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 3 are the LiveData registered in executeBindings, and 2, 4 and 5 are the
        // contained loading, content and search-bar bindings. Each handler sets its bit only for
        // fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelQuery((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoadingLayout((app.databinding.ShimmerBaseBinding) object, fieldId);
            case 3 :
                return onChangeViewModelFragmentDismissAction((androidx.lifecycle.LiveData<dismissal.NavigationIcon>) object, fieldId);
            case 4 :
                return onChangeSearchFragment((app.databinding.SearchFragmentBinding) object, fieldId);
            case 5 :
                return onChangeSearchBar((app.databinding.SearchBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<java.lang.Object> ViewModelViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuery(androidx.lifecycle.LiveData<java.lang.String> ViewModelQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingLayout(app.databinding.ShimmerBaseBinding LoadingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFragmentDismissAction(androidx.lifecycle.LiveData<dismissal.NavigationIcon> ViewModelFragmentDismissAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchFragment(app.databinding.SearchFragmentBinding SearchFragment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchBar(app.databinding.SearchBarBinding SearchBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQueryGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelQuery = null;
        androidx.lifecycle.LiveData<dismissal.NavigationIcon> viewModelFragmentDismissAction = null;
        dismissal.NavigationIcon viewModelFragmentDismissActionGetValue = null;
        androidx.lifecycle.LiveData<?> viewModelViewState = null;
        java.lang.Object viewModelViewStateGetValue = null;
        java.lang.String viewModelCloseBarcodeTitle = null;
        com.selsanex.ui.fragments.mainfragments.search.SearchViewModel viewModel = mViewModel;

        // 0xcb covers the full-invalidate bit, the view-model bit and the three LiveData bits, but
        // not the contained-binding bits 0x4, 0x10 and 0x20. For example, a new query value sets
        // 0x2; among the inner masks only 0xc2 matches, so only the query is re-read and sent to
        // the search bar and the title.
        if ((dirtyFlags & 0xcbL) != 0) {


                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.viewState
                            viewModelViewState = viewModel.getViewState();
                        }
                        // Slot 0 now observes the current viewState LiveData, which is null
                        // without a view model, so later changes come back as local field 0.
                        updateLiveDataRegistration(0, viewModelViewState);


                        if (viewModelViewState != null) {
                            // read viewModel.viewState.getValue()
                            viewModelViewStateGetValue = viewModelViewState.getValue();
                        }
                }

                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.query
                            viewModelQuery = viewModel.getQueryInput();
                        }
                        // Slot 1 observes the query LiveData, so each typed or set query value
                        // triggers a pass that only touches the search text and the title.
                        updateLiveDataRegistration(1, viewModelQuery);


                        if (viewModelQuery != null) {
                            // read viewModel.query.getValue()
                            viewModelQueryGetValue = viewModelQuery.getValue();
                        }
                }
                // The barcode scan title has no observer and refreshes only when the view model is
                // replaced or everything is invalidated.
                if ((dirtyFlags & 0xc0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.closeBarcodeTitle
                            viewModelCloseBarcodeTitle = viewModel.getBarcodeScanTitle();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fragmentDismissAction
                            viewModelFragmentDismissAction = viewModel.getDismissAction();
                        }
                        // A change in the dismiss action sets 0x8 and reruns only the toolbar
                        // navigation setup.
                        updateLiveDataRegistration(3, viewModelFragmentDismissAction);


                        if (viewModelFragmentDismissAction != null) {
                            // read viewModel.fragmentDismissAction.getValue()
                            viewModelFragmentDismissActionGetValue = viewModelFragmentDismissAction.getValue();
                        }
                }
        }
        // The view model object itself is handed to the content and slot-6 bindings without
        // reading any LiveData, so this runs only on replacement or a full invalidate.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.searchFragment.setViewModel(viewModel);
            this.searchBar.setCloseDescription(viewModelCloseBarcodeTitle);
            this.mboundView6.setPageModel(viewModel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.searchBar.setSearchText(viewModelQueryGetValue);
            // The same query value fills both the search bar and the toolbar title.
            TextViewBindingAdapter.setText(this.titleView, viewModelQueryGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The viewState LiveData must hold an app.support.DialogResult or null, or this cast throws
            // ClassCastException. A null value is passed to both layouts as is.
            app.support.DialogResult viewState = (app.support.DialogResult) viewModelViewStateGetValue;
            this.loadingLayout.setData(viewState);
            this.mboundView6.setViewModel(viewState);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The navigation icon comes from the dismiss action's current value, which is null
            // when that LiveData or the view model is missing.
            AppUtilsKt.setupToolbarNavigation(this.toolbar, viewModelFragmentDismissActionGetValue, viewModel, null, java.lang.Boolean.FALSE);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The focusable state is applied only on a full-invalidate pass.
            AppUtilsKt.setFocusableState(this.titleView, java.lang.Boolean.TRUE, null);
        }
        // The contained bindings run on every pass, after this binding's own updates.
        executeBindingsOn(searchBar);
        executeBindingsOn(searchFragment);
        executeBindingsOn(loadingLayout);
        executeBindingsOn(mboundView6);
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so LiveData observed inside each contained binding follows the
        // same lifecycle.
        searchBar.setLifecycleOwner(lifecycleOwner);
        searchFragment.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewModel.query
        flag 2 (0x4L): loadingLayout
        flag 3 (0x8L): viewModel.fragmentDismissAction
        flag 4 (0x10L): searchFragment
        flag 5 (0x20L): searchBar
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
