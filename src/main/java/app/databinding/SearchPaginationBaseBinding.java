/*
 * Abstract base for the pagination-controls layout. It stores a filter button, next and previous
 * page buttons, a page label and a FlexboxLayout. It also holds the PaginationControls value that
 * SearchFragmentBindingImpl hands over through setFilter on each pass that touches its pagination
 * state.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.search.PaginationControls;
import com.google.android.flexbox.FlexboxLayout;

public abstract class SearchPaginationBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageButton filterButton;
    @NonNull
    public final ImageButton pageNextButton;
    @NonNull
    public final ImageButton pagePrevButton;
    @NonNull
    public final TextView pageLabel;
    @NonNull
    public final FlexboxLayout pageLayout;

    // variables
    public PaginationControls mFilter;

    /**
     * Each parameter is stored in the field of the same name, so the argument order decides which
     * view lands where.
     */
    public SearchPaginationBaseBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ImageButton filterButton, @NonNull ImageButton pageNextButton, @NonNull ImageButton pagePrevButton
        , @NonNull TextView pageLabel, @NonNull FlexboxLayout pageLayout) {
                super(_bindingComponent, _root, _localFieldCount);
        this.filterButton = filterButton;
        this.pageNextButton = pageNextButton;
        this.pagePrevButton = pagePrevButton;
        this.pageLabel = pageLabel;
        this.pageLayout = pageLayout;
    }
    // setters
    public abstract void setFilter(@Nullable PaginationControls Filter);
}
