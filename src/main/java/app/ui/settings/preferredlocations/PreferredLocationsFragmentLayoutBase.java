/*
 * Connects a dialog fragment to Hilt: the first attach wraps the host context, asks the component
 * manager for a PreferredLocationsFragmentComponent and injects into the
 * PreferredLocationsFragment subclass. The manager is built lazily, once per instance, behind
 * componentManagerLock. The wrapper stored during injection is returned by getContext from then
 * on. Inflaters and the default ViewModel factory are also obtained through Hilt. Subclasses other
 * than PreferredLocationsFragment fail at the injection cast.
 */
package app.ui.settings.preferredlocations;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class PreferredLocationsFragmentLayoutBase extends DialogFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    /**
     * Dedicated per-instance lock, so creating the component manager does not synchronize on the
     * fragment itself.
     */
    public final Object componentManagerLock;
    public ContextWrapper contextWrapper;

    public PreferredLocationsFragmentLayoutBase() {
        componentManagerLock = new Object();
    }

    public PreferredLocationsFragmentLayoutBase(int layoutId) {
        super(layoutId);
        componentManagerLock = new Object();
    }

    // Wraps the host context once and injects the fragment's dependencies.
    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            // Takes the superclass context because this class's getContext returns the wrapper,
            // which is null until the next line sets it.
            Context superContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
            ((PreferredLocationsFragmentComponent) generatedComponent()).inject((PreferredLocationsFragment)this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // Runs before injection so that super.getContext has a host context to wrap.
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
                // Rechecked inside the lock so two threads racing past the first check still
                // create only one manager.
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
        // Returns null until injection has run.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory dVar = DefaultViewModelFactories.getFragmentFactory(this);
        return dVar != null ? dVar : super.getDefaultViewModelProviderFactory();
    }
}
