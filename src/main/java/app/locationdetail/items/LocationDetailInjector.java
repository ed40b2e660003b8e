/*
 * Declares the method a component implements to inject a LocationDetailFragment's dependencies.
 */
package app.locationdetail.items;

import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment;

public interface LocationDetailInjector {
    void injectLocationDetail(LocationDetailFragment fragment);

}
