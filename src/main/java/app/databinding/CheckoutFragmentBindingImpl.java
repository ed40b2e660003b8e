/*
 * Binds a CheckoutViewModel to the checkout screen. The view model's error strings fill three text
 * views and toolbar navigation is set up. The button is shown or hidden by whether the
 * announcement LiveData holds text. That LiveData is registered as observed field 0: its changes
 * set bit 1, setViewModel sets bit 4 and invalidateAll sets bit 16. executeBindings uses these
 * bits to choose which parts to refresh.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.AppUtilsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import dismissal.NavigationIcon;

import com.selsanex.crrl.R;
import com.selsanex.ui.fragments.checkout.CheckoutViewModel;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;

public class CheckoutFragmentBindingImpl extends CheckoutFragmentBinding {

    /**
     * Gives slots 6 to 9 to the image, chevron and two guidelines, which have no binding
     * expressions.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;
    public final TextView mboundView5;

    static {
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.titleMoreButtonChevron, 7);
        sViewsWithIds.put(R.id.startGuideline, 8);
        sViewsWithIds.put(R.id.endGuideLine, 9);
    }

    public CheckoutFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    private CheckoutFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // The 1 is the count of observed fields, here only the announcement LiveData. Slots: 0
        // root, 1 toolbar, 2 subtitle, 3 title, 4 button, 5 an extra text view.
        super(dataBindingComponent, view, 1, (TextView) mapBindings[3], (Guideline) mapBindings[9], (ImageView) mapBindings[6], (TextView) mapBindings[2], (Guideline) mapBindings[8], (ImageView) mapBindings[7], (Toolbar) mapBindings[1], (LinearLayoutButton) mapBindings[4]);
        this.mDirtyFlags = -1;
        this.titleView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) mapBindings[5];
        this.mboundView5 = textView;
        textView.setTag(null);
        this.subtitleView.setTag(null);
        this.toolbar.setTag(null);
        this.button.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 marks a full rebind. It also enables the one-time accessibility heading setup
            // in executeBindings.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field id 0 is the announcement LiveData registered in executeBindings; no other id is
        // observed.
        if (i != 0) {
            return false;
        }
        return onChangeViewModelAnnouncement((LiveData) obj, i2);
    }

    private boolean onChangeViewModelAnnouncement(LiveData<String> liveData, int i) {
        // Only property id 0, a change of the whole value, marks the announcement dirty.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            setViewModel((CheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CheckoutViewModel checkoutViewModel) {
        this.viewModel = checkoutViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean z;
        long j;
        String str;
        LiveData<String> liveData;
        String str2;
        String str3;
        String str4;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CheckoutViewModel checkoutViewModel = this.viewModel;
        // j2 is nonzero for an announcement change, a new view model or a full rebind.
        long j2 = j & 21;
        if (j2 != 0) {
            // The error strings are re-read only when the view model changed or on a full rebind.
            // For example, with j equal to 1 they stay null but are not applied, because the text
            // branch needs mask 20.
            if ((j & 20) == 0 || checkoutViewModel == null) {
                str4 = null;
                str3 = null;
                str = null;
            } else {
                str = (String) checkoutViewModel.getErrorTitle();
                str4 = checkoutViewModel.getErrorMessage();
                str3 = (String) checkoutViewModel.getViewErrorText();
            }
            if (checkoutViewModel != null) {
                liveData = checkoutViewModel.getAnnouncement();
            } else {
                liveData = null;
            }
            // Moves the slot 0 observer to the current view model's announcement, or drops it when
            // there is none. Later values then arrive through onFieldChange.
            updateLiveDataRegistration(0, liveData);
            // z is true only when the announcement value has text. A null view model or a null
            // value gives the hasText result for null.
            z = AppUtilsKt.hasText(liveData != null ? liveData.getValue() : null);
            str2 = str4;
        } else {
            str2 = null;
            str3 = null;
            str = null;
            z = false;
        }
        if ((j & 20) != 0) {
            // The title view gets the error message and the subtitle view the error title. The
            // third string goes to the view in slot 5.
            TextViewBindingAdapter.setText(this.titleView, str2);
            TextViewBindingAdapter.setText(this.mboundView5, str3);
            TextViewBindingAdapter.setText(this.subtitleView, str);
            // The view model is passed as the navigation handler for the back icon.
            AppUtilsKt.setupToolbarNavigation(this.toolbar, NavigationIcon.BACK, checkoutViewModel, null, null);
        }
        if ((j & 16) != 0) {
            AppUtilsKt.setAccessibilityHeadingIfTrue(this.toolbar, Boolean.TRUE);
        }
        if (j2 != 0) {
            // For example, an announcement change alone gives j equal to 1, so only the button's
            // visibility is updated.
            AppUtilsKt.setVisibilityFlag(this.button, z);
        }
    }
}
