/*
 * Hooks AlphabeticalLocationsFragment into Hilt injection through ViewInjector. The first onAttach
 * stores a context wrapper built from the host. It then casts the component of a lazily created
 * FragmentComponentManager to ViewInjector and injects. That wrapper is the state the other
 * members share: initInjection tests it for null, getContext returns it, and the Activity overload
 * of onAttach compares its activity against the new one. Layout inflaters are rewrapped around
 * this fragment, and Hilt's fragment ViewModel factory is preferred over the superclass default.
 */
package app.locations.fragment;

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
 * Base for AlphabeticalLocationsFragment; the cast in initInjection fails for any other subclass. Injection
 * runs once, on first attach.
 */
public abstract class HiltFragmentWrapper extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Volatile because generatedComponent reads it outside the lock in its double-checked
     * creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public final void initInjection() {
        if (componentContext == null) {
            // Must come from super, because the getContext override returns componentContext,
            // which is still null here.
            Context parentContext = super.getContext();
            // Stored before the component is asked to inject, so a later call skips this block.
            componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
            ((ViewInjector) generatedComponent()).injectFragment((AlphabeticalLocationsFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // The first attach passes because no wrapper exists yet; a later Activity attach must
        // bring the activity the wrapper was built with.
        Preconditions.checkState(wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initInjection();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initInjection();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps super.onGetLayoutInflater() so views inflated by this fragment see the component-aware context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater
                .from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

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
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory parentDefaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the superclass factory only when getFragmentFactory returns null.
        return parentDefaultFactory != null ? parentDefaultFactory : super.getDefaultViewModelProviderFactory();
    }
}
