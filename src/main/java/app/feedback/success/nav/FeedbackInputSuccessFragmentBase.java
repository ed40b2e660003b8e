package app.feedback.success.nav;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.selsanex.ui.fragments.feedback.input.success.FeedbackInputSuccessFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base class that injects FeedbackInputSuccessFragment on attach and returns its wrapped context
 * from getContext().
 */
public abstract class FeedbackInputSuccessFragmentBase extends DialogFragment implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public FeedbackInputSuccessFragmentBase() {
    }

    public FeedbackInputSuccessFragmentBase(final int contentLayoutId) {
        super(contentLayoutId);
    }


    // Wraps the host context and injects the fragment on its first attach.
    public final void injectIfNeeded() {
        // componentContext is null only before the first injection, so inject runs at most once.
        if (componentContext == null) {
            // This uses super.getContext() because this class's own getContext() would return the still-null
            // componentContext.
            final Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            ((FeedbackInputSuccessInjector) this.generatedComponent()).inject((FeedbackInputSuccessFragment) this);
        }
    }


    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = componentContext;
        // Passes when there is no wrapper yet, or when findActivity of the wrapper equals this activity.
        // Any other activity fails with the message below.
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
        // Inflation goes through a FragmentContextWrapper built from the parent inflater and this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    // Creates the component manager once, with double-checked locking.
    @Override
    public final Object generatedComponent() {
        // The volatile read plus a recheck under componentLock make sure only one FragmentComponentManager is ever
        // created.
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
