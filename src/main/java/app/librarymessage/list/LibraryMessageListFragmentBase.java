/*
 * Provides dependency injection for a dialog fragment through Hilt: on attach it wraps the host
 * context, builds the fragment component and injects into the LibraryMessageListFragment subclass.
 * The component manager is created lazily and only once under a lock. The wrapper stored during
 * injection is what getContext later returns. Layout inflaters and the default ViewModel factory
 * are routed through Hilt too. Any subclass must be a LibraryMessageListFragment, because
 * injection casts this to that type.
 */
package app.librarymessage.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class LibraryMessageListFragmentBase extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Built on the first call to generatedComponent; volatile so that the unlocked null check sees
     * a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Stays null until the first attach, and that null is the flag that injection has not yet run.
     */
    public ContextWrapper contextWrapper;

    public LibraryMessageListFragmentBase() {
        componentManagerLock = new Object();
    }

    public LibraryMessageListFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        componentManagerLock = new Object();
    }

    // Wraps the host context once and injects the fragment's dependencies.
    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            // Must call super.getContext, since this class's getContext returns contextWrapper,
            // which is still null at this point.
            Context superContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
            ((LibraryMessageListFragmentComponent) generatedComponent()).inject((LibraryMessageListFragment)this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach must target the activity the existing wrapper belongs to; any other
        // activity fails with this message.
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
