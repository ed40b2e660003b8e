package account.login

import android.app.Application
import android.content.Context
import android.webkit.CookieManager
import app.data.net.AuthResult
import app.data.net.LibraryService
import app.data.net.PathPlaceholderInterceptor
import app.network.library.LibraryManagerImpl
import app.session.UserSessionManager
import app.settings2.LibraryNameProvider
import app.settings2.PasswordTypeProviderImpl
import app.strings.ErrorStrings
import app.support.LibraryInfoProviderImpl
import app.support.LibraryInformationLoaderImpl
import b.b.k.c.session.Credential
import b.b.k.c.session.CredentialStore
import b.b.k.c.session.UserSessionPreferences
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.gateway.GatewayServer

/** Log in against the gateway stand-in through the app's own network layer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginManagerGatewayTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val gateway = GatewayServer.start(0)
    private val prefs = UserSessionPreferences(context).apply { selectedLibraryIdentifier = "riverbendhub" }
    private val retrofit = Retrofit.Builder().baseUrl(gateway.baseUrl())
        .client(OkHttpClient.Builder().addInterceptor(PathPlaceholderInterceptor(prefs, LibraryNameProvider(prefs))).build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
    private val service = retrofit.create(LibraryService::class.java)
    private val loginManager = LoginManager(retrofit, service, prefs, PasswordTypeProviderImpl(prefs))

    @After
    fun stopGateway() = gateway.stop()

    @Test
    fun cardAndPinAreCheckedByTheGateway() {
        val noCredentials = object : CredentialStore {
            override var credential: Credential? = null
            override val logoutAction: () -> Unit = {}
        }
        val sessionManager = UserSessionManager(prefs, noCredentials, loginManager, CookieManager.getInstance())
        val libraryInfo = LibraryInfoProviderImpl(context, prefs, LibraryInformationLoaderImpl(LibraryManagerImpl(retrofit, prefs, service, sessionManager)))
        assertNull(libraryInfo.getLibraryInfo())

        val signedIn = runBlocking { loginManager.login("21982000100017", "1234") }
        assertEquals("Ada Fenwick", (signedIn as AuthResult.Success).sessionData.userDisplayName)

        val refused = runBlocking { loginManager.login("21982000100017", "9999") }
        assertTrue((refused as AuthResult.Error).value.descriptionKey.startsWith(ErrorStrings.INVALID_LOGIN_CREDENTIALS.key.substringBefore("(")))
    }
}
