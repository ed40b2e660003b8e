/*
 * Application base that builds the app-wide component from the application context and a new
 * AppModule, then injects itself before normal startup runs.
 */
package app.di;

import android.app.Application;

import app.di.data.modules.AppModule;

import com.selsanex.BiblioApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectedApplication extends Application
        implements GeneratedComponentManager<Object> {
    /**
     * The supplier runs only when the manager first needs the component, so AppComponent is built
     * on the first generatedComponent() call rather than at construction.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponent(new ApplicationContextModule(InjectedApplication.this), new AppModule());
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    /**
     * Injection runs before super.onCreate(); the cast to BiblioApplication throws
     * ClassCastException if the concrete subclass is any other type.
     */
    @Override
    public void onCreate() {
        ((ApplicationInjector) generatedComponent()).inject((BiblioApplication) this);
        super.onCreate();
    }
}
