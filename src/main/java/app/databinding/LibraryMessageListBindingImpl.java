/*
 * Binds a LibraryMessageListViewModel to a message list screen: a toolbar, a recycler view, an
 * included loading layout and an included empty/error layout. The view model's data LiveData is
 * observed as field 0 and the two included bindings as fields 1 and 2; their changes set bits 1, 2
 * and 4. setViewModel sets bit 16 and invalidateAll sets bit 32. On each pass the current
 * DialogResult is handed to the error layout, the recycler visibility helper and the loading
 * layout, and then both child bindings run.
 */
package app.databinding;

import app.util.AppUtilsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.MessageStrings;
import dismissal.NavigationIcon;
import app.settings2.StringSource;
import app.support.DialogResult;

import com.selsanex.crrl.R;
import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class LibraryMessageListBindingImpl extends LibraryMessageListBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // Root layout 0 includes the loading layout at slot 3 and the empty/error layout at slot
        // 4.
        INCLUDES.setIncludes(0, new String[]{"loading_library_message_layout", "shared_empty_error_layout"}, new int[]{3, 4}, new int[]{R.layout.loading_library_message_layout, R.layout.shared_empty_error_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 5);
    }

    public LibraryMessageListBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, INCLUDES, sViewsWithIds));
    }

    private LibraryMessageListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Slots: 0 message container root, 1 toolbar, 2 recycler view, 3 loading binding, 4 error
        // binding, 5 app bar. The 3 counts the observed fields: the data LiveData and the two
        // included bindings.
        super(dataBindingComponent, view, 3, (AppBarLayout) mapBindings[5], (ActionBarBinding) mapBindings[4], (RecyclerView) mapBindings[2], (Toolbar) mapBindings[1], (LoadingLibraryMessageLayoutBinding) mapBindings[3], (LinearLayout) mapBindings[0]);
        this.mDirtyFlags = -1;
        setContainedBinding(this.errorLayout);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        setContainedBinding(this.includedLayout);
        this.messageContainer.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding reports pending work if either included layout has unexecuted changes.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        if (this.errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        // Both children are invalidated too, so a full rebind refreshes the whole screen.
        this.includedLayout.invalidateAll();
        this.errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // The ids follow the order of registration: 0 is the data LiveData, 1 the loading layout
        // and 2 the error layout. Any other id is ignored.
        if (i == 0) {
            return onChangeViewModelData((LiveData) obj, i2);
        }
        if (i == 1) {
            return onChangeIncludedLayout((LoadingLibraryMessageLayoutBinding) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangeErrorLayout((ActionBarBinding) obj, i2);
    }

    private boolean onChangeViewModelData(LiveData<DialogResult> liveData, int i) {
        // Only property id 0, a replacement of the whole value, counts as a data change.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeIncludedLayout(LoadingLibraryMessageLayoutBinding loadingLibraryMessageLayoutBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeErrorLayout(ActionBarBinding actionBarBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            setViewModel((LibraryMessageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LibraryMessageListViewModel libraryMessageListViewModel) {
        this.viewModel = libraryMessageListViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        LiveData<? extends DialogResult> liveData;
        StringSource stringSource;
        DialogResult dialogResult;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LibraryMessageListViewModel libraryMessageListViewModel = this.viewModel;
        // 48: view model changed or full rebind; 49: additionally the data LiveData changed
        String title = (j & 48) != 0 ? MessageStrings.LIBRARY_MESSAGE_TITLE.getKey() : null;
        // j2 is nonzero when the data, the view model or everything needs rebinding.
        long j2 = j & 49;
        if (j2 != 0) {
            if (libraryMessageListViewModel != null) {
                liveData = libraryMessageListViewModel.data;
            } else {
                liveData = null;
            }
            // Moves the slot 0 observer to the current view model's LiveData, or removes it when
            // the view model is null. Later values then reach onFieldChange.
            updateLiveDataRegistration(0, liveData);
            dialogResult = liveData != null ? liveData.getValue() : null;
            // The string source is consulted only when the view model changed. A data-only pass (j
            // equal to 1) leaves str null, but the toolbar title is not written then, since that
            // branch also needs mask 48.
            if ((j & 48) != 0) {
                if (libraryMessageListViewModel != null) {
                    stringSource = libraryMessageListViewModel.stringSource;
                } else {
                    stringSource = null;
                }
                if (stringSource != null) {
                    // The title key is resolved through the view model's string source. With no
                    // source the toolbar title becomes null.
                    str = stringSource.getString(title);
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
        } else {
            str = null;
            dialogResult = null;
        }
        if ((j & 48) != 0) {
            // The error layout receives the view model itself as its page model, besides the
            // DialogResult passed below.
            this.errorLayout.setPageModel(libraryMessageListViewModel);
            this.toolbar.setTitle(str);
            AppUtilsKt.setupToolbarNavigation(this.toolbar, NavigationIcon.BACK, libraryMessageListViewModel, null, null);
        }
        if (j2 != 0) {
            // The same DialogResult drives the error layout, the recycler visibility and the
            // loading state, so the three stay in step; a null result is passed to all three.
            this.errorLayout.setViewModel(dialogResult);
            AppUtilsKt.setRecyclerVisibility(this.recyclerView, dialogResult);
            this.includedLayout.setLoadingState(dialogResult);
        }
        if ((j & 32) != 0) {
            AppUtilsKt.setAccessibilityHeadingIfTrue(this.toolbar, Boolean.TRUE);
        }
        // The children run after their inputs were set above, so they bind the values from this
        // pass.
        executeBindingsOn(this.includedLayout);
        executeBindingsOn(this.errorLayout);
    }
}
