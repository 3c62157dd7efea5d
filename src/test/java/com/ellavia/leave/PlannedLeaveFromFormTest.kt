package com.ellavia.leave

import android.view.View
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.chips
import com.ellavia.android.host.HostRunner
import com.ellavia.domain.model.widgets.LeaveDetail
import com.ellavia.goals.AppSession
import com.ellavia.leave.planned.AllPlannedLeaveFragment
import com.ellavia.request.RequestFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Who is on leave, as a user looks before applying: the login, the Request tab's leave tile, a day
 * picked on the leave form, then its link to the planned leaves of those days, asked of the HR
 * stand-in and listed.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class PlannedLeaveFromFormTest {

    private val app by lazy { AppSession("server-data-reqs-planned", "server-data-requests", "server-data") }

    @After
    fun stop() = app.close()

    @Test
    fun `the leave form's link lists who is on leave on the picked day`() {
        val main = app.main
        app.waitFor("the bottom navigation") { main.findViewById<View>(R.id.request_nav_graph)?.takeIf { it.isShown } }
        app.tap(main.findViewById(R.id.request_nav_graph))
        val tab = app.screen(RequestFragment::class.java)
        val title = main.getString(R.string.leave)
        app.tap(app.waitFor("the leave tile") { chips(tab.binding.firstChipsLayout).firstOrNull { it.text == title } })

        val form = app.screen(RequestLeaveFragment::class.java)
        val vm = form.createViewModel()
        // the month's last day, as the calendar reports a tapped day to the screen
        val days = app.waitFor("the calendar's days") { vm.dayConfigs.value?.takeIf { it.isNotEmpty() } }
        vm.onDayClicked(days.last())
        app.idle()
        val day = vm.startDate!!.toString("yyyy-MM-dd")
        // on to the rest of the form, whose link shows once the stand-in reports leaves on the day
        app.tap(form.binding.submitButton)
        app.tap(app.waitFor("the who-is-on-leave link") { form.binding.toLabel.takeIf { it.isShown } })

        val list = app.screen(AllPlannedLeaveFragment::class.java)
        val shown = app.waitFor("the planned leaves") { list.createViewModel().leaveList.value?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Ravi Menon"), shown.map { (it as LeaveDetail).employeeInfo.employeeName })
        val sent = app.server.requests("/api/timeoffice/Leave/Planned/Publicaly").first()
        assertTrue(sent.body, sent.body.contains("\"fromDate\":\"$day\""))
    }
}
