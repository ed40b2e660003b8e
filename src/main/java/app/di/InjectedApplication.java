package app.di;

import android.app.Application;

import com.selsanex.BiblioApplication;

/**
 * Application base that builds its component lazily through componentManager and injects itself on
 * creation.
 */
public abstract class InjectedApplication extends Application
        implements x.a.b.b_2<Object> {
    public final x.a.a.b.c.c componentManager = new x.a.a.b.c.c(new x.a.a.b.c.d() {
    });

    @Override
    public final Object h() {
        return componentManager.h();
    }

    @Override
    public void onCreate() {
        ((ApplicationInjector) h()).inject((BiblioApplication) this);
        super.onCreate();
    }
}
