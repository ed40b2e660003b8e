/*
 * Declares the inject method that FeedbackInputSuccessFragmentBase casts its generated component
 * to.
 */
package app.feedback.success.nav;

import com.selsanex.ui.fragments.feedback.input.success.FeedbackInputSuccessFragment;

public interface FeedbackInputSuccessInjector {
    void inject(FeedbackInputSuccessFragment fragment);
}
