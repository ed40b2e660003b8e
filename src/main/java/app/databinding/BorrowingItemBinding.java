package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.borrowing.list.Status2;

/**
 * Base binding for a borrowing row. The first image view argument is dropped and only the second
 * becomes icon.
 */
public abstract class BorrowingItemBinding extends ViewDataBinding {
    public static final int DEFAULT_LAYOUT = 0;
    public Status2 borrowingItem;
    public final TextView detail;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;

    public abstract void setBorrowing(Status2 status2);

    public BorrowingItemBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.icon = imageView2;
        this.subtitle = textView;
        this.title = textView2;
        this.detail = textView3;
    }
}
