package app.locationdetail.items;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment;

import w.t.e0;

/**
 * Base for LocationDetailFragment; the cast in initInjection fails for any other subclass.
 * Injection happens once, on first attach, using a context wrapped around the parent.
 */
public abstract class LocationDetailHiltFragment extends Fragment implements x.a.b.b_2<Object> {
    public ContextWrapper componentContext;
    public volatile x.a.a.b.c.e componentManager;

    public final Object componentLock = new Object();

    public LocationDetailHiltFragment() {}

    /**
     * Wraps the parent context and injects this fragment the first time it is attached.
     */
    public final void initInjection() {
        // componentContext doubles as the "already injected" flag, so it must be assigned before
        // h() is cast and used.
        if (componentContext == null) {
            Context parentContext = super.w();
            componentContext = new x.a.a.b.c.f(parentContext, this);
            ((LocationDetailInjector) h()).injectLocationDetail((LocationDetailFragment) this);
        }
    }

    @Override
    public void V(Activity activity) {
        G = true;
        ContextWrapper wrapper = componentContext;
        // A second attach is allowed only if its wrapper resolves to the same Activity; a retained
        // fragment moved to a new Activity fails here.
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
        // Wraps E() so that inflated views resolve dependencies through this fragment.
        LayoutInflater inflater = E();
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
        // Null before the first attach.
        return componentContext;
    }

    @Override
    public e0.b_2 x() {
        e0.b_2 parentDefaultFactory = b.f.a.c.d.l.m.b_2.X0(this);
        // Falls back to the superclass factory only when X0 returns null.
        return parentDefaultFactory != null ? parentDefaultFactory : super.x();
    }

    /**
     * Passes the layout id through so the superclass can inflate it.
     */
    public LocationDetailHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
