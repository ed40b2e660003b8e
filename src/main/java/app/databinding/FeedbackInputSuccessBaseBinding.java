/*
 * Abstract base that holds the send button, title view and message view of the feedback success
 * screen, plus its view model; the subclass supplies setViewModel and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.feedback.input.success.FeedbackInputSuccessViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FeedbackInputSuccessBaseBinding extends ViewDataBinding {
    public static final int layoutId = 0;
    public final MaterialButton sendButton;
    public final TextView messageView;
    public final TextView titleView;
    /**
     * Written by the subclass's setViewModel and read back in its executeBindings.
     */
    public FeedbackInputSuccessViewModel viewModel;

    public abstract void setViewModel(FeedbackInputSuccessViewModel feedbackInputSuccessViewModel);

    public FeedbackInputSuccessBaseBinding(Object obj, View view, int i, MaterialButton materialButton, Guideline guideline, Guideline guideline2, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.sendButton = materialButton;
        this.titleView = textView;
        this.messageView = textView2;
    }
}
