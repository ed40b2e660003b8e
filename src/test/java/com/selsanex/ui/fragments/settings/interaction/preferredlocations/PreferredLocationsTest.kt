/*
 * Edits a patron's preferred pickup branches from Settings and checks both the screen and what the
 * gateway saved. startGatewayEditable starts a GatewayServer on a copy of data.json with
 * homeBranchAsPickupLocation switched off. openPreferredLocations navigates to the screen, and
 * shownBranches reads branch names off the laid-out rows. preferredAtGateway signs in again over
 * plain HTTP to read the stored list. The tests cover adding a branch through the picker,
 * replacing one through the row menu, and the dialog that refuses to remove the last branch.
 */
package com.selsanex.ui.fragments.settings.interaction.preferredlocations

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di.ViewIds
import app.ui.settings.preferredlocations.PreferredLocationActionFragment
import com.google.gson.JsonParser
import com.selsanex.crrl.R
import com.selsanex.ui.activities.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import stubs.gateway.GatewayServer
import testing.AppHarness
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files
import java.nio.file.Path

/** preferred locations from Settings, saved at the gateway stand-in (a library that lets patrons choose their pickup branches). */
@RunWith(RobolectricTestRunner::class)
class PreferredLocationsTest {
    private var gateway: GatewayServer? = null
    @After fun stop() { gateway?.stop() }

    /**
     * The replace matches only the exact compact text; if the data file spaced it differently, the
     * copy would be written unchanged.
     */
    private fun startGatewayEditable() {
        val data = Files.createTempFile("gateway", ".json")
        Files.writeString(data, Files.readString(Path.of("stubs/gateway/src/stubs/gateway/data.json"))
            .replace("\"homeBranchAsPickupLocation\":true", "\"homeBranchAsPickupLocation\":false"))
        gateway = AppHarness.startGateway(data = data)
    }

    /** The preferred locations a fresh log-in at the gateway answers with. */
    private fun preferredAtGateway(card: String, pin: String): List<String> {
        // A fresh session request on its own connection, independent of the app, so the answer
        // reflects only the server's stored state.
        val c = URL(gateway!!.baseUrl() + "v2/libraries/riverbendhub/sessions").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true; c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("{\"username\":\"$card\",\"password\":\"$pin\"}".toByteArray()) }
        // Reads entities.accounts from the response, and the first entry of that object is taken
        // as the patron's account.
        val accounts = JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject.getAsJsonObject("entities").getAsJsonObject("accounts")
        return accounts.entrySet().first().value.asJsonObject.getAsJsonArray("preferredLocations").map { it.asString }
    }

    /**
     * Returns every TextView in layout order, used both for text matching and for finding the
     * branch-name view by id.
     */
    private fun texts(v: View): List<TextView> =
        if (v is TextView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    /**
     * first throws if no TextView has the text, and the !! throws if no clickable ancestor is
     * found before the root.
     */
    private fun clickText(root: View, text: String) {
        var v: View? = texts(root).first { it.text.toString() == text }
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
    }

    /** The Settings row's own action (to_preferredLocations); the Settings list itself does not render its rows here yet. */
    private fun openPreferredLocations(main: MainActivity): PreferredLocationsFragment {
        // Settings is navigated to first, so the preferred-locations screen lies on top of it in
        // the back stack.
        val host = main.supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.to_settings_fragment)
        host.navController.navigate(R.id.to_preferredLocations)
        lateinit var screen: PreferredLocationsFragment
        assertTrue(AppHarness.idleUntil { host.childFragmentManager.fragments.firstNotNullOfOrNull { it as? PreferredLocationsFragment }?.also { screen = it }?.view != null })
        return screen
    }

    /**
     * Only rows currently attached are read, in on-screen order. first throws if a row has no
     * branch-name view.
     */
    private fun shownBranches(f: Fragment): List<String> =
        f.requireView().findViewById<RecyclerView>(ViewIds.locationRecyclerView).let { list ->
            (0 until list.childCount).map { texts(list.getChildAt(it)).first { t -> t.id == ViewIds.branchNameTextView }.text.toString() }
        }

    @Test fun addingABranchSavesItAtTheGateway() {
        startGatewayEditable()
        val screen = openPreferredLocations(AppHarness.startMain())
        // These two branches are the default patron's starting list in the data file.
        assertTrue(AppHarness.idleUntil { shownBranches(screen) == listOf("Riverbend Central Library", "Eastside Branch") })
        screen.requireView().findViewById<View>(R.id.addPreferredLocationButton).performClick()
        lateinit var picker: PreferredLocationActionFragment
        assertTrue(AppHarness.idleUntil { screen.childFragmentManager.fragments.firstNotNullOfOrNull { it as? PreferredLocationActionFragment }?.also { picker = it }?.view != null })
        assertTrue(AppHarness.idleUntil { shownBranches(picker).contains("North Hills Branch") })
        clickText(picker.requireView(), "North Hills Branch")
        // Waits for the third row, then checks that the new branch was appended at the end.
        assertTrue(AppHarness.idleUntil { shownBranches(screen).size == 3 })
        assertEquals(listOf("Riverbend Central Library", "Eastside Branch", "North Hills Branch"), shownBranches(screen))
        // The gateway must hold the branch ids in the same order as the screen shows them.
        assertEquals(listOf("RB_MAIN", "RB_EAST", "RB_NORTH"), preferredAtGateway("21982000100017", "1234"))
    }

    @Test fun removingTheOnlyPreferredBranchShowsTheCannotRemoveDialog() {
        startGatewayEditable()
        // Signs in with the second card and PIN, whose account starts with a single preferred
        // branch.
        val screen = openPreferredLocations(AppHarness.startMain("21982000100025", "4321"))
        assertTrue(AppHarness.idleUntil { shownBranches(screen) == listOf("North Hills Branch") })
        // With one row, the first action button in the screen is that row's button.
        screen.requireView().findViewById<View>(ViewIds.branchActionImageButton).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The popup's listener is called directly with the remove item rather than by tapping the
        // menu.
        org.robolectric.Shadows.shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.action_remove))
        // Idles for 1000 ms so the dialog can show; the result is ignored.
        AppHarness.idleUntil(1000) { false }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(texts(dialog.window!!.decorView).any { it.text.toString() == "You need at least one preferred location, so this one can't be removed." })
        // The gateway still holds the single branch, so the refusal saved nothing.
        assertEquals(listOf("RB_NORTH"), preferredAtGateway("21982000100025", "4321"))
    }

    @Test fun replacingABranchSwapsItInPlaceAtTheGateway() {
        startGatewayEditable()
        val screen = openPreferredLocations(AppHarness.startMain())
        assertTrue(AppHarness.idleUntil { shownBranches(screen) == listOf("Riverbend Central Library", "Eastside Branch") })
        val rows = screen.requireView().findViewById<RecyclerView>(ViewIds.locationRecyclerView)
        // Index 1 is the second row, Eastside Branch, whose menu is opened.
        rows.getChildAt(1).findViewById<View>(ViewIds.branchActionImageButton).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        org.robolectric.Shadows.shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.action_edit))
        lateinit var picker: PreferredLocationActionFragment
        assertTrue(AppHarness.idleUntil { screen.childFragmentManager.fragments.firstNotNullOfOrNull { it as? PreferredLocationActionFragment }?.also { picker = it }?.view != null })
        assertTrue(AppHarness.idleUntil { shownBranches(picker).contains("Millpond Branch") })
        clickText(picker.requireView(), "Millpond Branch")
        // The replacement keeps the second position instead of being appended at the end.
        assertTrue(AppHarness.idleUntil { shownBranches(screen) == listOf("Riverbend Central Library", "Millpond Branch") })
        assertEquals(listOf("RB_MAIN", "RB_MILL"), preferredAtGateway("21982000100017", "1234"))
    }
}
