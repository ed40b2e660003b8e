package app.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.selsanex.ui.fragments.checkout.FinishCheckoutFragment;

// Hilt base class that injects FinishCheckoutFragment once it is attached.
public abstract class FinishCheckoutFragmentBase extends w.q.d.c implements x.a.b.b_2<Object> {
    public ContextWrapper componentContext;
    public volatile x.a.a.b.c.e componentManager;
    public final Object componentLock = new Object();

    public FinishCheckoutFragmentBase() {}

    public FinishCheckoutFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Wraps the context and injects the fragment only on the first attach.
    public final void inject() {
        // Assigning componentContext first means a later attach skips injection.
        if (this.componentContext == null) {
            this.componentContext = new x.a.a.b.c.f(super.w(), this);
            ((FinishCheckoutFragmentInjector) h()).injectFinishCheckoutFragment((FinishCheckoutFragment) this);
        }
    }

    @Override
    public void V(Activity activity) {
        this.G = true;
        ContextWrapper contextWrapper = this.componentContext;
        // Fails fast if a second attach brings a different activity; injection from the first
        // attach is kept.
        b.f.a.c.d.l.m.b_2.y(contextWrapper == null || x.a.a.b.c.e.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public void W(Context context) {
        super.W(context);
        inject();
    }

    @Override
    public LayoutInflater g0(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.g0(savedInstanceState);
        // Child views inflate against the fragment's component context.
        return LayoutInflater.from(new x.a.a.b.c.f(cloneInContext, this));
    }

    @Override
    public final Object h() {
        // Double-checked locking; volatile avoids publishing a half-built manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new x.a.a.b.c.e(this);
                }
            }
        }
        return this.componentManager.h();
    }

    @Override
    public Context w() {
        // Null before inject() has run.
        return this.componentContext;
    }

    @Override
    public w.t.e0.b_2 x() {
        // Falls back to the default factory only when no Hilt factory is returned.
        w.t.e0.b_2 hiltViewModelFactory = b.f.a.c.d.l.m.b_2.X0(this);
        if (hiltViewModelFactory != null) {
            return hiltViewModelFactory;
        }
        return super.x();
    }
}
