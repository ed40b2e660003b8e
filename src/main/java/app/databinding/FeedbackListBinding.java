/*
 * Abstract binding for the feedback list screen. A subclass constructor supplies the resolved
 * views, and this class keeps the recycler view and toolbar from them. setViewModel stores the
 * view model, which the subclass reads when it applies values to the toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.ui.fragments.feedback.list.FeedbackListViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FeedbackListBinding extends ViewDataBinding
{

    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    /**
     * Null until setViewModel runs.
     */
    public FeedbackListViewModel viewModel;

    public FeedbackListBinding(final Object o, final View view,
    final int n,
    final AppBarLayout appBarLayout, final FrameLayout frameLayout,
    final RecyclerView recyclerView, final Toolbar toolbar) {
        super(o, view, n);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static final int DEFAULT_ID = 0;


    public abstract void setViewModel(FeedbackListViewModel feedbackListViewModel);

}
