/*
 * Keeps the onboarding buttons and page indicator in step with an OnboardingViewModel. Setting the
 * view model, a change to its screen count LiveData, or invalidateAll each ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes those bits and updates only the
 * views whose inputs changed: button texts come from the view model's localized strings, the tint
 * and indicator colour from the branding, and the indicator count from the screen count.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.library.model.Branding;
import app.strings.LoginStrings;
import app.strings.util._StringsKt;
import app.util.AppUtilsKt;
import com.selsanex.crrl.R;
import com.selsanex.ui.activities.onboarding.OnboardingViewModel;
import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;

public class OnboardingBindingImpl extends OnboardingBinding  {

    /**
     * Views without binding expressions are found by id; the view pager lands in slot 4 of the
     * bindings array, after the tagged views in slots 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    public final LinearLayout mboundView0;

    public OnboardingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root LinearLayout, 1 the page indicator, 2 and 3 the primary and
        // secondary buttons, and 4 the view pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private OnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[3]
            , (PageIndicatorView) bindings[1]
            , (ViewPager2) bindings[4]
            );
        // The binding tags were only needed by mapBindings to locate these views, so they are
        // cleared.
        this.primaryButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondaryButton.setTag(null);
        this.pageIndicatorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means full refresh. It is part of every mask in executeBindings, so the
                // first pass updates everything, including the primary button visibility call.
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
        // Variable id 64 is the view model; any other id returns false so the caller knows it was
        // not consumed.
        if (64 == variableId) {
            setViewModel((OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(OnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model as changed, which re-runs both the string and branding
            // block and the screen count block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScreenCount((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScreenCount(LiveData<Integer> ViewModelScreenCount, int fieldId) {
        // fieldId 0 signals that the observed LiveData value changed; returning true makes
        // ViewDataBinding schedule a rebind.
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
        // Copying and zeroing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnboardingViewModel viewModel = mViewModel;
        long viewModelDirtyFlags = dirtyFlags & 0xcL;
        String appStringsLoginLOGINKey;
        String appStringsLoginSyreNoKey;
        if (viewModelDirtyFlags != 0) {
            appStringsLoginLOGINKey = LoginStrings.LOGIN.getKey();
            appStringsLoginSyreNoKey = LoginStrings.NO_LIBRARY_CARD.getKey();
        } else {
            appStringsLoginLOGINKey = null;
            appStringsLoginSyreNoKey = null;
        }
        // Mask 0xc is view model or full refresh; 0xd adds the screen count bit. A LiveData change
        // alone sets 0x1, and 0x1 & 0xc is 0, so only the indicator count is refreshed.
        long screenCountDirtyFlags = dirtyFlags & 0xdL;
        int viewModelScreenCountGetValueInt = 0;
        String viewModelGetStringAppStringsLoginLOGIN;
        String viewModelGetStringAppStringsLoginSyreNo;
        String viewModelBrandingGetValuePrimaryBrandColor;

        if (screenCountDirtyFlags != 0) {
            LiveData<Integer> viewModelScreenCount;
            if (viewModel != null) {
                viewModelScreenCount = viewModel.getScreenCount();
            } else {
                viewModelScreenCount = null;
            }
            // Re-registering on every pass moves the observer to the current view model's
            // LiveData, or drops it when the view model is null.
            updateLiveDataRegistration(0, viewModelScreenCount);
            // safeUnbox turns a missing LiveData or a null value into 0, so setCount then receives
            // 0.
            viewModelScreenCountGetValueInt = safeUnbox(viewModelScreenCount != null ? viewModelScreenCount.getValue() : null);
            if (viewModelDirtyFlags != 0) {
                Branding viewModelBrandingGetValue;
                if (viewModel != null) {
                    viewModelGetStringAppStringsLoginSyreNo = viewModel.getString(appStringsLoginSyreNoKey);
                    viewModelBrandingGetValue = (Branding) viewModel.getBranding();
                    viewModelGetStringAppStringsLoginLOGIN = viewModel.getString(appStringsLoginLOGINKey);
                } else {
                    viewModelGetStringAppStringsLoginLOGIN = null;
                    viewModelGetStringAppStringsLoginSyreNo = null;
                    viewModelBrandingGetValue = null;
                }
                if (viewModelBrandingGetValue != null) {
                    viewModelBrandingGetValuePrimaryBrandColor = viewModelBrandingGetValue.getPrimaryBrandColor();
                } else {
                    viewModelBrandingGetValuePrimaryBrandColor = null;
                }
            } else {
                viewModelGetStringAppStringsLoginLOGIN = null;
                viewModelBrandingGetValuePrimaryBrandColor = null;
                viewModelGetStringAppStringsLoginSyreNo = null;
            }
        } else {
            viewModelGetStringAppStringsLoginLOGIN = null;
            viewModelBrandingGetValuePrimaryBrandColor = null;
            viewModelGetStringAppStringsLoginSyreNo = null;
        }
        if (viewModelDirtyFlags != 0) {

                // Content descriptions are set only on API 4 and later, where
                // View.setContentDescription exists.
                if(getBuildSdkInt() >= 4) {
                    this.primaryButton.setContentDescription(viewModelGetStringAppStringsLoginLOGIN);
                    this.secondaryButton.setContentDescription(viewModelGetStringAppStringsLoginSyreNo);
                }
                _StringsKt.setHtml(this.primaryButton, viewModelGetStringAppStringsLoginLOGIN);
                AppUtilsKt.setBackgroundTint(this.primaryButton, viewModelBrandingGetValuePrimaryBrandColor);
                _StringsKt.setHtml(this.secondaryButton, viewModelGetStringAppStringsLoginSyreNo);
                PageIndicatorView pageIndicatorView = this.pageIndicatorView;
                Context context = pageIndicatorView.getContext();
                pageIndicatorView.setSelectedColor(AppUtilsKt.parseBrandColor(viewModelBrandingGetValuePrimaryBrandColor, context));
        }
        // Only the full-refresh bit reaches this call, so it runs on the first pass and after
        // invalidateAll, not on view model changes.
        if ((dirtyFlags & 0x8L) != 0) {
                AppUtilsKt.setVisibilityFlag(this.primaryButton, true);
        }
        if (screenCountDirtyFlags != 0) {
                this.pageIndicatorView.setCount(viewModelScreenCountGetValueInt);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
