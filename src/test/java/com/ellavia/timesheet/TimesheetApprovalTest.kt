package com.ellavia.timesheet

import com.ellavia.android.app.assertTappable
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.find
import com.ellavia.android.app.findText
import com.ellavia.android.app.type
import com.ellavia.android.host.HostRunner
import com.ellavia.timesheet.timeRequest.timeRequestApproval.TimeRequestApprovalCommentDialog
import com.ellavia.timesheet.timeRequest.timeRequestApproval.TimeRequestApprovalFragment
import com.ellavia.timesheet.timeRequest.timeRequestApproval.TimeRequestApprovalVm
import com.ellavia.timesheet.timeRequest.timeRequestApproval.TimesheetActivityLogsDialog
import com.ellavia.timesheet.timeRequest.timeRequestApproval.TimesheetApprovalCommentDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

/**
 * Approve a timesheet from the start: the login, the Inbox tab, the timesheet task's row, its hours from the HR
 * stand-in, the row ticked on screen and approved with a typed remark, then Submit and its typed comment send the approval.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class TimesheetApprovalTest {

    private lateinit var app: ShellLogin

    @After
    fun stopServer() {
        if (::app.isInitialized) app.server.close()
    }

    @Test
    fun `a timesheet's rows are approved with a remark and submitted with a comment`() {
        val screen = openTimesheet()
        val main = screen.requireActivity()
        val vm = ViewModelProvider(main)[TimeRequestApprovalVm::class.java]
        val rows = app.waitFor("the timesheet's rows") { vm.timesheetItems.value?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("API integration"), rows.map { it.projectTaskName })
        closePromptsOver(main, R.id.timesheet_approval_fragment)

        approveTheRow(screen)
        val approved = vm.timesheetItems.value!!
        assertEquals(listOf("Approve"), approved.map { it.status })
        assertEquals(listOf(7001 to "Hours match the plan"), approved.map { it.requestDetailsId to it.approverRemarks })

        tap(app.waitFor("the submit button") { screen.bottomView.findViewById<View>(R.id.singleBtn).takeIf { it.isShown } })
        val comment = app.waitFor("the comment sheet") { main.shown<TimeRequestApprovalCommentDialog>() }
        type(comment.binding.commentField, "Week 50 approved")
        tap(comment.binding.submitButton)
        val sent = app.waitFor("the approval") { app.server.requests("/api/project/timesheet/Request/Approve").firstOrNull() }
        assertTrue(sent.body, sent.body.contains("\"approverRemarks\":\"Week 50 approved\"") && sent.body.contains("\"requestDetailsId\":7001") &&
            sent.body.contains("\"actionId\":1,\"approverRemarks\":\"Hours match the plan\""))
    }

    @Test
    fun `the comment sheet sends nothing without a comment and the typed comment once`() {
        val screen = openTimesheet()
        val main = screen.requireActivity()
        val vm = ViewModelProvider(main)[TimeRequestApprovalVm::class.java]
        app.waitFor("the timesheet's rows") { vm.timesheetItems.value?.takeIf { it.isNotEmpty() } }
        closePromptsOver(main, R.id.timesheet_approval_fragment)
        approveTheRow(screen)

        // Submit with the comment left empty: the sheet closes and no approval goes out
        val submit = app.waitFor("the submit button") { screen.bottomView.findViewById<View>(R.id.singleBtn).takeIf { it.isShown } }
        tap(submit)
        tap(app.waitFor("the comment sheet") { main.shown<TimeRequestApprovalCommentDialog>() }.binding.submitButton)
        app.waitFor("the comment sheet closed") { (main.shown<TimeRequestApprovalCommentDialog>() == null).takeIf { it } }
        // the typed comment, on the second try, is the one approval sent
        Thread.sleep(3100) // Submit takes a second tap three seconds (of the clock) after the first (SafeClickListener)
        tap(submit)
        val comment = app.waitFor("the comment sheet again") { main.shown<TimeRequestApprovalCommentDialog>() }
        type(comment.binding.commentField, "Week 50 approved")
        tap(comment.binding.submitButton)
        app.waitFor("the approval") { app.server.requests("/api/project/timesheet/Request/Approve").firstOrNull() }
        assertEquals(listOf(true), app.server.requests("/api/project/timesheet/Request/Approve").map { "Week 50 approved" in it.body })
    }

    @Test
    fun `an activity log the server can't give drops its placeholder`() {
        val screen = openTimesheet()
        val main = screen.requireActivity()
        closePromptsOver(main, R.id.timesheet_approval_fragment)
        tap(screen.binding.viewActivityLog)
        val logs = app.waitFor("the activity log") { main.shown<TimesheetActivityLogsDialog>() }
        // the stand-in has no log for the request: the placeholder gives way to the (empty) list
        app.waitFor("the log request") { app.server.requests("/api/Timesheet/ActivityLog/601").firstOrNull() }
        app.waitFor("the placeholder to go") { logs.binding.logsView.takeIf { !it.isVeiled } }
    }

    /** From the start: the login, the Inbox tab and the timesheet task's row. */
    private fun openTimesheet(): TimeRequestApprovalFragment {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        app = ShellLogin("server-data-attendance-timesheet", "server-data-inbox", "server-data")
        val main = app.startMain()
        val tabs = app.waitFor("the bottom navigation") { main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).takeIf { it.isShown } }
        tabs.selectedItemId = R.id.inbox_nav_graph
        closePromptsOver(main, R.id.inbox_fragment)
        var row = app.waitFor("the timesheet row") { main.findText("Timesheet week 50") }
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        tap(row)

        return app.waitFor("the timesheet approval") { main.shown<TimeRequestApprovalFragment>() }
    }

    /** The row as drawn, with its task and hours, is ticked by its own check box and approved with a remark. */
    private fun approveTheRow(screen: TimeRequestApprovalFragment) {
        val main = screen.requireActivity()
        // the row as drawn, with its task and hours, is ticked by its own check box
        val list = screen.binding.timesheetList
        var day = app.waitFor("the task's row on screen") { findText(list, "API integration") }
        while (day.parent !== list) day = day.parent as View
        assertTrue("the row shows its hours", findText(day, "08:00") != null)
        find(day, CheckBox::class.java)!!.also(::assertTappable).performClick()
        tap(screen.bottomView.findViewById(R.id.approved))
        val remark = app.waitFor("the remark sheet") { main.shown<TimesheetApprovalCommentDialog>() }
        type(remark.binding.commentInput, "Hours match the plan")
        tap(remark.binding.button)
    }

    /** Closes the start-up prompts that the dialog queue opens over [destination], as a user does. */
    private fun closePromptsOver(main: FragmentActivity, destination: Int) {
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        app.waitFor("${main.resources.getResourceEntryName(destination)} on top") {
            while (nav.currentDestination?.navigatorName == "dialog" && nav.currentDestination?.id != destination) nav.popBackStack()
            (nav.currentDestination?.id == destination).takeIf { it }
        }
    }

    private inline fun <reified T : Fragment> FragmentActivity.shown(): T? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.isAdded && it.view != null }

    /** Taps [view]'s part that takes clicks, as a finger would. */
    private fun tap(view: View) {
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        val target = clickable(view)!!
        assertTrue("$target is enabled", target.isEnabled)
        target.also(::assertTappable).performClick()
        app.waitFor("a frame") { Unit }
    }
}
