/*
 * Binds a SettingsViewModel to the settings toolbar. setViewModel stores the model and sets bit
 * 0x1, invalidateAll sets bit 0x2, and each requests a rebind. executeBindings copies and clears
 * the bits under the lock, then sets the toolbar title and navigation from the model. On a full
 * invalidate only, it also marks the toolbar as an accessibility heading.
 */
package app.databinding;

import android.view.View;

import com.selsanex.crrl.R;

public class SettingsBindingImpl extends SettingsBinding  {

    /**
     * The app bar, content container and RecyclerView are found by layout id into slots 2, 3 and
     * 4; slot 1 is the toolbar and slot 0 the root CoordinatorLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.contentContainer, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 matches both mask 0x3 and the heading check, so a full invalidate reapplies
            // the title, the navigation and the heading.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 64 is the only variable accepted; other ids return false.
        if (64 == variableId) {
            setViewModel((com.selsanex.ui.fragments.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.selsanex.ui.fragments.settings.SettingsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsanex.ui.fragments.settings.SettingsViewModel viewModel = mViewModel;
        java.lang.String viewModelSettingsTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no view model the title stays null, and the null model is still passed to
                // setupToolbarNavigation.
                if (viewModel != null) {
                    viewModelSettingsTitle = (String) viewModel.getSettingsTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbar.setTitle(viewModelSettingsTitle);
            app.util.AppUtilsKt.setupToolbarNavigation(this.toolbar, dismissal.NavigationIcon.BACK, viewModel, null, null);
        }
        // Example: after setViewModel the flags are 0x1, so the title and navigation are refreshed
        // but the heading, applied only when bit 0x2 is set, is left as it was.
        if ((dirtyFlags & 0x2L) != 0) {
            app.util.AppUtilsKt.setAccessibilityHeadingIfTrue(this.toolbar, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
