/*
 * Binds a message list item layout that has no binding variables or expressions, so each pass only
 * resets the dirty flag. invalidateAll sets bit 1 and requests a rebind, and hasPendingBindings
 * reports true until executeBindings clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsanex.crrl.R;

public class MessageItemBinding extends MessageItemBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The three text views have ids but no expressions; these entries give them slots 1 to 3,
        // with the root at slot 0.
        sparseIntArray.put(R.id.timestampTextView, 1);
        sViewsWithIds.put(R.id.readUnreadIndicatorView, 2);
        sViewsWithIds.put(R.id.messageTextView, 3);
    }

    public MessageItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private MessageItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 3 is the message, slot 2 the read indicator and slot 1 the timestamp, following the
        // ids above.
        super(dataBindingComponent, view, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No values to push, so a pass only clears the flag set by invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
