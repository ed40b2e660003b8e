package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.selsanex.ui.fragments.settings.SettingsFragment;

import w.t.e0;
import x.a.a.b.c.e;
import x.a.a.b.c.f;
import x.a.b.b_2;

/**
 * Base for the settings fragment; extends Fragment directly, unlike the other bases.
 */
public abstract class SettingsFragmentBase extends Fragment implements b_2<Object> {
    public volatile e componentManager;
    public final Object componentManagerLock;
    public ContextWrapper contextWrapper;

    public SettingsFragmentBase() {
        componentManagerLock = new Object();
    }

    public SettingsFragmentBase(int layoutId) {
        super(layoutId);
        componentManagerLock = new Object();
    }

    // Wraps the host context once and injects the fragment's dependencies.
    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            Context superContext = super.w();
            contextWrapper = new f(superContext, this);
            ((SettingsFragmentComponent) h()).inject((SettingsFragment)this);
        }
    }

    @Override
    public void V(Activity activity) {
        G = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects a second attach to a different activity, since the wrapper stays bound to the
        // first one.
        b.f.a.c.d.l.m.b_2.y(contextWrapper == null || x.a.a.b.c.e.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Safe to repeat; injection happens only while contextWrapper is null.
        injectIfNeeded();
    }

    @Override
    public void W(Context context) {
        super.W(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater g0(Bundle savedInstanceState) {
        // Builds the inflater from E() rather than super.g0, then wraps it with this fragment.
        return LayoutInflater.from(new f(E(), this));
    }

    /**
     * Lazily creates the component manager exactly once via double-checked locking on
     * componentManagerLock.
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
        return contextWrapper;
    }

    @Override
    public e0.b_2 x() {
        e0.b_2 dVar = b.f.a.c.d.l.m.b_2.X0(this);
        // Uses the default factory when no injected one exists.
        return dVar != null ? dVar : super.x();
    }
}
