/*
 * Declares the abstract binding for the library message list screen. It holds the included error
 * and loading layouts, the recycler view, the toolbar and the message container, plus the
 * LibraryMessageListViewModel that a subclass's setViewModel stores. No binding logic lives here;
 * the constructor only keeps the views a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class LibraryMessageListBinding extends ViewDataBinding {

    public static final int bindingIndex;
    public LibraryMessageListViewModel viewModel;
    // views
    public final ActionBarBinding errorLayout;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final LoadingLibraryMessageLayoutBinding includedLayout;
    public final LinearLayout messageContainer;

    static {
        bindingIndex = 0;
    }

    public LibraryMessageListBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout toolbarLayout, ActionBarBinding errorLayout, RecyclerView recyclerView, Toolbar toolbar, LoadingLibraryMessageLayoutBinding includedLayout, LinearLayout messageContainer) {
        super(bindingComponent, root, localFieldCount);
        this.errorLayout = errorLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.includedLayout = includedLayout;
        this.messageContainer = messageContainer;
    }

    public abstract void setViewModel(LibraryMessageListViewModel viewModel);

}
