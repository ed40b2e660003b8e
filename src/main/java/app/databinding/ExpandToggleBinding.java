/*
 * Shows an ExpandableSectionHeader as a header row: its title in titleView, an up or down chevron
 * in imageView, and its content description on the FrameLayoutButton root. setModel marks bit 0x1
 * and invalidateAll marks bit 0x2. executeBindings then re-reads all three model values whenever
 * either bit is set. No observable fields are tracked, so changes inside the model show only after
 * setModel or invalidateAll runs again.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.sections.ExpandableSectionHeader;

import com.selsanex.crrl.R;
import com.selsanex.ui.viewhelpers.FrameLayoutButton;

public class ExpandToggleBinding extends ItemHeaderBinding {

    public long mDirtyFlags = -1L;
    // views
    public final FrameLayoutButton mExpandButton;

    public ExpandToggleBinding(DataBindingComponent $component, View root) {
        // Both lookup tables are null, so all three views are located through the binding tags in
        // the layout.
        this($component, root, mapBindings($component, root, 3, null, null));
    }

    private ExpandToggleBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, ((ImageView) objects[2]), ((TextView) objects[1]));
        // Clears the tag that mapBindings used to find each view, which leaves the view's plain
        // tag free for other code.
        imageView.setTag(null);
        mExpandButton = ((FrameLayoutButton) objects[0]);
        mExpandButton.setTag(null);
        titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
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
        // The base binding was given 0 observed fields, so no field change can trigger a rebind
        // here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 54 is the only accepted id; any other id returns false and leaves the
        // binding unchanged.
        if (54 == variableId) {
            setModel((ExpandableSectionHeader) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(ExpandableSectionHeader Model) {
        mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean modelExpanded = false;
        ExpandableSectionHeader model = mModel;
        String modelTitle = null;
        String modelContentDescription = null;

        // All three values are read together because the view model is the only input. With a null
        // model the title and description stay null and expanded stays false.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            modelTitle = model.getTitle();
            modelExpanded = model.isExpanded();
            modelContentDescription = model.getContentDescription();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: when isExpanded() is true the up chevron is shown; when it is false, or the
            // model is null, the down chevron is shown.
            imageView.setImageResource(modelExpanded ? R.drawable.ic_chevron_up : R.drawable.ic_chevron_down);
            TextViewBindingAdapter.setText(titleView, modelTitle);
            // Content description is only set when the build SDK level is 4 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                mExpandButton.setContentDescription(modelContentDescription);
            }
        }
    }
}
