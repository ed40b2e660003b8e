/*
 * DialogFragment base giving SearchFilterFragment Hilt injection. The first onAttach, through
 * either overload, wraps the host context and runs injection; later attaches skip it because the
 * wrapper is already set. Unlike the search fragment base, it has only the implicit no-argument
 * constructor.
 */
package app.search.filter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Same lazy component and one-time injection as the search fragment base, but built on DialogFragment and
 * casting itself to SearchFilterFragment.
 */
public abstract class HiltSupportFragmentBase extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * getContext() returns this field, so callers see null before the first attach.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read without the lock on the fast path of generatedComponent(), hence volatile.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Throws ClassCastException if the concrete class is not SearchFilterFragment.
     */
    public final void initializeInjection() {
        if (contextWrapper == null) {
            // Reads the framework context through super because this class overrides getContext()
            // to return the still-null wrapper.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            ((ActivityInjector) generatedComponent()).injectActivity(((SearchFilterFragment) this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Copies the field into a local before checking that a repeat attach comes from the same
        // activity; a different activity makes checkState throw.
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeInjection();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeInjection();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater local = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(local, this));
    }

    /**
     * Double-checked locking: at most one FragmentComponentManager is created, even if several
     * threads call this first.
     */
    @Override
    public final Object generatedComponent() {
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
        return contextWrapper;
    }

    /**
     * Uses Hilt's fragment factory when it returns one, and otherwise the framework default.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory provided = DefaultViewModelFactories.getFragmentFactory(this);
        if (provided == null) {
            return super.getDefaultViewModelProviderFactory();
        }
        return provided;
    }
}
