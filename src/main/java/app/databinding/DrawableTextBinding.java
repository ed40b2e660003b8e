/*
 * Binds a SubsectionHeader to a single TextView, showing its title as both text and content
 * description and its icon as a compound drawable. setItem stores the header and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings clears the bits under the lock and rewrites the view
 * when either bit was set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.sections.SubsectionHeader;

public class DrawableTextBinding extends SingleTextItemBaseBinding {

  public DrawableTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The layout maps to a one-element array whose index 0 is the text view passed to the base
    // class.
    super(bindingComponent, root, 0
        , (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]
        );
    this.mTextView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 58 is accepted and routed to setItem; other ids return false.
    if (58 == variableId) {
      setItem((SubsectionHeader) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable SubsectionHeader Item) {
    this.mItem = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SubsectionHeader item = mItem;
    String itemTitle = null;
    // itemIcon stays 0 when the item is null. A drawable resource id of 0 means no drawable, so a
    // null header clears both the icon and the text.
    int itemIcon = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
                // read item.icon
                itemIcon = item.getIcon();
                // read item.title
                itemTitle = item.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        if(getBuildSdkInt() >= 4) {
            this.mTextView.setContentDescription(itemTitle);
        }
            // icon at the start of the text
            this.mTextView.setCompoundDrawablesWithIntrinsicBounds(itemIcon, 0, 0, 0);
            TextViewBindingAdapter.setText(this.mTextView, itemTitle);
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
