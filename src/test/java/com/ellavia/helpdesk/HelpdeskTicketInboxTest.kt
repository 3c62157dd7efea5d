package com.ellavia.helpdesk

import android.view.View
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.findText
import com.ellavia.android.host.HostRunner
import com.ellavia.essentials.ui.adapter.ContentListAdapter
import com.ellavia.goals.AppSession
import com.ellavia.helpdesk.detail.HelpdeskDetailFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * A ticket assigned to me, as its owner opens it: the login, the Inbox tab, the ticket's row and
 * its detail screen with the ticket the HR stand-in holds.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class HelpdeskTicketInboxTest {

    /** Data folders answered before the ticket's own, for a case that needs other answers. */
    private var answers = arrayOf<String>()
    private val app by lazy { AppSession(*answers, "server-data-requests-inbox", "server-data-inbox", "server-data") }

    @After
    fun stop() = app.close()

    @Test
    fun `a helpdesk ticket's inbox row opens its detail`() {
        val screen = openTicket()
        val items = app.waitFor("the ticket") { screen.createViewModel().uiItems.value?.takeIf { it.isNotEmpty() } }
        assertTrue(items.toString(), items.toString().contains("IT support"))
        // the loaded ticket's rows are shown (the list shows before its rows are drawn)
        val shown = app.waitFor("the ticket's rows shown") {
            screen.binding.contentList.takeIf { it.isShown && (it.getRecyclerView().adapter as ContentListAdapter).currentList == items }
        }
        assertEquals(items, (shown.getRecyclerView().adapter as ContentListAdapter).currentList)
        assertTrue(app.server.requests("/api/helpdesk/ticket/Request/602/208").isNotEmpty())
    }

    @Test
    fun `a helpdesk ticket's detail shows while the helpdesk settings can't be had`() {
        // the settings answer an error: they only say whether the ticket's SLA status shows
        answers = arrayOf("server-data-requests-nosetting")
        val screen = openTicket()
        app.waitFor("the settings' error") { app.server.requests("/api/helpdesk/setting/policy/Helpdesk/Setting").firstOrNull()?.takeIf { it.status == 500 } }
        val items = app.waitFor("the ticket") { screen.createViewModel().uiItems.value?.takeIf { it.isNotEmpty() } }
        assertTrue(items.toString(), items.toString().contains("IT support"))
        // the ticket is kept for its update and its chat
        assertEquals(602, screen.createViewModel().helpdeskDetail?.requestId)
    }

    @Test
    fun `a helpdesk ticket without its employee's details opens its detail`() {
        answers = arrayOf("server-data-helpdesk-noemployee")
        val screen = openTicket()
        val items = app.waitFor("the ticket") { screen.createViewModel().uiItems.value?.takeIf { it.isNotEmpty() } }
        assertTrue(items.toString(), items.toString().contains("IT support"))
    }

    /** Inbox ▸ the ticket's row, as a user opens it: the ticket's detail screen. */
    private fun openTicket(): HelpdeskDetailFragment {
        app.waitFor("the bottom navigation") { app.main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).takeIf { it.isShown } }
            .selectedItemId = R.id.inbox_nav_graph
        var row = app.waitFor("the ticket's row") {
            // the start-up prompts close as a user closes them
            while (app.navController.currentDestination?.navigatorName == "dialog") app.navController.popBackStack()
            findText(app.main.window.decorView, "Laptop screen flickers")
        }
        while (!row.hasOnClickListeners()) row = row.parent as View
        app.tap(row)

        return app.screen(HelpdeskDetailFragment::class.java)
    }
}
