/*
 * Lets a dependency component fill the injected members of a SplashActivity.
 */
package app.di.splash;

import com.selsanex.ui.activities.splash.SplashActivity;

public interface SplashInjector 
{
    public abstract void inject(SplashActivity activity);
}
