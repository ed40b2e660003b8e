package app.search.filter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import w.t.e0;

/**
 * Same lazy component and one-time injection as the search fragment base, but built on w.q.d.c and
 * casting itself to SearchFilterFragment.
 */
public abstract class HiltSupportFragmentBase extends w.q.d.c implements x.a.b.b_2<Object> {
    public ContextWrapper contextWrapper;
    public volatile x.a.a.b.c.e componentManager;
    public final Object componentLock = new Object();

    /**
     * Guarded by contextWrapper so injection happens once even though both attach callbacks call
     * it.
     */
    public final void initializeInjection() {
        if (contextWrapper == null) {
            Context context = super.w();
            contextWrapper = new x.a.a.b.c.f(context, this);
            ((ActivityInjector) h()).injectActivity(((SearchFilterFragment) this));
        }
    }

    @Override
    public void V(Activity activity) {
        G = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects re-attach to a different activity, since wrapper and injected state are tied to
        // the first.
        b.f.a.c.d.l.m.b_2.y(contextWrapper == null
                        || x.a.a.b.c.e.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeInjection();
    }

    @Override
    public void W(Context context) {
        super.W(context);
        initializeInjection();
    }

    @Override
    public LayoutInflater g0(Bundle savedInstanceState) {
        // Unlike the search base, this starts from the superclass inflater before wrapping it with
        // the fragment context.
        LayoutInflater local = super.g0(savedInstanceState);
        return LayoutInflater.from(new x.a.a.b.c.f(local, this));
    }

    /**
     * Lazy double-checked creation under componentLock; volatile field makes the published manager
     * visible to all threads.
     */
    @Override
    public final Object h() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new x.a.a.b.c.e(this);
                }
            }
        }
        return componentManager.h();
    }

    @Override
    public Context w() {
        return contextWrapper;
    }

    @Override
    public e0.b_2 x() {
        e0.b_2 provided = b.f.a.c.d.l.m.b_2.X0(this);
        if (provided == null) {
            return super.x();
        }
        return provided;
    }
}
