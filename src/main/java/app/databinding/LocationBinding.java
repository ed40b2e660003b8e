/*
 * Declares the binding contract for a location view: a public viewState field, and abstract
 * setters through which subclasses receive the view state, a query string and a LocationData.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selsanex.core.datamodels.LocationData;

import app.support.DialogResult;

public abstract class LocationBinding extends ViewDataBinding {
    public DialogResult viewState;

    public LocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewState(@Nullable DialogResult viewState);
    public abstract void setQuery(@Nullable String query);
    public abstract void setLocation(@Nullable LocationData location);
}
