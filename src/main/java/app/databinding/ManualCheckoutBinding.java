package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selsanex.crrl.R;
import com.selsanex.ui.fragments.checkout.CheckoutViewModel;
import com.selsanex.ui.fragments.checkout.ManualCheckoutViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import dismissal.NavigationIcon;
import app.support.DialogResult;

/**
 * Flag bits: 1 viewState, 2 emptyStateText, 4 itemCount, 8 footerButtonText, 16 checkout model, 32
 * manual model, 64 full rebind; 128 and 256 are local only.
 */
public class ManualCheckoutBinding extends AbstractManualCheckoutBinding {

    public static final ViewDataBinding.f sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public final AbstractProgressBarBinding mboundView1;
    public final TextView mboundView3;
    public long mDirtyFlags;

    static {
        ViewDataBinding.f fVar = new ViewDataBinding.f(10);
        sIncludes = fVar;
        // Includes the progress bar layout at slot 6 in the root group.
        fVar.a(0, new String[]{"checkout_progress_bar"}, new int[]{6}, new int[]{R.layout.checkout_progress_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.centerGuideline, 7);
        sViewsWithIds.put(R.id.content_guideline_start, 8);
        sViewsWithIds.put(R.id.content_guideline_end, 9);
    }

    public ManualCheckoutBinding(w.m.e bindingComponent, View view) {
        this(bindingComponent, view, o(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private ManualCheckoutBinding(w.m.e bindingComponent, View view, Object[] bindings) {
        // Four observed LiveData fields; argument order differs from array order.
        super(bindingComponent, view, 4, (TextInputEditText) bindings[2], (Guideline) bindings[7], (MaterialButton) bindings[5], (Guideline) bindings[9], (Guideline) bindings[8], (MaterialButton) bindings[4], (Toolbar) bindings[1]);
        this.mDirtyFlags = -1L;
        this.input.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AbstractProgressBarBinding) bindings[6];
        // The included progress bar binding points back to this binding
        if (this.mboundView1 != null) {
            // Setting the parent lets the included binding's changes bubble up to this one.
            this.mboundView1.p = this;
        }
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar.setTag(null);
        view.setTag(w.m.l.a.dataBinding, this);
        l();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void l() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        // The included binding must also fully rebind, or it would keep stale views.
        this.mboundView1.l();
        s();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (this.mboundView1.j()) {
            return true;
        }
        return false;
    }

    @Override // app.databinding.AbstractManualCheckoutBinding
    public void setCheckout$Model(CheckoutViewModel checkoutViewModel) {
        this.mCheckoutModel = checkoutViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        b(10);
        s();
    }

    @Override // app.databinding.AbstractManualCheckoutBinding
    public void setManual$Model(ManualCheckoutViewModel manualCheckoutViewModel) {
        this.mManualModel = manualCheckoutViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        b(64);
        s();
    }

    private boolean onChangeCheckout$ModelFooterButtonText(LiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeCheckout$ModelEmptyStateText(LiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeCheckout$ModelViewState(LiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeCheckout$ModelItemCount(LiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean p(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeCheckout$ModelViewState((LiveData<?>) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeCheckout$ModelEmptyStateText((LiveData<?>) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeCheckout$ModelItemCount((LiveData<?>) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeCheckout$ModelFooterButtonText((LiveData<?>) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void w(w.t.m lifecycleOwner) {
        super.w(lifecycleOwner);
        // The included binding needs the same lifecycle owner to observe its own LiveData.
        this.mboundView1.w(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CheckoutViewModel checkoutViewModel = this.mCheckoutModel;
        ManualCheckoutViewModel manualCheckoutViewModel = this.mManualModel;
        Object viewState;
        String footerButtonText;
        int secondaryButtonColor;
        String emptyStateText;
        int itemCount;
        // Mask 95 is every checkout-related bit (1, 2, 4, 8, 16) plus full rebind (64).
        if ((dirtyFlags & 95) != 0) {
            // Each mask below is its LiveData bit plus 16 and 64, for example 81 = 1 + 16 + 64.
            if ((dirtyFlags & 81) != 0) {
                LiveData<?> viewStateData = checkoutViewModel != null ? checkoutViewModel.viewState : null;
                x(0, viewStateData);
                viewState = viewStateData != null ? viewStateData.d() : null;
            } else {
                viewState = null;
            }
            if ((dirtyFlags & 82) != 0) {
                LiveData<String> emptyStateTextData = checkoutViewModel != null ? checkoutViewModel.emptyStateText : null;
                x(1, emptyStateTextData);
                emptyStateText = emptyStateTextData != null ? emptyStateTextData.d() : null;
            } else {
                emptyStateText = null;
            }
            long itemCountFlags = dirtyFlags & 84;
            if (itemCountFlags != 0) {
                LiveData<Integer> itemCountData = checkoutViewModel != null ? checkoutViewModel.itemCount : null;
                x(2, itemCountData);
                // A null count unboxes to 0, so a missing model reads as having no items.
                itemCount = ViewDataBinding.t(itemCountData != null ? itemCountData.d() : null);
                boolean hasItems = itemCount > 0;
                if (itemCountFlags != 0) {
                    if (hasItems) {
                        // Bits 256 and 128 record which color branch ran; nothing later reads
                        // them.
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                // Graphite when there are items, white when the count is 0 or negative.
                secondaryButtonColor = ViewDataBinding.i(this.secondaryButton, hasItems ? R.color.colorGenericGraphite : R.color.colorGenericWhite);
            } else {
                itemCount = 0;
                secondaryButtonColor = 0;
            }
            if ((dirtyFlags & 88) != 0) {
                LiveData<String> footerButtonTextData = checkoutViewModel != null ? checkoutViewModel.footerButtonText : null;
                x(3, footerButtonTextData);
                footerButtonText = footerButtonTextData != null ? footerButtonTextData.d() : null;
            } else {
                footerButtonText = null;
            }
        } else {
            footerButtonText = null;
            viewState = null;
            itemCount = 0;
            secondaryButtonColor = 0;
            emptyStateText = null;
        }
        // Mask 96 is a new manual model (32) or the full rebind (64).
        long manualFlags = dirtyFlags & 96;
        String titleText;
        String placeholderText;
        String hintText;
        // Manual texts are plain reads, not observed, so they refresh only when the model is set
        // again.
        if (manualFlags != 0 && manualCheckoutViewModel != null) {
            titleText = (String) manualCheckoutViewModel.titleText.getValue();
            placeholderText = (String) manualCheckoutViewModel.placeholderText.getValue();
            hintText = (String) manualCheckoutViewModel.hintText.getValue();
        } else {
            hintText = null;
            titleText = null;
            placeholderText = null;
        }
        if (manualFlags != 0) {
            this.input.setHint(placeholderText);
            v.a.a.a.a.u0(this.mboundView3, hintText);
            this.toolbar.setTitle(titleText);
            w.b0.z_2.x1(this.toolbar, NavigationIcon.BACK, manualCheckoutViewModel, null, null);
        }
        if ((dirtyFlags & 88) != 0) {
            // Content description is set only when the API level value is 4 or higher.
            if (ViewDataBinding.t_2 >= 4) {
                this.primaryButton.setContentDescription(footerButtonText);
            }
            v.a.a.a.a.u0(this.primaryButton, footerButtonText);
        }
        if ((84 & dirtyFlags) != 0) {
            w.b0.z_2.p1(this.primaryButton, itemCount, true);
            this.secondaryButton.setTextColor(secondaryButtonColor);
            w.b0.z_2.v1(this.secondaryButton, itemCount);
        }
        if ((dirtyFlags & 82) != 0) {
            if (ViewDataBinding.t_2 >= 4) {
                this.secondaryButton.setContentDescription(emptyStateText);
            }
            v.a.a.a.a.u0(this.secondaryButton, emptyStateText);
        }
        if ((dirtyFlags & 81) != 0) {
            this.mboundView1.setViewState((DialogResult) viewState);
        }
        if ((dirtyFlags & 64) != 0) {
            w.b0.z_2.C1(this.toolbar, Boolean.TRUE);
        }
        // Runs the included binding's pending work after its view state is set.
        this.mboundView1.g();
    }
}
