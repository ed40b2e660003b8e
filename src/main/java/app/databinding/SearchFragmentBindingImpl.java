/*
 * Binds a SearchViewModel into a search screen whose root is a NestedScrollView wrapping a
 * LinearLayout, with an empty-state TextView and an included pagination-controls layout. Four
 * LiveData values are observed as local fields 0 to 3: view state, pagination text, page-count
 * description and pagination state. Each owns one dirty bit from 0x1 to 0x8; setViewModel sets
 * 0x10 and invalidateAll sets 0x20. executeBindings re-reads and re-registers only the LiveData
 * whose own bit, the view-model bit or the full bit is set. It then pushes each value to its views
 * and finally runs the included binding's pass, while onFieldChange routes each observer callback
 * to the matching bit.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.AppUtilsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.support.DialogResult;
import app.search.PaginationControls;
import com.selsanex.crrl.R;
import com.selsanex.ui.fragments.mainfragments.search.SearchViewModel;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

public class SearchFragmentBindingImpl extends SearchFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Seven slots. The pagination layout included inside slot 1 (the LinearLayout) is stored
        // at slot 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(
                1,
                new String[] {"search_pagination_controls"},
                new int[] {3},
                new int[] {R.layout.search_pagination_controls});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 4, 5 and 6 are found by id and are only passed to the superclass.
        VIEWS_WITH_IDS.put(R.id.searchResultBar, 4);
        VIEWS_WITH_IDS.put(R.id.filterButton, 5);
        VIEWS_WITH_IDS.put(R.id.searchRecyclerView, 6);
    }
    // views
    @NonNull
    public final LinearLayout mRoot;
    @NonNull
    public final SearchPaginationBaseBinding paginationControls;

    // state
    public long mDirtyFlags = -1L;
    public SearchFragmentBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    // bindings are mapped once and shared between the base and this constructor
    private SearchFragmentBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Four observed fields, matching the LiveData ids 0 to 3 used with
        // updateLiveDataRegistration.
        super(dataBindingComponent, root, 4
                , (MaterialButton) bindings[5]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[6]
                , (FlexboxLayout) bindings[4]
                , (NestedScrollView) bindings[0]
        );
        // Slot 0 is the root view and goes to the superclass as scrollView. mRoot here is the
        // LinearLayout at slot 1, which is also the view whose group visibility is set.
        this.mRoot = (LinearLayout) bindings[1];
        this.mRoot.setTag(null);
        this.paginationControls = (SearchPaginationBaseBinding) bindings[3];
        // Containing the pagination binding routes its rebind requests through this binding, whose
        // pass ends by executing it.
        setContainedBinding(this.paginationControls);
        this.emptyText.setTag(null);
        this.scrollView.setTag(null);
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
        if (paginationControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone matches every mask in executeBindings; for example, 0x20 & 0x31 =
                // 0x20. So all four LiveData are re-registered and every view is rewritten.
                mDirtyFlags = 0x20L;
        }
        paginationControls.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked casts rely on each local id being registered with the matching
                // LiveData in executeBindings. Id 0 is the view state, typed Object here.
                return onChangeViewModelViewState((LiveData<Object>) object, fieldId);
            case 1 :
                return onChangeViewModelPaginationText((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPageCountDescription((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPaginationState((LiveData<PaginationControls>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(LiveData<Object> ViewModelViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaginationText(LiveData<String> ViewModelPaginationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageCountDescription(LiveData<String> ViewModelPageCountDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaginationState(LiveData<PaginationControls> ViewModelPaginationState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        paginationControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a LiveData change during this pass
            // sets its bit for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelViewStateGetValue = null;
        java.lang.String viewModelPaginationTextGetValue = null;
        java.lang.String viewModelPageCountDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPageCountDescription = null;
        SearchViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPaginationText = null;
        PaginationControls viewModelPaginationStateGetValue = null;
        androidx.lifecycle.LiveData<PaginationControls> viewModelPaginationState = null;
        androidx.lifecycle.LiveData<?> viewModelViewState = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 covers a full pass, a new view model or a view-state change. A change to
            // paginationText alone (0x2) skips this block and leaves viewModelViewStateGetValue
            // null, but it also skips the block that uses it.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewState
                        viewModelViewState = viewModel.getViewState();
                    }

                    // The view-state observer is refreshed only inside this block, so it stays
                    // attached to its current LiveData through passes that skip the block.
                    updateLiveDataRegistration(0, viewModelViewState);


                    if (viewModelViewState != null) {
                        // read viewModel.viewState.getValue()
                        viewModelViewStateGetValue = viewModelViewState.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paginationText
                        viewModelPaginationText = viewModel.getPaginationText();
                    }

                    updateLiveDataRegistration(1, viewModelPaginationText);


                    if (viewModelPaginationText != null) {
                        // read viewModel.paginationText.getValue()
                        viewModelPaginationTextGetValue = viewModelPaginationText.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageCountDescription
                        viewModelPageCountDescription = viewModel.getPageCountDescription();
                    }

                    updateLiveDataRegistration(2, viewModelPageCountDescription);


                    if (viewModelPageCountDescription != null) {
                        // read viewModel.pageCountDescription.getValue()
                        viewModelPageCountDescriptionGetValue = viewModelPageCountDescription.getValue();
                    }
            }
            // paginationState is read for bit 0x8, 0x10 or 0x20 and is later passed to the
            // included binding's setFilter.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paginationState
                        viewModelPaginationState = viewModel.getPaginationState();
                    }

                    updateLiveDataRegistration(3, viewModelPaginationState);


                    if (viewModelPaginationState != null) {
                        // read viewModel.paginationState.getValue()
                        viewModelPaginationStateGetValue = viewModelPaginationState.getValue();
                    }
            }
        }
        // The same cast state drives both the LinearLayout's group visibility and the scroll
        // view's focusable state. A null value is passed on as null to both.
        if ((dirtyFlags & 0x31L) != 0) {
            LinearLayout layout = this.mRoot;
            // The value is cast to DialogResult; any other type would throw here.
            DialogResult viewState = (DialogResult) viewModelViewStateGetValue;
            AppUtilsKt.setGroupVisibility(layout, viewState);
            AppUtilsKt.setFocusableState(this.scrollView, null, viewState);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The included binding receives the current pagination state here. Its pending work is
            // then run by executeBindingsOn at the end of this pass.
            this.paginationControls.setFilter(viewModelPaginationStateGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if(getBuildSdkInt() >= 4) {
                // The content description and the text of emptyText come from two separate
                // LiveData, so each is updated under its own bit (0x4 and 0x2).
                this.emptyText.setContentDescription(viewModelPageCountDescriptionGetValue);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, viewModelPaginationTextGetValue);
        }
        // Runs the included binding's pending work after its setFilter call, keeping both in one
        // pass.
        executeBindingsOn(paginationControls);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            // The same id 64 is announced by setViewModel through notifyPropertyChanged. Other ids
            // return false.
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                // 0x10 reaches all four read blocks through the 0x31, 0x32, 0x34 and 0x38 masks,
                // so a new view model re-registers every observer.
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewModel.paginationText
        flag 2 (0x4L): viewModel.pageCountDescription
        flag 3 (0x8L): viewModel.paginationState
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
