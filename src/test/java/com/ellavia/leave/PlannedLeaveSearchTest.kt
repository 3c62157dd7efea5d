/*
 * Drives the app from the main screen through Request, the leave tile and the leave form to the
 * planned-leave list, then works the list's reporting-manager search against the HR server that
 * AppSession starts from the named data folders. Each step waits on a visible view or a recorded
 * server request instead of a fixed delay. The asserts read both what the screen binds and what
 * the server received, so a screen that shows the right rows after sending the wrong query still
 * fails.
 */
package com.ellavia.leave

import android.view.View
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.chips
import com.ellavia.android.host.HostRunner
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.goals.AppSession
import com.ellavia.leave.databinding.ItemRepEmpBinding
import com.ellavia.leave.planned.AllPlannedLeaveFragment
import com.ellavia.leave.planned.ReportingEmpSearchDialog
import com.ellavia.request.RequestFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Request ▸ Leave after the login: the form's "who is on leave" link opens the planned-leave list, whose
 * manager search sends the typed name (api/workforce/Team/Search/Reporting) and lists the answer; the
 * picked manager's leaves are asked for (api/timeoffice/Leave/Planned/Publicaly with the manager's id).
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class PlannedLeaveSearchTest {

    /**
     * Built on first access; the test body touches it before stop() runs, so the hook closes that
     * same session and its server.
     */
    private val app by lazy { AppSession("server-data-leave-planned", "server-data-requests", "server-data") }

    @After
    fun stop() = app.close()

    @Test
    fun `the leave form's who-is-on-leave list finds a manager by the typed name`() {
        app.waitFor("the bottom navigation") { app.main.findViewById<View>(R.id.request_nav_graph)?.takeIf { it.isShown } }
        app.tap(app.main.findViewById(R.id.request_nav_graph))
        val tab = app.screen(RequestFragment::class.java)
        val leave = app.main.getString(R.string.leave)
        app.tap(app.waitFor("the leave tile") { chips(tab.binding.firstChipsLayout).firstOrNull { it.text == leave } })
        val form = app.screen(RequestLeaveFragment::class.java)
        // a day picked and on to the rest of the form, whose link shows once the stand-in reports leaves on the day
        val vm = form.createViewModel()
        // lastOrNull gives null while the calendar has no days, so waitFor keeps polling until the
        // list is filled, then the last day is reported as a tap would.
        vm.onDayClicked(app.waitFor("the calendar's days") { vm.dayConfigs.value?.lastOrNull() })
        // Lets the selection settle on the main looper before the submit tap reads it.
        app.idle()
        app.tap(form.binding.submitButton)
        app.tap(app.waitFor("the who-is-on-leave link") { form.binding.toLabel.takeIf { it.isShown } })

        val planned = app.screen(AllPlannedLeaveFragment::class.java)
        // The search is opened only after the list's first load has reached the server, so the
        // typed search cannot race that load.
        app.waitFor("the planned leaves") { app.server.requests("/api/timeoffice/Leave/Planned/Publicaly").firstOrNull() }
        app.tap(planned.binding.searchContainer)
        val search = app.screen(ReportingEmpSearchDialog::class.java)
        search.binding.searchInput.setText("Ravi")

        // Takes the newest recorded search request, so the assert reads the query sent after the
        // name was set.
        val asked = app.waitFor("the search") { app.server.requests("/api/workforce/Team/Search/Reporting").lastOrNull() }
        // Both the typed text and employeeId=101 must appear; on failure the message shows the
        // whole query.
        assertTrue(asked.query, asked.query.contains("searchEmployee=Ravi") && asked.query.contains("employeeId=101"))
        val list = search.binding.employeeList.getRecyclerView()
        // Row 0's holder exists only once the adapter has bound the answer; the nullable casts
        // keep the result null until then.
        val row = app.waitFor("the manager's row") {
            (list.findViewHolderForAdapterPosition(0) as BaseVh?)?.binding as ItemRepEmpBinding?
        }
        assertEquals("Ravi Kumar", row.reportingEmp!!.item.employeeName)
        app.tap(row.nameLabel)

        // Earlier list loads lack searchValue 205, so only the load sent after the manager row is
        // tapped matches.
        val sent = app.waitFor("the manager's leaves") {
            app.server.requests("/api/timeoffice/Leave/Planned/Publicaly").lastOrNull()?.takeIf { it.body.contains("\"searchValue\":\"205\"") }
        }
        assertEquals("POST", sent.method)
    }
}
