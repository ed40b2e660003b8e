package app.locations.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import w.t.e0;

/**
 * Base for LocationPermissionFragment; the cast in initInjection fails for any other subclass.
 * Injection runs once, on first attach.
 */
public abstract class HiltFragmentHost extends Fragment implements x.a.b.b_2<Object> {
    public ContextWrapper componentContext;
    public volatile x.a.a.b.c.e componentManager;
    public final Object componentLock = new Object();

    /**
     * The null check on componentContext guards against injecting twice across repeated attaches.
     */
    public final void initInjection() {
        if (componentContext == null) {
            Context parentContext = super.w();
            componentContext = new x.a.a.b.c.f(parentContext, this);
            ((FragmentHostInjector) h()).injectFragment((LocationPermissionFragment) this);
        }
    }

    @Override
    public void V(Activity activity) {
        G = true;
        ContextWrapper wrapper = componentContext;
        // A repeated attach must resolve to the same Activity; otherwise the check fails with the
        // retained-fragment message.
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
        // Wraps E() so views inflated by this fragment see the component-aware context.
        LayoutInflater inflater = E();
        return LayoutInflater
                .from(new x.a.a.b.c.f(inflater, this));
    }

    @Override
    public final Object h() {
        // Double-checked locking; the volatile field makes the published manager visible to all
        // threads.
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
