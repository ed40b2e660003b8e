/*
 * Abstract binding for the onboarding logo layout, holding the logo image view and the
 * OnboardingViewModel that the concrete binding stores through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.activities.onboarding.OnboardingViewModel;

public abstract class FragmentOnboardingLogoBinding extends ViewDataBinding  {

	public static final int NO_ID = 0;

	@NonNull
	public final ImageView logoImage;
	/**
	 * Starts null; FragmentOnboardingLogoBindingImpl reads it on each binding pass.
	 */
	public OnboardingViewModel mViewModel;

	public FragmentOnboardingLogoBinding(Object bindingComponent, View root, int localFieldCount, ImageView logoImage) {
		super((Object) bindingComponent, (View) root, (int) localFieldCount);
		this.logoImage = logoImage;
	}

	public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);
}
