/*
 * Binds a CheckedOutDisplayItem to a nine-view list row: an image, a layout, and text views for
 * title, multi-script title, author, subtitle, due date, format and volume. setStatus stores the
 * item and sets dirty bit 0x1, and invalidateAll sets bit 0x2; each then requests a rebind.
 * executeBindings snapshots and clears the bits under the binding's lock and reads each string
 * from the item once. It derives a has-text flag for six of the strings through
 * AppUtilsKt.hasText, then writes text, content descriptions, visibility flags and the image in a
 * single pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.library.model.CheckedOutDisplayItem;
import app.util.AppUtilsKt;

public class BibItemBinding extends StatusItemBaseBinding {

  public BibItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The array holds the nine views by binding index; index 0 is the LinearLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
  }
  private BibItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (ImageView) bindings[1]
        , (TextView) bindings[8]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    // The root is tagged with this binding so it can be found again from the view.
    this.mTitleView.setTag(null);
    this.imageView.setTag(null);
    this.dueDateView.setTag(null);
    this.multiScriptTitleView.setTag(null);
    this.itemLayout.setTag(null);
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
    this.formatView.setTag(null);
    this.volumeView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Replaces the all-ones start value of dirtyFlags with just the invalidate-all bit, so the
    // first pass writes every view.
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
    // Only variable id 39 is handled: the value is cast to CheckedOutDisplayItem and passed to
    // setStatus, and other ids return false. A value of another type under this id throws
    // ClassCastException at the cast.
    if (39 == variableId) {
      setStatus((CheckedOutDisplayItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStatus(@Nullable CheckedOutDisplayItem Status) {
    this.mStatus = Status;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // The same id 39 is announced to property-change listeners before the rebind is requested.
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Returns false because the row registers no observable fields; it changes only through
    // setStatus or invalidateAll.
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing the bits under the lock means a setStatus that arrives during this pass
    // adds its bit for the next rebind instead of being cleared unseen.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CheckedOutDisplayItem status = mStatus;
    String statusImageUrl = null;
    String statusContentDescription = null;
    String statusVolume = null;
    String statusTitle = null;
    String statusAuthor = null;
    String statusSubtitle = null;
    String statusDueDate = null;
    String statusFormat = null;
    String statusMultiScriptTitle = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxAppUtilsKthasTextStatusVolume = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxAppUtilsKthasTextStatusTitle = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxAppUtilsKthasTextStatusAuthor = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxAppUtilsKthasTextStatusSubtitle = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxAppUtilsKthasTextStatusDueDate = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxAppUtilsKthasTextStatusMultiScriptTitle = false;

    // Mask 0x3 runs on a new item or a full invalidation. The hasText calls sit outside the null
    // check, so with a null item they still run, each on a null string.
    if ((dirtyFlags & 0x3L) != 0) {

        if (status != null) {
                // read status.imageUrl
                statusImageUrl = status.getImageUrl();
                // read status.contentDescription
                statusContentDescription = status.getContentDescription();
                // read status.volume
                statusVolume = status.getVolume();
                // read status.title
                statusTitle = status.getTitle();
                // read status.author
                statusAuthor = status.getAuthor();
                // read status.subtitle
                statusSubtitle = status.getSubtitle();
                // read status.dueDate
                statusDueDate = status.getDueDate();
                // read status.format
                statusFormat = status.getFormat();
                // read status.multiScriptTitle
                statusMultiScriptTitle = status.getMultiScriptTitle();
        }

            // read app.util.AppUtilsKt.hasText(status.volume)
            androidxDatabindingViewDataBindingSafeUnboxAppUtilsKthasTextStatusVolume = AppUtilsKt.hasText(statusVolume);
            // read app.util.AppUtilsKt.hasText(status.title)
            androidxDatabindingViewDataBindingSafeUnboxAppUtilsKthasTextStatusTitle = AppUtilsKt.hasText(statusTitle);
            // read app.util.AppUtilsKt.hasText(status.author)
            androidxDatabindingViewDataBindingSafeUnboxAppUtilsKthasTextStatusAuthor = AppUtilsKt.hasText(statusAuthor);
            // read app.util.AppUtilsKt.hasText(status.subtitle)
            androidxDatabindingViewDataBindingSafeUnboxAppUtilsKthasTextStatusSubtitle = AppUtilsKt.hasText(statusSubtitle);
            // read app.util.AppUtilsKt.hasText(status.dueDate)
            androidxDatabindingViewDataBindingSafeUnboxAppUtilsKthasTextStatusDueDate = AppUtilsKt.hasText(statusDueDate);
            // read app.util.AppUtilsKt.hasText(status.multiScriptTitle)
            androidxDatabindingViewDataBindingSafeUnboxAppUtilsKthasTextStatusMultiScriptTitle = AppUtilsKt.hasText(statusMultiScriptTitle);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        if(getBuildSdkInt() >= 4) {
            // Content descriptions are written only when the build SDK level is at least 4.
            // mTitleView takes the author string here, for both its description and its text.
            this.mTitleView.setContentDescription(statusAuthor);
            this.dueDateView.setContentDescription(statusDueDate);
            this.multiScriptTitleView.setContentDescription(statusMultiScriptTitle);
            this.itemLayout.setContentDescription(statusContentDescription);
            this.subtitleView.setContentDescription(statusSubtitle);
            this.titleView.setContentDescription(statusTitle);
            this.formatView.setContentDescription(statusFormat);
        }
            // Each text view except formatView gets its text and then its matching hasText result
            // as a visibility flag. formatView gets text only; its visibility is not touched here.
            TextViewBindingAdapter.setText(this.mTitleView, statusAuthor);
            AppUtilsKt.setVisibilityFlag(this.mTitleView, androidxDatabindingViewDataBindingSafeUnboxAppUtilsKthasTextStatusAuthor);
            // The image is loaded from the item's URL using the root view's context.
            AppUtilsKt.loadImage(this.imageView, statusImageUrl, getRoot().getContext());
            TextViewBindingAdapter.setText(this.dueDateView, statusDueDate);
            AppUtilsKt.setVisibilityFlag(this.dueDateView, androidxDatabindingViewDataBindingSafeUnboxAppUtilsKthasTextStatusDueDate);
            TextViewBindingAdapter.setText(this.multiScriptTitleView, statusMultiScriptTitle);
            AppUtilsKt.setVisibilityFlag(this.multiScriptTitleView, androidxDatabindingViewDataBindingSafeUnboxAppUtilsKthasTextStatusMultiScriptTitle);
            TextViewBindingAdapter.setText(this.subtitleView, statusSubtitle);
            AppUtilsKt.setVisibilityFlag(this.subtitleView, androidxDatabindingViewDataBindingSafeUnboxAppUtilsKthasTextStatusSubtitle);
            TextViewBindingAdapter.setText(this.titleView, statusTitle);
            AppUtilsKt.setVisibilityFlag(this.titleView, androidxDatabindingViewDataBindingSafeUnboxAppUtilsKthasTextStatusTitle);
            TextViewBindingAdapter.setText(this.formatView, statusFormat);
            TextViewBindingAdapter.setText(this.volumeView, statusVolume);
            AppUtilsKt.setVisibilityFlag(this.volumeView, androidxDatabindingViewDataBindingSafeUnboxAppUtilsKthasTextStatusVolume);
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): status
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
