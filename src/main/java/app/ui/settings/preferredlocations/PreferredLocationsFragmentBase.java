package app.ui.settings.preferredlocations;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import w.q.d.c;
import w.t.e0;
import x.a.a.b.c.e;
import x.a.a.b.c.f;
import x.a.b.b_2;

/**
 * Base for the preferred location action fragment; has only a no-argument constructor.
 */
public abstract class PreferredLocationsFragmentBase extends c implements b_2<Object> {
    public volatile e componentManager;
    public final Object componentManagerLock;
    public ContextWrapper contextWrapper;

    public PreferredLocationsFragmentBase() {
        componentManagerLock = new Object();
    }

    // Wraps the host context once and injects the fragment's dependencies.
    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            Context superContext = super.w();
            contextWrapper = new f(superContext, this);
            ((PreferredLocationsBaseComponent) h()).inject((PreferredLocationActionFragment)this);
        }
    }

    @Override
    public void V(Activity activity) {
        G = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails on a second attach to a different activity.
        b.f.a.c.d.l.m.b_2.y(contextWrapper == null || x.a.a.b.c.e.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Repeat calls do nothing once the wrapper exists.
        injectIfNeeded();
    }

    @Override
    public void W(Context context) {
        super.W(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater g0(Bundle bundle) {
        LayoutInflater inflater = super.g0(bundle);
        return LayoutInflater.from(new f(inflater, this));
    }

    /**
     * Single component manager per instance, created under the lock.
     */
    @Override
    public final Object h() {
        Object obj;
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new e(this);
                }
            }
        }
        obj = componentManager.h();
        return obj;
    }

    @Override
    public Context w() {
        // Null until injectIfNeeded has run.
        return contextWrapper;
    }

    @Override
    public e0.b_2 x() {
        e0.b_2 dVar = b.f.a.c.d.l.m.b_2.X0(this);
        // Default factory when none is injected.
        return dVar != null ? dVar : super.x();
    }
}
