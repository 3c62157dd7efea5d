package com.ellavia.more

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.host.HostRunner
import com.ellavia.essentials.ui.adapter.BaseVh
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog

/**
 * More-tab jobs from the start: the login against the HR stand-in, MainActivity, the More tab, a tap on the
 * entry, then the job's screen with what the stand-in answered.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class MoreTabJobsTest {

    private lateinit var shell: ShellLogin

    @After
    fun stopServer() {
        if (::shell.isInitialized) shell.server.close()
    }

    @Test
    fun `More - Holiday calendar lists this year's fixed holidays, the restricted ones on their tab`() {
        val year = DateTime().year
        val data = Files.createTempDirectory("more-holidays").toFile()
        File(data, "api/timeoffice/setting/holiday/Calendar/Employee/$year").mkdirs()
        File(data, "api/timeoffice/setting/holiday/Calendar/Employee/$year/101.json").writeText(
            """{"status":200,"body":[
            {"holidayId":1,"holidayName":"New year","holidayDate":"$year-01-01T00:00:00","dayName":"Thursday"},
            {"holidayId":2,"holidayName":"Harvest day","holidayDate":"$year-01-14T00:00:00","isRestrictedHolidayApplicable":true}]}"""
        )
        val screen = open(MoreAction.HOLIDAY_CALENDER, data.path) as com.ellavia.more.holiday.HolidayCalenderFragment

        val rows = shell.waitFor("the holidays") {
            screen.viewModel.holidayItems.value?.filterIsInstance<com.ellavia.more.holiday.HolidayItem.HolidayListItem>()
                ?.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("New year"), rows.map { it.holiday.name })
        assertTrue(shell.server.requests().any { it.path.endsWith("/holiday/Calendar/Employee/$year/101") })

        screen.binding.monthTabs.getTabAt(1)!!.select()
        val restricted = shell.waitFor("the restricted holidays") {
            screen.viewModel.holidayItems.value?.filterIsInstance<com.ellavia.more.holiday.HolidayItem.HolidayListItem>()
                ?.takeIf { it.any { row -> row.holiday.restrictedHolidayApplicable } }
        }
        assertEquals(listOf("Harvest day"), restricted.map { it.holiday.name })
    }

    @Test
    fun `More - Tickets shows my booked tickets, one a reference, and asks for booked and canceled ones`() {
        val screen = open(MoreAction.TICKET) as com.ellavia.more.tickets.TicketsFragment

        val list = screen.binding.shimmerList.getRecyclerView()
        val shown = shell.waitFor("the booked tickets") {
            (list.adapter as com.ellavia.more.tickets.TicketsAdapter).currentList.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("Client visit", "Training", "Audit"), shown.map { it.purposeOfTravel })
        val asked = shell.server.requests("/api/expense/travel/booking/Details").map { JSONObject(it.body).getInt("travelBookStatusId") }
        assertEquals(listOf(2, 3), asked.sorted())
    }

    @Test
    fun `More - Payslip lists my payslips under the header, each row with its name`() {
        val screen = open(MoreAction.PAYSLIPS) as com.ellavia.more.payslip.PayslipFragment

        val list = screen.binding.payslipList.getRecyclerView()
        shell.waitFor("the payslips") { list.adapter!!.itemCount.takeIf { it == 3 } }
        val row = bind(list, 1) as com.ellavia.more.databinding.ItemPayslipListBinding
        assertEquals("Payslip November 2026", row.documentNameText.text.toString())
        assertTrue(shell.server.requests("/api/workforce/EmployeeSlip").isNotEmpty())
    }

    @Test
    fun `More - My assets shows each assigned asset's row, one with no manager`() {
        val screen = open(MoreAction.ASSETS) as com.ellavia.more.myAssest.AssetsFragment

        val list = screen.binding.skeletonList.getRecyclerView()
        shell.waitFor("my assets") { list.adapter!!.itemCount.takeIf { it == 2 } }
        val row = bind(list, 0) as com.ellavia.more.databinding.MyAssetsBindingImpl
        assertEquals("Laptop", row.assetNameText.text.toString())
        assertTrue(JSONObject(shell.server.requests("/api/Asset/EmployeeAsset").first().body).has("employeeId"))
    }

    @Test
    fun `More - Logout asks first, then tells the server`() {
        open(MoreAction.LOGOUT, screen = false)

        val alert = shell.waitFor("the logout question") {
            (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing }
        }
        alert.getActionButton(WhichButton.POSITIVE).performClick()
        shell.waitFor("the logout") { shell.server.requests("/api/LogOnUser/Logout").firstOrNull() }
        assertEquals("PUT", shell.server.requests("/api/LogOnUser/Logout").single().method)
    }

    @Test
    fun `More - Logout during a live trip shows the app's own message and logs nobody out`() {
        open(MoreAction.LOGOUT, screen = false) {
            runBlocking {
                it.component.locationTrackerDatabaseProvider.get().tripDao().insertTrip(
                    com.ellavia.locationtracker.location.model.RoomTripEntry.fromTripItemEntry(
                        com.ellavia.domain.model.location.TripItemEntry(
                            tripId = "trip-1", startTime = System.currentTimeMillis(), endTime = 0,
                            status = com.ellavia.domain.model.location.TripStatus.STARTED,
                            statusRemote = com.ellavia.domain.model.location.TripStatus.STARTED,
                            statusString = "Started", tripSource = com.ellavia.domain.model.location.TripSource.EXPENSE
                        )
                    )
                )
            }
        }

        val alert = shell.waitFor("the trip's message") {
            (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing }
        }
        val message = RuntimeEnvironment.getApplication().getString(com.ellavia.domain.R.string.logout_live_trip_in_progress_message)
        assertTrue(texts(alert.window!!.decorView).toString(), message in texts(alert.window!!.decorView))
        alert.getActionButton(WhichButton.POSITIVE).performClick()
        shell.waitFor("the main looper") { true }
        assertTrue(shell.server.requests("/api/LogOnUser/Logout").isEmpty())
        assertTrue(runBlocking { shell.component.loginUseCaseProvider.get().userLoggedIn() })
    }

    private fun texts(view: android.view.View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun `More - HR handbook lists the company policies for me`() {
        val screen = open(MoreAction.HR_HANDBOOK, "server-data-handbook") as com.ellavia.handbook.view.ViewHrHandbookFragment

        val policies = shell.waitFor("the policies") { screen.viewModel.filteredHandbooks.value?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Code of conduct"), policies.map { it.policySubject })
        assertTrue(shell.server.requests("/api/Engage/CompanyPolicy/Employee/HRhandbook/BasicDetails/101/0").isNotEmpty())
    }

    @Test
    fun `More - Leave balance shows my leave type's balance and months, a month's ledger opens`() {
        val year = DateTime().year
        val screen = openLeaveBalance()
        val list = screen.binding.recyclerLeaves.getRecyclerView()
        shell.waitFor("the months") { list.adapter!!.itemCount.takeIf { it == 2 } }
        val ytd = JSONObject(shell.server.requests("/api/timeoffice/Employee/leaveBalance/YTD").last().body)
        assertEquals(listOf(year, 101, "3"), listOf(ytd.getInt("leaveYear"), ytd.getInt("employeeId"), ytd.getString("leaveId")))

        (bind(list, 1) as com.ellavia.more.databinding.ItemLeaveBalanceBinding).clRoot.performClick()
        val ledger = shell.waitFor("the month's ledger") {
            screen.parentFragmentManager.fragments.filterIsInstance<com.ellavia.more.leave.LeaveDetailsBottomDialog>().firstOrNull()?.takeIf { it.view != null }
        }
        assertEquals(2, JSONObject(shell.server.requests("/api/timeoffice/Employee/leaveBalance/MonthlyLeaveLedger").single().body).getInt("leaveMonth"))
        assertEquals(2, (ledger.binding.detailsRecyclerView.adapter as com.ellavia.more.leave.LeaveDetailAdapter).currentList.size)
    }

    /** Opens my leave balance (one leave type, Privilege leave, this year and last) and waits for its balance. */
    private fun openLeaveBalance(): com.ellavia.more.leave.LeaveBalanceFragment {
        val year = DateTime().year
        val data = Files.createTempDirectory("more-leave").toFile()
        File(data, "api/timeoffice/request/employee/leave/Type/101/false").apply { mkdirs() }.resolve("$year.json").writeText(
            """{"status":200,"body":[{"leaveId":3,"leaveCode":"PL","leaveName":"Privilege leave","isActive":true,"allowLeaveDonate":true,"calsaBexBalance":5}]}"""
        )
        File(data, "api/timeoffice/setting/holiday/Bank").apply { mkdirs() }.resolve("Year.json").writeText(
            """{"status":200,"body":[{"year":"${year - 1}"},{"year":"$year"}]}"""
        )
        val screen = open(MoreAction.LEAVE_BALANCE, data.path) as com.ellavia.more.leave.LeaveBalanceFragment
        assertEquals("Privilege leave(PL)", shell.waitFor("the leave type's tab") { screen.binding.tabs.getTabAt(0)?.text?.toString() })
        assertEquals("12.5", shell.waitFor("the balance") { screen.binding.balanceValue.text.toString().takeIf { it.isNotEmpty() } })
        return screen
    }

    /** Creates and binds row [position] of [list] as the list does, and gives its binding. */
    private fun bind(list: RecyclerView, position: Int): androidx.databinding.ViewDataBinding {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position))
        adapter.onBindViewHolder(holder, position)
        return (holder as BaseVh).binding.also { it.executePendingBindings() }
    }

    /**
     * Logs in on [first] (if any) and the More data, starts MainActivity, opens the More tab and taps [action]'s
     * entry ([ready] first sets up what the phone holds); gives the screen it opens (or the More screen, when [screen]
     * is false).
     */
    private fun open(action: MoreAction, first: String? = null, screen: Boolean = true, ready: (ShellLogin) -> Unit = {}): Fragment {
        // a phone that lets the app set exact alarms: the shift-reminder prompt stays out of the start-up queue
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        shell = ShellLogin(*listOfNotNull(first, "server-data-more-tab", "server-data-more", "server-data").toTypedArray())
        val app = RuntimeEnvironment.getApplication()
        // the contest banner was seen already (it shows once a version, over whatever tab is open)
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        shell.component.configDataServiceProvider.get().save("ipl-banner-$version", false)
        ready(shell)
        val main = shell.startMain()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        shell.waitFor("the bottom navigation") { tabs.takeIf { it.isShown } }
        tabs.selectedItemId = R.id.more_nav_graph
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val nav = host.navController
        val more = shell.waitFor("the More screen") {
            if (nav.currentDestination is androidx.navigation.fragment.DialogFragmentNavigator.Destination &&
                nav.currentDestination?.id != R.id.more_fragment) nav.popBackStack()
            (host.childFragmentManager.primaryNavigationFragment as? MoreFragment)
                ?.takeIf { nav.currentDestination?.id == R.id.more_fragment }
        }
        val list = more.binding.recyclerView
        val adapter = list.adapter as MoreAdapter
        val position = shell.waitFor("the ${action.name} entry") {
            adapter.currentList.indexOfFirst { it.action == action }.takeIf { it >= 0 }
        }
        assertTrue(bind(list, position).root.performClick())
        if (!screen) return more
        return shell.waitFor("the ${action.name} screen") {
            host.childFragmentManager.primaryNavigationFragment?.takeIf { it !is MoreFragment && it.view != null }
        }
    }
}
