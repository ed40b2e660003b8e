/*
 * Abstract data-binding base for a layout whose main view is a MaterialButton; it keeps the button
 * and the bound values, and leaves their setters to a generated subclass that stores the value,
 * marks it dirty and requests a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBindingBase extends ViewDataBinding {
    public final MaterialButton button;
   /**
    * These public, nullable values are read by SectionDividerBinding.executeBindings and applied
    * to the button.
    */
   public String text;
    public Integer endColor;
public Integer startColor;
public Boolean enabled;
    public View.OnClickListener clickListener;

    public abstract void setEnabled(Boolean enabledFlag);

    public abstract void setClickListener(View.OnClickListener clickListener);


    public ButtonBindingBase(Object bindingComponent, View root, int localFieldCount, MaterialButton button) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }

    public abstract void setText(String text);

    public abstract void setEndColor(Integer endColor);

   public abstract void setStartColor(Integer startColor);

}
