package app.locations.filter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import w.t.e0;

/**
 * Base for LocationsFilterFragment; the cast in initInjection fails for any other subclass.
 * Context and injection are set up once, on first attach.
 */
public abstract class HiltFragmentBase extends w.q.d.c implements x.a.b.b_2<Object> {
    public ContextWrapper componentContext;
    public volatile x.a.a.b.c.e componentManager;
    public final Object componentLock = new Object();

    /**
     * Runs on every attach, but the null check means injection happens only once per instance.
     */
    public final void initInjection() {
        if (componentContext == null) {
            Context parentContext = super.w();
            componentContext = new x.a.a.b.c.f(parentContext, this);
            ((FragmentInjector) h()).injectFragment((LocationsFilterFragment) this);
        }
    }

    @Override
    public void V(Activity activity) {
        G = true;
        ContextWrapper wrapper = componentContext;
        // A second attach is allowed only if it resolves to the same Activity as the first.
        b.f.a.c.d.l.m.b_2.y(wrapper == null
                || x.a.a.b.c.e.b(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initInjection();
    }

    @Override
    public void W(Context context) {
        super.W(context);
        initInjection();
    }

    @Override
    public LayoutInflater g0(Bundle savedInstanceState) {
        // Unlike the sibling bases, this inflates from the superclass result rather than E().
        LayoutInflater inflater = super.g0(savedInstanceState);
        return LayoutInflater
                .from(new x.a.a.b.c.f(inflater, this));
    }

    @Override
    public final Object h() {
        // Double-checked locking; the volatile field keeps other threads from seeing a half-built
        // manager.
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
        // Null until the first attach has run initInjection.
        return componentContext;
    }

    @Override
    public e0.b_2 x() {
        e0.b_2 parentDefaultFactory = b.f.a.c.d.l.m.b_2.X0(this);
        // Falls back to the superclass factory only when X0 returns null.
        return parentDefaultFactory != null ? parentDefaultFactory : super.x();
    }
}
