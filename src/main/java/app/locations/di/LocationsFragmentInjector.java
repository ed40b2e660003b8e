/*
 * Field-injection target that LocationsFragmentBase casts its generated component to.
 */
package app.locations.di;

import com.selsanex.ui.fragments.mainfragments.locations.LocationsFragment;

public interface LocationsFragmentInjector {
  void inject(LocationsFragment locationsFragment);
}
