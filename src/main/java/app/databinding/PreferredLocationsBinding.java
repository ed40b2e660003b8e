/*
 * Abstract binding for the preferred-locations screen. It keeps the add button, the container
 * frame, the recycler view and the toolbar, plus two included layouts held as their own child
 * bindings. It also holds a view model that the implementation sets and reads when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class PreferredLocationsBinding extends ViewDataBinding
{

    public final FloatingActionButton addButton;
    public final FrameLayout container;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public PreferredLocationsViewModel viewModel;

    /**
     * The included layouts arrive as binding objects rather than views, so their views and
     * variables are reached through loadingPreferredLocation and emptyErrorState.
     */
    public PreferredLocationsBinding(final Object o, final View view,
    final int n,
    final FloatingActionButton addButton, final AppBarLayout appBarLayout,
    final FrameLayout container, 
    final ShimmerLoadingBinding loadingPreferredLocation,
    final ProgressBindingBase emptyErrorState,
    final RecyclerView recyclerView,
    final Toolbar toolbar) {
        super(o, view, n);
        this.addButton = addButton;
        this.container = container;
        this.loadingPreferredLocation = loadingPreferredLocation;
        this.emptyErrorState = emptyErrorState;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Declared after the constructor, but still assigned exactly once there.
     */
    public final ProgressBindingBase emptyErrorState;
    public final ShimmerLoadingBinding loadingPreferredLocation;
    public static final int DEFAULT_ID = 0;

    
    public abstract void setViewModel(PreferredLocationsViewModel preferredLocationsViewModel);

}
