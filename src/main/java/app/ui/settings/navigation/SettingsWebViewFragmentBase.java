/*
 * Hooks a dialog fragment into Hilt injection: on the first attach it wraps the host context, gets
 * the fragment component and injects into the SettingsWebViewFragment subclass. The component
 * manager is created lazily, once per instance, under componentManagerLock. The wrapper saved
 * during injection is the context getContext reports afterwards. Layout inflation and the default
 * ViewModel factory are also routed through Hilt. The subclass must be a SettingsWebViewFragment,
 * or injection fails on the cast.
 */
package app.ui.settings.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class SettingsWebViewFragmentBase extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Lazily assigned in generatedComponent; volatile pairs with the double-checked locking there.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public ContextWrapper contextWrapper;

    public SettingsWebViewFragmentBase() {
        componentManagerLock = new Object();
    }

    public SettingsWebViewFragmentBase(int layoutId) {
        super(layoutId);
        componentManagerLock = new Object();
    }

    // Wraps the host context once and injects the fragment's dependencies.
    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            // Reads the superclass context directly because the overridden getContext would return
            // the unset wrapper.
            Context superContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
            ((SettingsWebViewFragmentComponent) generatedComponent()).inject((SettingsWebViewFragment)this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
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
        // Wrapping the inflater's context with this fragment gives inflated views a context tied
        // to this fragment.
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
        // Null before the first attach; after it, the Hilt wrapper rather than the raw host
        // context.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory dVar = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the superclass factory when Hilt supplies none for this fragment.
        return dVar != null ? dVar : super.getDefaultViewModelProviderFactory();
    }
}
