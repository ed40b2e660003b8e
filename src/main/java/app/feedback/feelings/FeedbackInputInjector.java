/*
 * Declares the inject method that FeedbackInputFragmentBase casts its generated component to.
 */
package app.feedback.feelings;

import com.selsanex.ui.fragments.feedback.input.FeedbackInputFragment;

public interface FeedbackInputInjector {
    void inject(FeedbackInputFragment fragment);
}
