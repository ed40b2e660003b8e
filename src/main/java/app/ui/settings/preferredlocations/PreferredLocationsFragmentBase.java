/*
 * Adds Hilt injection to a dialog fragment that has only a no-argument constructor: the first
 * attach wraps the host context, obtains the component through PreferredLocationsBaseComponent and
 * injects into a PreferredLocationActionFragment. The component manager is built lazily and once
 * under a lock. The wrapper stored during injection is what getContext returns. Inflation and the
 * default ViewModel factory also go through Hilt. The concrete fragment must be a
 * PreferredLocationActionFragment, or the cast during injection throws.
 */
package app.ui.settings.preferredlocations;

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

public abstract class PreferredLocationsFragmentBase extends DialogFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public ContextWrapper contextWrapper;

    public PreferredLocationsFragmentBase() {
        componentManagerLock = new Object();
    }

    // Wraps the host context once and injects the fragment's dependencies.
    public final void injectIfNeeded() {
        // A non-null wrapper means injection already ran, so repeated attach callbacks inject at
        // most once.
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
            ((PreferredLocationsBaseComponent) generatedComponent()).inject((PreferredLocationActionFragment)this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects a second attach to an activity other than the one the stored wrapper resolves
        // to.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If super.onAttach already reached the Activity overload, this call finds the wrapper set
        // and does nothing.
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        Object obj;
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        obj = componentManager.generatedComponent();
        return obj;
    }

    @Override
    public Context getContext() {
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory dVar = DefaultViewModelFactories.getFragmentFactory(this);
        // Uses Hilt's factory when one exists, otherwise the superclass default.
        return dVar != null ? dVar : super.getDefaultViewModelProviderFactory();
    }
}
