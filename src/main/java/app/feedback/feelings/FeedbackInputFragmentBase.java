package app.feedback.feelings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.selsanex.ui.fragments.feedback.input.FeedbackInputFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base class that injects FeedbackInputFragment on attach and returns its wrapped context from
 * getContext().
 */
public abstract class FeedbackInputFragmentBase extends DialogFragment implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public FeedbackInputFragmentBase() {
    }

    public FeedbackInputFragmentBase(final int contentLayoutId) {
        super(contentLayoutId);
    }


    // Wraps the host context and injects the fragment on its first attach.
    public final void injectIfNeeded() {
        // componentContext stays null until the first injection, so this guard makes inject run at
        // most once per instance.
        if (componentContext == null) {
            // super.getContext() is needed here because this class's getContext() returns componentContext, which is
            // still null at this point.
            final Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            ((FeedbackInputInjector) this.generatedComponent()).inject((FeedbackInputFragment) this);
        }
    }


    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = componentContext;
        // Passes when nothing has been injected yet, or when findActivity of the stored wrapper is this
        // same activity. Otherwise it fails with the message below.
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
        // Inflates views through a FragmentContextWrapper built from the parent inflater and this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    // Creates the component manager once, with double-checked locking.
    @Override
    public final Object generatedComponent() {
        // componentManager is volatile, so the unlocked read is only a fast path. The second check
        // under componentLock stops two threads from each creating a FragmentComponentManager.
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
