package app.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.selsanex.ui.fragments.mainfragments.search.SearchFragment;

import w.t.e0;

/**
 * Fragment base that owns the fragment's component and injects SearchFragment on first attach.
 * Only subclasses that are SearchFragment can be used, because initializeInjection casts this.
 */
public abstract class HiltFragmentBase extends Fragment implements x.a.b.b_2<Object> {
    public ContextWrapper contextWrapper;
    public volatile x.a.a.b.c.e componentManager;
    public final Object componentLock = new Object();

    public HiltFragmentBase() {}

    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Runs at most once: after contextWrapper is set, later attach calls skip both wrapping and
     * injection.
     */
    public final void initializeInjection() {
        if (contextWrapper == null) {
            Context context = super.w();
            contextWrapper = new x.a.a.b.c.f(context, this);
            ((SearchFragmentInjector) h()).injectSearchFragment(((SearchFragment) this));
        }
    }

    @Override
    public void V(Activity activity) {
        // Sets the attached flag directly instead of calling super, then checks that a re-attach
        // comes from the same activity the wrapper already holds.
        G = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when the fragment is attached again to a different activity, because the wrapper
        // and injected fields still belong to the first one.
        b.f.a.c.d.l.m.b_2.y(contextWrapper == null
                        || x.a.a.b.c.e.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        initializeInjection();
    }

    @Override
    public void W(Context context) {
        super.W(context);
        initializeInjection();
    }

    @Override
    public LayoutInflater g0(Bundle savedInstanceState) {
        LayoutInflater local = E();
        // Wraps the inflater's context so views inflated for this fragment can reach the
        // fragment's component.
        return LayoutInflater.from(new x.a.a.b.c.f(local, this));
    }

    /**
     * Double-checked lazy creation; componentManager is volatile so other threads never see a
     * half-built instance, and componentLock keeps two threads from creating two managers.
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
