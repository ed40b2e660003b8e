/*
 * Abstract base binding for the library message detail screen; it holds two text views, the
 * toolbar and the content layout, and leaves setViewModel to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.librarymessage.detail.LibraryMessageDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class LibraryMessageBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public LibraryMessageDetailViewModel mViewModel;
    public final TextView textView;
    public final Toolbar toolbar;
    public final LinearLayout contentLayout;
    public final TextView descriptionView;

    /**
     * The appBar argument is not stored. Field and parameter names differ: messageText becomes
     * textView and secondaryText becomes descriptionView.
     */
    public LibraryMessageBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , AppBarLayout appBar
        , TextView messageText
        , Toolbar toolbar
        , LinearLayout contentLayout
        , TextView secondaryText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.textView = messageText;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.descriptionView = secondaryText;
    }

    public abstract void setViewModel(LibraryMessageDetailViewModel ViewModel);
}
