/*
 * Binds the barcode scanner screen: a root RelativeLayout with a toolbar, a camera PreviewView and
 * an included overlay binding, all driven by one BarcodeScannerViewModel. Setters and
 * invalidateAll record what changed as bits in mDirtyFlags and schedule a rebind. executeBindings
 * later takes and clears those bits, updates only the views tied to them, then runs the overlay
 * binding's own pending work. The overlay binding shares this binding's lifecycle owner and
 * pending state, so the constructor assigns it before the first invalidateAll, which cascades into
 * it.
 */
package app.databinding;

import app.util.AppUtilsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import dismissal.NavigationIcon;
import com.selsanex.crrl.R;
import com.selsanex.ui.fragments.mainfragments.search.barcode.BarcodeScannerViewModel;

public class BarcodeScannerFragmentBindingImpl extends BarcodeScannerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the root's include puts barcode_scanner_overlay into slot 2,
        // previewView is found by id into slot 3, and mapBindings fills slots 0 and 1 from the
        // layout itself.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"barcode_scanner_overlay"}, new int[]{2}, new int[]{R.layout.barcode_scanner_overlay});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewView, 3);
    }
    // dirty flags: 0x1 viewModel, 0x2 initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final CenterTitleBaseBinding mboundView02;

    public BarcodeScannerFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree once and returns the four slots that the
        // private constructor casts and hands to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BarcodeScannerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (PreviewView) bindings[3]
            , (Toolbar) bindings[1]
            );
        // Clearing the tags that mapBindings matched on leaves the views' tags free for other use.
        this.scannerContainer.setTag(null);
        this.mboundView02 = (CenterTitleBaseBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with just the initial-bind bit 0x2
        // and cascades to the overlay, so the first executeBindings runs every branch once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a pending viewModel bit is dropped, but 0x2 alone still
                // re-runs the viewModel branch because that branch's mask 0x3 covers both bits.
                mDirtyFlags = 0x2L;
        }
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included overlay counts as pending for this binding too.
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here (local field count 0), so no field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any other variable id is refused with false, leaving the binding unchanged.
            if (64 == variableId) {
                setViewModel((BarcodeScannerViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(BarcodeScannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The view model takes effect only on the next executeBindings pass, not during this call.
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: a setter called during this pass sets fresh bits and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BarcodeScannerViewModel viewModel = this.mViewModel;
        // Worked case: after setViewModel alone the flags are 0x1, so 0x1 & 0x3 = 0x1 and the
        // titles and navigation rebind, while the 0x2 branch (heading, tint) is skipped.
        long viewModelFlags = dirtyFlags & 0x3L;
        String viewModelScanHintGetValue;
        String viewModelScanTitleGetValue;

        // scanHint and scanTitle are read once per pass, not observed, so a new value shows only
        // after setViewModel or invalidateAll schedules a pass; with a null view model both titles
        // are set to null.
        if (viewModelFlags != 0 && viewModel != null) {
            viewModelScanHintGetValue = (String) viewModel.getScanHint().getValue();
            viewModelScanTitleGetValue = (String) viewModel.getScanTitle().getValue();
        } else {
            viewModelScanHintGetValue = null;
            viewModelScanTitleGetValue = null;
        }
        if (viewModelFlags != 0) {
            this.mboundView02.setTitle(viewModelScanHintGetValue);
            this.toolbar.setTitle(viewModelScanTitleGetValue);
            // Navigation setup runs whenever this branch does and receives the view model even
            // when it is null.
            AppUtilsKt.setupToolbarNavigation(this.toolbar, NavigationIcon.CLOSE, viewModel, null, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            AppUtilsKt.setAccessibilityHeadingIfTrue(this.toolbar, Boolean.TRUE);
            Toolbar toolbar = this.toolbar;
            AppUtilsKt.tintNavigationIcon(toolbar, getColorFromResource(toolbar, R.color.colorGenericWhite));
        }
        // Runs last, so the title just set on the overlay binding is applied in this same pass.
        executeBindingsOn(mboundView02);
    }
}
