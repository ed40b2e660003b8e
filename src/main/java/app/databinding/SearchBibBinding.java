/*
 * Holds the views of one bibliographic search result row: a status line, an info line, a type
 * image and an action button. It also declares three variables, format, holdings listener and
 * result data, whose setters a concrete subclass implements.
 */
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

public abstract class SearchBibBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final FrameLayoutButton actionButton;

    public final ImageView typeImageView;

    /**
     * These are written by the subclass's setters and are not final, unlike the view references.
     */
    public BibAvailabilityFormat mFormat;
    public SearchResultsListener mHoldings;
    public SearchBibData mSearchBibData;
    public final TextView infoTextView;
    public final TextView statusTextView;

    public abstract void setFormat(BibAvailabilityFormat bibAvailabilityFormat);

    public abstract void setHoldings(SearchResultsListener holdings);

    public abstract void setSearchBibData(SearchBibData searchBibData);

    /**
     * The LinearLayout argument is accepted but kept in no field; the other views are stored by
     * position.
     */
    public SearchBibBinding(Object bindingComponent, View view, int i, LinearLayout linearLayout, TextView textView, FrameLayoutButton frameLayoutButton, TextView textView2, ImageView imageView) {
        super(bindingComponent, view, i);
        this.statusTextView = textView;
        this.actionButton = frameLayoutButton;
        this.infoTextView = textView2;
        this.typeImageView = imageView;
    }
}
