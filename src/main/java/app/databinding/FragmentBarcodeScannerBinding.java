/*
 * Binds the barcode scanner screen, which has its own toolbar and an included overlay binding held
 * as scanner. Setters for title, navigation icon, subtitle and analytics tracker set bits 2, 4, 8
 * and 16; bit 1 marks a change in the included binding and bit 32 a full rebind. executeBindings
 * applies only the parts whose bits are set and then runs the included binding's own pending
 * bindings. invalidateAll, setLifecycleOwner and hasPendingBindings all pass through to that
 * child.
 */
package app.databinding;

import app.util.AppUtilsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import dismissal.AnalyticsTracker;
import dismissal.NavigationIcon;

import com.selsanex.crrl.R;

public class FragmentBarcodeScannerBinding extends BarcodeScannerFragmentBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        INCLUDES = new IncludedLayouts(4);
        // Root layout 0 includes the overlay layout, whose binding lands at slot 2 of mapBindings.
        INCLUDES.setIncludes(0, new String[]{"barcode_scanner_overlay"}, new int[]{2}, new int[]{R.layout.barcode_scanner_overlay});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewView, 3);
    }

    public FragmentBarcodeScannerBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, INCLUDES, sViewsWithIds));
    }

    private FragmentBarcodeScannerBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Slots: 0 overlay root, 1 toolbar, 2 included scanner binding, 3 preview view. The 1
        // counts the included binding as the one observed field.
        super(dataBindingComponent, view, 1, (CenterTitleBaseBinding) mapBindings[2], (FrameLayout) mapBindings[0], (PreviewView) mapBindings[3], (Toolbar) mapBindings[1]);
        this.mDirtyFlags = -1;
        // Registers scanner as a child of this binding, so its rebinds are coordinated with this
        // one.
        setContainedBinding(this.scanner);
        this.overlay.setTag(null);
        this.toolbar.setTag(null);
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
        // A pending change in the child counts as pending here too, even when this binding's own
        // flags are clear.
        if (this.scanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        // The child is invalidated as well, so a full rebind also refreshes the overlay.
        this.scanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        // Id 0 is the only observed field, the scanner binding; any other id returns false.
        return onChangeScanner((CenterTitleBaseBinding) obj, i2);
    }

    private boolean onChangeScanner(CenterTitleBaseBinding centerTitleBaseBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so LiveData used inside the included layout follows the same
        // lifecycle.
        this.scanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (60 == variableId) {
            setTitle((String) variable);
        }
        else if (22 == variableId) {
            setNavigation((NavigationIcon) variable);
        }
        else if (50 == variableId) {
            setSubtitle((String) variable);
        }
        else if (24 == variableId) {
            setDetails((AnalyticsTracker) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String str) {
        this.titleText = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    public void setNavigation(NavigationIcon navigationIcon) {
        this.titleStyle = navigationIcon;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void setSubtitle(String str) {
        this.subtitleText = str;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public void setDetails(AnalyticsTracker analyticsTracker) {
        this.details = analyticsTracker;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str2 = this.titleText;
        NavigationIcon navigationIcon = this.titleStyle;
        String str = this.subtitleText;
        AnalyticsTracker analyticsTracker = this.details;
        long j2 = j & 34;
        // Masks: 34 covers title or full rebind, 40 subtitle or full, and 52 navigation, tracker
        // or full. For example, setDetails alone gives j equal to 16, so navigation is set up
        // again with the current icon and tracker.
        long j3 = j & 52;
        if ((j & 40) != 0) {
            // The subtitle text goes to the included binding's title. The toolbar title comes from
            // titleText.
            this.scanner.setTitle(str);
        }
        if (j2 != 0) {
            this.toolbar.setTitle(str2);
        }
        // Only on a full rebind: the toolbar is marked as a heading and its navigation icon is
        // tinted with the white color resource.
        if ((j & 32) != 0) {
            AppUtilsKt.setAccessibilityHeadingIfTrue(this.toolbar, Boolean.TRUE);
            Toolbar toolbar = this.toolbar;
            AppUtilsKt.tintNavigationIcon(toolbar, ViewDataBinding.getColorFromResource(toolbar, R.color.colorGenericWhite));
        }
        if (j3 != 0) {
            AppUtilsKt.setupToolbarNavigation(this.toolbar, navigationIcon, analyticsTracker, null, null);
        }
        // Runs after this binding's own updates, so the child sees the subtitle just passed to it.
        executeBindingsOn(this.scanner);
    }
}
