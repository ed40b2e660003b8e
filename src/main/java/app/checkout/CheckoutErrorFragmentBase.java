package app.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.selsanex.ui.fragments.checkout.CheckoutErrorFragment;

// Hilt base class that injects CheckoutErrorFragment once it is attached.
public abstract class CheckoutErrorFragmentBase extends w.q.d.c implements x.a.b.b_2<Object> {
    public ContextWrapper componentContext;
    public volatile x.a.a.b.c.e componentManager;
    public final Object componentLock = new Object();

    public CheckoutErrorFragmentBase() {}

    public CheckoutErrorFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Wraps the context and injects the fragment only on the first attach.
    public final void inject() {
        if (this.componentContext == null) {
            // Assigning componentContext first makes later attach calls skip injection, so members
            // are injected only once.
            this.componentContext = new x.a.a.b.c.f(super.w(), this);
            ((CheckoutErrorFragmentInjector) h()).injectCheckoutErrorFragment((CheckoutErrorFragment) this);
        }
    }

    @Override
    public void V(Activity activity) {
        this.G = true;
        ContextWrapper contextWrapper = this.componentContext;
        // Fails fast if a second attach brings a different activity; the first wrapped context is
        // kept and injection never reruns.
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
        // Inflated views get the fragment's component context rather than the bare activity
        // context.
        return LayoutInflater.from(new x.a.a.b.c.f(cloneInContext, this));
    }

    @Override
    public final Object h() {
        if (this.componentManager == null) {
            // Double-checked locking with the volatile field so the manager is created only once
            // across threads.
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
        // Returns null before the first attach has run inject().
        return this.componentContext;
    }

    @Override
    public w.t.e0.b_2 x() {
        // Uses the Hilt view model factory when available, otherwise the default one.
        w.t.e0.b_2 hiltViewModelFactory = b.f.a.c.d.l.m.b_2.X0(this);
        if (hiltViewModelFactory != null) {
            return hiltViewModelFactory;
        }
        return super.x();
    }
}
