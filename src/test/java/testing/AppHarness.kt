package testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import b.b.k.c.session.Credential
import b.b.k.c.session.EncryptedCredentialStore
import com.selsanex.ui.activities.main.MainActivity
import com.selsanex.ui.activities.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayServer
import stubs.host.AndroidKeyStoreStandIn
import java.nio.file.Path

/** What the host does for the app in the tests: the gateway stand-in, the keystore, a stored session, the main looper. */
object AppHarness {
    /** Starts the gateway stand-in and points the app's gateway setting at it. */
    fun startGateway(port: Int = 0, data: Path? = null): GatewayServer {
        // Installed on each entry point so the keystore is in place whichever of startGateway and
        // storeSession a test calls.
        AndroidKeyStoreStandIn.install()
        val gateway = if (data == null) GatewayServer.start(port) else GatewayServer.start(port, data)
        // Set after the server starts, so with port 0 the URL carries the free port actually
        // bound.
        System.setProperty("selsanex.gateway.url", gateway.baseUrl())
        return gateway
    }

    /** The credential a previous log-in left in the app's encrypted store. */
    fun storeSession(card: String = "21982000100017", pin: String = "1234") {
        AndroidKeyStoreStandIn.install()
        EncryptedCredentialStore(RuntimeEnvironment.getApplication()).credential = Credential(card, pin)
    }

    /** Runs the main looper until [done] holds (background calls answer meanwhile); false on time-out. */
    fun idleUntil(timeoutMs: Long = 15000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // The main looper is paused in these tests, so queued main-thread work runs only here;
            // the sleep gives background calls time to post their results.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Signs in as a returning patron would: a stored session, the splash screen, then the main screen it opens. */
    fun startMain(card: String = "21982000100017", pin: String = "1234"): MainActivity {
        storeSession(card, pin)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val intent = checkNotNull(nextStarted(splash)) { "the splash screen opened nothing" }
        check(intent.component?.className == MainActivity::class.java.name) { "the splash screen opened ${intent.component}" }
        // The condition never holds, so this always waits the full 2 seconds for the main screen's
        // first loads; the false result is ignored.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idleUntil(2000) { false } }
    }

    /** The next activity [from] started, waiting for it. */
    fun nextStarted(from: Activity, timeoutMs: Long = 15000): Intent? {
        var next: Intent? = null
        // Reading nextStartedActivity takes the intent off Robolectric's queue, so it is kept here
        // rather than read again.
        idleUntil(timeoutMs) { shadowOf(from.application).nextStartedActivity.also { next = it } != null }
        return next
    }
}
