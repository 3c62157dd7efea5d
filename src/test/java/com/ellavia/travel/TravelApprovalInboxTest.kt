/*
 * Runs two Inbox tasks through an AppSession built from three server data sets. One test approves
 * a travel request with a remark and checks the approval body. The other checks that a ticket
 * booking task opens a not-available sheet instead of the approval screen. tapInboxRow selects the
 * Inbox tab, pops dialog destinations until the row's text is found, then taps the nearest
 * ancestor that handles clicks.
 */
package com.ellavia.travel

import android.view.View
import com.ellavia.android.R
import com.ellavia.android.app.findText
import com.ellavia.essentials.ui.dialog.NotAvailableDialog
import com.ellavia.inbox.InboxFragment
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.host.HostRunner
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.goals.AppSession
import com.ellavia.travel.approval.TravelRequestApprovalFragment
import com.ellavia.travel.approval.ZalbeNiaCommentDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * A travel request approved as a manager does it: the login, the Inbox tab, the travel task's row,
 * the approval screen, its approve button and the remark, sent to the HR stand-in.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class TravelApprovalInboxTest {

    private val app by lazy { AppSession("server-data-requests-inbox", "server-data-inbox", "server-data") }

    @After
    fun stop() = app.close()

    /** Taps the Inbox row that shows [text]. */
    private fun tapInboxRow(text: String) {
        app.waitFor("the bottom navigation") { app.main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).takeIf { it.isShown } }
            .selectedItemId = R.id.inbox_nav_graph
        // The pops run inside the wait, so prompts that open later in start-up are closed on a
        // later try.
        var row = app.waitFor("the row $text") {
            // the start-up prompts close as a user closes them
            while (app.navController.currentDestination?.navigatorName == "dialog") app.navController.popBackStack()
            findText(app.main.window.decorView, text)
        }
        // The view holding the text may have no listener of its own, so the loop climbs parents.
        // The cast throws if it passes the root view.
        while (!row.hasOnClickListeners()) row = row.parent as View
        app.tap(row)
    }

    @Test
    fun `a travel request is approved with a remark from its inbox row`() {
        tapInboxRow("Client workshop")

        val screen = app.screen(TravelRequestApprovalFragment::class.java)
        // The approve button is tapped only after the request's GET has reached the server.
        app.waitFor("the travel request") { app.server.requests("/api/expense/travel/request/601/207/false").firstOrNull() }
        app.tap(screen.getBottomView().findViewById<EllaViaButton>(R.id.approved))
        val remark = app.screen(ZalbeNiaCommentDialog::class.java)
        app.type(remark.binding.etComment, "Approved for the workshop")
        app.tap(remark.binding.btnApprove)

        val sent = app.waitFor("the approval") { app.server.requests("/api/expense/travel/request/Approve").firstOrNull() }
        // The body must carry both the request code TX-601 and the typed remark.
        assertTrue(sent.body, sent.body.contains("TX-601") && sent.body.contains("Approved for the workshop"))
    }

    @Test
    fun `a ticket booking task tells that booking is not available (the app's INBOX_TRAVEL_BOOK is off)`() {
        tapInboxRow("Tickets to Pune")
        val inbox = app.screen(InboxFragment::class.java)
        // The sheet counts only once it is a NotAvailableDialog child of the Inbox with a created
        // view.
        app.waitFor("the not-available sheet") { inbox.childFragmentManager.fragments.firstOrNull { it is NotAvailableDialog && it.view != null } }
        // Navigation must not have reached the approval screen.
        assertTrue(app.navController.currentDestination?.id != R.id.travel_request_approval_fragment)
    }
}
