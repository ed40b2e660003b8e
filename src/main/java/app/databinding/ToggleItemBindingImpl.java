/*
 * Maps one CheckBoxFilter onto a toggle row: checked and enabled state, check box tints, title,
 * and a description whose visibility follows isPreferred. setItem stores the item, sets bit 0 and
 * requests a rebind, while invalidateAll sets the full-rebind bit 1. When either bit is set,
 * executeBindings copies and clears the flags, reads every item property and writes all four
 * views. Nothing is observed, so changes inside an item show only after setItem or invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.sections.CheckBoxFilter;
import app.util.AppUtilsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ToggleItemBindingImpl extends ToggleItemBinding {

    @NonNull
    public final RelativeLayout mboundView0;
    // bit 0: item changed, bit 1: full rebind requested
    public long mDirtyFlags = -1;

    public ToggleItemBindingImpl(@Nullable DataBindingComponent cmp, @NonNull View view) {
        // Four slots: 0 is the root RelativeLayout, 1 the title, 2 the description and 3 the check
        // box, matching the order given to the superclass.
        this(cmp, view, mapBindings(cmp, view, 4, null, null));
    }

    private ToggleItemBindingImpl(DataBindingComponent cmp, View view, Object[] objArr) {
        super(cmp, view, 0, (CheckBox) objArr[3], (TextView) objArr[2], (TextView) objArr[1]);
        this.checkBox.setTag((Object) null);
        this.mboundView0 = (RelativeLayout) objArr[0];
        this.mboundView0.setTag((Object) null);
        this.descriptionText.setTag((Object) null);
        this.titleText.setTag((Object) null);
        setRootTag(view);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 27 is the variable id mapped to setItem; other ids return false.
        if (27 == variableId) {
            setItem((CheckBoxFilter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable CheckBoxFilter item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CheckBoxFilter item = this.mItem;
        // Masking with 3 covers both bits. For example, setItem alone leaves the flags at 1, and 1
        // & 3 is 1, so the whole row is rebound.
        long itemDirtyFlags = dirtyFlags & 3L;
        boolean checked = false;
        Integer checkedColor;
        Integer uncheckedColor;
        String itemName;
        boolean isEnabled;
        boolean isPreferred;
        String description;
        if (itemDirtyFlags != 0 && item != null) {
            isEnabled = item.isEnabled();
            description = item.getSubtitle();
            checkedColor = item.getCheckedTint();
            uncheckedColor = item.getUncheckedTint();
            checked = item.isChecked();
            itemName = item.getTitle();
            isPreferred = item.isPreferred();
        } else {
            // A null item binds as unchecked and disabled, with null tints and texts and
            // isPreferred false.
            isPreferred = false;
            checkedColor = null;
            uncheckedColor = null;
            description = null;
            itemName = null;
            isEnabled = false;
        }
        if (itemDirtyFlags != 0) {
            // setChecked is called only when the box's state differs from the item's, so an
            // unchanged value leaves the box as it is.
            if (this.checkBox.isChecked() != checked) {
                this.checkBox.setChecked(checked);
            }
            this.checkBox.setEnabled(isEnabled);
            AppUtilsKt.setCheckBoxTint(this.checkBox, checkedColor, uncheckedColor);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            // The description's visibility comes from isPreferred, not from whether a subtitle
            // exists.
            AppUtilsKt.setVisibilityFlag(this.descriptionText, isPreferred);
            TextViewBindingAdapter.setText(this.titleText, itemName);
        }
    }
}
