/*
 * Lets a dependency component fill the injected members of a RegistrationActivity.
 */
package app.di.registration;

import com.selsanex.ui.activities.registration.RegistrationActivity;

public interface RegistrationInjector 
{
    public abstract void inject(RegistrationActivity activity);
    
}
