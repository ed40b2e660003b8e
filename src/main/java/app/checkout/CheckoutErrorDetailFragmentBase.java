package app.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.selsanex.ui.fragments.checkout.CheckoutErrorDetailFragment;

// Hilt base class that injects CheckoutErrorDetailFragment once it is attached.
public abstract class CheckoutErrorDetailFragmentBase extends w.q.d.c implements x.a.b.b_2<Object> {
    public ContextWrapper componentContext;
    public volatile x.a.a.b.c.e componentManager;
    public final Object componentLock = new Object();

    public CheckoutErrorDetailFragmentBase() {}

    public CheckoutErrorDetailFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Wraps the context and injects the fragment only on the first attach.
    public final void inject() {
        if (this.componentContext == null) {
            // Setting componentContext before injecting makes later attaches skip injection, so
            // members are injected exactly once per instance.
            this.componentContext = new x.a.a.b.c.f(super.w(), this);
            ((CheckoutErrorDetailFragmentInjector) h()).injectCheckoutErrorDetailFragment((CheckoutErrorDetailFragment) this);
        }
    }

    @Override
    public void V(Activity activity) {
        this.G = true;
        ContextWrapper contextWrapper = this.componentContext;
        // Fails fast if a second attach brings a different activity than the one the wrapped
        // context was built from, since injection never reruns.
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
        // Wraps the inflater so views inflated by this fragment see the fragment's component
        // context.
        return LayoutInflater.from(new x.a.a.b.c.f(cloneInContext, this));
    }

    @Override
    public final Object h() {
        if (this.componentManager == null) {
            // Double-checked locking; the volatile field keeps other threads from seeing a
            // half-built manager.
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
        // Null until the first attach has run inject().
        return this.componentContext;
    }

    @Override
    public w.t.e0.b_2 x() {
        // Prefers the Hilt view model factory and falls back to the default only when none is
        // available.
        w.t.e0.b_2 hiltViewModelFactory = b.f.a.c.d.l.m.b_2.X0(this);
        if (hiltViewModelFactory != null) {
            return hiltViewModelFactory;
        }
        return super.x();
    }
}
