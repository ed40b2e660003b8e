/*
 * Binds the feedback success screen to its view model: the title, the subtitle message, the button
 * label and, from API 21, the button's background tint. setViewModel sets dirty bit 1 and
 * invalidateAll sets bit 2. executeBindings applies every value whenever either bit is set, since
 * all of them come from the same view model. Until a view model is set, a pass clears the texts
 * and the tint.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsanex.crrl.R;
import com.selsanex.ui.fragments.feedback.input.success.FeedbackInputSuccessViewModel;
import com.google.android.material.button.MaterialButton;

public class FeedbackInputSuccessBinding extends FeedbackInputSuccessBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The two guidelines carry ids but no expressions; listing them gives them slots 4 and 5
        // in the mapped array.
        sparseIntArray.put(R.id.startGuideline, 4);
        sViewsWithIds.put(R.id.endGuideline, 5);
    }

    public FeedbackInputSuccessBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private FeedbackInputSuccessBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 3 is the button, slot 2 the title and slot 1 the message; slot 0, the root, is kept
        // here as rootLayout.
        super(dataBindingComponent, view, 0, (MaterialButton) bindings[3], (Guideline) bindings[5], (Guideline) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        // invalidateAll below replaces this marker with bit 2.
        this.dirtyFlags = -1L;
        this.sendButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than the view-model id returns false without changing anything.
        if (64 == variableId) {
            setViewModel((FeedbackInputSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(FeedbackInputSuccessViewModel feedbackInputSuccessViewModel) {
        this.viewModel = feedbackInputSuccessViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        Integer num;
        String str2;
        String str3;
        // Read and reset the bits under the lock, so a view model set during this pass triggers
        // another pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeedbackInputSuccessViewModel feedbackInputSuccessViewModel = this.viewModel;
        // Mask 3 covers both the view-model bit and the full-refresh bit. With bit 2 set but no
        // model, all four values stay null.
        if ((j & 3) == 0 || feedbackInputSuccessViewModel == null) {
            str = null;
            str2 = null;
            str3 = null;
            num = null;
        } else {
            num = feedbackInputSuccessViewModel.getBrandColor();
            // The subtitle text goes to messageView, the title to titleView and the done text to
            // the button.
            str = feedbackInputSuccessViewModel.getSubtitleText();
            str2 = feedbackInputSuccessViewModel.getTitleText();
            str3 = feedbackInputSuccessViewModel.getDoneButtonText();
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.sendButton, str3);
            TextViewBindingAdapter.setText(this.titleView, str2);
            TextViewBindingAdapter.setText(this.messageView, str);
            // Background tint lists need API level 21
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                // ColorStateList.valueOf takes a primitive int, so a null buttonColor clears the
                // tint instead of being unboxed. The same holds on a rebind with no model set, since
                // num is still null here.
                this.sendButton.setBackgroundTintList(num != null ? ColorStateList.valueOf(num) : null);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone satisfies mask 3, so the next pass applies every value, even before a
            // view model is set.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
