/*
 * Drives the Inbox's overtime verification end to end under Robolectric: each test logs in with
 * the overtime, inbox and common data sets and switches to the Inbox tab. It then taps a task row,
 * waits on the detail dialog's view model for loaded rows, taps a footer or more-sheet button, and
 * matches the Initiate request recorded by app.server. openInbox must run first because it assigns
 * the lateinit app that every other helper and stopServer read. closePromptsOver is called before
 * each tap so that dialog destinations stacked on the nav graph do not cover the screen being
 * used.
 */
package com.ellavia.inbox

import com.ellavia.android.app.assertTappable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.findText
import com.ellavia.android.app.scrollLists
import com.ellavia.android.app.shown
import com.ellavia.android.host.HostRunner
import com.ellavia.essentials.model.ContentItem
import com.ellavia.inbox.databinding.ViewBottomSheetMoreBinding
import com.ellavia.inbox.details.InboxDetailFragmentDialog
import com.ellavia.inbox.details.InboxDetailMoreSheetDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The Inbox's verification of worked overtime from the login (ShellLogin): the Inbox tab, the task's
 * row, the verification screen and its Ignore, which the HR stand-in receives.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class InboxOvertimeVerifyTest {

    /**
     * Assigned by openInbox at the start of each test; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var app: ShellLogin

    /**
     * Runs after every test, passed or failed, and closes the server of that test's login.
     */
    @After
    fun stopServer() = app.server.close()

    @Test
    fun `a worked overtime not ready for initiation is ignored from its verification screen`() {
        val main = openInbox()
        // The row is found by its visible text, so this string must match what the overtime data
        // set renders.
        openRow(main, "Overtime on 14 Dec")
        val detail = app.waitFor("the overtime verification") { main.shown<InboxDetailFragmentDialog>() }
        // Waits for an InfoItem whose desc is a time value, which shows the overtime rows
        // themselves have arrived rather than just any item.
        app.waitFor("the overtime rows") {
            detail.vm.items.value?.filterIsInstance<ContentItem.InfoItem>()?.takeIf { r -> r.any { it.desc == "11:30" } }
        }
        // The detail fetched overtime 570, the same id the posted body must carry below.
        assertTrue(app.server.requests("/api/timeoffice/Overtime/Request/570").isNotEmpty())
        // Prompts may have been stacked over the detail dialog while it loaded; popping them down
        // to it makes the footer reachable.
        closePromptsOver(main, R.id.inbox_detail_dialog)
        val ignore = detail.footerView.findViewById<View>(R.id.btnIgnore)
        // Checks the Ignore button is visible for this record before tapping it.
        assertEquals(View.VISIBLE, ignore.visibility)
        tap(ignore)

        // The first Initiate request is the ignore, because no other action was taken in this
        // test.
        val sent = app.waitFor("the overtime verification's ignore") {
            app.server.requests("/api/timeoffice/Overtime/Initiate").firstOrNull()
        }
        assertEquals("POST", sent.method)
        // The body is matched as raw JSON text, so key spelling and number format are part of the
        // check; the body is the failure message.
        assertTrue(sent.body, sent.body.contains("\"overtimeId\":570") && sent.body.contains("\"actionStatus\":16"))
    }

    @Test
    fun `a worked overtime is sent for approval and regenerated from its verification screen`() {
        val main = openInbox()
        // A second overtime record (571) is used so its bodies cannot be confused with the first
        // test's.
        openRow(main, "Overtime on 15 Dec")
        // Time of the first row tap, used to space the second tap more than 3000 ms after it.
        val firstTap = System.currentTimeMillis()
        // A var, because it is reassigned to the new dialog instance after the row is opened
        // again.
        var detail = app.waitFor("the overtime verification") { main.shown<InboxDetailFragmentDialog>() }
        app.waitFor("the overtime rows") { detail.vm.items.value?.takeIf { it.isNotEmpty() } }
        closePromptsOver(main, R.id.inbox_detail_dialog)
        // the overtime comment setting (131) is on, but the verification has no remark box: nothing is asked
        tap(detail.footerView.findViewById<View>(R.id.btn_approval).also { assertEquals(View.VISIBLE, it.visibility) })
        // Index 0 of the Initiate requests is the send for approval; its body must carry
        // actionStatus 21.
        val sent = app.waitFor("the send for approval") { app.server.requests("/api/timeoffice/Overtime/Initiate").firstOrNull() }
        assertTrue(sent.body, sent.body.contains("\"overtimeId\":571") && sent.body.contains("\"actionStatus\":21"))
        // Waits until no detail dialog is shown, so the later shown call cannot return the closed
        // instance.
        app.waitFor("the verification to close") { (main.shown<InboxDetailFragmentDialog>() == null).takeIf { it } }

        // Spins on wall-clock time until more than 3000 ms have passed since firstTap; the wait's
        // label ties this to the row's safe-click guard, which would drop a quicker second tap.
        app.waitFor("a user's pause (the row's safe-click guard)") { (System.currentTimeMillis() - firstTap > 3000).takeIf { it } }
        openRow(main, "Overtime on 15 Dec")
        detail = app.waitFor("the overtime verification") { main.shown<InboxDetailFragmentDialog>() }
        app.waitFor("the overtime rows") { detail.vm.items.value?.takeIf { it.isNotEmpty() } }
        closePromptsOver(main, R.id.inbox_detail_dialog)
        // btn_more opens the more sheet instead of acting directly.
        tap(detail.footerView.findViewById(R.id.btn_more))
        // Waits until the sheet is resumed, not only added, before its binding is touched.
        val more = app.waitFor("the more sheet") { main.shown<InboxDetailMoreSheetDialog>()?.takeIf { it.isResumed } }
        closePromptsOver(main, R.id.inbox_detail_more_sheet_dialog)
        // The sheet's binding is cast to ViewBottomSheetMoreBinding to reach btnRegenerate.
        tap((more.binding as ViewBottomSheetMoreBinding).btnRegenerate)
        // getOrNull(1) takes the second Initiate request, after the send for approval at index 0,
        // so no other Initiate may be sent in between.
        val regenerated = app.waitFor("the regenerate") { app.server.requests("/api/timeoffice/Overtime/Initiate").getOrNull(1) }
        assertTrue(regenerated.body, regenerated.body.contains("\"overtimeId\":571") && regenerated.body.contains("\"actionStatus\":22"))
    }

    /**
     * Logs in with the data sets in the order given, starts the main activity and selects the
     * Inbox tab, returning the activity for later lookups.
     */
    private fun openInbox(): FragmentActivity {
        app = ShellLogin("server-data-inbox-overtime", "server-data-inbox", "server-data")
        // Set on the Robolectric alarm shadow before startMain, so the app's start-up already sees
        // exact alarms as allowed.
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val main = app.startMain()
        // Waits until the bottom navigation is shown; setting selectedItemId then switches to the
        // Inbox graph as a tap on that item would.
        val tabs = app.waitFor("the bottom navigation") { main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).takeIf { it.isShown } }
        tabs.selectedItemId = R.id.inbox_nav_graph
        return main
    }

    /** Taps the inbox row that shows [text]. */
    private fun openRow(main: FragmentActivity, text: String) {
        // Pops prompts over the Inbox list first, since a dialog on top would hide the row.
        closePromptsOver(main, R.id.inbox_fragment)
        // When the text is not found, the elvis branch scrolls the lists and yields null, so the
        // next try can see more rows.
        var row = app.waitFor("the row $text") { main.findText(text) ?: null.also { main.scrollLists() } }
        // Climbs from the matched text view to the RecyclerView's direct child, the row item,
        // whose click opens the task.
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        tap(row)
    }

    /** Closes the start-up prompts the dialog queue opens over [destination], as a user does. */
    private fun closePromptsOver(main: FragmentActivity, destination: Int) {
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        app.waitFor("${main.resources.getResourceEntryName(destination)} on top") {
            // Pops while the top destination uses the dialog navigator and is not the target; a
            // non-dialog destination ends the loop even when it is not the target.
            while (nav.currentDestination?.navigatorName == "dialog" && nav.currentDestination?.id != destination) nav.popBackStack()
            (nav.currentDestination?.id == destination).takeIf { it }
        }
    }

    private fun tap(view: View) {
        // Depth-first search for a view with a click listener: the view itself, else its children
        // in index order; a non-ViewGroup without a listener yields null.
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        // The !! fails the test when nothing in the subtree has a click listener.
        val target = clickable(view)!!
        assertTrue("$target is enabled", target.isEnabled)
        // performClick calls the listener directly after assertTappable has checked the view,
        // without dispatching a touch event.
        target.also(::assertTappable).performClick()
        // A wait whose block is non-null at once; its label says it lets a frame pass after the
        // click.
        app.waitFor("a frame") { Unit }
    }
}
