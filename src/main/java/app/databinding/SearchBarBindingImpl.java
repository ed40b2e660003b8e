/*
 * Binds two strings to the search bar: mCloseDescription becomes the close button's content
 * description and mSearchText becomes the title view's text. Each setter stores its value, sets
 * its own bit (0x1 or 0x2), announces the change and requests a rebind. executeBindings reads and
 * clears the bits under the lock and updates only the views whose bits are set; bit 0x4 stands for
 * a full invalidate.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selsanex.crrl.R;

public class SearchBarBindingImpl extends SearchBarBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The inactive-search layout and the SearchView are found by layout id into slots 3 and 4;
        // slot 1 is the title, slot 2 the close button and slot 0 the root.
        sViewsWithIds.put(R.id.inactiveSearchLayout, 3);
        sViewsWithIds.put(R.id.searchView, 4);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;

    public SearchBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SearchBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.SearchView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.closeButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is in both masks executeBindings tests, so a full invalidate sets both the
            // description and the title.
            mDirtyFlags = 0x4L;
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
        // Id 3 sets the close description and id 61 the search text; unknown ids return false.
        if (3 == variableId) {
            setCloseDescription((String) variable);
        }
        else if (61 == variableId) {
            setSearchText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCloseDescription(String CloseDescription) {
        this.mCloseDescription = CloseDescription;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
    @Override
    public void setSearchText(String SearchText) {
        this.mSearchText = SearchText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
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
        java.lang.String closeDescription = mCloseDescription;
        java.lang.String searchText = mSearchText;

        // Mask 0x5 is the close-description bit plus the full-invalidate bit, and mask 0x6 is the
        // search-text bit plus it. Example: after setSearchText alone the flags are 0x2, so 0x2 &
        // 0x5 is 0 and only the title text is set.
        if ((dirtyFlags & 0x5L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.closeButton.setContentDescription(closeDescription);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, searchText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
