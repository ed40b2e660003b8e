/*
 * Abstract base for the preferred locations screen binding. It holds the content frame, the
 * location list, the toolbar, the included loading overlay binding and the view model that the
 * subclass's setViewModel stores and its executeBindings reads.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class PreferredLocationsBaseBinding extends ViewDataBinding {
    public static final int layoutId = 0;
    public final FrameLayout contentFrame;
    public final RecyclerView locationRecyclerView;
    public final LoadingOverlayBinding progressLayout;
    public final Toolbar toolbar;
    public PreferredLocationsViewModel viewModel;

    public abstract void setViewModel(PreferredLocationsViewModel preferredLocationsViewModel);

    public PreferredLocationsBaseBinding(Object obj, View view, int i, AppBarLayout appBarLayout, FrameLayout frameLayout, LoadingOverlayBinding progressLayoutBinding, RecyclerView recyclerView, Toolbar toolbar) {
        super(obj, view, i);
        this.contentFrame = frameLayout;
        // The overlay is a child binding; the subclass registers it and forwards invalidation,
        // pending checks and the lifecycle owner to it.
        this.progressLayout = progressLayoutBinding;
        this.locationRecyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
