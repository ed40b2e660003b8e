/*
 * Binds one search result card: a clickable FrameLayoutButton, a RecyclerView of availability
 * formats and an included result header, fed by SearchBibData, a SearchResultsListener and a
 * SearchViewModel. Each setter sets its own dirty bit and schedules a rebind. executeBindings
 * takes and clears the bits and rebuilds the formats adapter when the bib data or the handler
 * changed. It then forwards the bib data and view model into the header and runs the header's
 * pending work last. A click on the button comes back into this object, which reads the bib data
 * and handler current at that moment.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickActionListenerImpl;
import app.search.SearchResultsListener;
import app.search.results.BibAvailabilityAdapter;
import app.search.results.BibAvailabilityViewHolder;
import com.selsanex.core.datamodels.BibAvailabilityFormat;
import com.selsanex.core.datamodels.SearchBibData;
import com.selsanex.crrl.R;
import com.selsanex.ui.fragments.mainfragments.search.SearchViewModel;
import com.selsanex.ui.viewhelpers.FrameLayoutButton;
import com.google.android.material.card.MaterialCardView;

public class SearchBindingImpl extends SearchBinding implements ClickActionListenerImpl.ValviTroClickListener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Four slots: slot 0 is the card (the root), slot 1 the button, slot 2 the RecyclerView,
        // and slot 3 the item_search_header included under slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"item_search_header"}, new int[]{3}, new int[]{R.layout.item_search_header});
    }
    // dirty flags: 0x1 viewModel, 0x2 bibData, 0x4 clickHandler, 0x8 initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final FrameLayoutButton mboundView1;
    public final SearchResultBaseBinding mResultHeader;
    public final View.OnClickListener mCallback1;

    public SearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (MaterialCardView) bindings[0]
            );
        this.recyclerView.setTag(null);
        this.mboundView1 = (FrameLayoutButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mResultHeader = (SearchResultBaseBinding) bindings[3];
        // Has to run before invalidateAll below, which cascades into mResultHeader.
        setContainedBinding(this.mResultHeader);
        this.cardView.setTag(null);
        setRootTag(root);
        // Created once and attached only on the initial bind. Clicks reach onValviTroClick with
        // id 1.
        mCallback1 = new ClickActionListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside every mask used by executeBindings (0x9, 0xe, 0xa, 0x8), so
                // one pass after this rebinds everything.
                mDirtyFlags = 0x8L;
        }
        mResultHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mResultHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no field change marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Ids 51, 52 and 53 route to the bib data, the click handler and the view model; any
            // other id returns false.
            if (51 == variableId) {
                setBibData((SearchBibData) variable);
            }
            else if (52 == variableId) {
                setClickHandler((SearchResultsListener) variable);
            }
            else if (53 == variableId) {
                setViewModel((SearchViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBibData(SearchBibData BibData) {
        this.bibData = BibData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }
    @Override
    public void setClickHandler(SearchResultsListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }
    @Override
    public void setViewModel(SearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchViewModel viewModel = this.viewModel;
        SearchBibData bibData = this.bibData;
        SearchResultsListener clickHandler = this.clickHandler;
        long viewModelFlags = dirtyFlags & 0x9L;
        // Worked case: setClickHandler alone leaves the flags at 0x4. Then 0x4 & 0xe builds a new
        // adapter with the current bib data, while 0x4 & 0xa = 0 leaves the content description
        // and the header alone, so the null description computed below is not applied.
        long formatsFlags = dirtyFlags & 0xeL;
        String bibDataContentDescription = formatsFlags != 0 && (dirtyFlags & 0xaL) != 0 && bibData != null
                ? bibData.getContentDescription() : null;

        if (formatsFlags != 0) {
            // a new formats adapter whenever the bib data or the click handler changes
            RecyclerView recyclerView = this.recyclerView;
            // The adapter takes both the bib data and the handler, so replacing either one
            // replaces the whole adapter instead of updating the old one.
            ListAdapter<BibAvailabilityFormat, BibAvailabilityViewHolder> adapter = new BibAvailabilityAdapter(bibData, clickHandler);
            recyclerView.setAdapter(adapter);
            // A null bib submits an empty list.
            adapter.submitList(bibData != null ? bibData.getBibAvailabilityFormats() : null);
        }
        // A bib data change sets the button's content description and passes the same bib data to
        // the header; with a null bib the description becomes null.
        if ((dirtyFlags & 0xaL) != 0) {
            if (getBuildSdkInt() >= 4) {
                    this.mboundView1.setContentDescription(bibDataContentDescription);
            }
            this.mResultHeader.setBibData(bibData);
        }
        // Only on the initial bind or after invalidateAll: the click listener is attached and the
        // header's expanded flag is set to false, and later passes leave both as they are.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mResultHeader.setExpanded(Boolean.FALSE);
        }
        if (viewModelFlags != 0) {
            this.mResultHeader.setViewModel(viewModel);
        }
        // Runs last, so the bib data, expanded flag and view model just handed to the header bind
        // in this same pass.
        executeBindingsOn(mResultHeader);
    }

    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
        SearchBibData bibData = this.bibData;
        SearchResultsListener clickHandler = this.clickHandler;
        boolean clickHandlerJavaLangObjectNull = false;
        String bibDataBriefInfoId = null;
        boolean bibDataJavaLangObjectNull = false;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            bibDataJavaLangObjectNull = (bibData) != (null);
            if (bibDataJavaLangObjectNull) {
                bibDataBriefInfoId = bibData.getBriefInfoId();

                clickHandler.onQuerySubmitted(bibDataBriefInfoId);
            }
        }
    }
}
