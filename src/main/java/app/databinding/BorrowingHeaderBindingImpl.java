/*
 * Binds a borrowing list header item to a root RelativeLayout and two text views. Setting the item
 * or calling invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * reads and clears those bits under a lock. It turns the item's size attributes into a top margin
 * and padding taken from dimension resources, and writes the label and value texts.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.borrowing.list.BorrowingListItem.Header;
import app.borrowing.list.BorrowingListItem.Header.SizeAttributes;
import app.ui.ViewUtilsKt;

import com.selsanex.crrl.R;

import kotlin.NoWhenBranchMatchedException;

public class BorrowingHeaderBindingImpl extends FormatBaseBinding {

    /**
     * Maps view ids that have no binding expression to slots in the mapBindings array, so the
     * disclosure indicator lands at index 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the item changed and bit 2 means a full rebind was asked for by invalidateAll.
     * The mask 3 therefore covers both.
     */
    public long mDirtyFlags;
    public final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.disclosureIndicator, 3);
    }

    public BorrowingHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Four slots: 0 is the root, 1 and 2 are the title and subtitle views, and 3 is the
        // disclosure indicator.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private BorrowingHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, 0, (ImageView) mapBindings[3], (TextView) mapBindings[1], (TextView) mapBindings[2]);
        // Every bit is set first, then invalidateAll narrows the flags to 2, so the first pass
        // still runs every branch.
        this.mDirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) mapBindings[0];
        this.mboundView0 = relativeLayout;
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        relativeLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Stores this binding on its root view under the data binding tag key, so it can be looked
        // up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 28 is the variable id for item; any other id is refused and false is returned.
        if (28 == variableId) {
            setItem((Header) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(Header header) {
        this.item = header;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        String str2;
        SizeAttributes sizeAttributes;
        // The flags are read and cleared in one locked step. A setter call made during the bind
        // sets its bit again and is picked up by the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Header header = this.item;
        // With a null item all three values stay null; only the text branch below then runs when
        // the mask is set.
        if ((j & 3) == 0 || header == null) {
            sizeAttributes = null;
            str2 = null;
            str = null;
        } else {
            sizeAttributes = header.getSizeAttributes();
            str2 = header.getLabel();
            str = header.getValue();
        }
        // Margin and padding are applied only when the item supplies size attributes. With a null
        // item the previous layout values stay in place.
        if ((j & 3) != 0 && sizeAttributes != null) {
            RelativeLayout relativeLayout = this.mboundView0;
            Resources resources = relativeLayout.getResources();
            // Margin size, by ordinal: none, small, regular, large
            int marginOrdinal = sizeAttributes.getMargin().ordinal();
            int marginRes;
            if (marginOrdinal == 0) {
                marginRes = R.dimen.borrowing_header_margin_none;
            } else if (marginOrdinal == 1) {
                marginRes = R.dimen.borrowing_header_margin_small;
            } else if (marginOrdinal == 2) {
                marginRes = R.dimen.borrowing_header_margin_regular;
            } else if (marginOrdinal == 3) {
                marginRes = R.dimen.borrowing_header_margin_large;
            } else {
                // Reached only if the margin enum gains a fifth constant that this chain does not
                // handle.
                throw new NoWhenBranchMatchedException();
            }
            // For example, a margin ordinal of 2 selects the regular dimension, and its pixel size
            // becomes the root's top margin.
            ViewUtilsKt.setTopMargin(relativeLayout, resources.getDimensionPixelSize(marginRes));
            int horizontalPadding = relativeLayout.getResources().getDimensionPixelSize(R.dimen.borrowing_header_horizontal_padding);
            Resources resources2 = relativeLayout.getResources();
            // Vertical padding size, by ordinal: small, regular
            int paddingOrdinal = sizeAttributes.getPadding().ordinal();
            int paddingRes;
            if (paddingOrdinal == 0) {
                paddingRes = R.dimen.borrowing_header_vertical_padding_small;
            } else if (paddingOrdinal == 1) {
                paddingRes = R.dimen.borrowing_header_vertical_padding_regular;
            } else {
                // Any padding ordinal other than 0 or 1 fails here instead of falling back to a
                // default.
                throw new NoWhenBranchMatchedException();
            }
            int verticalPadding = resources2.getDimensionPixelSize(paddingRes);
            // The same horizontal value is used for left and right, and the chosen vertical value
            // for top and bottom.
            relativeLayout.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }
        // The texts are written on every dirty pass. A null item therefore sets both views to null
        // text.
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, str2);
            TextViewBindingAdapter.setText(this.subtitleView, str);
        }
    }
}
