/*
 * Base bottom-sheet fragment that wires itself into a Hilt fragment component. On attach it wraps
 * its context and injects the sheet, and its layout inflater and getContext both use that wrapped
 * context. View models come from the Hilt fragment factory when one exists. The component manager
 * is created lazily, under a lock, on first use.
 */
package app.valvitro.sheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object>
{
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Null until first attach; getContext returns this field, so it is also null before then.
     */
    public ContextWrapper componentContext;
    
    // Wraps the context once and injects the sheet on first attach.
    public final void injectIfNecessary() {
        if (this.componentContext == null) {
            // The cast requires the concrete sheet to be a ValviTroSheet.
            this.componentContext = (ContextWrapper)FragmentComponentManager.createContextWrapper((Context)super.getContext(), this);
            ((ValviTroFragmentInjector)this.generatedComponent()).inject((ValviTroSheet)this);
        }
    }
    
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // A second attach must reach the same activity the wrapped context came from; otherwise
        // the check throws.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity((Context)componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNecessary();
    }
    
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Both attach overloads call this; the null guard limits injection to once per instance.
        this.injectIfNecessary();
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        // Views inflated through this inflater get the component-wrapped context.
        return LayoutInflater.from((Context)FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }
    
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: after the first call, the lock is skipped.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    
    @Override
    public Context getContext() {
        return (Context)this.componentContext;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the parent's factory when Hilt supplies none.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory == null) {
            factory = super.getDefaultViewModelProviderFactory();
        }
        return factory;
    }
}
