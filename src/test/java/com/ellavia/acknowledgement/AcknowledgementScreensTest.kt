/*
 * Runs three inbox acknowledgement flows end to end on the hosted main screen, plus one refusal.
 * Each test logs in over chosen data directories, switches to the Inbox tab, clears queued prompts
 * and taps a row, then waits until the screen's view model holds the details. The acknowledge
 * button opens the signature sheet, and its confirm button sends a single PUT whose body names the
 * acceptance id from the details path. The login field ties each test to its own server, which is
 * closed after every test, and every tap idles the main looper so posted work runs before the next
 * wait.
 */
package com.ellavia.acknowledgement

import com.ellavia.android.app.assertTappable
import com.ellavia.acknowledgement.asset.AckAssetFragment
import com.ellavia.android.app.findText
import com.ellavia.android.app.shown
import com.ellavia.essentials.model.ContentItem
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.acknowledgement.handbook.AckOfHrHandbookFragment
import com.ellavia.acknowledgement.letter.AckOfLetterFragment
import com.ellavia.acknowledgement.signature.SignatureBottomSheetDialog
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.host.HostRunner
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.nio.file.Files
import java.time.Duration

/**
 * Inbox ▸ ACK_OF_LETTER, ACK_OF_HR_HANDBOOK and ACK_OF_ASSET_APPROVAL from the login: the details come from the stand-in,
 * Acknowledge opens the signature sheet with my stored signature, and its confirmation sends the
 * acceptance of that request to the stand-in.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class AcknowledgementScreensTest {

    /**
     * Set only in openFromInbox, so each test gets its own login and server.
     */
    private lateinit var login: ShellLogin

    @After
    fun stop() {
        // The check keeps a test that fails before openFromInbox from raising a second error here
        // that would hide the first.
        if (::login.isInitialized) login.server.close()
    }

    @Test
    fun `I acknowledge an issued letter with my signature from the inbox`() {
        val main = openFromInbox("Confirmation letter", "the letter", "server-data-ack")

        // takeIf turns a not-yet-loaded view model into null; every wait in these tests uses that
        // pattern for "not yet".
        val letter = login.waitFor("the letter's details") {
            main.shown<AckOfLetterFragment>()?.takeIf { it.createViewModel().ackOfLetter != null }
        }
        // Exactly one request means the screen fetched the letter's details once, for id 77.
        assertEquals(1, login.server.requests("/api/core/LetterAcceptance/Details/77").size)
        // A containment check, so any text around the file name in the view doesn't matter.
        login.waitFor("the letter's file name") { letter.binding.docText.text.toString().takeIf { "confirmation.pdf" in it } }

        // Prompts opened at start-up can still sit over the letter screen; they are cleared first
        // so the tap reaches its button.
        closePromptsOver(main, R.id.ack_of_letter_fragment)
        tap(letter.getBottomView().findViewById(R.id.singleBtn))
        val sheet = login.waitFor("the signature sheet") { main.shown<SignatureBottomSheetDialog>() }
        // tap asserts that its target is enabled, so the wait for isEnabled has to come before it.
        val confirm = login.waitFor("the enabled confirm button") { sheet.binding.confirmButton.takeIf { it.isEnabled } }
        tap(confirm)

        val sent = login.waitFor("the acceptance") {
            // singleOrNull is null for no PUT and also for two or more, so a doubled send keeps
            // this wait from passing.
            login.server.requests("/api/core/LetterAcceptance/Employee/LetterAcceptance").singleOrNull()
        }
        assertEquals("PUT", sent.method)
        // 77 matches the id in the details path above, so the acceptance is for the letter that
        // was shown.
        assertEquals(77, JSONObject(sent.body).getInt("acceptanceId"))
        // The body is the failure message, so a false flag shows what was actually sent.
        assertTrue(sent.body, JSONObject(sent.body).getBoolean("isAcknowledged"))
    }

    @Test
    fun `I acknowledge the HR handbook with my signature from the inbox`() {
        val main = openFromInbox("Leave policy 2027", "the handbook", "server-data-profile-handbook")

        val handbook = login.waitFor("the handbook's details") {
            main.shown<AckOfHrHandbookFragment>()?.takeIf { it.createViewModel().handbook != null }
        }
        assertEquals(1, login.server.requests("/api/Engage/CompanyPolicy/Employee/Handbook/88").size)
        login.waitFor("the policy's file name") { handbook.binding.descText.text.toString().takeIf { "leave-policy.pdf" in it } }
        // The note shows the same title as the inbox row the test tapped.
        assertEquals("Leave policy 2027", handbook.binding.noteText.text.toString())

        closePromptsOver(main, R.id.ack_of_hr_handbook_fragment)
        tap(handbook.getBottomView().findViewById(R.id.singleBtn))
        val sheet = login.waitFor("the signature sheet") { main.shown<SignatureBottomSheetDialog>() }
        val confirm = login.waitFor("the enabled confirm button") { sheet.binding.confirmButton.takeIf { it.isEnabled } }
        tap(confirm)

        val sent = login.waitFor("the acceptance") {
            login.server.requests("/api/Engage/CompanyPolicy/Employee/HandbookAcceptance").singleOrNull()
        }
        assertEquals("PUT", sent.method)
        assertEquals(88, JSONObject(sent.body).getInt("acceptanceId"))
    }

    @Test
    fun `I acknowledge an issued asset with my signature from the inbox`() {
        val main = openFromInbox("Laptop handed over", "the asset", "server-data-profile-asset")

        val asset = login.waitFor("the asset's details") {
            // The asset screen counts as loaded once its content list is non-empty; it has no
            // single details field to check.
            main.shown<AckAssetFragment>()?.takeIf { it.createViewModel().contentItems.value.orEmpty().isNotEmpty() }
        }
        assertEquals(1, login.server.requests("/api/Asset/Acceptance/Details/89").size)
        // The wait above has already seen a non-empty list, so !! finds a value; the serial number
        // must arrive as an info item's description.
        assertTrue(asset.createViewModel().contentItems.value!!.any { it is ContentItem.InfoItem && it.desc == "SN-77881" })
        // An exact match here, unlike the containment checks on the other two screens.
        login.waitFor("the heading") { asset.binding.headingText.text.toString().takeIf { it == "Acknowledge the asset" } }

        closePromptsOver(main, R.id.ack_asset_fragment)
        tap(asset.getBottomView().findViewById(R.id.singleBtn))
        val sheet = login.waitFor("the signature sheet") { main.shown<SignatureBottomSheetDialog>() }
        val confirm = login.waitFor("the enabled confirm button") { sheet.binding.confirmButton.takeIf { it.isEnabled } }
        tap(confirm)

        val sent = login.waitFor("the acceptance") {
            login.server.requests("/api/Asset/Employee/AssetAcceptance").singleOrNull()
        }
        assertEquals("PUT", sent.method)
        assertEquals(89, JSONObject(sent.body).getInt("acceptanceId"))
    }

    @Test
    fun `an asset whose details the server refuses shows the server's message`() {
        // the stand-in refuses the asset's details; the rest is the issued asset's data
        val refused = Files.createTempDirectory("server-data-asset-refused").toFile()
        // The folders follow the request path /api/Asset/Acceptance/Details checked in the
        // issued-asset test, with 89.json for asset 89.
        File(refused, "api/Asset/Acceptance/Details").mkdirs()
        // The answer carries status 400 and an error_description; the final assertion expects that
        // description as the screen's message.
        File(refused, "api/Asset/Acceptance/Details/89.json")
            .writeText("""{"status": 400, "body": {"error": "bad_request", "error_description": "Asset details unavailable"}}""")
        // The refused folder is listed before the asset data, and both come before the shared
        // server-data that openFromInbox adds.
        val main = openFromInbox("Laptop handed over", "the asset", refused.path, "server-data-profile-asset")

        // Only the screen is awaited: its details never load, so the details wait of the other
        // tests would never end.
        val asset = login.waitFor("the asset screen") { main.shown<AckAssetFragment>() }
        assertEquals("Asset details unavailable",
            login.waitFor("the server's message") { asset.createViewModel().messageLiveData.value?.msg })
    }

    /** Logs in with the answers of [data], opens the Inbox and taps the task whose row shows [row]. */
    private fun openFromInbox(row: String, what: String, vararg data: String): FragmentActivity {
        // Assigned to the field before anything else can fail, so stop can close the server.
        login = ShellLogin(*data, "server-data")
        val main = login.startMain()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        login.waitFor("the main screen") { tabs.isShown.takeIf { it } }
        // Setting selectedItemId selects the Inbox tab as a tap would.
        tabs.selectedItemId = R.id.inbox_nav_graph
        closePromptsOver(main, R.id.inbox_fragment)
        // The tap goes to the row holding the text, since the text view alone may have no click
        // listener.
        tap(rowOf(login.waitFor("$what in the inbox") { main.findText(row) }))
        return main
    }

    /** Pops the start-up prompts that the dialog queue opens over [destination], as a user closes them. */
    private fun closePromptsOver(main: FragmentActivity, destination: Int) {
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        login.waitFor("${main.resources.getResourceEntryName(destination)} on top") {
            // Pops dialog destinations until the target is on top, but never the target when it is
            // itself a dialog; a non-dialog destination other than the target makes the block
            // null, so the wait polls again.
            while (nav.currentDestination?.navigatorName == "dialog" && nav.currentDestination?.id != destination) nav.popBackStack()
            (nav.currentDestination?.id == destination).takeIf { it }
        }
    }

    private fun rowOf(view: View): View {
        var row = view
        // Climbs until the parent is a RecyclerView; a view outside any list ends in a failed cast
        // at the top of the tree.
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        return row
    }

    /** Taps [view]'s part that takes clicks (a button's inner button), as a finger would. */
    private fun tap(view: View) {
        // Depth-first in child order: the view itself if it has a click listener, otherwise the
        // first descendant that has one.
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        // The !! fails the test when nothing in the view takes clicks.
        val target = clickable(view)!!
        assertTrue("$target is enabled", target.isEnabled)
        target.also(::assertTappable).performClick()
        // Advancing the main looper 50 ms runs the work the click posted before the next wait
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
}
