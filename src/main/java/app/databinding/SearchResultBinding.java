/*
 * Binds one search result row. The bibliographic record fills the title, subtitle, multi-script
 * title, author, cover image and rating, and the availability format fills a metadata line. The
 * expanded flag switches between showing the rating and showing the metadata, while the view model
 * sets the rating bar's star count and step size. Each setter sets its own bit in dirtyFlags and
 * requests a rebind, and executeBindings updates only the views whose masks intersect the
 * snapshot. Nothing is observed, so a change inside one of these objects appears only after its
 * setter is called again.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.AppUtilsKt;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsanex.core.datamodels.BibAvailabilityFormat;
import com.selsanex.core.datamodels.SearchBibData;
import com.selsanex.ui.fragments.mainfragments.search.SearchViewModel;

public class SearchResultBinding extends SearchResultBaseBinding {

    /**
     * Bits: 1 bibData, 2 availabilityFormat, 4 expanded, 8 viewModel, 16 full invalidate. 32
     * (expanded) and 64 (collapsed) are only set on the local copy in executeBindings.
     */
    public long dirtyFlags = -1L;

    public SearchResultBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots with no includes and no id-only views: the root LinearLayout is slot 0 and
        // every other view is located through its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private SearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[5], (ImageView) bindings[1], (TextView) bindings[2], (AppCompatRatingBar) bindings[7], (LinearLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[6]);
        // Clears the binding tags now that each view is held in a field.
        authorView.setTag(null);
        imageView.setTag(null);
        multiScriptTitleView.setTag(null);
        ratingBar.setTag(null);
        detailView.setTag(null);
        subtitleView.setTag(null);
        titleView.setTag(null);
        metadataView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 6, 53, 31 and 5 select bibData, viewModel, expanded and availabilityFormat; any
        // other id returns false.
        if (6 == variableId) {
            setBibData((SearchBibData) variable);
        }
        else if (53 == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else if (31 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (5 == variableId) {
            setAvailabilityFormat((BibAvailabilityFormat) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBibData(SearchBibData bibData) {
        this.bibData = bibData;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        this.requestRebind();
    }

    @Override
    public void setViewModel(SearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(53);
        this.requestRebind();
    }

    @Override
    public void setExpanded(Boolean expanded) {
        this.expanded = expanded;
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(31);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchBibData bibData = this.bibData;
        BibAvailabilityFormat availabilityFormat = this.availabilityFormat;
        Boolean expanded = this.expanded;
        SearchViewModel viewModel = this.viewModel;
        String subtitle;
        String author;
        Float rating;
        String title;
        String multiScriptTitle;
        String imageUrl;
        boolean bibDataSubtitle;
        boolean bibDataAuthor;
        boolean bibDataTitle;
        boolean bibDataMultiScriptTitle;
        float bibDataRating;
        // Mask 17 is bibData or full invalidate. A null record yields null texts, a null image URL
        // and a 0.0 rating.
        if ((dirtyFlags & 17L) != 0L) {
            if (bibData != null) {
                subtitle = bibData.getSubtitle();
                author = bibData.getAuthor();
                title = bibData.getTitle();
                multiScriptTitle = bibData.getMultiScriptTitle();
                imageUrl = bibData.getImageUrl();
                rating = bibData.getRating();
            } else {
                subtitle = null;
                author = null;
                title = null;
                multiScriptTitle = null;
                imageUrl = null;
                rating = null;
            }
            bibDataSubtitle = AppUtilsKt.hasText(subtitle);
            bibDataAuthor = AppUtilsKt.hasText(author);
            bibDataTitle = AppUtilsKt.hasText(title);
            bibDataMultiScriptTitle = AppUtilsKt.hasText(multiScriptTitle);
            bibDataRating = rating == null ? 0.0f : rating.floatValue();
        } else {
            subtitle = null;
            title = null;
            multiScriptTitle = null;
            imageUrl = null;
            author = null;
            rating = null;
            bibDataSubtitle = false;
            bibDataAuthor = false;
            bibDataTitle = false;
            bibDataMultiScriptTitle = false;
            bibDataRating = 0.0f;
        }
        String metadata;
        if ((dirtyFlags & 18L) != 0L && availabilityFormat != null) {
            metadata = availabilityFormat.getMetadata();
        } else {
            metadata = null;
        }
        // Mask 21 includes the bibData bit as well as the expanded bit, because rating visibility
        // below also depends on whether the record has a rating.
        long expandedDirty = dirtyFlags & 21L;
        boolean realExpanded;
        boolean notExpanded;
        if (expandedDirty != 0L) {
            // safeUnbox turns a null flag into false, so a row with no expanded value is treated
            // as collapsed and gets bit 64.
            realExpanded = ViewDataBinding.safeUnbox(expanded);
            notExpanded = !realExpanded;
            if (expandedDirty != 0L) {
                if (notExpanded) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
        } else {
            realExpanded = false;
            notExpanded = false;
        }
        long viewModelDirty = dirtyFlags & 24L;
        int numStars;
        float stepSize;
        // Star count and step size come from view-model fields; they are applied only when mask 24
        // matched.
        if (viewModelDirty != 0L && viewModel != null) {
            numStars = viewModel.ratingNumStars;
            stepSize = viewModel.ratingStepSize;
        } else {
            stepSize = 0.0f;
            numStars = 0;
        }
        // the rating is only shown while collapsed and when the item has one
        boolean ratingVisible = (dirtyFlags & 64L) != 0L && (bibData != null ? bibData.getRating() : rating) != null;
        // Worked through: expanded null with a rating of 4.5 gives notExpanded true, bit 64 and a
        // visible bar. Expanded true sets bit 32 instead and hides the bar, and a null rating
        // hides it either way.
        long ratingVisibilityDirty = dirtyFlags & 21L;
        if (ratingVisibilityDirty == 0L || !notExpanded) {
            ratingVisible = false;
        }
        if ((dirtyFlags & 17L) != 0L) {
            // Content descriptions mirror the texts and are only set when getBuildSdkInt() is at
            // least 4.
            if (getBuildSdkInt() >= 4) {
                authorView.setContentDescription(author);
                multiScriptTitleView.setContentDescription(multiScriptTitle);
                subtitleView.setContentDescription(subtitle);
                titleView.setContentDescription(title);
            }
            TextViewBindingAdapter.setText(authorView, author);
            AppUtilsKt.setVisibilityFlag(authorView, bibDataAuthor);
            AppUtilsKt.loadImage(this.imageView, imageUrl, getRoot().getContext());
            TextViewBindingAdapter.setText(multiScriptTitleView, multiScriptTitle);
            AppUtilsKt.setVisibilityFlag(multiScriptTitleView, bibDataMultiScriptTitle);
            RatingBar bar = ratingBar;
            // Skips setRating when the bar already shows the value.
            if (bar.getRating() != bibDataRating) {
                bar.setRating(bibDataRating);
            }
            TextViewBindingAdapter.setText(subtitleView, subtitle);
            AppUtilsKt.setVisibilityFlag(subtitleView, bibDataSubtitle);
            TextViewBindingAdapter.setText(titleView, title);
            AppUtilsKt.setVisibilityFlag(titleView, bibDataTitle);
        }
        if (viewModelDirty != 0L) {
            ratingBar.setNumStars(numStars);
            ratingBar.setStepSize(stepSize);
        }
        // The rating bar's visibility is only touched when mask 21 matched; otherwise it keeps its
        // previous state.
        if (ratingVisibilityDirty != 0L) {
            AppUtilsKt.setVisibilityFlag(ratingBar, ratingVisible);
        }
        if ((dirtyFlags & 18L) != 0L) {
            if (getBuildSdkInt() >= 4) {
                metadataView.setContentDescription(metadata);
            }
            TextViewBindingAdapter.setText(metadataView, metadata);
        }
        // Mask 20 (expanded or invalidate) shows the metadata line only while expanded, so
        // metadata and the rating (when present) appear in opposite states.
        if ((dirtyFlags & 20L) != 0L) {
            AppUtilsKt.setVisibilityFlag(metadataView, realExpanded);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 16 alone; the masks 17, 18, 20, 21 and 24 all include it, so one pass
            // refreshes every view.
            dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public void setAvailabilityFormat(BibAvailabilityFormat availabilityFormat) {
        // Bit 2 appears only in mask 18, so a new format refreshes just the metadata text and its
        // description.
        this.availabilityFormat = availabilityFormat;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
