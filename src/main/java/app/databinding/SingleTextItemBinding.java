/*
 * Binds a SectionHeader's title into a layout whose root view is itself the label TextView.
 * setItem sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings reads item.getTitle() when
 * either bit is set and writes it to the label, writing null when there is no item. Nothing is
 * observed, so onFieldChange never marks anything dirty.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.sections.SectionHeader;

public class SingleTextItemBinding extends SearchItemBinding {

    // state
    public long mDirtyFlags = -1L;
    public SingleTextItemBinding(DataBindingComponent dataBindingComponent, View root) {
        // With one slot and no include or id tables, mapBindings returns just the root, so slot 0
        // is the TextView itself. localFieldCount is 0 because no LiveData or observable is
        // watched.
        super(dataBindingComponent, root, 0
                , (TextView) mapBindings(dataBindingComponent, root, 1, null, null)[0]);
        this.label.setTag(null);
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
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidXDatabindingIncludedlayoutsItemtitle = null;
        SectionHeader item = mItem;

        // 0x3 matches either bit. For example, the first pass after construction has flags 0x2, so
        // the title is read from whatever item is set, or left null if there is none.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.title
                    androidXDatabindingIncludedlayoutsItemtitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.label, androidXDatabindingIncludedlayoutsItemtitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 54 is the id that setItem announces; any other id is rejected with false.
        if (54 == variableId) {
            setItem((SectionHeader) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(SectionHeader Item) {
        this.mItem = Item;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }
}
