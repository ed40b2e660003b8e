/*
 * Checks that session values written through one UserSessionPreferences instance are read back by
 * a new instance on the same application context, and that clearAction resets the account fields
 * while the chosen library and environment remain.
 */
package b.b.k.c.session

import android.app.Application
import android.content.Context
import com.app.core.helpers.qahelpers.Environment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserSessionPreferencesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun sessionValuesPersistAndLogOutClearsOnlyTheAccount() {
        UserSessionPreferences(context).apply {
            selectedLibraryIdentifier = "riverbendhub"
            selectedEnvironment = Environment.STAGING
            accountId = 5001
            currentUserId = 101
            accountBarcode = "21982000100017"
            preferredLocationIdentifiers = listOf("RB_MAIN", "RB_EAST")
        }

        // A separate instance reads back what the first one wrote, so the values must be persisted
        // rather than held in the object.
        val reopened = UserSessionPreferences(context)
        assertEquals(5001, reopened.accountId)
        assertEquals(listOf("RB_MAIN", "RB_EAST"), reopened.preferredLocationIdentifiers)
        assertEquals(Environment.STAGING, reopened.selectedEnvironment)

        reopened.clearAction()

        val afterLogOut = UserSessionPreferences(context)
        assertEquals(0, afterLogOut.accountId)
        assertEquals(0, afterLogOut.currentUserId)
        assertNull(afterLogOut.accountBarcode)
        assertNull(afterLogOut.preferredLocationIdentifiers)
        // Library and environment survive clearAction, so a patron who logs out stays on the same
        // library and environment.
        assertEquals("riverbendhub", afterLogOut.selectedLibraryIdentifier)
        assertEquals(Environment.STAGING, afterLogOut.selectedEnvironment)
    }
}
