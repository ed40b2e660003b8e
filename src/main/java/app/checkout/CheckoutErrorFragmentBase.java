/*
 * Attaches Hilt to a dialog fragment. Either onAttach overload calls inject(), which acts only
 * while no wrapped context is stored: it wraps the host context, gets the component through the
 * lazily created manager, and injects the fragment cast to its concrete type. Later context
 * lookups, inflation and default view-model creation all use these Hilt-backed pieces.
 */
package app.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.selsanex.ui.fragments.checkout.CheckoutErrorFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

// Hilt base class that injects CheckoutErrorFragment once it is attached.
public abstract class CheckoutErrorFragmentBase extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Doubles as the injected flag: null means inject() has not run yet. getContext() returns it,
     * so it is null before attach.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public CheckoutErrorFragmentBase() {}

    public CheckoutErrorFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Wraps the context and injects the fragment only on the first attach.
    public final void inject() {
        if (this.componentContext == null) {
            // The component injects into this object cast to CheckoutErrorFragment, so an object
            // of any other type throws ClassCastException on the first attach.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((CheckoutErrorFragmentInjector) generatedComponent()).injectCheckoutErrorFragment((CheckoutErrorFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Allows a repeat attach only to the activity already wrapped. A different activity fails
        // with IllegalStateException, so one instance cannot move to a new activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This path has no activity check. If both overloads run, the null test in inject() turns
        // the second call into a no-op.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // Double-checked locking: only the first caller builds the manager, and later
                    // callers skip the lock through the volatile read.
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
