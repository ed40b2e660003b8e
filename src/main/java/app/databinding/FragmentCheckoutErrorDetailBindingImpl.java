/*
 * Binds a CheckoutViewModel into an error-detail screen: the toolbar gets a title, back navigation
 * and a heading flag, and a TextView shows the model's announcement LiveData. Three dirty bits
 * drive it: 0x1 when the observed announcement changes, 0x2 from setViewModel, and 0x4 for a full
 * pass from invalidateAll. executeBindings reads only what the set bits need, re-registers the
 * announcement observer as local field 0, and then pushes values to the views. onFieldChange is
 * the path by which LiveData updates come back in to set bit 0x1.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.AppUtilsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import dismissal.NavigationIcon;
import com.selsanex.crrl.R;
import com.selsanex.ui.fragments.checkout.CheckoutViewModel;

public class FragmentCheckoutErrorDetailBindingImpl extends CheckoutToolbarBaseBinding {

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The guidelines have ids but no expressions, so they are found by id into slots 3 and 4.
        // Slot 1 is the toolbar and slot 2 the title view.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.startGuideline, 3);
        VIEWS_WITH_IDS.put(R.id.endGuideline, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mRoot;
    @NonNull
    public final TextView titleView;

    // state
    public long mDirtyFlags = -1L;
    public FragmentCheckoutErrorDetailBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    // bindings are mapped once and shared between the base and this constructor
    private FragmentCheckoutErrorDetailBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // One observed field: local field 0 is the announcement LiveData registered in
        // executeBindings.
        super(dataBindingComponent, root, 1
                , (Guideline) bindings[4]
                , (Guideline) bindings[3]
                , (Toolbar) bindings[1]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnnouncement((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAnnouncement(LiveData<String> ViewModelAnnouncement, int fieldId) {
        // fieldId 0 is what a LiveData listener reports for a new value. Returning true makes the
        // library schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelAnnouncement = null;
        CheckoutViewModel viewModel = this.viewModel;
        java.lang.String viewModelErrorDetailTitleGetValue = null;
        java.lang.String viewModelAnnouncementGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // The error detail title is read only for bit 0x2 or 0x4. If only the announcement
                // changed (flags 0x1), then 0x1 & 0x6 is 0: the title stays null here, but the
                // toolbar block below is skipped as well.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.errorDetailTitle.getValue()
                    viewModelErrorDetailTitleGetValue = (String) viewModel.getErrorDetailTitle();
                }
                if (viewModel != null) {
                    // read viewModel.announcement
                    viewModelAnnouncement = viewModel.getAnnouncement();
                }

                // Registering again on every pass moves the observer to the new LiveData when the
                // view model has changed. Passing null drops the old observer when there is no
                // view model.
                updateLiveDataRegistration(0, viewModelAnnouncement);


                if (viewModelAnnouncement != null) {
                    // read viewModel.announcement.getValue()
                    viewModelAnnouncementGetValue = viewModelAnnouncement.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any dirty bit, so the announcement text is refreshed on announcement,
            // view-model and full passes alike. With no view model it writes null.
            TextViewBindingAdapter.setText(this.titleView, viewModelAnnouncementGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setTitle(viewModelErrorDetailTitleGetValue);
            // The view model is handed to the navigation helper together with the back icon. This
            // happens only when the view model changes or on a full pass.
            AppUtilsKt.setupToolbarNavigation(this.toolbar, NavigationIcon.BACK, viewModel, null, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full pass sets 0x4, so the heading flag is applied on the first bind after
            // construction and after each invalidateAll.
            AppUtilsKt.setAccessibilityHeadingIfTrue(this.toolbar, Boolean.TRUE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.announcement
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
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
    public void setViewModel(CheckoutViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
                // Bit 0x2 alone reaches the title, navigation and announcement blocks through the
                // 0x6 and 0x7 masks; for example, 0x2 & 0x6 = 0x2.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }
}
