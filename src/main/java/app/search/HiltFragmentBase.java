/*
 * Fragment base that gives SearchFragment Hilt injection: a fragment component is created lazily
 * under a lock, and the first attach wraps the host context and injects the fragment once. Both
 * onAttach overloads lead to the same one-time injection, the layout inflater and getContext()
 * hand out component-aware wrappers, and view models come from Hilt's fragment factory when one
 * exists.
 */
package app.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.selsanex.ui.fragments.mainfragments.search.SearchFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach; once it is non-null, injection has already run and later
     * attaches skip it.
     */
    public ContextWrapper contextWrapper;
    /**
     * volatile so that the unlocked null check in generatedComponent() sees a manager fully
     * published by another thread, and at most one manager is created.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public HiltFragmentBase() {}

    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Casting this to SearchFragment throws ClassCastException for any other subclass.
     */
    public final void initializeInjection() {
        if (contextWrapper == null) {
            // super.getContext() is used because this class's own getContext() returns
            // contextWrapper, which is still null at this point.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            ((SearchFragmentInjector) generatedComponent()).injectSearchFragment(((SearchFragment) this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // Calls super first, then checks that a re-attach
        // comes from the same activity the wrapper already holds.
        super.onAttach(activity);
        // A retained fragment re-attached to a different activity fails this check with
        // IllegalStateException instead of keeping a wrapper around the old activity.
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        initializeInjection();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeInjection();
    }

    /**
     * Views inflated by this fragment get a context wrapped for it, so they can reach the fragment
     * component.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater local = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(local, this));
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
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory provided = DefaultViewModelFactories.getFragmentFactory(this);
        if (provided == null) {
            return super.getDefaultViewModelProviderFactory();
        }
        return provided;
    }
}
