package app.valvitro.sheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import w.t.e0;

/**
 * Bottom sheet base that wraps its context and injects itself once attached.
 */
public abstract class HiltBottomSheetFragment extends b.f.a.e.s.e implements x.a.b.b_2<Object>
{
    public volatile x.a.a.b.c.e componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    
    // Wraps the context once and injects the sheet on first attach.
    public final void injectIfNecessary() {
        if (this.componentContext == null) {
            this.componentContext = (ContextWrapper)new x.a.a.b.c.f((Context)super.w(), this);
            ((ValviTroFragmentInjector)this.h()).inject((ValviTroSheet)this);
        }
    }
    
    @Override
    public void V(final Activity activity) {
        super.V(activity);
        final ContextWrapper componentContext = this.componentContext;
        b.f.a.c.d.l.m.b_2.y(componentContext == null || x.a.a.b.c.e.b((Context)componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNecessary();
    }
    
    @Override
    public void W(final Context context) {
        super.W(context);
        this.injectIfNecessary();
    }
    
    @Override
    public LayoutInflater g0(final Bundle bundle) {
        return LayoutInflater.from((Context)new x.a.a.b.c.f(super.g0(bundle), this));
    }
    
    @Override
    public final Object h() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new x.a.a.b.c.e(this);
                }
            }
        }
        return this.componentManager.h();
    }
    
    @Override
    public Context w() {
        return (Context)this.componentContext;
    }
    
    @Override
    public e0.b_2 x() {
        e0.b_2 factory = b.f.a.c.d.l.m.b_2.X0(this);
        if (factory == null) {
            factory = super.x();
        }
        return factory;
    }
}
