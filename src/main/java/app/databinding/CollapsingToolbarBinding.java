/*
 * Binds a collapsing toolbar layout whose title, subtitle and filter visibility come from three
 * setters, and nests an included result filter binding inside its content layout. Each setter
 * stores its value in a base-class field, sets one dirty bit (title 1, subtitle 2, filter 4) and
 * requests a rebind. invalidateAll sets bit 8, which stands for a full refresh. executeBindings
 * takes and clears the bits under the lock, pushes only the changed values to the views, and then
 * runs the nested filter binding. Invalidation, pending checks and the lifecycle owner are all
 * forwarded to that nested binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.selsanex.crrl.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.util.AppUtilsKt;

public class CollapsingToolbarBinding extends ToolbarBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final LinearLayout contentLayout;
    public long dirtyFlags;
    public final TagsBaseBinding resultFilter;

    static {
        // Five slots match the five bound views: index 1, the content layout, holds the included
        // filter layout, and that layout's binding is placed at slot 4.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"result_filter_layout"}, new int[]{4}, new int[]{R.layout.result_filter_layout});
    }

    public CollapsingToolbarBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, null));
    }

    private CollapsingToolbarBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 2 is the toolbar and slot 3 the title view, and the base class keeps both; slot 0
        // is the root collapsing layout.
        super(dataBindingComponent, view, 0, (Toolbar) bindings[2], (TextView) bindings[3]);
        // The -1 marker is overwritten at once by invalidateAll below, which leaves only the
        // full-refresh bit 8 set.
        this.dirtyFlags = -1L;
        this.toolbar.setTag(null);
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[0];
        this.collapsingToolbar.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.resultFilter = (TagsBaseBinding) bindings[4];
        // Registering the included binding ties it to this binding so it takes part in its
        // rebinds.
        setContainedBinding(this.resultFilter);
        this.titleView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // These ids are the ones each setter passes to notifyPropertyChanged; any other id returns
        // false and changes nothing, and a value of the wrong type throws ClassCastException.
        if (60 == variableId) {
            setTitle((String) variable);
        }
        else if (62 == variableId) {
            setSubtitle((String) variable);
        }
        else if (8 == variableId) {
            setFilterVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String str) {
        this.mTitle = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    public void setSubtitle(String str) {
        this.mSubtitle = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        boolean z;
        // Copy and clear the bits under the lock, so a setter called during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str3 = this.mTitle;
        String str4 = this.mSubtitle;
        Boolean bool = this.mFilterVisible;
        // Each mask pairs one value's bit with the full-refresh bit 8: 9 for title, 10 for
        // subtitle, 12 for filter. After invalidateAll j is 8, so all three are nonzero; after
        // only setTitle j is 1, so only j2 is nonzero.
        long j2 = j & 9;
        long j3 = j & 10;
        long j4 = j & 12;
        if (j4 != 0) {
            // safeUnbox turns a null Boolean into false, so an unset or null filter flag hides the
            // filter.
            z = ViewDataBinding.safeUnbox(bool);
        } else {
            z = false;
        }
        // Heading and navigation setup use only constant arguments, so they run only on a full
        // refresh.
        if ((j & 8) != 0) {
            Toolbar toolbar = this.toolbar;
            AppUtilsKt.setAccessibilityHeadingIfTrue(toolbar, Boolean.TRUE);
            AppUtilsKt.setupToolbarNavigation(this.toolbar, null, null, Boolean.TRUE, null);
        }
        if (j4 != 0) {
            AppUtilsKt.setVisibilityFlag(this.resultFilter.getRoot(), z);
        }
        if (j3 != 0) {
            this.resultFilter.setTag(str4);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.titleView, str3);
        }
        // Runs any pending bindings of the included filter after this level's own updates.
        ViewDataBinding.executeBindingsOn(this.resultFilter);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Own dirty bits answer first; otherwise the result depends on the included filter
        // binding.
        return this.resultFilter.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.resultFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.resultFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setFilterVisible(Boolean bool) {
        this.mFilterVisible = bool;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
