/*
 * Abstract binding for the feedback input screen. It keeps the recycler view, submit button and
 * toolbar as final fields and holds the FeedbackInputViewModel in mViewModel, which
 * FeedbackInputBindingImpl fills through setViewModel and reads on each binding pass and submit
 * click.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.ui.fragments.feedback.input.FeedbackInputViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class FeedbackInputBinding extends ViewDataBinding  {

	public static final int NO_ID = 0;
	public FeedbackInputViewModel mViewModel;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final MaterialButton submitButton;
	@NonNull
	public final Toolbar toolbar;

	/**
	 * Of the views passed in, only recyclerView, submitButton and toolbar are stored as fields.
	 */
	public FeedbackInputBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, NestedScrollView contentScrollView, RecyclerView recyclerView, MaterialButton submitButton, Toolbar toolbar) {
		super((Object) bindingComponent, (View) root, (int) localFieldCount);
		this.recyclerView = recyclerView;
		this.submitButton = submitButton;
		this.toolbar = toolbar;
	}

	public abstract void setViewModel(@Nullable FeedbackInputViewModel viewModel);
}
