/*
 * When invoked with the user session preferences, stores the environment captured at construction
 * as the selected one.
 */
package app.cynezo.di

import com.app.core.helpers.qahelpers.Environment
import b.b.k.c.session.UserSessionPreferences

class SetEnvironmentAction(
    private val environment: Environment,
) : (UserSessionPreferences) -> Unit {
    override fun invoke(preferences: UserSessionPreferences) {
        preferences.selectedEnvironment = environment
    }
}
