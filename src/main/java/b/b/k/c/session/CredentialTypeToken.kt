/*
 * Gson type token so stored credential JSON parses back into Credential.
 */
package b.b.k.c.session

import com.google.gson.reflect.TypeToken

class CredentialTypeToken:TypeToken<Credential>()
