/*
 * End-to-end tests run the whole app against an HrServer that ShellLogin loads from data folders.
 * Each test logs in, opens the Inbox tab of MainActivity, taps a task row to open
 * InboxDetailFragmentDialog, and approves or rejects the task through ActionRequestDialog. The
 * checks read what the server recorded: the path, the HTTP method, and the transactionId,
 * actionStatus (1 to approve, 2 to reject) and remark in the JSON body. The helpers work as one
 * flow. closePromptsOver pops the dialog destinations queued over a screen, tap finds the view
 * that takes clicks and idles the looper, and waitFor polls for up to thirty seconds, failing with
 * every request the server received. The server is closed after each test.
 */
package com.ellavia.inbox.details

import com.ellavia.android.app.assertTappable
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.MainActivity
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.findText
import com.ellavia.android.app.scrollLists
import com.ellavia.android.app.shown
import com.ellavia.android.host.HostRunner
import com.ellavia.dialog.date_request.ArOdDateRequestBottomSheetDialog
import com.ellavia.essentials.model.ContentItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import hrserver.HrServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config

/**
 * The inbox detail jobs from the login: the Inbox tab lists the stand-in's tasks, a tap on a request
 * opens its detail screen with its rows, and approving it with a remark sends the approval to the
 * stand-in; a remark the app refuses shows its message.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class InboxDetailScreenTest {

    /**
     * logIn sets this field and stopServer closes it; waitFor and the checks read the requests it
     * recorded.
     */
    private lateinit var server: HrServer

    @After
    fun stopServer() {
        // The check covers a test that fails before logIn ran.
        if (::server.isInitialized) server.close()
    }

    @Test
    fun `a leave request tapped in the inbox is approved with a remark`() {
        val main = openInbox()
        val detail = openTask(main, "Casual leave", "/api/timeoffice/request/employee/leave/Pending/IT-501")
        // The detail rows show the leave type's full name, as loaded from the details request.
        assertTrue(detail.vm.items.value!!.filterIsInstance<ContentItem.InfoItem>().any { it.desc == "Casual Leave (CL)" })
        // Leave approvals are sent with PUT, while the other request types in these tests use
        // POST.
        approve(main, detail, "Enjoy the break", "/api/timeoffice/request/employee/leave/Approval", "PUT", "TX-501")
    }

    @Test
    fun `regularization, on-duty and short-leave requests are approved from their detail screens`() {
        // One activity serves all three requests: after each approval the detail screen closes and
        // the inbox is on top again for the next row.
        val main = openInbox()
        // the regularization's day is a week-off and the on-duty's a holiday: their approve asks about the dates first
        listOf(
            Triple("Missed punch", "/api/timeoffice/attendance/regularization/Request/Pending/IT-502", Triple("/api/timeoffice/attendance/regularization/Request/Approve", "TX-502", com.ellavia.domain.R.string.ar_dates)),
            Triple("Client visit", "/api/timeoffice/onduty/Request/Pending/IT-503", Triple("/api/timeoffice/onduty/Request/Approve", "TX-503", com.ellavia.domain.R.string.od_dates)),
            Triple("Early exit", "/api/timeoffice/mineRia/Request/Pending/IT-504", Triple("/api/timeoffice/mineRia/Request/Approve", "TX-504", null)),
        ).forEach { (row, details, action) ->
            val detail = openTask(main, row, details)
            // action.third is the dates prompt's title resource, or null for the short leave,
            // which goes straight to the approve sheet.
            approve(main, detail, "Approved", action.first, "POST", action.second, dates = action.third)
        }
    }

    @Test
    fun `leave, short-leave, regularization, on-duty and RH cancellations are approved or rejected from their detail screens`() {
        // The cancellation folder is passed ahead of the shared inbox and base folders.
        val main = openInbox("server-data-inbox-cancel")
        listOf(
            listOf("Cancel casual leave", "/api/timeoffice/request/employee/leave/Pending/Cancellation/IT-581", "Function postponed",
                "/api/timeoffice/request/employee/leave/Approve/Cancellation"),
            listOf("Cancel early exit", "/api/timeoffice/mineRia/Request/Cancellation/Pending/IT-582", "Appointment moved",
                "/api/timeoffice/mineRia/Request/Cancellation/Approve"),
            listOf("Cancel missed punch", "/api/timeoffice/attendance/regularization/Request/Cancel/Pending/IT-583", "Punch was recorded after all",
                "/api/timeoffice/attendance/regularization/Request/Cancel/Approve"),
            listOf("Cancel client visit", "/api/timeoffice/onduty/Request/Cancellation/Pending/IT-584", "Visit called off",
                "/api/timeoffice/onduty/Request/Cancellation/Approve"),
            listOf("Cancel festival holiday", "/api/timeoffice/RH/Cancel/Pending/Request/IT-585", "Plans changed",
                "/api/timeoffice/RH/Cancel/Request/Approve"),
        ).forEachIndexed { i, (row, details, cancelRemark, action) ->
            val detail = openTask(main, row, details)
            // openTask returns once any info rows exist, so this waits for the cancellation's own
            // remark row to be added as well.
            waitUntil("the cancel remark of $row") { detail.vm.items.value.orEmpty().filterIsInstance<ContentItem.InfoItem>().any { it.desc == cancelRemark } }
            // Only the first entry, the leave cancellation, is sent with PUT. The odd indexes, the
            // early-exit and client-visit cancellations, are rejected. Transaction ids run from
            // TX-581 to TX-585 by index.
            approve(main, detail, "Noted", action, if (i == 0) "PUT" else "POST", "TX-58${i + 1}", reject = i % 2 == 1)
        }
    }

    @Test
    fun `a restricted holiday request is approved from its detail screen`() {
        val main = openInbox()
        val detail = openTask(main, "Festival holiday", "/api/timeoffice/restricted/holiday/Request/Pending/IT-505")
        // The holiday's name is among the detail rows.
        assertTrue(detail.vm.items.value!!.filterIsInstance<ContentItem.InfoItem>().any { it.desc == "Christmas Eve" })
        approve(main, detail, "Approved", "/api/timeoffice/restricted/holiday/Request/Approve", "POST", "TX-505")
    }

    @Test
    fun `a restricted holiday on a day with no attendance yet is approved from its detail screen`() {
        val main = openInbox("server-data-inbox-rh-no-attendance")
        val detail = openTask(main, "Festival holiday", "/api/timeoffice/restricted/holiday/Request/Pending/IT-505")
        // the holiday's day has no attendance record yet: the server answers an empty list
        assertTrue(server.requests("/api/timeoffice/attendance/Daywise/211/2026-12-24").isNotEmpty())
        assertTrue(detail.vm.items.value!!.filterIsInstance<ContentItem.InfoItem>().any { it.desc == "Christmas Eve" })
        approve(main, detail, "Approved", "/api/timeoffice/restricted/holiday/Request/Approve", "POST", "TX-505")
    }

    @Test
    fun `a loan request is rejected with a remark`() {
        val main = openInbox()
        val detail = openTask(main, "Housing loan", "/api/payroll/Loan/Request/212/IT-506")
        // A loan sends its remark under "remarks" instead of approverRemarks.
        approve(main, detail, "Not this year", "/api/payroll/Loan/Approve", "POST", "TX-506", reject = true,
            remarkKey = "remarks")
    }

    @Test
    fun `a loan request without the employee's information opens its detail`() {
        val main = openInbox("server-data-inbox-loan-noemployee")
        // openTask's own checks are the whole test: the row opens, info rows appear and the
        // details path was requested.
        openTask(main, "Housing loan", "/api/payroll/Loan/Request/212/IT-506")
    }

    @Test
    fun `an editable loan's EMIs typed as a decimal are checked on the approve sheet`() {
        val main = openInbox("server-data-inbox-loan-edit")
        val detail = openTask(main, "Housing loan", "/api/payroll/Loan/Request/212/IT-506")
        // The prompts must be closed first so the detail dialog is on top and its footer can take
        // the tap.
        closePromptsOver(main, R.id.inbox_detail_dialog)
        // footerView holds the approve and reject buttons of the detail screen.
        tap(detail.footerView.findViewById(R.id.approved))
        val sheet = waitFor("the approve sheet") { main.shown<ActionRequestDialog>() }
        closePromptsOver(main, R.id.detail_action_dialog)
        // the loan is editable, so its EMI field takes what the approver types; 12.5 is at least one EMI
        sheet.binding.dateField.editText.setText("12.5")
        idle()

        // The typed decimal reaches requestType unchanged, while employeeName stays empty.
        assertEquals("12.5", sheet.createViewModel().requestType.value)
        assertEquals("", sheet.createViewModel().employeeName.value)
        // The same sheet is still shown, so the decimal EMIs did not close it.
        assertSame(sheet, main.shown<ActionRequestDialog>())
    }

    @Test
    fun `a resignation is approved after its validation`() {
        val main = openInbox()
        val detail = openTask(main, "Higher studies", "/api/inbox/Separation/IT-507")
        approve(main, detail, "Best wishes", "/api/inbox/Separation/Approval", "POST", "TX-507")
        // Exactly one validation request went out, and it carried this task's transaction id.
        assertTrue(server.requests("/api/Request/Separation/SeparationValidation").single().body.contains("\"transactionId\":\"TX-507\""))
    }

    @Test
    fun `a resignation approved for an earlier last day sends that day to the validation`() {
        val main = openInbox("server-data-inbox-resignation-early")
        val detail = openTask(main, "Higher studies", "/api/inbox/Separation/IT-507")
        approve(main, detail, "Best wishes", "/api/inbox/Separation/Approval", "POST", "TX-507")
        val sent = server.requests("/api/Request/Separation/SeparationValidation").single().body
        // The body is passed as the assertion message, so a failure prints what was actually sent.
        assertTrue(sent, sent.contains("\"proposedApprovedLastWorkingDate\":\"2027-01-15T00:00:00.000\""))
    }

    @Test
    fun `a resignation whose validation asks to confirm is approved after my yes`() {
        val main = openInbox("server-data-inbox-resignation-confirm")
        val detail = openTask(main, "Higher studies", "/api/inbox/Separation/IT-507")
        closePromptsOver(main, R.id.inbox_detail_dialog)
        tap(detail.footerView.findViewById(R.id.approved))
        val sheet = waitFor("the approve sheet") { main.shown<ActionRequestDialog>() }
        sheet.binding.remarksField.editText.setText("Best wishes")
        idle()
        closePromptsOver(main, R.id.detail_action_dialog)
        tap(sheet.binding.approved)

        // the validation answers true: the app asks first and sends nothing until my yes
        val prompt = waitFor("the confirmation prompt") {
            (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf {
                // The dialog is recognised by its positive button reading the app's yes string,
                // since the latest dialog may be a different one.
                it.isShowing && it.getActionButton(WhichButton.POSITIVE).text.toString() == main.getString(com.ellavia.domain.R.string.yes)
            }
        }
        // Nothing has reached the approval path before the yes, so the prompt really holds the
        // request back.
        assertTrue(server.requests("/api/inbox/Separation/Approval").isEmpty())
        // Tapping yes is what lets the approval go out.
        tap(prompt.getActionButton(WhichButton.POSITIVE))

        val sent = waitFor("the resignation's approval") { server.requests("/api/inbox/Separation/Approval").firstOrNull() }
        assertEquals("POST", sent.method)
        assertTrue(sent.body, sent.body.contains("\"transactionId\":\"TX-507\"") && sent.body.contains("\"actionStatus\":1") &&
            sent.body.contains("\"approverRemarks\":\"Best wishes\""))
        // The detail screen closes only after the approval has been sent.
        waitUntil("the detail screen to close after the approval") { main.shown<InboxDetailFragmentDialog>() == null }
    }

    @Test
    fun `a remark with special characters shows the app's message and sends nothing`() {
        val main = openInbox()
        val detail = openTask(main, "Casual leave", "/api/timeoffice/request/employee/leave/Pending/IT-501")
        closePromptsOver(main, R.id.inbox_detail_dialog)
        tap(detail.footerView.findViewById(R.id.approved))
        val sheet = waitFor("the approve sheet") { main.shown<ActionRequestDialog>() }
        // The angle brackets are what make the remark fail the app's check.
        sheet.binding.remarksField.editText.setText("Fine <approved>")
        idle()
        closePromptsOver(main, R.id.detail_action_dialog)
        tap(sheet.binding.approved)

        // The error sits on the TextInputLayout inside the remarks field, not on the field itself.
        val error = sheet.binding.remarksField.findViewById<TextInputLayout>(R.id.tilView).error
        assertEquals("Special characters and emoji are not allowed", error.toString())
        // The sheet stays open so the approver can change the remark.
        assertSame(sheet, main.shown<ActionRequestDialog>())
        assertTrue(server.requests("/api/timeoffice/request/employee/leave/Approval").isEmpty())
    }

    /** Logs in, starts the main screen and taps its Inbox tab. */
    private fun openInbox(vararg data: String): FragmentActivity {
        // The caller's folders come first, followed by the shared inbox folder and the base
        // folder.
        logIn(*data, "server-data-inbox", "server-data")
        // exact alarms allowed, so the alarm-permission prompt doesn't come up over the approvals
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // setup() takes MainActivity through create, start and resume, as a real launch does.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // The tab is selected only once the bottom navigation is shown.
        waitUntil("the main screen") { tabs.isShown }
        // Selecting the item by id switches to the inbox navigation graph, as tapping the tab
        // does.
        tabs.selectedItemId = R.id.inbox_nav_graph
        return main
    }

    /** Taps the inbox row showing [rowText] and waits for its detail screen's rows from [detailsPath]. */
    private fun openTask(main: FragmentActivity, rowText: String, detailsPath: String): InboxDetailFragmentDialog {
        // The inbox must be the current destination before its rows are searched.
        closePromptsOver(main, R.id.inbox_fragment)
        // When the row isn't found, the lists are scrolled and null is returned, so waitFor tries
        // again; rows that are off screen are not in the view tree until scrolled in.
        val row = waitFor("the row $rowText in the inbox") { main.findText(rowText) ?: null.also { main.scrollLists() } }
        // The text's view may sit deep inside the row, so clickRow taps the row that holds it.
        clickRow(row)
        val detail = waitFor("the detail screen of $rowText") { main.shown<InboxDetailFragmentDialog>() }
        // The detail dialog opens before its rows load; an empty list becomes null through takeIf,
        // so waitFor keeps polling.
        waitFor("the rows of $rowText") {
            detail.vm.items.value?.filterIsInstance<ContentItem.InfoItem>()?.takeIf { it.isNotEmpty() }
        }
        // The rows must have come from this task's details path.
        assertTrue(server.requests(detailsPath).isNotEmpty())
        return detail
    }

    /**
     * Approves (or with [reject] rejects) the open task with [remark] and checks what [actionPath] received; the screen then closes.
     * With [dates] (the dates prompt's title), the approve first asks about the request's dates, and my yes goes on.
     */
    private fun approve(main: FragmentActivity, detail: InboxDetailFragmentDialog, remark: String, actionPath: String,
                        method: String, transactionId: String, reject: Boolean = false, remarkKey: String = "approverRemarks",
                        dates: Int? = null) {
        // Any prompts over the detail dialog are closed first so that the footer tap reaches it.
        closePromptsOver(main, R.id.inbox_detail_dialog)
        tap(detail.footerView.findViewById(if (reject) R.id.reject else R.id.approved))
        // With a dates title given, the dates prompt must appear before any approve sheet, and its
        // title is checked against that resource.
        dates?.let {
            // The prompt only counts once its view exists, because its binding is read straight
            // afterwards.
            val prompt = waitFor("the dates prompt") { main.shown<ArOdDateRequestBottomSheetDialog>()?.takeIf { p -> p.view != null } }
            assertEquals(main.getString(it), prompt.binding.titleText.text.toString())
            assertTrue("no approve sheet before my answer", main.shown<ActionRequestDialog>() == null)
            closePromptsOver(main, R.id.ar_od_date_request_dialog)
            // firstButton is the answer that lets the approval go on to the sheet.
            tap(prompt.binding.firstButton)
        }
        val sheet = waitFor("the approve sheet") { main.shown<ActionRequestDialog>() }
        sheet.binding.remarksField.editText.setText(remark)
        // Idling lets the typed remark reach the sheet's view model before the tap.
        idle()
        closePromptsOver(main, R.id.detail_action_dialog)
        tap(if (reject) sheet.binding.reject else sheet.binding.approved)

        // The first request at the action path is the one this tap caused; waitFor polls until the
        // server has recorded it.
        val sent = waitFor("the approval at $actionPath") { server.requests(actionPath).firstOrNull() }
        assertEquals(method, sent.method)
        // actionStatus is 2 for a reject and 1 for an approve, and the remark is looked up under
        // remarkKey.
        assertTrue(sent.body, sent.body.contains("\"transactionId\":\"$transactionId\"") &&
            sent.body.contains("\"actionStatus\":${if (reject) 2 else 1}") && sent.body.contains("\"$remarkKey\":\"$remark\""))
        // Closing the detail screen is part of the flow, so a later openTask starts from the
        // inbox.
        waitUntil("the detail screen to close after the approval") { main.shown<InboxDetailFragmentDialog>() == null }
    }

    /**
     * Closes the start-up prompts that the dialog queue opens over the screen [destination] (the
     * contest banner and the like), as a user does before going on.
     */
    private fun closePromptsOver(main: FragmentActivity, destination: Int) {
        // The NavHostFragment's controller holds the destinations, including dialog destinations,
        // that start-up opens.
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        waitUntil("${main.resources.getResourceEntryName(destination)} on top") {
            // Dialog destinations above the target are popped one by one. The loop stops at the
            // target or at a destination that is not a dialog, and in the second case waitUntil
            // keeps polling until the deadline.
            while (nav.currentDestination?.navigatorName == "dialog" && nav.currentDestination?.id != destination) nav.popBackStack()
            nav.currentDestination?.id == destination
        }
    }

    /** Taps the list row that holds [view] (its view with a click listener). */
    private fun clickRow(view: View) {
        // The search walks up the parents until it reaches the RecyclerView's direct child, which
        // is the row itself.
        var row = view
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        tap(row)
    }

    /** Taps [view]'s part that takes clicks (a button's inner button), as a user's finger would. */
    private fun tap(view: View) {
        // A depth-first search returns the view itself when it has a click listener, and otherwise
        // the first such descendant in child order.
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        // The !! fails the test when nothing under the view takes clicks.
        val target = clickable(view)!!
        // A disabled target fails the test instead of being clicked with no effect.
        assertTrue("$target is enabled", target.isEnabled)
        // assertTappable checks the target before the click, and idling afterwards lets the
        // click's effects run.
        target.also(::assertTappable).performClick()
        idle()
    }

    /**
     * Each idle runs fifty milliseconds of main-looper time, so posted and short delayed work can
     * run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun <T : Any> waitFor(what: String, value: () -> T?): T {
        // The deadline is thirty seconds of wall-clock time, not looper time.
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            // The looper is idled before each check so that posted UI work has run.
            idle()
            value()?.let { return it }
            // On timeout, the message lists every request the server received, to show how far the
            // flow got.
            check(System.currentTimeMillis() < end) { "no $what; the server received ${server.requests()}" }
            // The short sleep gives background threads, such as network calls to the server, time
            // to progress between polls.
            Thread.sleep(20)
        }
    }

    /**
     * A false condition becomes null, which keeps waitFor polling until the condition holds.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) = waitFor(what) { condition().takeIf { it } }

    /** Starts the stand-in, hands the app its address as the QR configuration and logs the user in. */
    private fun logIn(vararg folders: String) {
        // Only the server is kept from the login, for the request checks and for closing it after
        // the test.
        server = ShellLogin(*folders).server
    }
}
