/*
 * Concrete feedback-list binding. The constructor resolves views from the inflated layout and
 * forces a full first pass. setViewModel marks the view model dirty and schedules a rebind, and
 * executeBindings applies the toolbar title, navigation and heading flag. Bit 0x1 means the view
 * model changed and bit 0x2 means a full rebind. Both bits live in dirtyFlags, which is read and
 * cleared under the instance lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import app.util.AppUtilsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.crrl.R;
import com.selsanex.ui.fragments.feedback.list.FeedbackListViewModel;
import com.google.android.material.appbar.AppBarLayout;

import dismissal.NavigationIcon;

@SuppressWarnings({ "cast", "deprecation", "null", "unchecked", "unused" })
public class FeedbackListBindingImpl extends FeedbackListBinding
{
    // Maps layout view ids to their slots in the array mapBindings fills; the constructor casts
    // those slots back to view types by index.
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.appBarLayout, 2);
        VIEWS_WITH_IDS.put(R.id.contentContainer, 3);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 4);
    }

    public long dirtyFlags = -1L;
    public final CoordinatorLayout rootLayout;

    public FeedbackListBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // Five slots: the root, the toolbar and the three mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, FeedbackListBindingImpl.VIEWS_WITH_IDS));
    }

    private FeedbackListBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, 
            0, 
            (AppBarLayout)bindings[2], 
            (FrameLayout)bindings[3], 
            (RecyclerView)bindings[4], 
            (Toolbar)bindings[1]
        );
        this.rootLayout = (CoordinatorLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.toolbar.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones starting flags with the full-rebind bit, so the first pass applies
        // every value.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Copying and clearing under the lock means a setViewModel call made during this pass sets
        // new bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final FeedbackListViewModel viewModel = super.viewModel;
        String value = null;
        // Mask 0x3 fires on either bit. After invalidateAll the flags are 2, and 2 & 3 = 2, so the
        // title is read. With a null view model the title stays null.
        if ((dirtyFlags & 0x3L) != 0x0L && viewModel != null) {
            value = (String)viewModel.getProfileFeedbackTitle();
        }

        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.toolbar.setTitle(value);
            AppUtilsKt.setupToolbarNavigation(this.toolbar, NavigationIcon.CLOSE, viewModel, null, null);
        }

        // Only a full rebind sets the heading: a lone setViewModel leaves the flags at 1, and 1 &
        // 2 = 0.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            AppUtilsKt.setAccessibilityHeadingIfTrue(this.toolbar, Boolean.TRUE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 64 is the view-model variable id, also passed to notifyPropertyChanged below; any other
        // id is rejected.
        if (64 == variableId) {
            setViewModel((FeedbackListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(final FeedbackListViewModel viewModel) {
        super.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

   
}
