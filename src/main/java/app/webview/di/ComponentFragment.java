package app.webview.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.selsanex.ui.fragments.shared.webview.WebViewFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base class of {@link WebViewFragment} that wraps its context and injects it through {@link WebViewComponent}.
 */
public abstract class ComponentFragment extends Fragment implements GeneratedComponentManager<Object> {
	public ContextWrapper contextWrapper;
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();

	public ComponentFragment() {
	}

	public ComponentFragment(int contentLayoutId) {
		super(contentLayoutId);
	}

	/**
	 * Runs once per instance: the null wrapper doubles as the "already injected" flag, so later
	 * attach callbacks skip injection.
	 */
	public final void injectIfNeeded() {
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			((WebViewComponent) generatedComponent()).inject((WebViewFragment) this);
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// A fragment re-attached to a different activity would keep a wrapper around the old one,
		// so that case fails the check instead of injecting stale state.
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
