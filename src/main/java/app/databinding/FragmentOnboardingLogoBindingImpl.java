/*
 * Binds an OnboardingViewModel to the onboarding logo layout, using the view model's library name
 * as the logo's content description. setViewModel stores the model, sets bit 0 and requests a
 * rebind. executeBindings then takes and clears the flags and re-reads the name when bit 0 or the
 * full-rebind bit 1 is set. No LiveData is observed, so changes inside the model show only after
 * setViewModel or invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.activities.onboarding.OnboardingViewModel;

public class FragmentOnboardingLogoBindingImpl extends FragmentOnboardingLogoBinding {

	@NonNull
	public final ConstraintLayout mboundView0;
	// bit 0: view model changed, bit 1: full rebind requested
	public long mDirtyFlags = -1;

	public FragmentOnboardingLogoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills two slots: 0 is the root ConstraintLayout and 1 is the logo image.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
	}

	private FragmentOnboardingLogoBindingImpl(DataBindingComponent bindingComponent, View root, Object bindings) {
		// A local field count of 0 means nothing is observed, which is why onFieldChange always
		// returns false.
		super((DataBindingComponent) bindingComponent, (View) root, (int) 0, (ImageView) ((Object[]) bindings)[1]);
		this.logoImage.setTag((Object) null);
		this.mboundView0 = (ConstraintLayout) ((Object[]) bindings)[0];
		this.mboundView0.setTag((Object) null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 0x2L;
		}
		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// 64 maps to setViewModel; other ids return false.
		if (64 == variableId) {
			setViewModel((OnboardingViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable OnboardingViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			this.mDirtyFlags |= 0x1L;
		}
		this.notifyPropertyChanged(64);
		this.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		OnboardingViewModel viewModel = this.mViewModel;
		// A null view model leaves the name null, which clears the content description.
		String viewModelLibraryName = null;
		if ((dirtyFlags & 0x3L) != 0) {
			if (viewModel != null) {
				viewModelLibraryName = (String) viewModel.getLibraryName();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// setContentDescription exists from API level 4, hence the build SDK check.
			if (ViewDataBinding.getBuildSdkInt() >= 4) {
				this.logoImage.setContentDescription(viewModelLibraryName);
			}
		}
	}
}
