/*
 * Abstract data-binding base for a location item layout: it keeps the text and image views, the
 * select button and the selected-state container, plus the bound text, selected flag and
 * LocationData. The setters for those values are implemented by a generated subclass that stores
 * them and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsanex.core.datamodels.LocationData;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;

public abstract class LocationBindingBase extends ViewDataBinding {
    public final TextView addressView;
    public final ImageView imageView;
    public final TextView nameView;
    public final TextView distanceView;
    public final LinearLayoutButton selectButton;
    public final LinearLayout selectedContainer;
    public final ImageView siteIndicator;
    public final TextView timeView;
    /**
     * The bound values are nullable; a null mIsSelected stays distinct from false until it is
     * unboxed.
     */
    public String mText;
   public Boolean mIsSelected;
   public LocationData mLocation;
   public static final int LOCATION_VIEW_ID;

    static {
        LOCATION_VIEW_ID = 0;
    }

    public LocationBindingBase(Object bindingComponent, View root, int localFieldCount, TextView nameText, ImageView iconView, TextView addressText, TextView distanceText, LinearLayoutButton selectButton, LinearLayout detailsLayout, ImageView chevronView, TextView statusText) {
        // Passes the observed-field count to ViewDataBinding, then stores each view passed in; the
        // fields are final, so the views are fixed for the binding's life.
        super(bindingComponent, root, localFieldCount);
        this.addressView = nameText;
        this.imageView = iconView;
        this.nameView = addressText;
        this.distanceView = distanceText;
        this.selectButton = selectButton;
        this.selectedContainer = detailsLayout;
        this.siteIndicator = chevronView;
        this.timeView = statusText;
    }

    public abstract void setText(String text);

    public abstract void setLocation(LocationData location);

     public abstract void setSelected(Boolean selected);
}
