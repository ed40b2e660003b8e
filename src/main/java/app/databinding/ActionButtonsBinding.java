/*
 * Binds a PaginationControls model to a row of page controls: a layout, a label, a filter button,
 * and previous and next buttons. setFilter stores the model and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2; each then asks for a rebind. executeBindings takes and clears the
 * bits under the binding's lock, then copies the model's title, content descriptions and
 * show-flags onto the views. Bit 0x2 also applies fixed focusability settings that do not depend
 * on the model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.search.PaginationControls;
import app.util.AppUtilsKt;

import com.google.android.flexbox.FlexboxLayout;

public class ActionButtonsBinding extends SearchPaginationBaseBinding {

  public ActionButtonsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers the layout's five views into an array by binding index, and the private
    // constructor passes that array on to the base class; index 0 is the FlexboxLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }
  private ActionButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageButton) bindings[1]
        , (ImageButton) bindings[2]
        , (ImageButton) bindings[4]
        , (TextView) bindings[3]
        , (FlexboxLayout) bindings[0]
        );
    this.filterButton.setTag(null);
    this.pageNextButton.setTag(null);
    this.pagePrevButton.setTag(null);
    this.pageLabel.setTag(null);
    this.pageLayout.setTag(null);
    // Tagging the root with R.id.dataBinding lets the root view be traced back to this binding.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Replaces the all-ones start value of dirtyFlags with just the invalidate-all bit, so the
    // first pass writes every view, including the focus settings.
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
    // Only variable id 15 is accepted and routed to setFilter; any other id returns false, so the
    // caller knows the variable is not part of this layout.
    if (15 == variableId) {
      setFilter((PaginationControls) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFilter(@Nullable PaginationControls Filter) {
    this.mFilter = Filter;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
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
    PaginationControls filter = mFilter;
    String filterTitle = null;
    String filterLayoutContentDescription = null;
    String filterFilterContentDescription = null;
    String filterPrevContentDescription = null;
    String filterNextContentDescription = null;
    boolean filterShowLabel = false;
    boolean filterShowNextButton = false;
    boolean filterShowFirstButton = false;
    boolean filterShowPrevButton = false;

    // Mask 0x3 matches a new filter or an invalidate-all. With a null filter every string stays
    // null and every flag stays false, so the views are overwritten with those values instead of
    // keeping stale ones.
    if ((dirtyFlags & 0x3L) != 0) {

        if (filter != null) {
            // read filter.title
            filterTitle = filter.getTitleText();
            // read filter.contentDescription
            filterLayoutContentDescription = filter.getTitleContentDescription();
            // read filter.filterContentDescription
            filterFilterContentDescription = filter.getFirstPageContentDescription();
            // read filter.prevContentDescription
            filterPrevContentDescription = filter.getPreviousPageContentDescription();
            // read filter.showLabel
            filterShowLabel = filter.getHasAnyControl();
            // read filter.showNextButton
            filterShowNextButton = filter.getHasNextPage();
            // read filter.showFirstButton
            filterShowFirstButton = filter.getHasFirstPage();
            // read filter.showPrevButton
            filterShowPrevButton = filter.getHasPreviousPage();
            // read filter.nextContentDescription
            filterNextContentDescription = filter.getNextPageContentDescription();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        if(getBuildSdkInt() >= 4) {
            this.filterButton.setContentDescription(filterFilterContentDescription);
            this.pageNextButton.setContentDescription(filterNextContentDescription);
            this.pagePrevButton.setContentDescription(filterPrevContentDescription);
            this.pageLayout.setContentDescription(filterLayoutContentDescription);
        }
            // filterButton follows the model's first-page flag through setVisibilityFlag, while
            // the two page arrows go through a different helper, setInvisibleIfFalse.
            AppUtilsKt.setVisibilityFlag(this.filterButton, filterShowFirstButton);
            AppUtilsKt.setInvisibleIfFalse(this.pageNextButton, filterShowNextButton);
            AppUtilsKt.setInvisibleIfFalse(this.pagePrevButton, filterShowPrevButton);
            TextViewBindingAdapter.setText(this.pageLabel, filterTitle);
            AppUtilsKt.setVisibilityFlag(this.pageLayout, filterShowLabel);
    }
    // Right after construction the flags are 0x2, so this block and the one above both run. A
    // later setFilter on its own leaves 0x1, which passes the 0x3 check but skips this block.
    if ((dirtyFlags & 0x2L) != 0) {
        AppUtilsKt.setFocusableState(this.pageLabel, Boolean.FALSE, null);
        AppUtilsKt.setFocusableState(this.pageLayout, Boolean.TRUE, null);
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): filter
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
