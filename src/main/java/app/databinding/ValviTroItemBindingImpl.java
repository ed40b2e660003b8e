/*
 * Concrete row binding with nothing to bind. The constructor maps the title and indicator views,
 * registers itself on the root and calls invalidateAll. Each pass of executeBindings then only
 * clears the flags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsanex.crrl.R;
import com.selsanex.ui.viewhelpers.FrameLayoutButton;

@SuppressWarnings({ "cast", "deprecation", "null", "unchecked", "unused" })
public class ValviTroItemBindingImpl extends ValviTroItemBinding
{

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Title text goes in slot 1 and the disclosure indicator image in slot 2; slot 0 is the
        // root button.
        VIEWS_WITH_IDS.put(R.id.titleTextView, 1);
        VIEWS_WITH_IDS.put(R.id.disclosureIndicator, 2);
    }

    public long dirtyFlags = -1L;
    
    public ValviTroItemBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // Three slots: the root and the two mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, ValviTroItemBindingImpl.VIEWS_WITH_IDS));
    }

    private ValviTroItemBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView)bindings[2], (FrameLayoutButton)bindings[0], (TextView)bindings[1]);
        this.button.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock ends the pending state that hasPendingBindings reports.
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. It stays set from invalidateAll until the next
            // executeBindings, so hasPendingBindings is true in between.
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    
}
