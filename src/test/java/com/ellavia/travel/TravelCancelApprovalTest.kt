/*
 * Approves a travel cancellation from the Inbox with an AppSession built from four server data
 * sets. The test checks three things: the approval screen's view model exposes the traveller's
 * reason, the approval goes as a PUT to the cancellation endpoint, and nothing is sent to the
 * plain approve endpoint. Rows are found by their text after popping start-up dialog destinations,
 * then tapped through their nearest clickable ancestor.
 */
package com.ellavia.travel

import android.view.View
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.findText
import com.ellavia.android.host.HostRunner
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.goals.AppSession
import com.ellavia.travel.approval.TravelRequestApprovalFragment
import com.ellavia.travel.approval.ZalbeNiaCommentDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * A travel cancellation approved as a manager does it: the login, the Inbox tab, the cancellation
 * task's row, the approval screen with the traveller's reason, its approve button and the remark,
 * sent to the HR stand-in's cancellation endpoint.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class TravelCancelApprovalTest {

    private val app by lazy { AppSession("server-data-reqs-travelcancel", "server-data-requests-inbox", "server-data-inbox", "server-data") }

    @After
    fun stop() = app.close()

    @Test
    fun `a travel cancellation is approved with a remark from its inbox row`() {
        app.waitFor("the bottom navigation") { app.main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).takeIf { it.isShown } }
            .selectedItemId = R.id.inbox_nav_graph
        // The pops repeat on every try of the wait, so prompts that appear later are closed as
        // well.
        var row = app.waitFor("the cancellation's row") {
            // the start-up prompts close as a user closes them
            while (app.navController.currentDestination?.navigatorName == "dialog") app.navController.popBackStack()
            findText(app.main.window.decorView, "Cancel: Vendor visit")
        }
        // The loop climbs from the matched text view to the first ancestor that has a click
        // listener.
        while (!row.hasOnClickListeners()) row = row.parent as View
        app.tap(row)

        val screen = app.screen(TravelRequestApprovalFragment::class.java)
        val vm = screen.createViewModel()
        // Empty or null values keep the wait going, so the assertion sees the first loaded reason.
        assertEquals("Visit moved online", app.waitFor("the traveller's reason") { vm.cancelRemark.value?.takeIf { it.isNotEmpty() } })
        app.tap(screen.getBottomView().findViewById<EllaViaButton>(R.id.approved))
        val remark = app.screen(ZalbeNiaCommentDialog::class.java)
        app.type(remark.binding.etComment, "Cancellation agreed")
        app.tap(remark.binding.btnApprove)

        // The approval is looked up at the cancellation endpoint.
        val sent = app.waitFor("the cancellation's approval") { app.server.requests("/api/expense/travel/request/Cancel/Approve").firstOrNull() }
        assertTrue(sent.body, sent.body.contains("TX-604") && sent.body.contains("Cancellation agreed"))
        assertEquals("PUT", sent.method)
        // The cancellation must not also have been sent to the plain approve endpoint.
        assertTrue(app.server.requests("/api/expense/travel/request/Approve").isEmpty())
    }
}
