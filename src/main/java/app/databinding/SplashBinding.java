/*
 * Binds a SplashViewModel to the splash layout. The view model's view-state LiveData drives the
 * included error layout and the progress bar, and the view model itself is handed to the error
 * layout as its page model. setViewModel and the LiveData callback set bits in dirtyFlags.
 * executeBindings snapshots those bits, pushes the values, then runs the included binding's own
 * pass.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import app.support.DialogResult;
import app.ui.ViewUtilsKt;
import app.ui.loading.MarginPreDrawListener;
import com.selsanex.crrl.R;
import com.selsanex.ui.activities.splash.SplashViewModel;

public class SplashBinding extends SplashBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 view-state LiveData, 2 included error layout, 4 view model, 8 full invalidate.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root, 1 the progress bar, 2 the included error layout and 3 the guideline
        // found by id.
        sIncludes.setIncludes(0, new String[] {"shared_empty_error_layout"}, new int[] {2}, new int[] {R.layout.shared_empty_error_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 3);
    }

    public SplashBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the view-state LiveData and 1 for the included error layout,
        // matching onFieldChange.
        super(bindingComponent, root, 2, (ActionBarBinding) bindings[2], (Guideline) bindings[3], (ConstraintLayout) bindings[0], (ProgressBar) bindings[1]);
        ViewDataBinding errorLayout = this.errorLayout;
        if (errorLayout != null) {
            setContainedBinding(errorLayout);
        }
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 56 is the view model; other ids return false.
        if (56 == variableId) {
            setViewModel((SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SplashViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(56);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SplashViewModel viewModel = this.viewModel;
        // Mask 13 is view state, view model or invalidate. The empty text is read in the same
        // step, so it is re-read whenever the state emits.
        long viewStateDirty = 13L & dirtyFlags;
        String emptyText;
        DialogResult viewStateValue;
        if (viewStateDirty != 0L) {
            LiveData<? extends DialogResult> viewState;
            if (viewModel != null) {
                viewState = viewModel.getViewState();
                emptyText = viewModel.getEmptyText();
            } else {
                viewState = null;
                emptyText = null;
            }
            // Moves observer slot 0 onto the current LiveData; with no view model the registration
            // is cleared.
            updateLiveDataRegistration(0, viewState);
            viewStateValue = viewState != null ? viewState.getValue() : null;
        } else {
            viewStateValue = null;
            emptyText = null;
        }
        // Mask 12 (view model or invalidate) gives the error layout the view model, or null when
        // none is set.
        if ((12L & dirtyFlags) != 0L) {
            this.errorLayout.setPageModel(viewModel);
        }
        if (viewStateDirty != 0L) {
            ActionBarBinding errorLayout = this.errorLayout;
            errorLayout.setViewModel(viewStateValue);
            ProgressBar bar = progressBar;
            // The progress bar is shown only for DialogResult.Loading, and a null state counts as
            // not loading. Loading with a non-null empty text shows the bar and announces that
            // text; with a null text the bar shows silently.
            boolean loading = viewStateValue instanceof DialogResult.Loading;
            bar.setVisibility(ViewUtilsKt.toVisibility(loading));
            ProgressBar loadingBar = progressBar;
            if (loading && emptyText != null) {
                ViewUtilsKt.announceForAccessibility(loadingBar, emptyText);
            }
        }
        if ((dirtyFlags & 8L) != 0L) {
            ViewGroup rootLayout = this.rootLayout;
            // always false: the bound flag is null
            if (!!Intrinsics.areEqual(null, Boolean.TRUE)) {
                Context context = rootLayout.getContext();
                Resources resources = context.getResources();
                rootLayout.getViewTreeObserver().addOnPreDrawListener(new MarginPreDrawListener(rootLayout, resources, rootLayout));
            }
        }
        // Runs the included layout's pending bindings after it has received the new values.
        executeBindingsOn(this.errorLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 8 alone; the masks 13, 12 and 8 all include it.
            dirtyFlags = 0x8L;
        }
        errorLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((LiveData) object, fieldId);
            case 1 :
                return onChangeErrorLayout((ActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(LiveData viewModelViewState, int fieldId) {
        // Only fieldId 0 sets bit 1 and reports the change; bit 1 lies in mask 13, so the next
        // pass re-reads the state.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorLayout(ActionBarBinding errorLayout, int fieldId) {
        // Bit 2 is in none of the masks executeBindings tests; the true return still leads to a
        // rebind pass.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout observes with the same lifecycle owner.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }
}
