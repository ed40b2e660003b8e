/*
 * Binds a location detail screen made of a header image, a toolbar, and two included layouts held
 * as a RecyclerBinding and a LocationFilterBinding. The four variables (refreshing, location, a
 * detail view model and a locations view model) each set their own dirty bit. Two observed child
 * bindings and one LiveData set three more bits, and 0x80 means invalidate all. executeBindings
 * snapshots and clears the bits under lock, reads only the values whose bits are set, pushes
 * images, visibility flags, text and toolbar setup, then runs both included bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all fan out to both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import dismissal.NavigationIcon;
import app.util.AppUtilsKt;

import com.selsanex.core.datamodels.LocationData;
import com.selsanex.crrl.R;
import com.selsanex.ui.fragments.mainfragments.locations.LocationsViewModel;
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class FragmentLocationDetailBindingImpl extends LocationsFragmentBaseBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
  /**
   * VIEW_IDS maps the app bar and collapsing toolbar ids to binding slots 5 and 6, so mapBindings
   * finds those views by id.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(7);
    // The root in slot 0 includes two layouts in slots 3 and 4. Together with the header image,
    // the toolbar and the two id-mapped views, that makes seven slots in all.
    INCLUDED_LAYOUTS.setIncludes(
        0,
        new String[] {"location_detail_main_content_layout", "location_detail_custom_url_link_layout"},
        new int[] {3, 4},
        new int[] {R.layout.location_detail_main_content_layout, R.layout.location_detail_custom_url_link_layout});
    VIEW_IDS.put(R.id.appBarLayout, 5);
    VIEW_IDS.put(R.id.collapsingToolbarLayout, 6);
  }
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  public FragmentLocationDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDED_LAYOUTS, VIEW_IDS));
  }
  private FragmentLocationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields are observable: slot 0 is the recycler binding, slot 1 the
    // singleLocationFound LiveData and slot 2 the filter binding, matching the cases in
    // onFieldChange.
    super(bindingComponent, root, 3
        , (AppBarLayout) bindings[5]
        , (ImageView) bindings[1]
        , (CollapsingToolbarLayout) bindings[6]
        , (RecyclerBinding) bindings[3]
        , (LocationFilterBinding) bindings[4]
        , (Toolbar) bindings[2]
        );
    this.headerImage.setTag(null);
    // Registering both included bindings as contained routes a rebind requested by either child
    // through this binding.
    setContainedBinding(this.recyclerBinding);
    setContainedBinding(this.locationFilterBinding);
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.toolbar.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the invalidate-all bit and then invalidates both children; without the child
      // calls, their views would keep stale values even though every parent block reruns.
      dirtyFlags = 0x80L;
    }
    recyclerBinding.invalidateAll();
    locationFilterBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included binding counts as pending here; the children are checked
    // after the lock on this binding's own flags is released.
    if (recyclerBinding.hasPendingBindings()) {
      return true;
    }
    if (locationFilterBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the same owner down lets the included bindings observe their LiveData on this
    // screen's lifecycle.
    recyclerBinding.setLifecycleOwner(lifecycleOwner);
    locationFilterBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Slot 0 sets bit 0x1, slot 1 bit 0x2 and slot 2 bit 0x4. No mask in executeBindings contains
    // 0x1 or 0x4, so a change reported by an included binding acts only through the
    // executeBindingsOn calls at the end.
    switch (localFieldId) {
        case 0 :
            return onChangeRecyclerBinding((RecyclerBinding) object, fieldId);
        case 1 :
            return onChangeViewModelSingleLocationFound((LiveData<Boolean>) object, fieldId);
        case 2 :
            return onChangeLocationFilterBinding((LocationFilterBinding) object, fieldId);
    }
    return false;
  }
  // property id 0 means every property of the observed object changed
  private boolean onChangeRecyclerBinding(RecyclerBinding RecyclerBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSingleLocationFound(LiveData<Boolean> ViewModelSingleLocationFound, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLocationFilterBinding(LocationFilterBinding LocationFilterBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Ids 33, 17, 41 and 59 select refreshing, the detail view model, the location and the view
    // model; any other id returns false. Each cast throws if the value has the wrong type.
    if (33 == variableId) {
      setRefreshing((Boolean) variable);
    }
    else if (17 == variableId) {
      setDetailViewModel((LocationDetailViewModel) variable);
    }
    else if (41 == variableId) {
      setLocation((LocationData) variable);
    }
    else if (59 == variableId) {
      setViewModel((LocationsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRefreshing(@Nullable Boolean Refreshing) {
    this.mRefreshing = Refreshing;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }
  @Override
  public void setDetailViewModel(@Nullable LocationDetailViewModel DetailViewModel) {
    this.mDetailViewModel = DetailViewModel;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  @Override
  public void setLocation(@Nullable LocationData Location) {
    this.mLocation = Location;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable LocationsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean refreshing = mRefreshing;
    LocationData location = mLocation;
    LocationDetailViewModel detailViewModel = mDetailViewModel;
    LocationsViewModel viewModel = mViewModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxRefreshing = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxRefreshingnot = false;
    String locationFullImageURL = null;
    String detailViewModelCustomDetails = null;
    String detailViewModelPlanYourVisit = null;
    LiveData<Boolean> viewModelSingleLocationFound = null;
    Boolean viewModelSingleLocationFoundGetValue = null;

    // Mask 0x88 is refreshing or invalidate-all. safeUnbox turns a null Boolean into false, so a
    // null refreshing behaves like false.
    if ((dirtyFlags & 0x88L) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(refreshing)
        androidxDatabindingViewDataBindingSafeUnboxRefreshing = androidx.databinding.ViewDataBinding.safeUnbox(refreshing);
        // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(refreshing))
        androidxDatabindingViewDataBindingSafeUnboxRefreshingnot = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxRefreshing);
    }
    if ((dirtyFlags & 0x90L) != 0) {
        if (location != null) {
          // read location.fullImageURL
          locationFullImageURL = location.getFullImageURL();
        }
    }
    // Mask 0xe2 covers invalidate-all, either view model and the LiveData bit, because
    // setupToolbarNavigation needs both the detail view model and the LiveData value. For example,
    // setDetailViewModel alone sets 0x20. That runs this block and its 0xa0 branch, re-reads the
    // LiveData, pushes the subtitle, filter and title, and sets up the toolbar again, but it skips
    // the 0xc2 setSelected step.
    if ((dirtyFlags & 0xe2L) != 0) {

        if ((dirtyFlags & 0xa0L) != 0) {
            if (detailViewModel != null) {
              // read detailViewModel.customDetails.getValue()
              detailViewModelCustomDetails = (String) detailViewModel.getCustomDetails().getValue();
              // read detailViewModel.planYourVisit.getValue()
              detailViewModelPlanYourVisit = (String) detailViewModel.getPlanYourVisit().getValue();
            }
        }

        if (viewModel != null) {
            // read viewModel.singleLocationFound
            viewModelSingleLocationFound = viewModel.getSingleLocationFound();
        }
        // Re-registering slot 1 on the current LiveData makes its later value changes come back
        // through onFieldChange as bit 0x2. Passing null when there is no view model drops any
        // earlier observer.
        updateLiveDataRegistration(1, viewModelSingleLocationFound);

        if (viewModelSingleLocationFound != null) {
            // read viewModel.singleLocationFound.getValue()
            viewModelSingleLocationFoundGetValue = viewModelSingleLocationFound.getValue();
        }
    }
    if ((dirtyFlags & 0x90L) != 0) {
        AppUtilsKt.loadImage(this.headerImage, locationFullImageURL, getRoot().getContext());
        this.locationFilterBinding.setLocation(location);
    }
    if ((dirtyFlags & 0x88L) != 0) {
        // With refreshing TRUE, the recycler root gets false and the filter root gets true; with
        // refreshing null or FALSE, the values are reversed.
        AppUtilsKt.setVisibilityFlag(this.recyclerBinding.getRoot(), androidxDatabindingViewDataBindingSafeUnboxRefreshingnot);
        AppUtilsKt.setVisibilityFlag(this.locationFilterBinding.getRoot(), androidxDatabindingViewDataBindingSafeUnboxRefreshing);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
        this.locationFilterBinding.setSubtitle(detailViewModelCustomDetails);
        this.locationFilterBinding.setFilter(detailViewModel);
        this.locationFilterBinding.setTitle(detailViewModelPlanYourVisit);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        this.locationFilterBinding.setSelected(viewModelSingleLocationFoundGetValue);
    }
    if ((dirtyFlags & 0x80L) != 0) {
        // The navigation icon tint depends on no variable, so it is applied only on a full
        // invalidation.
        AppUtilsKt.tintNavigationIcon(this.toolbar, getColorFromResource(this.toolbar, R.color.colorGenericWhite));
    }
    if ((dirtyFlags & 0xe2L) != 0) {
        AppUtilsKt.setupToolbarNavigation(this.toolbar, NavigationIcon.BACK, detailViewModel, viewModelSingleLocationFoundGetValue, null);
    }
    // The included bindings run last, so the location, subtitle, filter, title and selected values
    // set above are written in this same pass.
    executeBindingsOn(recyclerBinding);
    executeBindingsOn(locationFilterBinding);
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): recyclerBinding
      flag 1 (0x2L): viewModel.singleLocationFound
      flag 2 (0x4L): locationFilterBinding
      flag 3 (0x8L): refreshing
      flag 4 (0x10L): location
      flag 5 (0x20L): detailViewModel
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): invalidate all
    flag mapping end*/
}
