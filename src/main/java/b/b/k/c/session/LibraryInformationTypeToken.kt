/*
 * Gson type token that restores stored LibraryInformation from its JSON form.
 */
package b.b.k.c.session

import app.library.model.LibraryInformation
import com.google.gson.reflect.TypeToken

class LibraryInformationTypeToken:TypeToken<LibraryInformation>()
