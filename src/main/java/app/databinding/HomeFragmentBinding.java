/*
 * Holds direct references to the views of a home screen layout: a header and a state section that
 * are themselves bindings, four button-and-label pairs, a recycler list, a flexbox tag area, a
 * content column and a scroll container. A concrete subclass supplies setViewModel and the binding
 * work; this class only stores what its constructor receives.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selsanex.ui.fragments.mainfragments.home.HomeViewModel;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;
import com.google.android.flexbox.FlexboxLayout;

public abstract class HomeFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final HomeActionBarBinding includedHeader;
    public final AbstractStateBinding includedSection;
    public final LinearLayout contentLayout;

    public final LinearLayoutButton firstButton;

    public final TextView firstLabel;

    public final LinearLayoutButton fourthButton;

    public final TextView fourthLabel;

    public final RecyclerView recyclerView;

    public final LinearLayoutButton secondButton;

    public final TextView secondLabel;

    public final NestedScrollView scrollView;

    public final FlexboxLayout tagLayout;
    public final LinearLayoutButton thirdButton;
    public final TextView thirdLabel;
    public HomeViewModel viewModel;

    /**
     * Abstract, so the concrete subclass decides how assigning a view model marks views for
     * rebinding.
     */
    public abstract void setViewModel(HomeViewModel homeViewModel);

    /**
     * Views arrive in layout order rather than field order, so pairs are matched by position;
     * swapping two same-typed arguments would still compile but wire the wrong button or label.
     */
    public HomeFragmentBinding(Object bindingComponent, View view, int i, HomeActionBarBinding homeActionBarBinding, RecyclerView recyclerView, LinearLayoutButton linearLayoutButton, TextView textView, LinearLayoutButton linearLayoutButton2, TextView textView2, FlexboxLayout flexboxLayout, LinearLayout linearLayout, AbstractStateBinding abstractStateBinding, LinearLayoutButton linearLayoutButton3, TextView textView3, LinearLayoutButton linearLayoutButton4, TextView textView4, NestedScrollView nestedScrollView, SwipeRefreshLayout swipeRefreshLayout) {
        // The int goes straight to ViewDataBinding as its count of observed local fields.
        super(bindingComponent, view, i);
        this.includedHeader = homeActionBarBinding;
        this.recyclerView = recyclerView;
        this.firstButton = linearLayoutButton;
        this.firstLabel = textView;
        this.secondButton = linearLayoutButton2;
        this.secondLabel = textView2;
        this.tagLayout = flexboxLayout;
        this.contentLayout = linearLayout;
        this.includedSection = abstractStateBinding;
        this.thirdButton = linearLayoutButton3;
        this.thirdLabel = textView3;
        this.fourthButton = linearLayoutButton4;
        this.fourthLabel = textView4;
        this.scrollView = nestedScrollView;
    }
}
