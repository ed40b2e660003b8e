/*
 * Declares a locations screen binding that keeps an app bar, a fragment container and two included
 * layout bindings, and holds a LocationsViewModel in a public field. A concrete subclass
 * implements setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.selsanex.ui.fragments.mainfragments.locations.LocationsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentLocationsBinding extends ViewDataBinding {
  public static final int NONE;
  static {
    NONE = 0;
  }
  public LocationsViewModel mViewModel;
  public final AppBarLayout appBarLayout;
  /**
   * mainContent and urlLinkBinding hold bindings of included layouts, so their views are reached
   * through those bindings.
   */
  public final LoadingLocationLayoutBinding mainContent;
  public final ToolbarBaseBinding urlLinkBinding;
  public final FragmentContainerView fragmentContainer;
  public FragmentLocationsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppBarLayout appBarLayout
      , LoadingLocationLayoutBinding mainContent
      , ToolbarBaseBinding urlLinkBinding
      , FragmentContainerView fragmentContainer
      , TabLayout tabLayout
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.mainContent = mainContent;
    this.urlLinkBinding = urlLinkBinding;
    this.fragmentContainer = fragmentContainer;
  }
  public abstract void setViewModel(@Nullable LocationsViewModel ViewModel);
}
