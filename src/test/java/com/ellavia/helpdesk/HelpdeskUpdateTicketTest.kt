/*
 * Two Robolectric UI tests drive the helpdesk ticket update dialog through a lazily built
 * AppSession. openUpdate selects the Inbox tab, pops dialog destinations until the ticket's row is
 * shown, and taps the row. It then waits for the detail view model's ticket and opens the update
 * dialog from the detail's Update button. One test then picks a colleague in the delegate search;
 * the other picks a category and a status from bottom sheets and accepts a confirmation. Both read
 * the first request the session's server recorded on the status-change endpoint, check fields of
 * its JSON body, and wait for the update view model's message; @After closes the session.
 */
package com.ellavia.helpdesk

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.host.HostRunner
import com.ellavia.goals.AppSession
import com.ellavia.helpdesk.detail.DelegateSearchDialog
import com.ellavia.helpdesk.detail.DelegateSearchVm
import com.ellavia.helpdesk.detail.DialogUpdateHelpdeskTicket
import com.ellavia.helpdesk.detail.HelpdeskDetailFragment
import com.ellavia.helpdesk.detail.HelpdeskDropdownBottomSheetDialog
import com.ellavia.more.shownRow
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import org.robolectric.shadows.ShadowDialog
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
 * HR stand-in as the ticket's new owner; or another category and a status picked from their sheets.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class HelpdeskUpdateTicketTest {

    /**
     * Name of the first data set handed to AppSession. The session is built lazily, so this value
     * counts only if it is set before the first use of app; the category test sets it first,
     * before openUpdate reads app. JUnit 4 makes a new test object for each test method, so each
     * test starts from this default.
     */
    private var answers = "server-data-reqs-delegate"
    private val app by lazy { AppSession(answers, "server-data-requests-inbox", "server-data-inbox", "server-data") }

    @After
    fun stop() = app.close()

    /**
     * Depth-first search, in child-index order, for the first shown TextView whose whole text
     * equals text. A partial match or a hidden copy of the same words is passed over, and null
     * comes back when nothing matches.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** The Inbox tab, the ticket's row, its detail's Update. */
    private fun openUpdate(): DialogUpdateHelpdeskTicket {
        // The block yields null until the bar is laid out and shown; setting selectedItemId then
        // selects the Inbox destination as a tap on that tab would.
        app.waitFor("the bottom navigation") { app.main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).takeIf { it.isShown } }
            .selectedItemId = R.id.inbox_nav_graph
        var row = app.waitFor("the ticket's row") {
            // the start-up prompts close as a user closes them
            while (app.navController.currentDestination?.navigatorName == "dialog") app.navController.popBackStack()
            // Prompts are popped and the row is looked for in the same waited block, so a prompt
            // that opens after one attempt is closed on the next one instead of hiding the row.
            findText(app.main.window.decorView, "Laptop screen flickers")
        }
        // The match is the title TextView itself; the climb stops at the first ancestor with a
        // click listener, and that view gets the tap.
        while (!row.hasOnClickListeners()) row = row.parent as View
        app.tap(row)
        val detail = app.screen(HelpdeskDetailFragment::class.java)
        // Update is tapped only after the detail view model holds the ticket, so the dialog opens
        // on loaded data.
        app.waitFor("the ticket") { detail.createViewModel().helpdeskDetail }
        app.tap(detail.getBottomView().findViewById(R.id.btn_update))
        return app.screen(DialogUpdateHelpdeskTicket::class.java)
    }

    /** The sheet's row that reads [text], tapped; then its button. */
    private fun pick(text: String) {
        // The row is looked up only inside the sheet's recycler view, so the same words elsewhere
        // on screen are not tapped; btnUpdate then confirms the choice.
        val sheet = app.screen(HelpdeskDropdownBottomSheetDialog::class.java)
        app.tap(app.waitFor("the row $text") { findText(sheet.binding.recyclerView, text) })
        app.tap(sheet.binding.btnUpdate)
    }

    @Test
    fun `I delegate a ticket assigned to me to a colleague found by name`() {
        val update = openUpdate()
        app.tap(update.binding.clDelegate)
        val search = app.screen(DelegateSearchDialog::class.java)
        // ViewModelProvider keyed on the dialog returns the instance the dialog itself uses, so
        // its employees list is the one the search fills.
        val vm = ViewModelProvider(search)[DelegateSearchVm::class.java]
        app.type(search.binding.etSearch, "Ra")
        // Typing Ra starts the search; the wait holds until exactly two employees are listed, so
        // row index 1 below exists.
        app.waitFor("the matches") { vm.employees.value?.takeIf { it.size == 2 } }
        // the second match's row, tapped (the row, not its box, which shows once the row is picked)
        app.tapRow(shownRow(search.binding.veilRecyclerView.getRecyclerView(), 1) { what, value -> app.waitFor(what, value = value) }.root)
        // btnSearch confirms the picked colleague, which leads to the status-change request read
        // next.
        app.tap(search.binding.btnSearch)

        // The first request recorded on the status-change path is parsed as JSON; a body that is
        // not JSON makes JSONObject throw.
        val sent = JSONObject(app.waitFor("the delegation") { app.server.requests("/api/helpdesk/ticket/Change/Status").firstOrNull() }.body)
        // The four fields are compared as one list, so a failure shows every value at once; the
        // delegation carries changeType DE.
        assertEquals(listOf(602, 208, 12, "DE"),
            listOf(sent.getInt("requestId"), sent.getInt("employeeId"), sent.getInt("currentTaskOwner"), sent.getString("changeType")))
        // takeIf keeps the wait going while the message is missing or reads anything else.
        assertEquals("Ticket delegated", app.waitFor("the answer") { update.viewModel.messageLiveData.value?.msg?.takeIf { it == "Ticket delegated" } })
    }

    @Test
    fun `I move a ticket assigned to me to another category and resolve it`() {
        // Switched before openUpdate, whose first read of app builds the session with this data
        // set.
        answers = "server-data-reqs-status"
        val update = openUpdate()
        // let yields the categories only once actions is non-null too, so both sheets have their
        // data before either is opened.
        app.waitFor("the statuses and categories") { update.viewModel.actions.value?.let { update.viewModel.categories.value } }
        app.tap(update.binding.clCategory)
        pick("Facilities")
        // The picked name must reach the view model's categoryName before the status is changed.
        assertEquals("Facilities", app.waitFor("the picked category") { update.viewModel.categoryName.value?.takeIf { it == "Facilities" } })

        app.tap(update.binding.clStatus)
        pick("Resolved")
        // Picking Resolved opens a confirmation. The latest Robolectric dialog is taken only if it
        // is a showing MaterialDialog, and its positive button is tapped.
        app.tap(app.waitFor("the question") { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing } }
            .getActionButton(WhichButton.POSITIVE))
        val sent = JSONObject(app.waitFor("the change") { app.server.requests("/api/helpdesk/ticket/Change/Status").firstOrNull() }.body)
        // This one request carries changeType ST, the status's actionId and categoryId 4, so the
        // earlier category pick travels with the status change.
        assertEquals(listOf(602, 5, "ST", 4),
            listOf(sent.getInt("requestId"), sent.getInt("actionId"), sent.getString("changeType"), sent.getInt("categoryId")))
        assertEquals("Ticket resolved", app.waitFor("the answer") { update.viewModel.messageLiveData.value?.msg?.takeIf { it == "Ticket resolved" } })
    }
}
