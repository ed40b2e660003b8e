/*
 * Holds the views and bindable values for a location-filter layout. The toolbar, text view and
 * button are final fields set by the constructor. Five bindable fields (filter, selected,
 * location, subtitle, title) each have an abstract setter, which a subclass implements to store
 * the value and refresh the views. Nothing here reads those fields; they are public so a
 * subclass's rebind can use them.
 */
package app.databinding;

import android.view.View;

import dismissal.AnalyticsTracker;
import com.selsanex.core.datamodels.LocationData;

public abstract class LocationFilterBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView textView;
    public final com.google.android.material.button.MaterialButton button;
    public AnalyticsTracker filter;
    public Boolean selected;
    public LocationData location;
    public String subtitle;
    public String title;

    public LocationFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView textView
        , com.google.android.material.button.MaterialButton button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.textView = textView;
        this.button = button;
    }
    public abstract void setFilter(AnalyticsTracker filter);
    public abstract void setSelected(Boolean selected);
    public abstract void setLocation(LocationData location);
    public abstract void setSubtitle(String subtitle);
    public abstract void setTitle(String title);
}
