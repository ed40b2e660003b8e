/*
 * Abstract binding for a toggle row. It holds the check box, title and description views and the
 * CheckBoxFilter item in mItem, which ToggleItemBindingImpl stores through setItem and maps onto
 * those views on each binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.sections.CheckBoxFilter;

public abstract class ToggleItemBinding extends ViewDataBinding  {

	public static final int NO_ID = 0;
	@NonNull
	public final CheckBox checkBox;
	@NonNull
	public final TextView descriptionText;
	@NonNull
	public final TextView titleText;
	public CheckBoxFilter mItem;

	public ToggleItemBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox, TextView descriptionText, TextView titleText) {
		super((Object) bindingComponent, (View) root, (int) localFieldCount);
		this.checkBox = checkBox;
		this.descriptionText = descriptionText;
		this.titleText = titleText;
	}

	public abstract void setItem(@Nullable CheckBoxFilter item);
}
