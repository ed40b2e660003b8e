/*
 * Binds a FeedbackSectionHeader onto a row with a title and a subtitle, hiding the subtitle when
 * it has no text. setSummary sets dirty bit 1 and invalidateAll sets bit 2. executeBindings takes
 * and clears the flags under the lock, then sets both texts and the subtitle visibility when
 * either bit is present.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.AppUtilsKt;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.feedback.list.FeedbackSectionHeader;

public class SummaryBinding extends AbstractSummaryBinding {

    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public long mDirtyFlags;

    public SummaryBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Three views are collected by slot: the root, the title (slot 1) and the subtitle (slot
        // 2).
        Object[] bindings = mapBindings(bindingComponent, view, 3, null, null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind and passes the mask 3 check in executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 28 is the summary variable id; other ids return false.
        if (28 == variableId) {
            setSummary((FeedbackSectionHeader) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // app.databinding.AbstractSummaryBinding
    public void setSummary(FeedbackSectionHeader feedbackSectionHeader) {
        this.mSummary = feedbackSectionHeader;
        synchronized (this) {
            // Bit 1 is the only change bit a model update produces, since no observable fields are
            // registered.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes are never handled and only setSummary
        // triggers updates.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FeedbackSectionHeader feedbackSectionHeader = this.mSummary;
        // Defaults for a null header: the title and subtitle stay null and hasSubtitle stays
        // false, which hides the subtitle view.
        boolean hasSubtitle = false;
        long summaryFlags = dirtyFlags & 3;
        String title = null;
        String subtitle;
        if (summaryFlags != 0 && feedbackSectionHeader != null) {
            // The subtitle is read twice: once to test for text and once to display it.
            hasSubtitle = AppUtilsKt.hasText(feedbackSectionHeader.getSubtitle());
            subtitle = feedbackSectionHeader.getSubtitle();
            title = feedbackSectionHeader.getTitle();
        } else {
            subtitle = null;
        }
        if (summaryFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
            TextViewBindingAdapter.setText(this.mboundView2, subtitle);
            // Visibility follows hasSubtitle, not the displayed string. For example, a header with
            // a title and a blank subtitle shows the title and hides the subtitle row.
            AppUtilsKt.setVisibilityFlag(this.mboundView2, hasSubtitle);
        }
    }
}
