/*
 * Declares the inject method that FeedbackListFragmentBase casts its generated component to.
 */
package app.feedback.list;

import com.selsanex.ui.fragments.feedback.list.FeedbackListFragment;

public interface FeedbackListInjector {
    void inject(FeedbackListFragment fragment);
}
