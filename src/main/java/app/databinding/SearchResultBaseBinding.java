/*
 * Abstract base binding for a search result header. It holds the text, image, rating and container
 * views as final fields, plus the view model, bib data, availability format and expanded flag that
 * an implementing subclass sets through the four abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.core.datamodels.BibAvailabilityFormat;
import com.selsanex.core.datamodels.SearchBibData;
import com.selsanex.ui.fragments.mainfragments.search.SearchViewModel;

public abstract class SearchResultBaseBinding extends ViewDataBinding {
    public SearchViewModel viewModel;
    public SearchBibData bibData;
    public BibAvailabilityFormat availabilityFormat;
    public Boolean expanded;
    public final TextView authorView;
    public final ImageView imageView;
    public final TextView multiScriptTitleView;
    public final AppCompatRatingBar ratingBar;
    public final LinearLayout detailView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView metadataView;

    /**
     * Parameter and field names differ. Each field takes the parameter in the same position:
     * titleText becomes authorView, subtitleText multiScriptTitleView, formatContainer detailView,
     * formatText subtitleView, availabilityText titleView and statusText metadataView.
     */
    public SearchResultBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , TextView titleText
        , ImageView imageView
        , TextView subtitleText
        , AppCompatRatingBar ratingBar
        , LinearLayout formatContainer
        , TextView formatText
        , TextView availabilityText
        , TextView statusText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.authorView = titleText;
        this.imageView = imageView;
        this.multiScriptTitleView = subtitleText;
        this.ratingBar = ratingBar;
        this.detailView = formatContainer;
        this.subtitleView = formatText;
        this.titleView = availabilityText;
        this.metadataView = statusText;
    }

    public abstract void setBibData(SearchBibData BibData);

    public abstract void setExpanded(Boolean EnabledFlag);

    public abstract void setViewModel(SearchViewModel ViewModel);

    public abstract void setAvailabilityFormat(BibAvailabilityFormat BibAvailabilityFormat);
}
