package app.librarymessage.args;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.selsanex.ui.fragments.librarymessage.detail.LibraryMessageDetailFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base class that injects LibraryMessageDetailFragment on attach and returns its wrapped context
 * from getContext().
 */
public abstract class LibraryMessageDetailFragmentBase extends DialogFragment implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public LibraryMessageDetailFragmentBase() {
    }

    public LibraryMessageDetailFragmentBase(final int contentLayoutId) {
        super(contentLayoutId);
    }


    // Wraps the host context and injects the fragment on its first attach.
    public final void injectIfNeeded() {
        // componentContext stays null until the first injection, so inject runs at most once per
        // instance.
        if (componentContext == null) {
            // This reads super.getContext() because the overridden getContext() returns componentContext, which is
            // still null at this point.
            final Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            ((LibraryMessageDetailInjector) this.generatedComponent()).inject((LibraryMessageDetailFragment) this);
        }
    }


    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = componentContext;
        // Passes when nothing has been injected yet, or when findActivity of the wrapper equals this
        // activity. Otherwise it fails with the message below.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        injectIfNeeded();
    }


    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }


    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation uses a FragmentContextWrapper built from the parent inflater and this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    // Creates the component manager once, with double-checked locking.
    @Override
    public final Object generatedComponent() {
        // The volatile check followed by a locked recheck stops concurrent callers from each
        // creating a FragmentComponentManager.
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
        // Returns null until injectIfNeeded has run.
        return componentContext;
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the parent's getDefaultViewModelProviderFactory() when getFragmentFactory returns null.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }


}
