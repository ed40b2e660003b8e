package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.search.SearchResultsListener;
import com.selsanex.core.datamodels.BibAvailabilityFormat;
import com.selsanex.core.datamodels.SearchBibData;
import com.selsanex.ui.viewhelpers.FrameLayoutButton;

/**
 * Abstract binding for one bib search result row; the format, listener and data are set separately
 * through the abstract setters.
 */
public abstract class SearchBibBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final FrameLayoutButton actionButton;

    public final ImageView coverImage;

    public BibAvailabilityFormat format;
    public SearchResultsListener holdings;
    public SearchBibData searchBibData;
    public final TextView subtitleText;
    public final TextView titleText;

    public abstract void setFormat(BibAvailabilityFormat bibAvailabilityFormat);

    public abstract void setHoldings(SearchResultsListener holdings);

    public abstract void setSearchBibData(SearchBibData searchBibData);

    /**
     * The outer linear layout is accepted but not stored; only the title, subtitle, action button
     * and cover are exposed.
     */
    public SearchBibBinding(Object bindingComponent, View view, int i, LinearLayout linearLayout, TextView textView, FrameLayoutButton frameLayoutButton, TextView textView2, ImageView imageView) {
        super(bindingComponent, view, i);
        this.titleText = textView;
        this.actionButton = frameLayoutButton;
        this.subtitleText = textView2;
        this.coverImage = imageView;
    }
}
