package librarycard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.selsanex.ui.fragments.librarycard.LibraryCardFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base class that injects LibraryCardFragment on attach and returns its wrapped context from getContext().
 */
public abstract class LibraryCardFragmentBase extends DialogFragment implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public LibraryCardFragmentBase() {
    }

    public LibraryCardFragmentBase(final int contentLayoutId) {
        super(contentLayoutId);
    }


    // Wraps the host context and injects the fragment on its first attach.
    public final void injectIfNeeded() {
        // Guards injection so it happens once, keyed on componentContext still being null.
        if (componentContext == null) {
            // super.getContext() is needed because this class's getContext() would return the null componentContext.
            final Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            ((LibraryCardInjector) this.generatedComponent()).inject((LibraryCardFragment) this);
        }
    }


    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = componentContext;
        // Passes when no wrapper exists yet, or when findActivity of the wrapper is the same activity. A
        // different activity fails with the message below.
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
        // Views are inflated through a FragmentContextWrapper built from the parent inflater and this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    // Creates the component manager once, with double-checked locking.
    @Override
    public final Object generatedComponent() {
        // The volatile field and a recheck inside componentLock keep creation to a single e.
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
        // Uses the parent's getDefaultViewModelProviderFactory() when getFragmentFactory returns null.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }


}
