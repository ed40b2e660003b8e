/*
 * Binds a confirmation screen to an AbstractFilterStrings object held in mFilters. That object
 * feeds the toolbar, the subtitle, a contained button binding and a contained progress binding.
 * Calling setFilters, a change in one of its four observed LiveData values, or a full invalidate
 * each sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits and re-reads and re-applies only the view groups whose bits are set, before it runs
 * the two contained bindings. Clicks from the toolbar navigation, the clear menu item and the
 * button reach _internalCallbackOnClick by callback id and are passed on to filters.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.AppUtilsKt;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import com.selsanex.crrl.R;

/**
 * Each of the three ClickActionListenerImpl callbacks is given this binding as its
 * ActionClickListener, along with an id that _internalCallbackOnClick switches on.
 */
public class ConfirmScreenBinding extends FilterFragmentBinding implements app.callback.ClickActionListenerImpl.ActionClickListener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots, matching the 8 passed to mapBindings. Slot 0, the root,
        // includes the button container layout bound into slot 5, and slot 3 includes the progress
        // overlay bound into slot 4. The app bar and recycler view are found by id into slots 6
        // and 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"custom_screen_confirm_button_container"}, new int[] {5}, new int[] {R.layout.custom_screen_confirm_button_container});
        sIncludes.setIncludes(3, new String[] {"loading_progress_overlay"}, new int[] {4}, new int[] {R.layout.loading_progress_overlay});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    /**
     * Every bit is set here until the constructor's invalidateAll replaces the value with 0x80
     * alone. Bit meanings are in the flag mapping at the end of the class, and every read or write
     * of this field holds this object's lock.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;

    public ConfirmScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ConfirmScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable local fields, matching the local field ids 0 to 5
        // handled in onFieldChange. The casts fix which slot feeds which view, so any slot change
        // in the static tables must be made here too.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (app.databinding.ButtonBindingBase) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (app.databinding.ProgressBindingBase) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the included button and progress bindings as contained in this one; the
        // overrides below also invalidate, check, execute and pass the lifecycle owner to both.
        setContainedBinding(this.button);
        // Clears the tags on the bound views once mapBindings has used them to fill the slots.
        this.progressContainer.setTag(null);
        setContainedBinding(this.progress);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.callback.ClickActionListenerImpl(this, 2);
        mCallback3 = new app.callback.ClickActionListenerImpl(this, 3);
        mCallback1 = new app.callback.ClickActionListenerImpl(this, 1);
        // Construction ends with a full invalidate, so the first pass applies every view and
        // attaches the listeners.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidate bit, and every mask tested in executeBindings
                // contains it, so the next pass re-reads all filter values and reattaches the
                // listeners.
                mDirtyFlags = 0x80L;
        }
        // The contained bindings are invalidated too, so they also do a complete pass when
        // executeBindingsOn runs them.
        progress.invalidateAll();
        button.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; otherwise the pending state of either contained
            // binding decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        if (button.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 64 is accepted, and it is routed to setFilters; any other id returns
        // false so the caller knows it was not set here.
        if (64 == variableId) {
            setFilters((app.events.filter.AbstractFilterStrings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFilters(app.events.filter.AbstractFilterStrings Filters) {
        this.mFilters = Filters;
        synchronized(this) {
            // Bit 0x40 marks the filters object itself as replaced. Every read mask in
            // executeBindings includes it, so a new filters object, or null, re-reads all values
            // and re-registers each LiveData observer.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered in. Slots 1 to 4 are registered by
        // updateLiveDataRegistration in executeBindings, and 0 and 5 are the contained button and
        // progress bindings. Each handler sets one dirty bit and returns true only for fieldId 0;
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeButton((app.databinding.ButtonBindingBase) object, fieldId);
            case 1 :
                return onChangeFiltersIsFilterActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFiltersTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFiltersIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeFiltersIsSearchEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeProgress((app.databinding.ProgressBindingBase) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is outside the 0xde mask and is tested by no view group, so a button change only
     * shows up through executeBindingsOn at the end of a pass.
     */
    private boolean onChangeButton(app.databinding.ButtonBindingBase Button, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFiltersIsFilterActive(androidx.lifecycle.LiveData<java.lang.Boolean> FiltersIsFilterActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFiltersTitle(androidx.lifecycle.LiveData<java.lang.String> FiltersTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFiltersIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> FiltersIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFiltersIsSearchEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> FiltersIsSearchEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(app.databinding.ProgressBindingBase Progress, int fieldId) {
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
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean filtersIsFilterActiveGetValue = false;
        java.lang.String filtersTitleGetValue = null;
        boolean filtersIsLoadingGetValue = false;
        java.lang.String filtersGetSubtitle = null;
        java.lang.Integer filtersGetBrandColor = null;
        java.lang.String filtersClearAllAccessibilityLabel = null;
        java.lang.String filtersClearAll = null;
        java.lang.Boolean filtersIsSearchEnabledGetValueBoxedBoolean = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> filtersIsFilterActive = null;
        androidx.lifecycle.LiveData<java.lang.String> filtersTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> filtersIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> filtersIsSearchEnabled = null;
        app.events.filter.AbstractFilterStrings filters = mFilters;

        // 0xde is the union of the read masks below: 0x80, 0x40 and the four LiveData bits. It
        // leaves out the contained-binding bits 0x1 and 0x20. For example, a change to
        // filters.title sets 0x4; 0x4 & 0xde is nonzero, and of the inner masks only 0xc4 matches,
        // so only the title is re-read.
        if ((dirtyFlags & 0xdeL) != 0) {


                // 0xc2 matches a full invalidate, a new filters object or a change in
                // isFilterActive.
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (filters != null) {
                            // read filters.clearAllAccessibilityLabel
                            filtersClearAllAccessibilityLabel = filters.getClearAllAccessibilityLabel();
                            // read filters.isFilterActive
                            filtersIsFilterActive = filters.isFilterActive();
                            // read filters.clearAll
                            filtersClearAll = filters.getClearAllLabel();
                        }
                        // Ties slot 1 to the current isFilterActive LiveData, which is null when
                        // filters is null, so later value changes come back as local field 1 and
                        // set 0x2.
                        updateLiveDataRegistration(1, filtersIsFilterActive);

                        // read filters.isFilterActive.getValue()
                        filtersIsFilterActiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(filtersIsFilterActive != null ? filtersIsFilterActive.getValue() : null);
                }
                // Subtitle and brand color are plain values with no observer, so they refresh only
                // on a full invalidate or when filters is replaced.
                if ((dirtyFlags & 0xc0L) != 0) {

                        if (filters != null) {
                            // read filters.subtitle
                            filtersGetSubtitle = filters.getSubtitle();
                            // read filters.brandColor
                            filtersGetBrandColor = filters.getBrandColor();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (filters != null) {
                            // read filters.title
                            filtersTitle = filters.getTitle();
                        }
                        // Slot 2 follows the title LiveData; its value becomes the button text.
                        updateLiveDataRegistration(2, filtersTitle);


                        if (filtersTitle != null) {
                            // read filters.title.getValue()
                            filtersTitleGetValue = filtersTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (filters != null) {
                            // read filters.isLoading
                            filtersIsLoading = filters.isLoading();
                        }
                        updateLiveDataRegistration(3, filtersIsLoading);

                        // read filters.isLoading.getValue()
                        filtersIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(filtersIsLoading != null ? filtersIsLoading.getValue() : null);
                }
                // The boxed value is kept, so a null isSearchEnabled value reaches
                // button.setEnabled as null.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (filters != null) {
                            // read filters.isSearchEnabled
                            filtersIsSearchEnabled = filters.isSearchEnabled();
                        }
                        updateLiveDataRegistration(4, filtersIsSearchEnabled);


                        if (filtersIsSearchEnabled != null) {
                            // read filters.isSearchEnabled.getValue()
                            filtersIsSearchEnabledGetValueBoxedBoolean = filtersIsSearchEnabled.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.button.setText(filtersTitleGetValue);
        }
        // Listeners and the start color are set only on a full-invalidate pass. The clear item
        // gets its listener only if the toolbar menu already holds action_clear at that moment,
        // and only a later full invalidate tries again.
        if ((dirtyFlags & 0x80L) != 0) {
            this.button.setStartColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.colorGenericSilver));
            this.button.setClickListener(mCallback3);
            this.toolbar.setNavigationOnClickListener(mCallback1);
            MenuItem clearClickItem = this.toolbar.getMenu().findItem(R.id.action_clear);
            if (clearClickItem != null) {
                clearClickItem.setOnMenuItemClickListener(new app.events.filter.MenuItemClickForwarder(mCallback2));
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.button.setEndColor(filtersGetBrandColor);
            // Navigation is set up with the close icon and the current filters whenever filters is
            // replaced, including with null.
            AppUtilsKt.setupToolbarNavigation(this.toolbar, dismissal.NavigationIcon.CLOSE, filters, null, null);
            TextViewBindingAdapter.setText(this.subtitleView, filtersGetSubtitle);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.button.setEnabled(filtersIsSearchEnabledGetValueBoxedBoolean);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Shows or hides the progress include's root from filters.isLoading, which counts as
            // false when missing.
            AppUtilsKt.setVisibilityFlag(this.progress.getRoot(), filtersIsLoadingGetValue);
        }
        // This runs together with the isFilterActive read, so the clear item's title,
        // accessibility text and enabled state track that LiveData.
        if ((dirtyFlags & 0xc2L) != 0) {
            // update the clear menu item and pad its action view
            MenuItem clearItem = this.toolbar.getMenu().findItem(R.id.action_clear);
            if (clearItem != null) {
                clearItem.setTitle(filtersClearAll);
                AppUtilsKt.setMenuDescription(clearItem, filtersClearAllAccessibilityLabel);
                clearItem.setEnabled(filtersIsFilterActiveGetValue);
            }
            // When the action view exists, its right padding becomes the screen margin, its left,
            // top and bottom padding stay as they are, and its background is made transparent.
            View clearView = this.toolbar.findViewById(R.id.action_clear);
            if (clearView != null) {
                int endPadding = clearView.getResources().getDimensionPixelOffset(R.dimen.screen_horizontal_margin);
                clearView.setPadding(clearView.getPaddingLeft(), clearView.getPaddingTop(), endPadding,
                        clearView.getPaddingBottom());
                Context context = clearView.getContext();
                clearView.setBackgroundColor(context.getColor(android.R.color.transparent));
            }
        }
        // The contained bindings run after this binding's own views on every pass, whether or not
        // their bits are set.
        executeBindingsOn(progress);
        executeBindingsOn(button);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // filters
        app.events.filter.AbstractFilterStrings filters = mFilters;
        // filters != null
        boolean filtersJavaLangObjectNull = false;



        // With no filters set, every click is ignored.
        filtersJavaLangObjectNull = ((filters) != (null));
        if (filtersJavaLangObjectNull) {


            // The ids match those given to the callbacks in the constructor: 1 is close, 2 is
            // clear and 3 is apply; any other id does nothing.
            switch(sourceId) {
                case 2: {
                    filters.onClearClicked();
                    break;
                }
                case 3: {
                    filters.onApplyClicked();
                    break;
                }
                case 1: {
                    filters.onCloseClicked();
                    break;
                }
            }
        }
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so LiveData observed inside the contained bindings follows the
        // same lifecycle.
        progress.setLifecycleOwner(lifecycleOwner);
        button.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): button
        flag 1 (0x2L): filters.isFilterActive
        flag 2 (0x4L): filters.title
        flag 3 (0x8L): filters.isLoading
        flag 4 (0x10L): filters.isSearchEnabled
        flag 5 (0x20L): progress
        flag 6 (0x40L): filters
        flag 7 (0x80L): null
    flag mapping end*/
}
