/*
 * Abstract base for a locations screen. It keeps references to the app bar, collapsing toolbar,
 * header image and toolbar, plus two fields of the RecyclerBinding and LocationFilterBinding
 * types. It also holds four variables that a subclass fills through the abstract setters. The
 * constructor only stores what it is given; all binding logic lives in subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.core.datamodels.LocationData;
import com.selsanex.ui.fragments.mainfragments.locations.LocationsViewModel;
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class LocationsFragmentBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * These two fields hold objects of the RecyclerBinding and LocationFilterBinding types rather
     * than plain views.
     */
    @NonNull
    public final RecyclerBinding recyclerBinding;
    @NonNull
    public final LocationFilterBinding locationFilterBinding;
    @NonNull
    public final Toolbar toolbar;

    // variables
    public Boolean mRefreshing;
    /**
     * Like mRefreshing above, these variables are public and start as null. Subclass setters write
     * them, and the subclass's binding pass reads them.
     */
    public LocationData mLocation;
    public LocationsViewModel mViewModel;
    public LocationDetailViewModel mDetailViewModel;

    public static final int NO_ID = 0;


    public LocationsFragmentBaseBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull AppBarLayout appBarLayout, @NonNull ImageView headerImage, @NonNull CollapsingToolbarLayout collapsingToolbar
        , @NonNull RecyclerBinding recyclerBinding, @NonNull LocationFilterBinding locationFilterBinding, @NonNull Toolbar toolbar) {
                super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.headerImage = headerImage;
        this.collapsingToolbar = collapsingToolbar;
        this.recyclerBinding = recyclerBinding;
        this.locationFilterBinding = locationFilterBinding;
        this.toolbar = toolbar;
    }
    // setters
    public abstract void setRefreshing(@Nullable Boolean Refreshing);
    /**
     * Every setter takes a nullable value, so binding code must cope with a null location or view
     * model.
     */
    public abstract void setLocation(@Nullable LocationData Location);
    public abstract void setViewModel(@Nullable LocationsViewModel ViewModel);
    public abstract void setDetailViewModel(@Nullable LocationDetailViewModel DetailViewModel);
}
