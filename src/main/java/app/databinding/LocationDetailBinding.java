/*
 * Binds a location detail view to five variables: subtitle, title, a selected flag, an analytics
 * tracker and a location. Each setter stores its value, sets one bit in dirtyFlags, reports the
 * change under the same id that setVariable uses, and asks for a rebind. executeBindings then
 * takes and clears the bits and updates only the views whose inputs changed. invalidateAll sets a
 * bit that every view group also tests, so the first pass after construction refreshes everything.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.AppUtilsKt;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dismissal.AnalyticsTracker;
import dismissal.NavigationIcon;
import com.selsanex.core.datamodels.LocationData;
import com.google.android.material.button.MaterialButton;

public class LocationDetailBinding extends LocationFilterBinding {
    /**
     * Bits: 1 subtitle, 4 title, 8 selected, 16 filter, 32 location, 64 full refresh. It is read
     * and written only inside synchronized blocks, so each pass sees one consistent set of bits.
     */
    public long dirtyFlags;
    public final ScrollView scrollView;
    public final TextView nameLabel;

    public LocationDetailBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once into five slots, and the private constructor
        // unpacks them by index: 0 scroll view, 1 toolbar, 2 name label, 3 text view, 4 button.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    // Takes the views found by a single mapBindings pass
    private LocationDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Toolbar) bindings[1], (TextView) bindings[3], (MaterialButton) bindings[4]);
        // -1 sets every bit; invalidateAll at the end of the constructor narrows this to 64.
        this.dirtyFlags = -1L;
        // Clearing each tag removes the layout marker that mapBindings used to find the view.
        this.toolbar.setTag((Object) null);
        this.textView.setTag((Object) null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag((Object) null);
        this.nameLabel = (TextView) bindings[2];
        this.nameLabel.setTag((Object) null);
        this.button.setTag((Object) null);
        // Storing this binding on the root view under the data binding id lets the library find it
        // again from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the bits instead of OR-ing them in, because bit 64 alone reaches every
            // view group in executeBindings.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Each known id calls one setter. An unknown id returns false so the caller knows this
        // binding lacks the variable. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (23 == variableId) {
            setFilter((AnalyticsTracker) variable);
        }
        else if (38 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (41 == variableId) {
            setLocation((LocationData) variable);
        }
        else if (49 == variableId) {
            setSubtitle((String) variable);
        }
        else if (7 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFilter(AnalyticsTracker analyticsTracker) {
        this.filter = analyticsTracker;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public void setSelected(Boolean bool) {
        this.selected = bool;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public void setLocation(LocationData locationData) {
        this.location = locationData;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public void setSubtitle(String str) {
        this.subtitle = str;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        String name;
        synchronized (this) {
            // The bits are copied and cleared in one locked step, so a setter that runs during the
            // pass sets fresh bits and gets a later rebind instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str2 = this.subtitle;
        String str3 = this.title;
        Boolean bool = this.selected;
        AnalyticsTracker analyticsTracker = this.filter;
        LocationData locationData = this.location;
        // Each mask is one view group's inputs plus 64: 65 is subtitle, 68 is title, 88 is
        // selected or filter, 96 is location. For example, a lone setTitle leaves j at 4, so only
        // j3 is nonzero and only the button text is redone.
        long j2 = j & 65;
        long j3 = j & 68;
        long j4 = j & 88;
        long j5 = j & 96;
        // name stays null when the location is null, and that null is still applied when bit 32 or
        // 64 is set, which empties the text view.
        if (j5 == 0 || locationData == null) {
            name = null;
        } else {
            name = locationData.getName();
        }
        if (j4 != 0) {
            // Both selected and filter feed the navigation setup, so a change to either reruns it
            // with both current values.
            AppUtilsKt.setupToolbarNavigation(this.toolbar, NavigationIcon.BACK, analyticsTracker, bool, null);
        }
        if (j5 != 0) {
            // The content description is set only when getBuildSdkInt() reports at least 4; the
            // text is set in every case.
            if (getBuildSdkInt() >= 4) {
                this.textView.setContentDescription(name);
            }
            TextViewBindingAdapter.setText(this.textView, name);
        }
        // The subtitle goes to nameLabel, and in the next block the title goes to button.
        if (j2 != 0) {
            if (getBuildSdkInt() >= 4) {
                this.nameLabel.setContentDescription(str2);
            }
            TextViewBindingAdapter.setText(this.nameLabel, str2);
        }
        if (j3 != 0) {
            if (getBuildSdkInt() >= 4) {
                this.button.setContentDescription(str3);
            }
            TextViewBindingAdapter.setText(this.button, str3);
        }
    }
}
