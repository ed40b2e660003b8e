package app.webview.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.selsanex.ui.fragments.shared.webview.WebViewFragment;

import w.t.e0;
import x.a.a.b.c.e;
import x.a.a.b.c.f;
import x.a.b.b_2;

/**
 * Base class of {@link WebViewFragment} that wraps its context and injects it through {@link WebViewComponent}.
 */
public abstract class ComponentFragment extends Fragment implements b_2<Object> {
	public ContextWrapper contextWrapper;
	public volatile e componentManager;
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
			contextWrapper = new f(super.w(), this);
			((WebViewComponent) h()).inject((WebViewFragment) this);
		}
	}

	@Override
	public void V(Activity activity) {
		G = true;
		// A fragment re-attached to a different activity would keep a wrapper around the old one,
		// so that case fails the check instead of injecting stale state.
		boolean check = contextWrapper == null || e.b(contextWrapper) == activity;
		b.f.a.c.d.l.m.b_2.y(
				check,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		injectIfNeeded();
	}

	@Override
	public void W(Context context) {
		// The superclass call comes first so super.w() has a context to wrap.
		super.W(context);
		injectIfNeeded();
	}

	/**
	 * Inflates views with the wrapped context so they share this fragment's component.
	 */
	@Override
	public LayoutInflater g0(Bundle savedInstanceState) {
		LayoutInflater inflater = E();
		return LayoutInflater.from(new f(inflater, this));
	}

	/**
	 * Creates the component manager lazily with double-checked locking.
	 */
	@Override
	public final Object h() {
		// Volatile read plus a second check under the lock makes concurrent callers share one
		// manager.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new e(this);
				}
			}
		}
		return componentManager.h();
	}

	@Override
	public Context w() {
		// Stays null until the first attach callback has run injectIfNeeded.
		return contextWrapper;
	}

	@Override
	public e0.b_2 x() {
		// Prefer the injected view model factory, fall back to the default one.
		e0.b_2 factory = b.f.a.c.d.l.m.b_2.X0(this);
		// A null factory means none was injected, so the default factory is used.
		if (factory != null) {
			return factory;
		}
		return super.x();
	}
}
