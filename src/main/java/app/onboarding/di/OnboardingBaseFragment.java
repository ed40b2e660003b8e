package app.onboarding.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base class of {@link OnboardingLogoFragment} that wraps its context and injects it through
 * {@link OnboardingFragmentComponent}.
 */
public abstract class OnboardingBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
	public ContextWrapper contextWrapper;
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();


	/**
	 * Runs once per instance: the null wrapper marks that injection has not yet happened.
	 */
	public final void injectIfNeeded() {
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			((OnboardingFragmentComponent) generatedComponent()).inject((OnboardingLogoFragment) this);
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Re-attaching to another activity fails this check rather than keeping a wrapper around
		// the old one.
		boolean check = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
		Preconditions.checkState(
				check,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		injectIfNeeded();
	}

	@Override
	public void onAttach(Context context) {
		// The superclass call comes first so super.getContext() has a context to wrap.
		super.onAttach(context);
		injectIfNeeded();
	}

	/**
	 * Inflates views with the wrapped context so they share this fragment's component.
	 */
	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	/**
	 * Creates the component manager lazily with double-checked locking.
	 */
	@Override
	public final Object generatedComponent() {
		// Volatile read plus a second check under the lock makes concurrent callers share one
		// manager.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public Context getContext() {
		// Stays null until the first attach callback has run injectIfNeeded.
		return contextWrapper;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Prefer the injected view model factory, fall back to the default one.
		ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
		// A null factory means none was injected, so the default factory is used.
		if (factory != null) {
			return factory;
		}
		return super.getDefaultViewModelProviderFactory();
	}
}
