/*
 * Binds the borrowing screen's views to a BorrowingViewModel and to two included layouts. Setting
 * the view model, calling invalidateAll or a change in the observed viewState LiveData each sets a
 * bit in dirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose masks match. The viewState value goes to both included bindings and
 * to the RecyclerView, and the included bindings rebind after this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.crrl.R;
import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingViewModel;
import com.google.android.material.appbar.AppBarLayout;

import app.support.DialogResult;
import app.util.AppUtilsKt;

public class BorrowingBinding extends BorrowingBaseBinding {
    /**
     * Eight view slots. Slot 3, the content container, holds the two included layouts, which take
     * slots 4 and 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 means the viewState LiveData changed, 0x2 and 0x4 mean an included binding
     * changed, 0x8 means the view model was set, and 0x10 means a full rebind. The field starts as
     * all ones, and the constructor's invalidateAll overwrites it with just 0x10.
     */
    public long dirtyFlags = -1L;
    public final CoordinatorLayout root;
    public final FrameLayout contentContainer;

    static {
        sIncludes.setIncludes(3, new String[]{"loading_borrowing", "shared_empty_error_layout"}, new int[]{4, 5},
                new int[]{R.layout.loading_borrowing, R.layout.shared_empty_error_layout});
        // Views that are reached only by id, with no binding expression, get the remaining slots 6
        // and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.contentContainer, 7);
    }

    public BorrowingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BorrowingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (AppBarLayout) bindings[6], (FrameLayout) bindings[7],
                (ActionBarBinding) bindings[5], (TitleBinding) bindings[4], (RecyclerView) bindings[2],
                (Toolbar) bindings[1]);
        // Both included bindings are registered as contained by this one before the first
        // invalidateAll, which also invalidates them.
        setContainedBinding(errorLayout);
        setContainedBinding(loadingBinding);
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        this.contentContainer = (FrameLayout) bindings[3];
        this.contentContainer.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because every mask tested in executeBindings
                // includes 0x10, so a full rebind makes the other bits redundant.
                dirtyFlags = 0x10L;
        }
        // Included layouts are invalidated too, so a full rebind reaches them.
        loadingBinding.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here too.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the viewState LiveData registered in executeBindings, and slots 1 and 2 are
        // the included bindings. Only fieldId 0, a change to the whole observed object, marks
        // anything dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((LiveData<Object>) object, fieldId);
            case 1 :
                return onChangeLoadingBinding((TitleBinding) object, fieldId);
            case 2 :
                return onChangeErrorLayout((ActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(LiveData<Object> ViewModelViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingBinding(TitleBinding LoadingBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorLayout(ActionBarBinding ErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock. A change that arrives during this pass sets
        // its bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        Object viewModelViewStateGetValue = null;
        BorrowingViewModel viewModel = mViewModel;
        LiveData<?> viewModelViewState = null;

        // 0x19 covers a viewState change, a new view model and a full rebind. Example: only
        // viewState emits, so the flags are 0x1; 0x1 & 0x19 is nonzero but 0x1 & 0x18 is zero, so
        // the included layouts and the RecyclerView get the new state while the toolbar title is
        // left alone.
        if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.viewState
                viewModelViewState = viewModel != null ? viewModel.getViewState() : null;
                // Observes the current view model's LiveData under slot 0, replacing whatever was
                // observed in that slot before.
                updateLiveDataRegistration(0, viewModelViewState);

                // read viewModel.viewState.getValue()
                viewModelViewStateGetValue = viewModelViewState != null ? viewModelViewState.getValue() : null;
            // The title is read once per new view model or full rebind and is not observed, so
            // later title changes show only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.title.getValue()
                viewModelTitleGetValue = (String) viewModel.getTitle();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.errorLayout.setPageModel(viewModel);
            // With no view model, the title is set to null.
            this.toolbar.setTitle(viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null view model or an empty LiveData gives a null state, which is passed on
            // unchanged to all three consumers.
            DialogResult viewState = (DialogResult) viewModelViewStateGetValue;
            this.errorLayout.setViewModel(viewState);
            this.loadingBinding.setViewModel(viewState);
            AppUtilsKt.setRecyclerVisibility(this.recyclerView, viewState);
        }
        // Toolbar setup that needs no data runs only on a full rebind, which the constructor
        // triggers once.
        if ((dirtyFlags & 0x10L) != 0) {
            AppUtilsKt.setAccessibilityHeadingIfTrue(this.toolbar, true);
            AppUtilsKt.setupToolbarNavigation(this.toolbar, null, null, true, null);
        }
        // Included bindings rebind only after they have received the new state above.
        executeBindingsOn(loadingBinding);
        executeBindingsOn(this.errorLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is accepted. Any other id returns false, so the caller
        // knows nothing was set.
        if (64 == variableId) {
            setViewModel((BorrowingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BorrowingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                // The bit is ORed in so that changes already pending are kept.
                this.dirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding under the same id that setVariable accepts.
        notifyPropertyChanged(64);
        requestRebind();
    }
}
