/*
 * Keeps the List<UserRole> element type, which erasure would hide from Gson.
 */
package b.b.k.c.session

import app.library.model.UserRole
import com.google.gson.reflect.TypeToken

class CurrentRolesTypeToken: TypeToken<List<UserRole>>()
