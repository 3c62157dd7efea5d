/*
 * Runs the whole app under HostRunner. ShellLogin, built from the folders each test names, logs in
 * and owns a server whose requests the tests read by path, and each test drives the screens by
 * taps before checking what reached that server. openTeams sets the shared app and host fields, so
 * every test starts with it, directly or through openSheet, and stopServer closes the server after
 * each test. Most steps poll through app.waitFor, which hands back the block's first non-null
 * value, so the blocks end in takeIf or a cast that answers null until the screen is ready. press
 * and tapRow run the main looper 3100 ms ahead before choosing the view to tap.
 */
package com.ellavia.team

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.GridView
import com.ellavia.android.app.all
import com.ellavia.android.app.fragments
import com.google.android.material.datepicker.MaterialDatePicker
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.leave.RequestLeaveFragment
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowLooper
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.assertTappable
import com.ellavia.android.app.settled
import com.ellavia.android.app.tap
import com.ellavia.android.app.texts
import com.ellavia.android.host.HostRunner
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.team.assign_shift.AssignShiftDialog
import com.ellavia.team.assign_shift.AssignShiftDialogArgs
import com.ellavia.domain.model.widgets.MoreWidgetNavigation
import com.ellavia.team.assign_shift.TeamShiftCopyBottomSheetDialog
import com.ellavia.domain.model.AssignShiftItem
import com.ellavia.team.assign_shift.TeamShiftSuccessDialog
import com.ellavia.team.assign_shift.TeamShiftSuccessDialogArgs
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ellavia.team.attendance_status.AttendanceStatusDialog
import com.ellavia.team.databinding.ItemActionTeamMenuBinding
import com.ellavia.team.databinding.ItemAssignShiftBinding
import com.ellavia.team.databinding.ItemMyTeamBinding
import com.ellavia.team.team_action_dialog.TeamActionViewsDialog
import com.ellavia.team.team_action_dialog.TeamMenuSelectionsAdapter
import com.ellavia.team.team_action_dialog.TeamSelectionItems
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Act for a team member: after the login, the Teams tab's member row opens the sheet of actions,
 * which lists the stand-in's team actions (workforce first, then actions) and views for that member.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class TeamActionSheetTest {

    /**
     * Set in openTeams and closed in stopServer, so each test gets its own login and server.
     */
    private lateinit var app: ShellLogin

    @After
    fun stopServer() = app.server.close()

    /**
     * Reads only the rows attached to the list right now, so off-screen items are left out; each
     * child's holder is a BaseVh, and its binding is returned.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as BaseVh).binding }

    /** The login, the Teams tab with its members listed (the start-up prompts closed first). */
    private fun openTeams(vararg folders: String): TeamsFragment {
        // the phone allows exact alarms: the alarm permission prompt stays out of the start-up queue
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        app = ShellLogin(*folders)
        val main = app.startMain()
        // The main screen counts as ready once its bottom navigation is shown.
        app.waitFor("the bottom navigation") { main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).takeIf { it.isShown } }
        // the home tab first, as a user sees it: its feed in (twice, the second with the menus stored), then the Teams tab
        app.waitFor("the home feed") { app.server.requests("/api/Engage/Badge/Feed").takeIf { it.size >= 2 } }
        // Waits until the first data version request has gone out before leaving the home tab.
        app.waitFor("the data versions") { app.server.requests("/api/core/DataVersioning/VersionDetail").firstOrNull() }
        tap(main.findViewById<View>(R.id.teams_nav_graph))
        // app.shown answers the fragment on screen, and the cast stays null until that fragment is
        // the Teams screen.
        val screen = app.waitFor("the Teams screen") { app.shown(main) as? TeamsFragment }
        // The member list counts as loaded once Asha Rao's row can be found.
        app.waitFor("Asha Rao's row") { member(screen, "Asha Rao") }
        // the start-up prompts come over the tab first: the user closes them
        host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        app.waitFor("the start-up prompts closed") {
            val nav = screen.navController
            // Each poll pops one destination above the Teams screen, so several prompts close over
            // several polls; the block answers true only once the Teams screen is current.
            if (nav.currentDestination?.id != R.id.teams_fragment) nav.popBackStack()
            true.takeIf { nav.currentDestination?.id == R.id.teams_fragment }
        }
        return screen
    }

    /** [name]'s row of the Teams tab, scrolled into view. */
    private fun member(screen: TeamsFragment, name: String): ItemMyTeamBinding? {
        // directItemsList wraps the RecyclerView that holds the rows.
        val list = screen.binding.directItemsList.getRecyclerView()
        // Walks every adapter position, and none when there is no adapter, scrolling to each one.
        // It answers null when no row matches, so callers keep polling.
        return (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i ->
            list.scrollToPosition(i)
            // Running the main looper binds the row scrolled to, so its holder can be read right
            // away.
            ShadowLooper.idleMainLooper()
            ((list.findViewHolderForAdapterPosition(i) as? BaseVh)?.binding as? ItemMyTeamBinding)
                ?.takeIf { it.employee?.employeeInfo?.employeeName == name }
        }
    }

    /** The Teams tab, Asha Rao's row tapped: her sheet of actions. */
    private fun openSheet(vararg folders: String): TeamActionViewsDialog {
        val screen = openTeams(*folders)
        // the row itself (the shared tap would take the tick box inside it)
        press { app.waitFor("Asha Rao's row") { member(screen, "Asha Rao") }.container }

        // Like every screen this test opens from the sheet, the sheet itself is a child of the nav
        // host.
        val sheet = app.waitFor("the sheet of actions") {
            host.childFragmentManager.fragments.filterIsInstance<TeamActionViewsDialog>().firstOrNull()
        }
        // a start-up prompt that comes later goes over the sheet: the user closes it too
        app.waitFor("the sheet on top") {
            val nav = screen.navController
            // The same closing loop as for the Teams screen, with the sheet as the destination to
            // reach.
            if (nav.currentDestination?.id != R.id.team_action_dialog) nav.popBackStack()
            true.takeIf { nav.currentDestination?.id == R.id.team_action_dialog }
        }
        return sheet
    }

    /**
     * Assigned in openTeams. The sheet, forms, dialogs and back stack entries are all read through
     * it.
     */
    private lateinit var host: NavHostFragment

    /**
     * Depth-first search for the first view of the given type. A view that is neither of that type
     * nor a ViewGroup throws on the cast, and a group with no match throws from first; runCatching
     * turns both into null one level up, while at the top they reach the caller.
     */
    private fun <T : View> inside(view: View, type: Class<T>): T = if (type.isInstance(view)) type.cast(view)
        else (0 until (view as ViewGroup).childCount).asSequence().mapNotNull { runCatching { inside(view.getChildAt(it), type) }.getOrNull() }.first()

    @Test
    fun `a member of the Teams tab opens the sheet of actions for them`() {
        val sheet = openSheet("server-data-team2", "server-data-shell-team", "server-data")
        // 201 is the id that Asha Rao's row hands to the sheet as "employee".
        assertEquals(201, sheet.arguments?.getInt("employee"))
        // Only the menu entries of the list count, and the wait ends once there are four of them.
        val titles = app.waitFor("the sheet's actions") {
            (sheet.binding.menuList.adapter as TeamMenuSelectionsAdapter).currentList
                .filterIsInstance<TeamSelectionItems.MenusItem>().map { it.displayName }.takeIf { it.size == 4 }
        }
        assertEquals(listOf("Initiate Resignation", "Apply Leave", "Assign Shift", "Profile"), titles)
        // The sheet's menus were requested from the server.
        assertTrue(app.server.requests("/api/core/MenuAccess/TeamAction").isNotEmpty())
    }

    @Test
    fun `the sheet's Apply Leave opens the leave form for the member, whose request reaches the server`() {
        val sheet = openSheet("server-data-team2", "server-data-shell-team", "server-data")
        // Finds the Apply Leave row among the sheet's action rows and taps its title.
        tap(tapRow(sheet.binding.menuList) { it: ItemActionTeamMenuBinding -> it.menuItem?.displayName == "Apply Leave" }.titleText)
        val form = app.waitFor("the leave form") {
            host.childFragmentManager.fragments.filterIsInstance<RequestLeaveFragment>().firstOrNull()
        }
        // The form opens for the same member, passed as "empId".
        assertEquals(201, form.arguments?.getInt("empId"))
        val vm = form.createViewModel()
        app.waitFor("the member's leave types") { vm.leaveTypeNames.value?.takeIf { it.isNotEmpty() } }
        val days = app.waitFor("the calendar's days") { vm.dayConfigs.value?.takeIf { it.isNotEmpty() } }
        // Picks the last of the calendar's day configs.
        vm.onDayClicked(days.last())
        tap(form.binding.submitButton)
        tap(form.binding.formContainer)
        // Calling selectionCallback acts as the user picking "Casual" from the searchable list.
        app.waitFor("the leave type list") { vm.dialogConfigLiveData.value as? DialogConfig.SearchableDialog }
            .selectionCallback!!("Casual")
        // reasonInput is a container, and inside finds the EditText that takes the text.
        inside(form.binding.reasonInput, EditText::class.java).setText("Team offsite")
        tap(form.binding.applyButton)

        val sent = app.waitFor("the leave request") { app.server.requests("/api/timeoffice/request/employee/leave").firstOrNull() }
        // The body doubles as the failure message, so a failing run shows what was sent.
        assertTrue(sent.body, sent.body.contains("\"reason\":\"Team offsite\"") && sent.body.contains("\"employeeId\":201"))
        // The leave types were fetched for member 201.
        assertTrue(app.server.requests("/api/timeoffice/request/employee/leave/Types/201").isNotEmpty())
    }

    @Test
    fun `the sheet's Mark Attendance sends the statuses picked for a checked day to the server`() {
        val day = markSecondDayOnDuty()

        val sent = app.waitFor("the marked status") { app.server.requests("/api/timeoffice/attendance/Mark/Status").firstOrNull() }
        // The body must name the member, OD for both halves and the picked day's date; "On duty"
        // goes out as OD.
        assertTrue(sent.body, sent.body.contains("\"employeeId\":201") &&
            sent.body.contains("\"firstHalfStatus\":\"OD\"") && sent.body.contains("\"secondHalfStatus\":\"OD\"") &&
            sent.body.contains(day.attendanceDate))
    }

    @Test
    fun `the result of Mark Attendance stays on screen until Done`() {
        markSecondDayOnDuty()
        app.waitFor("the marked status") { app.server.requests("/api/timeoffice/attendance/Mark/Status").firstOrNull() }
        // The success dialog counts as the answer only once its view model reports one success.
        val result = app.waitFor("the answered status") {
            host.childFragmentManager.fragments.filterIsInstance<TeamShiftSuccessDialog>().firstOrNull()
                ?.takeIf { it.viewModel.successCount.value == 1 }
        }
        // past the second the dialog waits before its result table
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        // After the wait the dialog is still there: it does not close by itself.
        assertTrue(result.isAdded)
        tap(result.binding.doneBtn)
        // Done closes it, and isAdded turns false.
        app.waitFor("the result closed") { result.takeIf { !it.isAdded } }
    }

    /** From the member's sheet, Mark Attendance: the month's second day checked, both halves On duty, submitted. */
    private fun markSecondDayOnDuty(): AssignShiftItem {
        val sheet = openSheet("server-data-shell-status", "server-data-team2", "server-data-shell-team", "server-data")
        tap(tapRow(sheet.binding.menuList) { it: ItemActionTeamMenuBinding -> it.menuItem?.displayName == "Mark Attendance" }.titleText)
        val dialog = app.waitFor("the attendance status dialog") {
            host.childFragmentManager.fragments.filterIsInstance<AttendanceStatusDialog>().firstOrNull()
        }
        val vm = dialog.createViewModel()
        // At least two days are loaded before the dates are picked.
        app.waitFor("the month's days") { vm.shifts.value?.getOrNull(1) }
        // the days picked on the date fields: the month's second and third
        val from = LocalDate().withDayOfMonth(2)
        pickDate(dialog.binding.clFromDate, from)
        pickDate(dialog.binding.clToDate, from.plusDays(1))
        // The range from the 2nd to the 3rd leaves two rows, and index 1 is the 3rd.
        val day = app.waitFor("the picked days") { vm.shifts.value?.takeIf { it.size == 2 }?.get(1) }
        assertEquals(from.plusDays(1).toString(), day.attendanceDate)
        // the second day checked, then its first half and second half picked from the stand-in's statuses
        for (pick in listOf<(ItemAssignShiftBinding) -> View>({ it.checkBox }, { it.rootLayout }, { it.contentLayout })) {
            // The passes tap the checkbox, then the first half (rootLayout), then the second half
            // (contentLayout). Each pass looks the row up again through tapRow with vm.shifts, so
            // the row comes from the list as redrawn after the previous change.
            val row = tapRow(dialog.binding.rvShifts, vm.shifts) { it: ItemAssignShiftBinding -> it.item?.id == day.id }
            tap(pick(row))
            // Only the halves open the status list, so the checkbox tap skips this wait. The list
            // must be exactly None, On duty, Work from home.
            if (pick(row) != row.checkBox) app.waitFor("the status list") { vm.dialogConfigLiveData.value as? DialogConfig.SearchableDialog }
                .also { assertEquals(listOf("None", "On duty", "Work from home"), it.list) }.selectionCallback!!("On duty")
        }
        app.waitFor("the submit button enabled") { vm.submitEnable.value?.takeIf { it } }
        tap(dialog.binding.btnSubmit)
        return day
    }

    @Test
    fun `the first day's statuses picked on Mark Attendance show on every day with Yes, on that day alone with No, and are sent`() {
        val sheet = openSheet("server-data-shell-status", "server-data-team2", "server-data-shell-team", "server-data")
        tap(tapRow(sheet.binding.menuList) { it: ItemActionTeamMenuBinding -> it.menuItem?.displayName == "Mark Attendance" }.titleText)
        val dialog = app.waitFor("the attendance status dialog") {
            host.childFragmentManager.fragments.filterIsInstance<AttendanceStatusDialog>().firstOrNull()
        }
        val vm = dialog.createViewModel()
        // The first of the month's days, whose statuses the copy sheet offers to spread to the
        // other days.
        val first = app.waitFor("the month's days") { vm.shifts.value?.firstOrNull() }
        // the first day's first half: On duty, copied to every day; its second half: Work from home, for that day alone
        val halves = listOf<Triple<(ItemAssignShiftBinding) -> View, String, Boolean>>(
            Triple({ it.rootLayout }, "On duty", true), Triple({ it.contentLayout }, "Work from home", false))
        // Each entry holds the view of the half, the status to pick and the copy sheet's answer,
        // true for Yes.
        for ((half, status, answer) in halves) {
            tap(half(tapRow(dialog.binding.rvShifts, vm.shifts) { it: ItemAssignShiftBinding -> it.item?.id == first.id }))
            app.waitFor("the status list") { vm.dialogConfigLiveData.value as? DialogConfig.SearchableDialog }.selectionCallback!!(status)
            // The sheet is tapped only once it is resumed, so its buttons are live.
            val copy = app.waitFor("the copy sheet") {
                host.childFragmentManager.fragments.filterIsInstance<TeamShiftCopyBottomSheetDialog>().firstOrNull()?.takeIf { it.isResumed }
            }
            assertEquals(copy.getString(com.ellavia.domain.R.string.do_you_want_to_copy_the_same_msg), copy.binding.descriptionText.text.toString())
            // btnSubmit is Yes, which copies the status to the other days; btnCancel is No.
            tap(if (answer) copy.binding.btnSubmit else copy.binding.btnCancel)
            // Waiting for this sheet to go keeps the next pass from finding it instead of the new
            // one.
            app.waitFor("the copy sheet closed") { copy.takeIf { !it.isAdded } }
        }
        // what a day's row shows, scrolled to: its first half and its second half
        val list = dialog.binding.rvShifts
        // Scrolls to the row, runs the main looper so it binds, and pairs the last text of each
        // half: the first-half and second-half statuses the row shows.
        fun shown(day: Int) = app.waitFor("day ${day + 1}'s row") {
            list.scrollToPosition(day)
            ShadowLooper.idleMainLooper()
            ((list.findViewHolderForAdapterPosition(day) as? BaseVh)?.binding as? ItemAssignShiftBinding)?.takeIf { it.root.isShown }
                ?.let { texts(it.rootLayout).last() to texts(it.contentLayout).last() }
        }
        app.waitFor("the first day's statuses") { shown(0).takeIf { it == ("On duty" to "Work from home") } }
        // On the 2nd day and on the last day, the first half was copied by Yes and the second half
        // stays None after No.
        assertEquals(listOf("On duty" to "None", "On duty" to "None"), listOf(shown(1), shown(vm.shifts.value!!.lastIndex)))
        // Scrolls back to the first row, which tapRow finds only while it is attached.
        list.scrollToPosition(0)
        // Picking statuses and answering the copy sheet leave the dialog open.
        assertTrue(dialog.isAdded)
        // the first day checked and sent
        tap(tapRow(dialog.binding.rvShifts, vm.shifts) { it: ItemAssignShiftBinding -> it.item?.id == first.id }.checkBox)
        app.waitFor("the submit button enabled") { vm.submitEnable.value?.takeIf { it } }
        tap(dialog.binding.btnSubmit)

        val sent = app.waitFor("the marked status") { app.server.requests("/api/timeoffice/attendance/Mark/Status").firstOrNull() }
        // Work from home goes out as WFH. The 2nd day's date is absent, so only the checked day is
        // sent.
        assertTrue(sent.body, sent.body.contains("\"employeeId\":201") && sent.body.contains("\"firstHalfStatus\":\"OD\"") &&
            sent.body.contains("\"secondHalfStatus\":\"WFH\"") && sent.body.contains(first.attendanceDate) &&
            !sent.body.contains(vm.shifts.value!![1].attendanceDate))
    }

    @Test
    fun `the copy sheet's Yes gives the first day's shift to every checked day, and with a weekly off picked the success dialog sends them to the server`() {
        val sheet = openSheet("server-data-team2", "server-data-shell-team", "server-data")
        tap(tapRow(sheet.binding.menuList) { it: ItemActionTeamMenuBinding -> it.menuItem?.displayName == "Assign Shift" }.titleText)
        val dialog = app.waitFor("the shift assignment") { host.childFragmentManager.fragments.filterIsInstance<AssignShiftDialog>().firstOrNull() }
        val vm = dialog.createViewModel()
        // Waits until the shifts on offer have loaded, before the dates are picked.
        app.waitFor("the shifts") { vm.shiftDetails.value?.takeIf { it.isNotEmpty() } }
        // the days picked on the date fields: the month's second and third
        val from = LocalDate().withDayOfMonth(2)
        pickDate(dialog.binding.clFromDate, from)
        pickDate(dialog.binding.clToDate, from.plusDays(1))
        // The picked range gives two shift rows, in date order.
        assertEquals(listOf(from.toString(), from.plusDays(1).toString()), vm.shiftItems.value!!.map { it.attendanceDate })
        // both days checked at once, then the first day's shift picked
        tap(dialog.binding.cbSelectAll)
        // Select-all checked both days with one tap, and this waits until every row is selected.
        app.waitFor("the days checked") { vm.shiftItems.value?.takeIf { days -> days.all { it.isSelectShift } } }
        // The row is matched by equality with the first shift item.
        tap(tapRow(dialog.binding.rvShifts, vm.shiftItems) { it: ItemAssignShiftBinding -> it.item == vm.shiftItems.value!![0] }.rootLayout)
        app.waitFor("the shift list") { vm.dialogConfigLiveData.value as? DialogConfig.SearchableDialog }
            .selectionCallback!!("General (09:00 - 18:00)")
        val copy = app.waitFor("the copy sheet") {
            host.childFragmentManager.fragments.filterIsInstance<TeamShiftCopyBottomSheetDialog>().firstOrNull()?.takeIf { it.isResumed }
        }
        // Here the copy sheet asks about the shift, not the status.
        assertEquals(copy.getString(com.ellavia.domain.R.string.do_you_want_to_copy_the_shift_msg), copy.binding.descriptionText.text.toString())
        tap(copy.binding.btnSubmit)
        // Yes gave the chosen shift's code, GS, to both checked days.
        app.waitFor("every day's shift") { vm.shiftItems.value!!.takeIf { days -> days.all { it.shiftCode == "GS" } } }
        // the first day's weekly off picked: a full day
        val day = vm.shiftItems.value!![0]
        tap(tapRow(dialog.binding.rvShifts, vm.shiftItems) { it: ItemAssignShiftBinding -> it.item?.id == day.id }.contentLayout)
        // dialogConfigLiveData still holds the shift list until the new one arrives, so the wait
        // holds out for a list that offers "Full day".
        app.waitFor("the weekly off list") { (vm.dialogConfigLiveData.value as? DialogConfig.SearchableDialog)?.takeIf { "Full day" in it.list } }
            .selectionCallback!!("Full day")
        app.waitFor("the submit button enabled") { vm.isSubmitEnabled.value?.takeIf { it } }
        // the success dialog that the submit opens sends the shifts (it closes once they are answered)
        val success = mutableListOf<TeamShiftSuccessDialog>()
        // The dialog is recorded as soon as its view is created, because it closes itself once the
        // shifts are answered and could be gone before a poll of the fragments. false limits this
        // to the host's direct children.
        host.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, state: Bundle?) {
                if (f is TeamShiftSuccessDialog) success += f
            }
        }, false)
        tap(dialog.binding.btnSubmit)

        val sent = app.waitFor("the shift import") { app.server.requests("/api/TimeOffice/Shift/Import/To/Employee").firstOrNull() }
        // Both days' dates and the member are sent. The first day goes out with WO and GS, and the
        // other day, with no weekly off picked, goes out with N and GS.
        assertTrue(sent.body, vm.shiftItems.value!!.take(2).all { sent.body.contains(it.attendanceDate) } && sent.body.contains("\"employeeId\":201") &&
            sent.body.contains("{\"weekOffType\":\"WO\",\"shiftCode\":\"GS\",\"attendanceDate\":\"${day.attendanceDate}\"}") &&
            sent.body.contains("{\"weekOffType\":\"N\",\"shiftCode\":\"GS\""))
        // Exactly one success dialog opened, and it was for member 201 alone.
        assertEquals(listOf(201), TeamShiftSuccessDialogArgs.fromBundle(success.single().requireArguments()).employees.toList())
    }

    @Test
    fun `the sheet's other actions open their screens for the member, and the regularization asks for the member's work plan`() {
        val sheet = openSheet("server-data-shell-actions", "server-data-shell-team", "server-data")
        val nav = host.navController
        // Each action title is paired with the destination it must open.
        val screens = listOf("Regularize Attendance" to R.id.attendance_regularization_fragment,
            "Initiate Resignation" to R.id.request_resignation_fragment, "Initiate Transfer" to R.id.transfer_fragment,
            "Apply On Duty" to R.id.request_on_duty_fragment, "Restricted Holiday" to R.id.team_restricted_holiday_fragment,
            "Short Leave" to R.id.short_leave_fragment)
        for ((action, screen) in screens) {
            tap(tapRow(sheet.binding.menuList) { it: ItemActionTeamMenuBinding -> it.menuItem?.displayName == action }.titleText)
            // getBackStackEntry throws IllegalArgumentException while the destination is not on
            // the back stack; runCatching turns that into null, so the wait goes on.
            val entry = app.waitFor("$action's screen") { runCatching { nav.getBackStackEntry(screen) }.getOrNull() }
            // The action serves as the failure message, naming the one that opened without the
            // member.
            assertEquals(action, 201, entry.arguments?.getInt("empId"))
            if (screen == R.id.attendance_regularization_fragment)
                // Of these actions, only the regularization screen is checked for a request for
                // the member's work plan.
                app.waitFor("the member's work plan") { app.server.requests("/api/wfh/setting/policy/Workplan/201").firstOrNull() }
            // back to the sheet
            app.waitFor("the sheet again") {
                // Pops once per poll until the sheet is current again, so the next action's row is
                // back on screen.
                if (nav.currentDestination?.id != R.id.team_action_dialog) nav.popBackStack()
                true.takeIf { nav.currentDestination?.id == R.id.team_action_dialog }
            }
        }
        // a view of the member: More with the member's profile
        tap(tapRow(sheet.binding.menuList) { it: ItemActionTeamMenuBinding -> it.menuItem?.displayName == "Profile" }.titleText)
        val more = app.waitFor("the member's view") { runCatching { nav.getBackStackEntry(R.id.more_fragment) }.getOrNull() }
        // Profile opens More with a MoreWidgetNavigation that carries 201.
        assertEquals(MoreWidgetNavigation(478, 201), more.arguments?.getParcelable<MoreWidgetNavigation>("moreType"))
    }

    @Test
    fun `two members ticked on the Teams tab get the actions for several, whose Assign Shift opens for both`() {
        val screen = openTeams("server-data-shell-actions", "server-data-shell-team", "server-data")
        // Each row is pressed through its checkbox only once it shows as unticked and its checkbox
        // is shown with a width above zero, that is, laid out.
        for (name in listOf("Asha Rao", "Vikram Sen")) {
            // the row as the list shows it (a reload may bind a new row that is not laid out yet)
            press { app.waitFor("$name's row") { member(screen, name)?.takeIf { it.employee?.isSelected == false && it.checkBox.isShown && it.checkBox.width > 0 } }.checkBox }
            // The tick counts once the row's employee reports being selected.
            app.waitFor("$name ticked") { member(screen, name)?.takeIf { it.employee?.isSelected == true } }
        }
        // With members ticked, the header tap offers the actions for several as a bottom sheet.
        tap(screen.binding.headerText)
        val actions = app.waitFor("the actions for several") { screen.viewModel.dialogConfigLiveData.value as? DialogConfig.BottomSheet }
        assertEquals(listOf("Assign Shift", "Mark Attendance"), actions.items)
        // Index 0 picks Assign Shift.
        actions.selectionCallback!!(0)
        val dialog = app.waitFor("the shift assignment") { host.childFragmentManager.fragments.filterIsInstance<AssignShiftDialog>().firstOrNull() }
        // Compared after distinct, so the dialog must get both members, Asha Rao as 201 and Vikram
        // Sen as 202, in that order.
        assertEquals(listOf(201, 202), AssignShiftDialogArgs.fromBundle(dialog.requireArguments()).employees.distinct())
    }

    /**
     * Taps the view that [which] finds itself as a finger would, once a guarded button's interval has passed: a user
     * must see it. It is found after that wait, as the list shows it then (a reload of the list may replace its rows).
     */
    private fun press(which: () -> View) {
        // Advances the main looper's clock by 3100 ms and runs whatever falls due.
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS)
        val view = which()
        // Fails unless the view could be tapped by a user, before any click is sent.
        assertTappable(view)
        // performClick answers true only when a click listener ran.
        assertTrue(view.performClick())
    }

    /** Taps the date [field] and, in the picker that opens, the day [day] and OK. */
    private fun pickDate(field: View, day: LocalDate) {
        tap(field)
        // The picker is on the activity's fragment manager, not the nav host's, and only one that
        // is showing counts.
        val picker = app.waitFor("the date picker") {
            fragments(host.requireActivity().supportFragmentManager).filterIsInstance<MaterialDatePicker<*>>().firstOrNull { it.dialog?.isShowing == true }
        }
        // the picker's days are UTC midnights
        val millis = day.toDateTimeAtStartOfDay(DateTimeZone.UTC).millis
        val month = app.waitFor("the picker's month") {
            // Searches the dialog's window for the month grid whose adapter holds the day's millis
            // as an item.
            all(picker.requireDialog().window!!.decorView).filterIsInstance<GridView>().firstOrNull { grid -> (0 until grid.count).any { grid.adapter.getItem(it) == millis } }
        }
        val position = (0 until month.count).first { month.adapter.getItem(it) == millis }
        // GridView children cover only the visible positions, so the child index is the position
        // minus firstVisiblePosition.
        val cell = month.getChildAt(position - month.firstVisiblePosition)
        assertTappable(cell)
        // performItemClick answers true when an item click listener handled the click.
        assertTrue(month.performItemClick(cell, position, month.adapter.getItemId(position)))
        tap(picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button))
        // Waiting for the dialog to go means the next pickDate finds only its own picker.
        app.waitFor("the picker closed") { picker.takeIf { it.dialog?.isShowing != true } }
    }

    /**
     * The row of [list] (as its screen lays it out) that [which] picks; with [days], once the list is redrawn
     * with their last pick: the adapter holds it, and no update or row animation is left to come.
     */
    private inline fun <reified B> tapRow(list: RecyclerView, days: LiveData<out List<*>?>? = null, crossinline which: (B) -> Boolean): B {
        // Runs the main looper 3100 ms ahead, like press, before any row is looked up.
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS)
        return app.waitFor("the row") {
            // Without days the list counts as redrawn at once; with days, settled must confirm
            // that the list shows days.value.
            val redrawn = days == null || settled(list, days.value)
            // A matching row is returned only when the list is redrawn, and null keeps the wait
            // going; the reified B keeps only rows of that binding type.
            rows(list).filterIsInstance<B>().firstOrNull { which(it) }?.takeIf { redrawn }
        }
    }
}
