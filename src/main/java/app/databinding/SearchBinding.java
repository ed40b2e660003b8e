/*
 * Declares the search screen binding. A results RecyclerView and a card view are fixed at
 * construction. Three variables, the bib data, a click handler for results and the search view
 * model, are set through abstract setters that a concrete binding implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.search.SearchResultsListener;
import com.selsanex.core.datamodels.SearchBibData;
import com.selsanex.ui.fragments.mainfragments.search.SearchViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class SearchBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final RecyclerView recyclerView;
    public final MaterialCardView cardView;
    public SearchBibData bibData;
    public SearchResultsListener clickHandler;
    public SearchViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView resultsList
        , MaterialCardView cardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The resultsList argument is stored as recyclerView.
        this.recyclerView = resultsList;
        this.cardView = cardView;
    }
    public abstract void setClickHandler(SearchResultsListener clickHandler);
    public abstract void setViewModel(SearchViewModel viewModel);
    public abstract void setBibData(SearchBibData bibData);
}
