package app.feedback.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import b.f.a.c.d.l.m.b_2;

import com.selsanex.ui.fragments.feedback.list.FeedbackListFragment;

import w.t.e0;

import x.a.a.b.c.e;
import x.a.a.b.c.f;

/**
 * Base class that injects FeedbackListFragment on attach and returns its wrapped context from w().
 */
public abstract class FeedbackListFragmentBase extends w.q.d.c implements x.a.b.b_2<Object> {

    public ContextWrapper componentContext;

    public volatile e componentManager;

    public final Object componentLock = new Object();

    public FeedbackListFragmentBase() {
    }

    public FeedbackListFragmentBase(final int contentLayoutId) {
        super(contentLayoutId);
    }


    // Wraps the host context and injects the fragment on its first attach.
    public final void injectIfNeeded() {
        // A null componentContext means injection has not happened yet. Setting it first keeps
        // inject to a single run.
        if (componentContext == null) {
            // This must use super.w(), because the overridden w() returns componentContext, which
            // is null here.
            final Context context = super.w();
            componentContext = new f(context, this);
            ((FeedbackListInjector) this.h()).inject((FeedbackListFragment) this);
        }
    }


    @Override
    public void V(final Activity activity) {
        this.G = true;
        final ContextWrapper contextWrapper = componentContext;
        // Passes when no wrapper exists yet, or when e.b of the wrapper is this activity.
        // Otherwise it fails with the message below.
        b_2.y(contextWrapper == null || e.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        injectIfNeeded();
    }


    @Override
    public void W(final Context context) {
        super.W(context);
        injectIfNeeded();
    }


    @Override
    public LayoutInflater g0(final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.g0(savedInstanceState);
        // Inflates views through an f built from the parent inflater and this fragment.
        return LayoutInflater.from(new f(inflater, this));
    }


    // Creates the component manager once, with double-checked locking.
    @Override
    public final Object h() {
        // Double-checked locking on the volatile field creates exactly one e.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new e(this);
                }
            }
        }
        return componentManager.h();
    }


    @Override
    public Context w() {
        // Returns null until injectIfNeeded has run.
        return componentContext;
    }


    @Override
    public e0.b_2 x() {
        e0.b_2 factory = b_2.X0(this);
        // Falls back to the parent's x() when b_2.X0 returns null.
        return factory != null ? factory : super.x();
    }


}
