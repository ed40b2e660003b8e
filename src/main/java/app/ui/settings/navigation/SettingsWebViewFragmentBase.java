package app.ui.settings.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewFragment;

import w.q.d.c;
import w.t.e0;
import x.a.a.b.c.e;
import x.a.a.b.c.f;
import x.a.b.b_2;

/**
 * Base for the settings web view fragment; sets up a wrapped context and injects once.
 */
public abstract class SettingsWebViewFragmentBase extends c implements b_2<Object> {
    public volatile e componentManager;
    public final Object componentManagerLock;
    public ContextWrapper contextWrapper;

    public SettingsWebViewFragmentBase() {
        componentManagerLock = new Object();
    }

    public SettingsWebViewFragmentBase(int layoutId) {
        super(layoutId);
        componentManagerLock = new Object();
    }

    // Wraps the host context once and injects the fragment's dependencies.
    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            Context superContext = super.w();
            contextWrapper = new f(superContext, this);
            ((SettingsWebViewFragmentComponent) h()).inject((SettingsWebViewFragment)this);
        }
    }

    @Override
    public void V(Activity activity) {
        G = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if attached again to another activity, because the existing wrapper stays tied to
        // the first.
        b.f.a.c.d.l.m.b_2.y(contextWrapper == null || x.a.a.b.c.e.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Injection is skipped when contextWrapper is already set.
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
        // Wrapping ties inflated views to this fragment for dependency lookup.
        return LayoutInflater.from(new f(inflater, this));
    }

    /**
     * Double-checked locking keeps a single component manager per instance.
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
        // Returns null before the first attach.
        return contextWrapper;
    }

    @Override
    public e0.b_2 x() {
        e0.b_2 dVar = b.f.a.c.d.l.m.b_2.X0(this);
        // Default factory is the fallback when none is injected.
        return dVar != null ? dVar : super.x();
    }
}
