/*
 * Base fragment that gives LocationDetailFragment its Hilt injection, with LocationDetailInjector
 * as the component's entry point. Attaching triggers initInjection, which wraps the host context
 * and asks the component of a lazily created FragmentComponentManager to inject the fragment. The
 * cast to LocationDetailFragment fails for any other subclass. After that, getContext hands out
 * the wrapper, and an Activity attach with a different activity is rejected. Inflaters are wrapped
 * with the same fragment, and the default ViewModel factory comes from Hilt when Hilt offers one.
 */
package app.locationdetail.items;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class LocationDetailHiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Volatile because generatedComponent checks it outside the lock; without it, another thread
     * could see a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public LocationDetailHiltFragment() {}

    /**
     * Wraps the parent context and injects this fragment the first time it is attached.
     */
    public final void initInjection() {
        // componentContext doubles as the "already injected" flag, so it must be assigned before
        // generatedComponent() is cast and used.
        if (componentContext == null) {
            // super.getContext is needed here, since the override below returns componentContext,
            // which has not been set yet.
            Context parentContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
            ((LocationDetailInjector) generatedComponent()).injectLocationDetail((LocationDetailFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A wrapper exists only after an earlier attach, so this compares the new activity with
        // the one the wrapper was built on. A mismatch throws with the message below.
        Preconditions.checkState(wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initInjection();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If super.onAttach already reached the Activity overload, componentContext is set and
        // this call does nothing.
        initInjection();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps super.onGetLayoutInflater() so that inflated views resolve dependencies through this fragment.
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
        // Stays null until initInjection has run.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory parentDefaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the superclass factory only when getFragmentFactory returns null.
        return parentDefaultFactory != null ? parentDefaultFactory : super.getDefaultViewModelProviderFactory();
    }

    public LocationDetailHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
