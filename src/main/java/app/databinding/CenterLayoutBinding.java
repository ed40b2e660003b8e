/*
 * Binds one String title into a TextView inside a RelativeLayout root and mirrors it into that
 * view's content description. setTitle stores the value, sets dirty bit 0x1 and schedules a
 * rebind, and invalidateAll sets bit 0x2 for a full pass. executeBindings takes and clears the
 * bits under the object's lock, then writes the title when either bit is set. Nothing is observed,
 * so only setTitle or setVariable can change what is shown.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selsanex.crrl.R;

public class CenterLayoutBinding extends CenterTitleBaseBinding {

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.centerLayout, 2);
        VIEWS_WITH_IDS.put(R.id.centerView, 3);
    }
    // views
    @NonNull
    public final RelativeLayout mRoot;

    // state
    public long mDirtyFlags = -1L;
    public CenterLayoutBinding(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings walks the view tree once into a four-slot array: root at 0, the title view
        // at 1, and the two id-only views at 2 and 3. The private constructor then splits that
        // array between the base class and this class.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    // bindings are mapped once and shared between the base and this constructor
    private CenterLayoutBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (View) bindings[3]
                , (TextView) bindings[1]);
        this.titleView.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer of -1 has already run by this point. This call replaces it with
        // 0x2, so the first pass is a full one.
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
            // Copying and zeroing the flags inside the lock means a setTitle that arrives during
            // the pass sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;

        // 0x3 matches a new title (0x1) or a full pass (0x2). For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so even a null title is
        // written.
        if ((dirtyFlags & 0x3L) != 0) {
            if(getBuildSdkInt() >= 4) {
                this.titleView.setContentDescription(title);
            }
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }
}
