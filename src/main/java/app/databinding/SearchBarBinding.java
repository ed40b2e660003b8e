/*
 * Declares the search bar's close button and title view, plus two bindable strings for the close
 * button's description and the search text. The constructor also receives the inactive-search
 * layout and the SearchView but keeps only the two exposed views.
 */
package app.databinding;

import android.view.View;

public abstract class SearchBarBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageButton closeButton;
    public final android.widget.TextView titleView;
    public String mCloseDescription;
    public String mSearchText;

    public SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton closeButton
        , android.widget.RelativeLayout inactiveSearchLayout
        , androidx.appcompat.widget.SearchView searchView
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.titleView = titleView;
    }
    public abstract void setCloseDescription(String closeDescription);
    public abstract void setSearchText(String searchText);
}
