/*
 * Declares the abstract binding for a locations screen, which holds a favorite flag and a
 * LocationsViewModel, each with an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selsanex.ui.fragments.mainfragments.locations.LocationsViewModel;

public abstract class LocationsFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_LAYOUT = 0;
    public Boolean mFavorite;
    public LocationsViewModel mLocationsViewModel;

    public abstract void setFavorite(Boolean bool);
    public abstract void setLocationsViewModel(LocationsViewModel locationsViewModel);

    /**
     * The recycler view and swipe refresh layout are accepted but not stored, so this type exposes
     * no views.
     */
    public LocationsFragmentBinding(Object obj, View view, int i, RecyclerView recyclerView2, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, view, i);
    }
}
