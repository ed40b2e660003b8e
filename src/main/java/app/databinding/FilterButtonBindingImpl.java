/*
 * Binds a single tag string to a text view inside a FlexboxLayout root that also holds a filter
 * button. setTag stores the string, marks bit 1 and requests a rebind. executeBindings then writes
 * the string as both the text and the content description whenever the tag changed or a full
 * rebind (bit 2) is pending.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsanex.crrl.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

public class FilterButtonBindingImpl extends TagsBaseBinding {

    /**
     * Puts the filter button at slot 2 of the three-slot mapBindings array; slot 0 is the root and
     * slot 1 is the text view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final TextView mboundView1;

    static {
        sViewsWithIds.put(R.id.filterButton, 2);
    }

    public FilterButtonBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private FilterButtonBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // No fields are observed, hence the 0, and the root FlexboxLayout becomes tagsLayout.
        super(dataBindingComponent, view, 0, (MaterialButton) mapBindings[2], (FlexboxLayout) mapBindings[0]);
        this.mDirtyFlags = -1;
        this.tagsLayout.setTag(null);
        TextView textView = (TextView) mapBindings[1];
        this.mboundView1 = textView;
        textView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 48 is the variable id for the tag string.
        if (48 == variableId) {
            setTag((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * This setter takes a String, so it stores the bound value and does not change any view tag.
     */
    @Override
    public void setTag(String str) {
        this.tagValue = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = this.tagValue;
        // For example, setting "x" gives j equal to 1, and the text view then shows "x" and
        // announces it with the same description.
        if ((j & 3) != 0) {
            // The content description is set only when the build SDK level is at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.mboundView1.setContentDescription(str);
            }
            TextViewBindingAdapter.setText(this.mboundView1, str);
        }
    }
}
