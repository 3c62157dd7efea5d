package com.ellavia.helpdesk

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.findText
import com.ellavia.android.host.HostRunner
import com.ellavia.goals.AppSession
import com.ellavia.helpdesk.detail.DelegateSearchDialog
import com.ellavia.helpdesk.detail.DelegateSearchVm
import com.ellavia.helpdesk.detail.DialogUpdateHelpdeskTicket
import com.ellavia.helpdesk.detail.HelpdeskDetailFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * A ticket assigned to me, worked as its owner does it: the login, the Inbox tab, the ticket's row,
 * its detail's update dialog, then a colleague found in the delegate search and picked, sent to the
 * HR stand-in as the ticket's new owner.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class HelpdeskUpdateTicketTest {

    private val app by lazy { AppSession("server-data-reqs-delegate", "server-data-requests-inbox", "server-data-inbox", "server-data") }

    @After
    fun stop() = app.close()

    @Test
    fun `I delegate a ticket assigned to me to a colleague found by name`() {
        app.waitFor("the bottom navigation") { app.main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).takeIf { it.isShown } }
            .selectedItemId = R.id.inbox_nav_graph
        var row = app.waitFor("the ticket's row") {
            // the start-up prompts close as a user closes them
            while (app.navController.currentDestination?.navigatorName == "dialog") app.navController.popBackStack()
            findText(app.main.window.decorView, "Laptop screen flickers")
        }
        while (!row.hasOnClickListeners()) row = row.parent as View
        app.tap(row)
        val detail = app.screen(HelpdeskDetailFragment::class.java)
        app.waitFor("the ticket") { detail.createViewModel().helpdeskDetail }
        app.tap(detail.getBottomView().findViewById(R.id.btn_update))

        val update = app.screen(DialogUpdateHelpdeskTicket::class.java)
        app.tap(update.binding.clDelegate)
        val search = app.screen(DelegateSearchDialog::class.java)
        val vm = ViewModelProvider(search)[DelegateSearchVm::class.java]
        app.type(search.binding.etSearch, "Ra")
        val found = app.waitFor("the matches") { vm.employees.value?.takeIf { it.size == 2 } }
        // the second match, as its row reports the tap
        vm.select(found[1])
        app.tap(search.binding.btnSearch)

        val sent = JSONObject(app.waitFor("the delegation") { app.server.requests("/api/helpdesk/ticket/Change/Status").firstOrNull() }.body)
        assertEquals(listOf(602, 208, 12, "DE"),
            listOf(sent.getInt("requestId"), sent.getInt("employeeId"), sent.getInt("currentTaskOwner"), sent.getString("changeType")))
        assertEquals("Ticket delegated", app.waitFor("the answer") { update.viewModel.messageLiveData.value?.msg?.takeIf { it == "Ticket delegated" } })
    }
}
