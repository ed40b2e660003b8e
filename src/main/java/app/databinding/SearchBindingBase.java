/*
 * Abstract data-binding base for the search screen: it groups child bindings for the search
 * fragment content, the search bar and a shimmer placeholder with the toolbar and title view. It
 * holds the SearchViewModel given through setViewModel, which the generated subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.mainfragments.search.SearchViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class SearchBindingBase extends ViewDataBinding {
    /**
     * These are child bindings rather than views; their own variables are set through them.
     */
    public final SearchFragmentBinding searchFragment;
    public final SearchBarBinding searchBar;
    public final ShimmerBaseBinding shimmer;
    public final Toolbar toolbar;
    public SearchViewModel mViewModel;
    public final TextView titleView;
    public static final int SEARCH_VIEW_ID;

    static {
        SEARCH_VIEW_ID = 0;
    }

    public SearchBindingBase(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, SearchFragmentBinding searchFragment, SearchBarBinding searchBar, ShimmerBaseBinding shimmer, Toolbar toolbar, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.searchFragment = searchFragment;
        this.searchBar = searchBar;
        this.shimmer = shimmer;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    public abstract void setViewModel(SearchViewModel viewModel);
}
