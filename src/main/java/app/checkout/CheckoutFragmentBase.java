/*
 * Gives a dialog fragment its Hilt component and dependencies. Attaching triggers inject(), which
 * on its first run stores a wrapped host context and asks the lazily built component to inject the
 * concrete fragment. The stored wrapper then answers getContext() and backs the layout inflater.
 * View-model creation prefers Hilt's factory and falls back to the default one.
 */
package app.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.selsanex.ui.fragments.checkout.CheckoutFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

// Hilt base class that injects CheckoutFragment once it is attached.
public abstract class CheckoutFragmentBase extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Null before the first attach, so getContext() returns null until then. Once it is non-null,
     * inject() will not run its body again.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public CheckoutFragmentBase() {}

    public CheckoutFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Wraps the context and injects the fragment only on the first attach.
    public final void inject() {
        if (this.componentContext == null) {
            // Reads the superclass's host context because the overridden getContext() would return
            // this still-null field.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((CheckoutFragmentInjector) generatedComponent()).injectCheckoutFragment((CheckoutFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Example: a fragment attached to one activity and reattached to that same activity
        // passes. Reattached to another activity, the check throws IllegalStateException and no
        // injection happens.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater creates views against a Hilt wrapper built around the superclass
        // inflater.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // Built at most once: the lock and the second null check keep concurrent first
                    // calls from each creating a manager.
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory hiltViewModelFactory = DefaultViewModelFactories.getFragmentFactory(this);
        if (hiltViewModelFactory != null) {
            return hiltViewModelFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
