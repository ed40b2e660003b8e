/*
 * Binds a MaterialButton together with an included divider layout. The setters for text, colors,
 * enabled state and click listener store their value, OR a bit into dirtyFlags and request a
 * rebind. executeBindings applies only the parts whose bits are set, then runs the divider's own
 * pending bindings. Invalidation, pending checks and the lifecycle owner are passed down to the
 * divider, so both bindings stay in step.
 */
package app.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.selsanex.crrl.R;
import com.google.android.material.button.MaterialButton;

import app.util.AppUtilsKt;

public class SectionDividerBinding extends ButtonBindingBase {
    /**
     * Describes the only include: the layout at slot 0 contains item_section_divider, bound into
     * slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public final ImageBaseBinding divider;
    /**
     * Bits: 0x01 text, 0x02 setStartColor, 0x04 enabled, 0x08 setEndColor, 0x10 click listener,
     * 0x20 full refresh.
     */
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    public SectionDividerBinding(DataBindingComponent component, View root) {
        // Three slots: 0 root layout, 1 button, 2 divider binding.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, includedLayouts, null));
    }

    private SectionDividerBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (MaterialButton)bindings[1]);
        this.dirtyFlags = -1L;
        this.button.setTag(null);
        this.divider = (ImageBaseBinding)bindings[2];
        if (this.divider != null) {
            // Registering the divider as a contained binding routes its rebind requests through
            // this binding.
            setContainedBinding(this.divider);
        }

        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

     static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);

        includedLayouts.setIncludes(0, new String[]{"item_section_divider"}, new int[]{2}, new int[]{R.layout.item_section_divider});
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 21, 25 and 13 reach the color and text setters; enabled and the click listener have
        // no id here, so they can only be set through their setters.
        if (21 == variableId) {
            setStartColor((Integer) variable);
        }
        else if (25 == variableId) {
            setEndColor((Integer) variable);
        }
        else if (13 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStartColor(Integer num) {
        this.endColor = num;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setEndColor(Integer num) {
        this.startColor = num;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

      @Override
     public void setEnabled(Boolean enabledFlag) {
        this.enabled = enabledFlag;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(34);
        super.requestRebind();
    }

     @Override
     public void setClickListener(View.OnClickListener onClickListener) {
         this.clickListener = onClickListener;
         synchronized (this) {
             dirtyFlags |= 0x10L;
         }
         notifyPropertyChanged(46);

         super.requestRebind();
     }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String text = this.text;
       Integer endColor = this.endColor;
        boolean enabled = false;
       Boolean enabledValue = this.enabled;
       Integer startColor = this.startColor;
       View.OnClickListener clickListener = this.clickListener;
        // Each mask pairs its setter bits with 0x20: 33 = 0x01|0x20, 42 = 0x02|0x08|0x20, 36 =
        // 0x04|0x20, 48 = 0x10|0x20. For example, after setText alone the flags are 0x01, so only
        // the text is reapplied.
        long textDirty = dirtyFlags & 33L;
        boolean colorsDirty = (dirtyFlags & 42L) != 0L;
        long enabledDirty = dirtyFlags & 36L;
        if (enabledDirty != 0L) {
            // safeUnbox turns a null enabled value into false, so an unset flag disables the
            // button.
            enabled = ViewDataBinding.safeUnbox(enabledValue);
        }

        long clickListenerDirty = dirtyFlags & 48L;
        if (enabledDirty != 0L) {
            this.button.setEnabled(enabled);
        }

        if (clickListenerDirty != 0L) {
            this.button.setOnClickListener(clickListener);
        }

        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.button, text);
        }

        if (colorsDirty) {
            // Both colors go into one call, so a change to either recomputes the tint from both
            // values.
            AppUtilsKt.setTint(this.button, startColor, endColor);
        }

        // Runs after this binding's own updates; the divider applies only its own dirty bits.
        executeBindingsOn(this.divider);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the divider counts too, so one check covers both bindings.
        if (this.divider.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
           // 0x20 is in every mask, so the next pass reapplies all values; the divider is
           // invalidated as well.
           this.dirtyFlags = 0x20L;
        }
        this.divider.invalidateAll();
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passing the owner on lets the divider's LiveData observations follow the same lifecycle.
        this.divider.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (localFieldCount 0), so no field change is accepted.
        return false;
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(13);

        super.requestRebind();
    }
}
