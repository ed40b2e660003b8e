/*
 * Declares the abstract binding for a borrowing-list header row. It holds the row's title and
 * subtitle text views and the BorrowingListItem.Header that a subclass's setItem stores. inflate
 * builds the concrete binding from the item_borrowing_header layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.borrowing.list.BorrowingListItem;

public abstract class FormatBaseBinding extends ViewDataBinding {

    public static final int bindingIndex;
    public BorrowingListItem.Header item;
    // views
    public final TextView titleView;
    public final TextView subtitleView;

    static {
        bindingIndex = 0;
    }

    public FormatBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setItem(BorrowingListItem.Header item);

    /**
     * DataBindingUtil inflates the layout and returns its generated binding; attachToRoot decides
     * whether the row is added to root at once.
     */
    public static FormatBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.selsanex.crrl.R.layout.item_borrowing_header, root, attachToRoot);
    }

}
