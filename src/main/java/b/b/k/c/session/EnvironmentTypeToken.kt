/*
 * Captures Environment for Gson so the selected environment can be restored.
 */
package b.b.k.c.session

import com.app.core.helpers.qahelpers.Environment
import com.google.gson.reflect.TypeToken

class EnvironmentTypeToken: TypeToken<Environment>()
