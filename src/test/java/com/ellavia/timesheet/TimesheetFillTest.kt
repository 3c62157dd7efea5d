/*
 * Drives the app from login to a sent timesheet through its real screens, and checks the JSON body
 * the server received. The test starts a ShellLogin with two server data sets and goes through the
 * bottom navigation, the Request tab, the time request list and the add form. It fills the form's
 * first row by calling the selection callbacks that its view model posts for each dialog. The
 * helpers work together: one finds the newest shown fragment in the nav host, one pops dialog
 * destinations queued over a screen, and one taps the first clickable descendant after checking
 * that it is enabled and tappable.
 */
package com.ellavia.timesheet

import com.ellavia.android.app.assertTappable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.chips
import com.ellavia.android.host.HostRunner
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.widget.calendar.CalendarClickListener
import com.ellavia.essentials.widget.calendar.EllaViaCalendarView
import com.ellavia.request.RequestFragment
import com.ellavia.timesheet.databinding.ItemAddTimeRequestBinding
import com.ellavia.timesheet.timeRequest.AddTimeRequestFragment
import com.ellavia.timesheet.timeRequest.RequestTimeVm
import com.ellavia.timesheet.timeRequest.TimeRequestFragment
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

/**
 * Fill in a timesheet from the start: the login, the Request tab's Timesheet tile, the time request list, the
 * add form (a day on its calendar, the project and category of its row, a comment), and the request sent to the
 * HR stand-in.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class TimesheetFillTest {

    private lateinit var app: ShellLogin

    @After
    fun stopServer() {
        // The property is only set inside the test, so this check skips closing when the test
        // failed before ShellLogin was built. Reading an unset lateinit would throw and hide the
        // first failure.
        if (::app.isInitialized) app.server.close()
    }

    @Test
    fun `a day's hours on a project are filled in from the Timesheet tile and reach the server`() {
        // This is set before ShellLogin starts the app, so any start-up check of exact alarm
        // permission sees it as allowed.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        app = ShellLogin("server-data-attendance-fill", "server-data")
        val main = app.startMain()
        // takeIf on isShown keeps the wait going while the item exists but is not yet visible. tap
        // asserts that its target is tappable, so tapping too early would fail.
        app.waitFor("the bottom navigation") { main.findViewById<View>(R.id.request_nav_graph)?.takeIf { it.isShown } }
        tap(main.findViewById<View>(R.id.request_nav_graph))
        // Any dialog destinations queued over the Request tab are popped first, so that the tab's
        // chips can be reached.
        closePromptsOver(main, R.id.request_fragment)
        val tab = app.waitFor("the Request tab") { main.shown<RequestFragment>() }
        // Both chip layouts are searched and the text must match exactly. waitFor retries until
        // the chips have been built.
        tap(app.waitFor("the Timesheet tile") {
            (chips(tab.binding.firstChipsLayout) + chips(tab.binding.secondChipsLayout)).firstOrNull { it.text == "Timesheet" }
        })

        val list = app.waitFor("the time request list") { main.shown<TimeRequestFragment>() }
        // The list is only tapped after the policy GET for employee 101 has reached the server.
        // That is the same id the sent body must carry.
        app.waitFor("the timesheet policy") { app.server.requests("/api/project/timesheet/policy/employee/101").firstOrNull() }
        // tap clicks the first descendant of rootLayout, depth-first, that has a click listener.
        tap(list.binding.rootLayout)
        val form = app.waitFor("the add form") { main.shown<AddTimeRequestFragment>() }
        val vm = form.addTimeRequestVm
        val days = app.waitFor("the calendar's days") { vm.dayConfigs.value?.takeIf { it.isNotEmpty() } }
        // first throws NoSuchElementException if today is not among the calendar's day configs.
        val today = days.first { it.dateTime.toLocalDate() == DateTime().toLocalDate() }
        // the form opens on this week's Monday to Saturday within the month, one row a day
        val week = app.waitFor("the week's rows") { vm.timeItems.value?.takeIf { it.isNotEmpty() } }.map { it.timesheetDate!! }
        // The week's list is the failure message. No row may fall on a Sunday, and every row must
        // be in today's month.
        assertTrue(week.toString(), week.none { it.dayOfWeek == DateTimeConstants.SUNDAY } && week.all { it.monthOfYear == today.dateTime.monthOfYear })
        app.waitFor("the projects") { vm.projects.takeIf { it.isNotEmpty() } }

        // today as the range's start and end, as the calendar reports tapped days, then on to the day's row
        val calendar = EllaViaCalendarView::class.java.getDeclaredField("calendarListener").apply { isAccessible = true }
        // The listener is private, so it is read by reflection. Two clicks on the same day make it
        // both the start and the end of the range.
        repeat(2) { (calendar.get(form.binding.calendarView) as CalendarClickListener).onDayClicked(today) }
        // The read never returns null, so this wait ends on its first try. It only gives pending
        // work one pass of the wait loop before the submit.
        app.waitFor("a frame") { Unit }
        tap(form.binding.submitButton)
        // rowBinding stays null until the first holder is bound and shown, so the wait retries
        // until then.
        val row = app.waitFor("the day's row") {
            rowBinding(form)
        }
        // The tap makes the view model post a SearchableDialog config. Its callback is then called
        // directly, in place of tapping an entry in the dialog.
        tap(row.projectLayout)
        (vm.dialogConfigLiveData.value as DialogConfig.SearchableDialog).selectionCallback!!("Payroll revamp")
        // mItem is read again on each try until it holds the picked project.
        val picked = app.waitFor("the row with its project") {
            rowBinding(form)
                ?.takeIf { it.mItem?.selectedProject == "Payroll revamp" }
        }
        // the category's tile (the binding's taskLayout, slot 16)
        tap(picked.taskLayout)
        (vm.dialogConfigLiveData.value as DialogConfig.SearchableDialog).selectionCallback!!("Billable")
        val filled = app.waitFor("the row with its category") {
            rowBinding(form)
                ?.takeIf { it.mItem?.selectedCategory == "Billable" }
        }
        // The text is set on the EditText directly. The add button is awaited as enabled, because
        // tap asserts isEnabled and would fail on a button that is still disabled.
        filled.commentsField.editText.setText("Sprint planning")
        app.waitFor("the form's add button") { form.binding.secondaryButton.takeIf { it.isEnabled } }
        tap(form.binding.secondaryButton)

        // Taking RequestTimeVm from the activity's ViewModelProvider gives the instance scoped to
        // the activity, rather than one owned by a fragment.
        app.waitFor("the filled-in row on the list") { ViewModelProvider(main)[RequestTimeVm::class.java].timeItems.value?.takeIf { it.isNotEmpty() } }
        tap(list.binding.addRequestButton)
        val sent = app.waitFor("the timesheet") { app.server.requests("/api/project/timesheet/request").firstOrNull() }
        assertTrue(sent.body, sent.body.contains("\"employeeId\":101"))
        // The optional quotes let projectId 41 pass whether it is sent as a number or a string.
        // The category picked as Billable must appear in the body as BI.
        assertTrue(sent.body, Regex("\"projectId\":\"?41\"?").containsMatchIn(sent.body) && sent.body.contains("\"billableCategory\":\"BI\""))
        assertTrue(sent.body, sent.body.contains("Sprint planning"))
    }

    /** The first row of the form's list, once it is shown. */
    private fun rowBinding(form: AddTimeRequestFragment): ItemAddTimeRequestBinding? =
        (form.binding.requestList.findViewHolderForAdapterPosition(0) as? BaseVh)
            ?.takeIf { it.itemView.isShown }?.binding as? ItemAddTimeRequestBinding

    /** Closes the start-up prompts that the dialog queue opens over [destination], as a user does. */
    private fun closePromptsOver(main: FragmentActivity, destination: Int) {
        // The loop pops only dialog destinations that are not the target. The read returns null,
        // which means retry, until the target is on top, because takeIf turns false into null.
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        app.waitFor("${main.resources.getResourceEntryName(destination)} on top") {
            while (nav.currentDestination?.navigatorName == "dialog" && nav.currentDestination?.id != destination) nav.popBackStack()
            (nav.currentDestination?.id == destination).takeIf { it }
        }
    }

    /**
     * lastOrNull picks the most recently added child that is attached and has a view. After
     * navigating, the newest screen wins over older ones still held in the back stack.
     */
    private inline fun <reified T : Fragment> FragmentActivity.shown(): T? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.isAdded && it.view != null }

    /** Taps [view]'s part that takes clicks, as a finger would. */
    private fun tap(view: View) {
        // A view with click listeners is returned as it is. Otherwise its children are searched in
        // order and the first clickable view found in any subtree is returned.
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        // The !! throws a NullPointerException when no view in the tree has a click listener.
        val target = clickable(view)!!
        assertTrue("$target is enabled", target.isEnabled)
        target.also(::assertTappable).performClick()
        app.waitFor("a frame") { Unit }
    }
}
