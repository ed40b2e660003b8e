/*
 * Stores the login credential as a CredentialStore in an encrypted preferences file. The file is
 * opened lazily on first use, and its keys and values are encrypted under a master key built at
 * construction.
 */
package b.b.k.c.session

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.strings.JsonPreference

class EncryptedCredentialStore(private val context:Context):CredentialStore {

    private val masterKey:MasterKey = MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
    private val sharedPreferences:Lazy<SharedPreferences> = lazy {
        // Deterministic SIV key encryption makes the same name map to the same stored entry.
        EncryptedSharedPreferences.create(context,"storedCredentials",masterKey, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)}
    private val credentialDelegate = JsonPreference<Credential>(sharedPreferences,"credential",CredentialTypeToken())
    override var credential by credentialDelegate

    /**
     * Clears the whole file, and apply() saves the change asynchronously.
     */
    override var logoutAction: () -> Unit = {
        sharedPreferences.value.edit().clear().apply()
    }
}
