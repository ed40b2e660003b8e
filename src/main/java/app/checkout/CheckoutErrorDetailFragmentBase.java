/*
 * Provides Hilt setup for a dialog fragment: the first attach wraps the host context, lazily
 * builds a component manager and has the component inject the concrete fragment. After that,
 * getContext() and the layout inflater both go through the wrapped context. View models use Hilt's
 * factory when it supplies one.
 */
package app.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.selsanex.ui.fragments.checkout.CheckoutErrorDetailFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

// Hilt base class that injects CheckoutErrorDetailFragment once it is attached.
public abstract class CheckoutErrorDetailFragmentBase extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Stays null until inject() sets it, and that null test marks whether injection has happened.
     * getContext() returns this field directly, so it yields null before the first attach.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public CheckoutErrorDetailFragmentBase() {}

    public CheckoutErrorDetailFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Wraps the context and injects the fragment only on the first attach.
    public final void inject() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((CheckoutErrorDetailFragmentInjector) generatedComponent()).injectCheckoutErrorDetailFragment((CheckoutErrorDetailFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // On the first attach the field is null, so the check passes. A reattach to the same
        // activity passes and inject() does nothing. A reattach to another activity throws
        // IllegalStateException before any injection.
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
        // Views inflated with this inflater see the Hilt context wrapper instead of the plain host
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // The second null test, inside the lock, stops two threads that both saw null
                    // from building two managers. The volatile field makes the finished manager
                    // visible to threads that skip the lock.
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
        // Used only when Hilt returns no factory.
        return super.getDefaultViewModelProviderFactory();
    }
}
