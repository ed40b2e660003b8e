/*
 * Base binding for a feedback section header row; SummaryBinding stores the header through
 * setSummary and shows its title and subtitle.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.feedback.list.FeedbackSectionHeader;

public abstract class AbstractSummaryBinding extends ViewDataBinding {

    public static final int ZERO;
    /**
     * Set only through the subclass setSummary, which also flags a rebind.
     */
    public FeedbackSectionHeader mSummary;

    static {
        ZERO = 0;
    }

    public AbstractSummaryBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setSummary(FeedbackSectionHeader feedbackSectionHeader);
}
