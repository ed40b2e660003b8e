/*
 * Binds a BorrowingListItem.Status into a list row: an icon drawable, title, subtitle and value
 * text, with the subtitle hidden when it has no text. setBorrowing, or setVariable with id 57,
 * stores the item and sets bit 0x1, while invalidateAll sets 0x2. executeBindings takes and clears
 * the bits under the lock and rewrites every bound view when either bit is set. Nothing is
 * observed, so only those calls trigger a pass.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.AppUtilsKt;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.borrowing.list.BorrowingListItem.Status;
import com.selsanex.crrl.R;

/**
 * DataBinding implementation of BorrowingItem list items.
 */
public class StatusItemBinding extends BorrowingItemBinding {

    /**
     * The disclosure indicator has an id but no expression, so it is found by id into slot 5.
     * Slots 1 to 4 hold the views with expressions and slot 0 holds the root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.disclosureIndicator, 5);
    }

    public long mDirtyFlags = -1;

    @NonNull public final ConstraintLayout mRoot;

    public StatusItemBinding(DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Six slots: the root, four bound views and the disclosure indicator.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    // bindings are mapped once and shared between the base and this constructor
    private StatusItemBinding(DataBindingComponent dataBindingComponent, @NonNull View root, Object[] bindings) {
        super(dataBindingComponent, root, 0,
                (ImageView) bindings[5],
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[4]);
        // mapBindings has already used the tags on the root and the four bound views to find them.
        // Clearing the tags now frees them for other uses.
        this.icon.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.detail.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable borrowingItemIconDrawable = null;
        Status borrowingItem = mBorrowingItem;
        String borrowingItemValue = null;
        String borrowingItemTitle = null;
        String borrowingItemSubtitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            int borrowingItemIcon = 0;
            // All four values are read together from the item, so the single dirty bit 0x1
            // refreshes the whole row.
            if (borrowingItem != null) {
                // read borrowingItem.subtitle
                borrowingItemSubtitle = borrowingItem.getSubtitle();
                // read borrowingItem.title
                borrowingItemTitle = borrowingItem.getTitle();
                // read borrowingItem.value
                borrowingItemValue = borrowingItem.getValue();
                // read borrowingItem.icon
                borrowingItemIcon = borrowingItem.getIcon();
            }


            // read context.getDrawable(borrowingItem.icon)
            borrowingItemIconDrawable = getRoot().getContext().getDrawable(borrowingItemIcon);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view in the row is rewritten on either bit. For example, after setBorrowing
            // the flags are 0x1, and 0x1 & 0x3 = 0x1, so the icon, the texts and the subtitle
            // visibility all update together.
            this.icon.setImageDrawable(borrowingItemIconDrawable);
            TextViewBindingAdapter.setText(this.subtitle, borrowingItemSubtitle);
            View subtitleView = this.subtitle;
            if (subtitleView == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subtitleView, "$this$setStatusSubtitleVisibility");
                throw null;
            }
            if (borrowingItem == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(borrowingItem, "status");
                throw null;
            }
            // A null subtitle skips hasText and counts as having no text, so the view gets 8
            // (View.GONE). A subtitle with text gets 0 (View.VISIBLE).
            String statusSubtitle = borrowingItem.getSubtitle();
            // the subtitle is only shown when it has text
            subtitleView.setVisibility(!(statusSubtitle != null ? AppUtilsKt.hasText(statusSubtitle) : false) ? 8 : 0);
            TextViewBindingAdapter.setText(this.title, borrowingItemTitle);
            TextViewBindingAdapter.setText(this.detail, borrowingItemValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): borrowingItem
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is absorbed by the full-pass bit.
                // The constructor's call here also overwrites the initial -1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 57 is the id that setBorrowing announces. The value is cast to Status, so a value of
        // another type throws ClassCastException.
        if (57 == variableId) {
            setBorrowing((Status) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBorrowing(@Nullable Status BorrowingItem) {
        this.mBorrowingItem = BorrowingItem;
        synchronized(this) {
                // ORing keeps any pending full-pass bit, so a setBorrowing right after
                // invalidateAll leaves the flags at 0x3.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }
}
