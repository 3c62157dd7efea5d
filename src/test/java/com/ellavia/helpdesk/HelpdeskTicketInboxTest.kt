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

    private val app by lazy { AppSession("server-data-requests-inbox", "server-data-inbox", "server-data") }

    @After
    fun stop() = app.close()

    @Test
    fun `a helpdesk ticket's inbox row opens its detail`() {
        app.waitFor("the bottom navigation") { app.main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).takeIf { it.isShown } }
            .selectedItemId = R.id.inbox_nav_graph
        var row = app.waitFor("the ticket's row") {
            // the start-up prompts close as a user closes them
            while (app.navController.currentDestination?.navigatorName == "dialog") app.navController.popBackStack()
            findText(app.main.window.decorView, "Laptop screen flickers")
        }
        while (!row.hasOnClickListeners()) row = row.parent as View
        app.tap(row)

        val screen = app.screen(HelpdeskDetailFragment::class.java)
        val items = app.waitFor("the ticket") { screen.createViewModel().uiItems.value?.takeIf { it.isNotEmpty() } }
        assertTrue(items.toString(), items.toString().contains("IT support"))
        // the loaded ticket's rows are shown (the list shows before its rows are drawn)
        val shown = app.waitFor("the ticket's rows shown") {
            screen.binding.contentList.takeIf { it.isShown && (it.getRecyclerView().adapter as ContentListAdapter).currentList == items }
        }
        assertEquals(items, (shown.getRecyclerView().adapter as ContentListAdapter).currentList)
        assertTrue(app.server.requests("/api/helpdesk/ticket/Request/602/208").isNotEmpty())
    }
}
