/*
 * Declares the onboarding screen binding. Two material buttons, a page indicator and a ViewPager2
 * are kept as final references, and the onboarding view model is stored in mViewModel by whatever
 * implements setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selsanex.ui.activities.onboarding.OnboardingViewModel;
import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;

public abstract class OnboardingBinding extends ViewDataBinding {

    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final PageIndicatorView pageIndicatorView;
    public final ViewPager2 viewPager;
    public OnboardingViewModel mViewModel;

    public OnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton primaryButton
        , MaterialButton secondaryButton
        , PageIndicatorView pageIndicatorView
        , ViewPager2 viewPager
    ) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields; OnboardingBindingImpl
        // passes 1 for its screen count LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.pageIndicatorView = pageIndicatorView;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(OnboardingViewModel viewModel);
}
