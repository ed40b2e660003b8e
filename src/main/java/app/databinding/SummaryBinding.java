package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.feedback.list.FeedbackSectionHeader;

/**
 * Flag bits: 1 new summary, 2 full rebind.
 */
public class SummaryBinding extends AbstractSummaryBinding {

    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public long mDirtyFlags;

    public SummaryBinding(w.m.e bindingComponent, View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = o(bindingComponent, view, 3, null, null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        view.setTag(w.m.l.a.dataBinding, this);
        l();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void l() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        s();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // app.databinding.AbstractSummaryBinding
    public void setSummary(FeedbackSectionHeader feedbackSectionHeader) {
        this.mSummary = feedbackSectionHeader;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        b(28);
        s();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean p(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FeedbackSectionHeader feedbackSectionHeader = this.mSummary;
        boolean hasSubtitle = false;
        long summaryFlags = dirtyFlags & 3;
        String title = null;
        String subtitle;
        // A null header clears both texts and hides the subtitle.
        if (summaryFlags != 0 && feedbackSectionHeader != null) {
            // Visibility follows the subtitle test, computed before the text is applied.
            hasSubtitle = w.b0.z_2.N0(feedbackSectionHeader.subtitle);
            subtitle = feedbackSectionHeader.subtitle;
            title = feedbackSectionHeader.title;
        } else {
            subtitle = null;
        }
        if (summaryFlags != 0) {
            v.a.a.a.a.u0(this.mboundView1, title);
            v.a.a.a.a.u0(this.mboundView2, subtitle);
            w.b0.z_2.r0(this.mboundView2, hasSubtitle);
        }
    }
}
