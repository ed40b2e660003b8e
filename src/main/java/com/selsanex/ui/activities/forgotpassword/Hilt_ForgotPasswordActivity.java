/*
 * Gives ForgotPasswordActivity its dependency injection. onCreate calls inject, which casts the
 * activity's component to ForgotPasswordComponent and injects the activity at most once. The
 * component comes from an ActivityComponentManager created lazily and shared by generatedComponent
 * and inject. getDefaultViewModelProviderFactory prefers the factory the library supplies for this
 * activity.
 */
package com.selsanex.ui.activities.forgotpassword;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.forgotpassword.di.ForgotPasswordComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// Hilt base class that injects ForgotPasswordActivity in onCreate, before super.onCreate.
public abstract class Hilt_ForgotPasswordActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject do its work at most once per instance.
     */
    private boolean injected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injecting first means fields are set before super.onCreate restores any fragments.
        inject();
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the lock is taken only while the manager is null, and the second
     * check stops two threads each creating one.
     */
    protected final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((ForgotPasswordComponent) generatedComponent()).inject(UnsafeCasts.<ForgotPasswordActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the superclass factory when the library returns none.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
