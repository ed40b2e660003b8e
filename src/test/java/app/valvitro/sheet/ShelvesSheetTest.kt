/*
 * Drives the running app under Robolectric against a stub gateway server: it opens the search tab,
 * searches "bread", opens the first result's shelves sheet and presses its For later and Completed
 * buttons. After each press it waits for the button's content description to change, then asks the
 * gateway directly over HTTP, in a fresh session, which shelf title RB09-BK is on, so the stored
 * state is checked and not only the screen. The second test stops the gateway after the sheet
 * opens and expects the error snackbar, both buttons enabled again and the description unchanged.
 */
package app.valvitro.sheet

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchBibBinding
import app.di.ViewIds
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.selsanex.crrl.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.GatewayServer
import testing.AppHarness
import java.net.HttpURLConnection
import java.net.URL

/** a search result format's shelves sheet puts the title on "For later", moves it to "Completed" and takes it off, at the gateway. */
@RunWith(RobolectricTestRunner::class)
class ShelvesSheetTest {
    private var gateway: GatewayServer? = null

    @After fun stop() { gateway?.stop() }

    /**
     * Depth-first, parent before children: a root with children A (holding A1) and B gives root,
     * A, A1, B.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The shelf title RB09-BK is on, as the gateway answers the transactions call to the patron. */
    private fun shelfAtGateway(): String? {
        val base = gateway!!.baseUrl() + "v2/libraries/riverbendhub/"
        val login = URL(base + "sessions").openConnection() as HttpURLConnection
        login.requestMethod = "POST"
        login.doOutput = true
        login.setRequestProperty("Content-Type", "application/json")
        login.outputStream.use { it.write("""{"username":"21982000100017","password":"1234"}""".toByteArray()) }
        // Keeps only the name=value part of the first cookie, before its attributes.
        val cookie = login.getHeaderField("Set-Cookie").substringBefore(";")
        val tx = URL(base + "lite/accounts/5001/bibs/transactions?metadataIds=RB09-BK").openConnection() as HttpURLConnection
        tx.setRequestProperty("Cookie", cookie)
        // The lazy match takes the first shelf after the title's metadataId; with no shelf field,
        // as after removal, it returns null.
        return Regex(""""metadataId":"RB09-BK".*?"shelf":"(\w+)"""").find(tx.inputStream.readBytes().decodeToString())?.groupValues?.get(1)
    }

    /** Signs in, searches "bread" and opens the first result's shelves sheet; its For later and Completed buttons. */
    private fun openSheet(): Triple<ValviTroSheet, MaterialButton, MaterialButton> {
        val main = AppHarness.startMain()
        main.findViewById<BottomNavigationView>(ViewIds.nav_view).selectedItemId = R.id.bottom_navigation_search
        // The condition is never true, so this just runs the app for the whole limit and ignores
        // the result.
        AppHarness.idleUntil(2000) { false }
        main.findViewById<SearchView>(ViewIds.searchView).setQuery("bread", true)
        val list = main.findViewById<RecyclerView>(ViewIds.searchRecyclerView)
        // the first result's first format, its shelves button
        var row: SearchBibBinding? = null
        // getBinding returns a binding only for the root view of a bound layout, so this finds the
        // first result row once it is drawn.
        assertTrue(AppHarness.idleUntil { row = views(list).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? SearchBibBinding }; row != null })
        row!!.actionButton.performClick()
        val navHost = main.supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment) as NavHostFragment
        var sheet: ValviTroSheet? = null
        // Waits until the sheet is added under the nav host and has its view.
        assertTrue(AppHarness.idleUntil { sheet = navHost.childFragmentManager.fragments.filterIsInstance<ValviTroSheet>().firstOrNull(); sheet?.view != null })
        AppHarness.idleUntil(2000) { false }
        val buttons = views(sheet!!.requireView()).filterIsInstance<MaterialButton>()
        // single throws unless exactly one button carries each text.
        return Triple(sheet!!, buttons.single { it.text.toString() == "For later" }, buttons.single { it.text.toString() == "Completed" })
    }

    /** The message the sheet's snackbar shows, waiting for it. */
    private fun message(sheet: ValviTroSheet): String? {
        var text: String? = null
        // Only a snackbar text that is shown counts, so a hidden or stale one is skipped.
        AppHarness.idleUntil { text = views(sheet.requireView()).firstOrNull { it.id == com.google.android.material.R.id.snackbar_text && it.isShown }?.let { (it as TextView).text.toString() }; text != null }
        return text
    }

    @Test fun forLaterTogglesTheTitleOnTheShelf() {
        gateway = AppHarness.startGateway()
        val (sheet, forLater, completed) = openSheet()
        assertEquals("Save The Bread Almanac for later", forLater.contentDescription)

        // Each gateway check runs only after the button description changes, so the request has
        // finished.
        forLater.performClick() // POST shelves/
        assertTrue(AppHarness.idleUntil { forLater.contentDescription == "Remove The Bread Almanac from For later" })
        assertEquals("Added to your shelf", message(sheet))
        assertEquals("for_later", shelfAtGateway())

        completed.performClick() // PATCH shelves/for_later/{id}
        assertTrue(AppHarness.idleUntil { completed.contentDescription == "Remove The Bread Almanac from Completed" })
        assertEquals("completed", shelfAtGateway())

        completed.performClick() // DELETE shelves/completed
        assertTrue(AppHarness.idleUntil { completed.contentDescription == "Mark The Bread Almanac as completed" })
        // After removal the transactions answer has no shelf for the title.
        assertEquals(null, shelfAtGateway())
    }

    @Test fun aFailedChangeSaysSoAndGivesTheButtonsBack() {
        gateway = AppHarness.startGateway()
        val (sheet, forLater, completed) = openSheet()
        // Stopped after the sheet is open, so the next shelf change fails.
        gateway!!.stop()
        forLater.performClick()
        assertEquals("Your shelf could not be updated. Please try again.", message(sheet))
        assertTrue(AppHarness.idleUntil { forLater.isEnabled && completed.isEnabled })
        // The description is unchanged, showing the failed change did not toggle the button.
        assertEquals("Save The Bread Almanac for later", forLater.contentDescription)
    }
}
