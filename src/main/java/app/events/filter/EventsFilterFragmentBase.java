/*
 * Gives the events filter dialog fragment its Hilt injection, using the same attach, inject and
 * component path as the other fragment bases. On the first onAttach, inject wraps the host context
 * and asks the lazily built component to inject EventsFilterFragment. The inflater and the
 * ViewModel factory lookup later rely on that component. componentContext serves both as the value
 * returned by getContext and as the flag that injection is done.
 */
package app.events.filter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.selsanex.ui.fragments.mainfragments.home.filters.EventsFilterFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class EventsFilterFragmentBase extends DialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Stays null until the first inject. After that it stays set for the life of the instance.
   */
  public ContextWrapper componentContext;

  /**
   * Volatile, so the unsynchronized first read in generatedComponent sees a fully constructed
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public EventsFilterFragmentBase() {}

  // Wraps the host context once and injects this fragment's dependencies
  public final void inject() {
    // The guard makes repeated attach callbacks inject only once. The casts that follow require
    // the concrete class to be EventsFilterFragment.
    if (componentContext == null) {
      // Reads the Fragment's own host context, because this class's getContext override still
      // returns null here.
      Context parentContext = super.getContext();
      // Set before injecting, so a nested inject call returns at once and getContext is usable
      // during injection.
      componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
      ((EventsFilterFragmentInjector) generatedComponent()).inject((EventsFilterFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Passes when there is no earlier wrapper or when it belongs to this same activity.
    // Re-attaching to a different activity throws instead of reusing stale injected objects.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // The superclass call can reach onAttach(Activity), so inject may run twice; only the first
    // call does any work.
    super.onAttach(context);
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this wrapper can look up this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // Only the first thread inside the lock creates the manager; later threads see it non-null
      // and skip construction.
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
    // Returns the wrapper, which is null before attach.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    // Falls back to the superclass factory when Hilt supplies none.
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  public EventsFilterFragmentBase(int contentLayoutId) {
    // Hands the layout id to DialogFragment, which inflates it as the view.
    super(contentLayoutId);
  }
}
