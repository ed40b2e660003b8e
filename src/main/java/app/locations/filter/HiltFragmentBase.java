/*
 * Dialog-fragment base that injects LocationsFilterFragment through Hilt. The first attach wraps
 * the host context and lazily builds a FragmentComponentManager. Its component, cast to
 * FragmentInjector, then injects this fragment, which must be a LocationsFilterFragment. The
 * stored wrapper then serves three roles: the injection-done marker, the value of getContext, and
 * the reference for rejecting an Activity attach from another activity. Inflaters and the default
 * ViewModel factory are bound to the same fragment.
 */
package app.locations.filter;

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

public abstract class HiltFragmentBase extends DialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Volatile so that a thread which sees it non-null outside the lock also sees the finished
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public final void initInjection() {
        if (componentContext == null) {
            // Uses super because the getContext override returns componentContext, which is null
            // at this point.
            Context parentContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
            ((FragmentInjector) generatedComponent()).injectFragment((LocationsFilterFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Skipped on the first attach, when the wrapper is null; on a later attach, the activity
        // behind the wrapper must be the same instance.
        Preconditions.checkState(wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initInjection();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Calls after the first attach fall through the null check in initInjection.
        initInjection();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Inflates from the superclass result, then wraps it with this fragment.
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
        // Null until the first attach.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory parentDefaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the superclass factory only when getFragmentFactory returns null.
        return parentDefaultFactory != null ? parentDefaultFactory : super.getDefaultViewModelProviderFactory();
    }
}
