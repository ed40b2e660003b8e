package app.librarymessage.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListFragment;

import w.q.d.c;
import w.t.e0;
import x.a.a.b.c.e;
import x.a.a.b.c.f;
import x.a.b.b_2;

/**
 * Base for the library message list fragment: owns a lazily built component manager and a wrapped
 * context, and injects dependencies on first attach.
 */
public abstract class LibraryMessageListFragmentBase extends c implements b_2<Object> {
    public volatile e componentManager;
    public final Object componentManagerLock;
    public ContextWrapper contextWrapper;

    public LibraryMessageListFragmentBase() {
        componentManagerLock = new Object();
    }

    public LibraryMessageListFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        componentManagerLock = new Object();
    }

    // Wraps the host context once and injects the fragment's dependencies.
    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            Context superContext = super.w();
            contextWrapper = new f(superContext, this);
            ((LibraryMessageListFragmentComponent) h()).inject((LibraryMessageListFragment)this);
        }
    }

    @Override
    public void V(Activity activity) {
        G = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects a second attach to a different activity; a retained instance would keep a
        // wrapper bound to the old one.
        b.f.a.c.d.l.m.b_2.y(contextWrapper == null || x.a.a.b.c.e.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs on every attach, but the null check in injectIfNeeded makes injection happen only
        // once per instance.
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
        // Wraps the inflater with this fragment so views inflated here resolve dependencies
        // through it.
        return LayoutInflater.from(new f(inflater, this));
    }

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
        // Null until the first attach has run injectIfNeeded.
        return contextWrapper;
    }

    @Override
    public e0.b_2 x() {
        e0.b_2 dVar = b.f.a.c.d.l.m.b_2.X0(this);
        // Falls back to the default factory when no injected one is found.
        return dVar != null ? dVar : super.x();
    }
}
