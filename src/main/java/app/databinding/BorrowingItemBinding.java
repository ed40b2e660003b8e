/*
 * Declares the abstract binding for a borrowing status list row, with icon, title, subtitle and
 * detail views and a status value. It inflates the status item layout through DataBindingUtil,
 * which returns the matching concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.borrowing.list.BorrowingListItem.Status;

public abstract class BorrowingItemBinding extends ViewDataBinding {
    public static final int DEFAULT_LAYOUT = 0;
    public Status mBorrowingItem;
    public final TextView detail;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;

    public abstract void setBorrowing(Status status2);

    /**
     * The first ImageView argument is accepted but not kept; only the second is stored as icon.
     */
    public BorrowingItemBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.icon = imageView2;
        this.subtitle = textView;
        this.title = textView2;
        this.detail = textView3;
    }

    /**
     * With attachToRoot false, the row is inflated against root's layout params without being
     * added to it.
     */
    public static BorrowingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.selsanex.crrl.R.layout.item_borrowing_status, root, attachToRoot);
    }
}
