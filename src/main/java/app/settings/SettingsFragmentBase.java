/*
 * Gives a plain Fragment Hilt injection: the first attach wraps the host context, obtains a
 * fragment component and injects into the SettingsFragment subclass. generatedComponent builds the
 * component manager at most once behind a per-instance lock. contextWrapper, set during injection,
 * is both the marker that injection is done and what getContext returns. Inflaters and the default
 * ViewModel factory also go through Hilt. Only SettingsFragment subclasses work, since injection
 * casts this to SettingsFragment.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.selsanex.ui.fragments.settings.SettingsFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class SettingsFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public ContextWrapper contextWrapper;

    public SettingsFragmentBase() {
        componentManagerLock = new Object();
    }

    public SettingsFragmentBase(int layoutId) {
        super(layoutId);
        componentManagerLock = new Object();
    }

    // Wraps the host context once and injects the fragment's dependencies.
    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            // super.getContext gives the real host context; this class's own getContext would
            // return the still-null wrapper.
            Context superContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
            ((SettingsFragmentComponent) generatedComponent()).inject((SettingsFragment)this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails via checkState when a wrapper already exists but its activity differs from the one
        // now attaching, so one instance cannot move across activities.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When super.onAttach routes to the Activity overload, injection is already done and this
        // call returns without work.
        injectIfNeeded();
    }

    /**
     * Views inflated with the returned inflater see a context wrapped around this fragment, not
     * the bare host context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Builds the inflater from super.onGetLayoutInflater(), then wraps it with this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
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
        return dVar != null ? dVar : super.getDefaultViewModelProviderFactory();
    }
}
