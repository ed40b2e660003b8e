/*
 * Declares the abstract binding for a search screen, which exposes the empty-state text and scroll
 * view and holds a SearchViewModel with an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.ui.fragments.mainfragments.search.SearchViewModel;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

public abstract class SearchFragmentBinding extends ViewDataBinding {
    public final TextView emptyText;
    public final NestedScrollView scrollView;
    public SearchViewModel mViewModel;

    public abstract void setViewModel(SearchViewModel searchViewModel);

    /**
     * The button, recycler view and flexbox layout are received but not kept; only the empty text
     * and scroll view are stored.
     */
    public SearchFragmentBinding(Object obj, View view, int i, MaterialButton materialButton, TextView textView, RecyclerView recyclerView, FlexboxLayout flexboxLayout, NestedScrollView nestedScrollView) {
        super(obj, view, i);
        this.emptyText = textView;
        this.scrollView = nestedScrollView;
    }
}
