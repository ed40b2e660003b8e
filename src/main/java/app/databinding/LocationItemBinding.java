/*
 * Binds one location row. A LocationData supplies the name, address, distance, time,
 * preferred-site indicator and thumbnail; a text string supplies the select button's content
 * description; and a Boolean sets the selected container's visibility. Each setter stores its
 * value, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings takes and clears
 * the bits and re-applies only the views tied to the bits that were set. Nothing is observed, so
 * setter calls are the only way values reach the views.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.AppUtilsKt;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;

import com.bumptech.glide.Glide;

import com.selsanex.crrl.R;

public class LocationItemBinding extends LocationBindingBase {

    /**
     * The bits are 0x1 for isSelected, 0x2 for text, 0x4 for location and 0x8 for a full
     * invalidate. Every bit is set until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public LocationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots with no includes and no id-based views, so every view is found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
    private LocationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.selsanex.ui.viewhelpers.LinearLayoutButton) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.addressView.setTag(null);
        this.imageView.setTag(null);
        this.nameView.setTag(null);
        this.distanceView.setTag(null);
        this.selectButton.setTag(null);
        this.selectedContainer.setTag(null);
        this.siteIndicator.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask tested in executeBindings, so the next pass refreshes all
                // views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 14, 41 and 55 route to text, location and selected; other ids return false.
        if (14 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setLocation((com.selsanex.core.datamodels.LocationData) variable);
        }
        else if (55 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setLocation(com.selsanex.core.datamodels.LocationData Location) {
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setSelected(java.lang.Boolean Selected) {
        this.mIsSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String text = mText;
        com.selsanex.core.datamodels.LocationData location = mLocation;
        boolean isSelectedJavaLangBooleanTrue = false;
        boolean locationPreferred = false;
        boolean locationDistanceVisible = false;
        java.lang.String addressVariableAddress = null;
        java.lang.String locationName = null;
        java.lang.String locationGetDistanceDisplayText = null;
        java.lang.String locationPreferenceDisplayText = null;
        java.lang.String locationDistanceAccessibilityLabel = null;
        SpannableString locationFormattedTime = null;

        // 0x9 matches isSelected or a full invalidate. safeUnbox treats a null isSelected as false
        // before the negation.
        if ((dirtyFlags & 0x9L) != 0) {
                // read !(isSelected.booleanValue())
                isSelectedJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(isSelected)));
        }
        // 0xc matches location or a full invalidate. With a null location every string stays null,
        // the preferred and distance flags stay false, and the address is null.
        if ((dirtyFlags & 0xcL) != 0) {
                java.lang.Boolean locationIsPreferred = null;
                com.selsanex.core.datamodels.Address locationGetAddress = null;

                if (location != null) {
                    // read location.isPreferred
                    locationIsPreferred = location.isPreferred();
                    // read location.address
                    locationGetAddress = location.getAddress();
                    // read location.name
                    locationName = location.getName();
                    // read location.distanceDisplayText
                    locationGetDistanceDisplayText = location.getDistanceDisplayText();
                    // read location.preferenceDisplayText
                    locationPreferenceDisplayText = location.getPreferenceDisplayText();
                    // read location.distanceAccessibilityLabel
                    locationDistanceAccessibilityLabel = location.getDistanceAccessibilityLabel();
                    // read location.formattedTime
                    locationFormattedTime = location.getFormattedTime();
                }

                // read location.isPreferred.booleanValue()
                locationPreferred = androidx.databinding.ViewDataBinding.safeUnbox(locationIsPreferred);
                // the distance is shown only when there is one
                locationDistanceVisible = locationGetDistanceDisplayText != null;
                // read address.locationAddress()
                addressVariableAddress = locationGetAddress != null ? locationGetAddress.locationAddress() : null;
        }
        // All location views refresh together. For example, a location with no distance text
        // leaves distanceView empty and hidden, and one whose isPreferred is null or false hides
        // siteIndicator.
        if ((dirtyFlags & 0xcL) != 0) {
            // Content descriptions are set only when getBuildSdkInt() is at least 4; the text and
            // visibility below are set either way.
            if (getBuildSdkInt() >= 4) {
                this.addressView.setContentDescription(addressVariableAddress);
                this.nameView.setContentDescription(locationName);
                this.distanceView.setContentDescription(locationDistanceAccessibilityLabel);
                this.siteIndicator.setContentDescription(locationPreferenceDisplayText);
                this.timeView.setContentDescription(locationFormattedTime);
            }
            TextViewBindingAdapter.setText(this.addressView, addressVariableAddress);

            // load the location thumbnail into the image view
            android.widget.ImageView imageView = this.imageView;
            android.content.Context context = getRoot().getContext();
            // Glide shows ic_empty_location while loading, on a load error, and as the fallback
            // when the model is null, which includes a null location. The load reruns on every
            // location or full-invalidate pass.
            Glide.with(context).load(location != null ? location.getThumbnailImageURL() : null)
                    .placeholder(R.drawable.ic_empty_location)
                    .error(R.drawable.ic_empty_location)
                    .fallback(R.drawable.ic_empty_location)
                    .into(imageView);

            TextViewBindingAdapter.setText(this.nameView, locationName);
            TextViewBindingAdapter.setText(this.distanceView, locationGetDistanceDisplayText);
            AppUtilsKt.setVisibilityFlag(this.distanceView, locationDistanceVisible);
            AppUtilsKt.setVisibilityFlag(this.siteIndicator, locationPreferred);
            TextViewBindingAdapter.setText(this.timeView, locationFormattedTime);
        }
        // 0xa matches text or a full invalidate; the text is used only as the select button's
        // content description.
        if ((dirtyFlags & 0xaL) != 0 && getBuildSdkInt() >= 4) {
            this.selectButton.setContentDescription(text);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Visibility follows the negated isSelected value computed above.
            AppUtilsKt.setVisibilityFlag(this.selectedContainer, isSelectedJavaLangBooleanTrue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): text
        flag 2 (0x4L): location
        flag 3 (0x8L): null
    flag mapping end*/
}
