/*
 * Drives the app from a logged-in start through the Inbox to one asset request's screen, then
 * checks three outcomes against the HR server that ShellLogin runs: an approval with a comment,
 * the workflow link, and a details call that fails. openScreen creates the login, switches to the
 * Inbox tab, closes any dialog destinations and taps the request's row, and openRequest also waits
 * for the details to load. tap and shown are the only ways the tests click and find dialogs. Every
 * step polls through shell.waitFor, and the assertions read the requests the server recorded.
 */
package com.ellavia.asset

import com.ellavia.android.app.assertTappable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.MainActivity
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.shown
import com.ellavia.android.app.views
import com.ellavia.android.host.HostRunner
import com.ellavia.asset.inbox.ActionAssetDialog
import com.ellavia.asset.inbox.InboxAssetFragment
import com.ellavia.talvovan.workflow.WorkflowFragment
import com.ellavia.talvovan.workflow.WorkflowFragmentArgs
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

/** An asset request approved from the login: Inbox ▸ the request ▸ Approve with a comment. */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class AssetApprovalTest {

    /**
     * Set by openScreen at the start of each test; stop closes its server only if a test got that
     * far.
     */
    private lateinit var shell: ShellLogin

    @get:Rule
    val temp = TemporaryFolder()

    @After
    fun stop() {
        // The initialisation check keeps a test that failed before openScreen from also failing
        // here with an uninitialised-property error.
        if (::shell.isInitialized) shell.server.close()
    }

    @Test
    fun `I approve an asset request with a comment`() {
        val (main, screen) = openRequest()
        // The Approve action lives in the screen's bottom view; tap waits out the click pause
        // before clicking it.
        tap(screen.bottomView.findViewById(R.id.approved))
        // Waits for the approval dialog that Approve opens among the nav host's children.
        val action = shown<ActionAssetDialog>(main)
        action.binding.commentField.editText.setText("Fine for the design team")
        tap(action.binding.actionButton)

        // Polls until the Approve endpoint has a recorded request, then parses the first one's
        // body as JSON.
        val sent = JSONObject(shell.waitFor("the approval") { shell.server.requests("/api/Asset/AssetRequest/Approve").firstOrNull() }.body)
        // The four values are compared as one list, so a mismatch shows every field at once: the
        // inbox item's transaction and request ids, status 1 for an approval, and the typed
        // comment.
        assertEquals(listOf("TX-611", 611, 1, "Fine for the design team"),
            listOf(sent.getString("transactionId"), sent.getInt("requestId"), sent.getInt("requestStatus"), sent.getString("approverComment")))
        // The approval counts as finished only when the view model's message equals the server's
        // success text; any other message keeps the wait polling.
        shell.waitFor("the stand-in's answer") { screen.createViewModel().messageLiveData.value?.msg?.takeIf { it == "Asset request approved" } }
    }

    @Test
    fun `an asset request's workflow opens from its screen's workflow link`() {
        val (main, screen) = openRequest()
        // The link is looked up again on each poll and tapped only once it is shown in the
        // expanded view.
        tap(shell.waitFor("the workflow link") { screen.expandedView.findViewById<View>(R.id.viewWorkflow).takeIf { it.isShown } })
        // Waits until the workflow screen has created its view, so its arguments are set before
        // they are read.
        val workflow = shell.waitFor("the workflow") { main.shown<WorkflowFragment>()?.takeIf { it.view != null } }
        // the asset approvals' workflow (99)
        assertEquals(99, WorkflowFragmentArgs.fromBundle(workflow.requireArguments()).item.flowId)
    }

    @Test
    fun `an asset request whose details the server can't give says so, and its Approve opens nothing`() {
        // The answer is written under the temporary folder at a path that mirrors the details
        // endpoint, with a 500 status and an error description.
        File(temp.root, "api/Asset/Request").apply { mkdirs() }.resolve("Details.POST.json")
            .writeText("""{"status": 500, "body": {"error": "server_error", "error_description": "The request can't be read now"}}""")
        // The temporary folder comes first in the data list, so its failing details answer is used
        // ahead of the other data folders.
        val (main, screen) = openScreen(temp.root.path)
        // The error_description from the 500 body is what the view model is expected to show.
        shell.waitFor("the server's message") { screen.createViewModel().messageLiveData.value?.msg?.takeIf { it == "The request can't be read now" } }

        tap(screen.bottomView.findViewById(R.id.approved))
        // No ActionAssetDialog among the nav host's children means Approve opened nothing when the
        // details had failed.
        assertTrue((main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.none { it is ActionAssetDialog })
    }

    /** From the login: Inbox, the asset request's row, its screen with the request's details. */
    private fun openRequest(): Pair<MainActivity, InboxAssetFragment> = openScreen().also { (_, screen) ->
        shell.waitFor("the request's details") { screen.createViewModel().assetInfoList.value?.takeIf { it.isNotEmpty() } }
        // Confirms that the details were fetched from the server and not taken from elsewhere.
        assertTrue(shell.server.requests("/api/Asset/Request/Details").isNotEmpty())
    }

    /** From the login (with the answers of [data] first): Inbox, the asset request's row, its screen. */
    private fun openScreen(vararg data: String): Pair<MainActivity, InboxAssetFragment> {
        // Lets Robolectric's alarm manager report that exact alarms may be scheduled.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Data folders are passed most specific first: the caller's folders, then the asset and
        // inbox request data, then the inbox data, then the general data.
        shell = ShellLogin(*data, "server-data-requests-asset", "server-data-requests-inbox", "server-data-inbox", "server-data")
        val main = shell.startMain()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // Switches to the Inbox by setting the selected item once the bottom navigation is
        // visible.
        shell.waitFor("the bottom navigation") { tabs.takeIf { it.isShown } }.selectedItemId = R.id.inbox_nav_graph
        // The nav host's controller and child fragments are used both to close start-up dialogs
        // and to find screens.
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Each poll first pops every dialog destination on top, then searches the whole window for
        // the row's title, so a prompt that opens late is closed too.
        var row = shell.waitFor("the request's row") {
            // the start-up prompts close as a user closes them
            while (host.navController.currentDestination?.navigatorName == "dialog") host.navController.popBackStack()
            // The row is found by its visible title text, and only a shown TextView counts.
            views(main.window.decorView).firstOrNull { it is TextView && it.text.toString() == "A second monitor" && it.isShown }
        }
        // Climbs from the title to the nearest ancestor with a click listener, because the row's
        // listener is on a container and not on the label.
        while (!row.hasOnClickListeners()) row = row.parent as View
        tap(row)

        // The request screen is a DialogFragment, so it is found the same way as the approval
        // dialog.
        return main to shown<InboxAssetFragment>(main)
    }

    /**
     * Returns the newest fragment of type T whose view exists; the reified type supplies both the
     * filter and the wait's description.
     */
    private inline fun <reified T : DialogFragment> shown(main: MainActivity): T = shell.waitFor("the ${T::class.java.simpleName}") {
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.view != null }
    }

    /** Taps [view] as a finger would: an app button through the button inside it, once the safe-click pause is over. */
    private fun tap(view: View) {
        // Advances the paused main looper by 3.1 s of its clock, so anything posted to run later
        // in that span also runs before the click.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(3100))
        // For the app's button wrapper, the first android Button found inside it takes the click.
        val target = if (view is com.ellavia.essentials.widget.EllaViaButton) views(view).first { it is android.widget.Button } else view
        // performClick returns true only when a click listener handled the click, so a tap that
        // reached nothing fails here.
        assertTrue(target.also(::assertTappable).performClick())
    }
}
