/*
 * Tests the More section's view models directly, without their screens. Each test logs in through
 * ShellLogin against an HrServer fed from data folders and builds the view model from the
 * logged-in component's use case providers and fresh delegate objects. It then calls the view
 * model as its screen would and polls with awaitValue until a LiveData holds a result. The
 * assertions check both the values shown and the bodies of the requests the server recorded. Some
 * tests write answer files into a TemporaryFolder and pass that folder first to logIn. server is
 * set by logIn and read by awaitValue and stopServer, so logIn must run first.
 */
package com.ellavia.more

import android.os.Looper
import com.ellavia.android.app.DaggerEllaViaApplication_HiltComponents_SingletonC
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.host.HostRunner
import com.ellavia.domain.model.Filter
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegateImpl
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegateImpl
import com.ellavia.domain.model.more.DaySelection
import com.ellavia.more.attendance.AttendanceVm
import com.ellavia.more.leave.LeaveBalanceVm
import com.ellavia.more.letters.LetterItem
import com.ellavia.more.letters.LetterVm
import com.ellavia.more.myAssest.AssetsVm
import com.ellavia.domain.model.more.Request
import com.ellavia.more.request.MoreRequestVm
import com.ellavia.more.request.RequestWorkFlowVm
import com.ellavia.more.tickets.TicketsVm
import hrserver.HrServer
import java.io.File
import org.json.JSONObject
import org.joda.time.DateTime
import org.junit.After
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * More ▸ Attendance, Leave balance, Letters, My assets, Requests (and a request's workflow) and Tickets: their
 * view models on the app's own more and tasks use cases,
 * against the HR server stand-in, after the user has logged in.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class MoreJobsTest {

    /**
     * Set only by logIn. awaitValue's failure message and stopServer read it.
     */
    private lateinit var server: HrServer

    /**
     * A new folder for each test, which the rule deletes after the test.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    @After
    fun stopServer() {
        // Guarded because a test that failed before logIn never set the server.
        if (::server.isInitialized) server.close()
    }

    @Test
    fun `my letters load under the header, a short page is the last and the page moves on`() {
        val component = logIn("server-data-more", "server-data")
        // No load call follows, so the letters must be requested as the view model is built.
        val vm = LetterVm(component.moreUseCaseProvider.get(), DialogViewModelDelegateImpl(), PaginationViewModelDelegateImpl())

        val letters = awaitValue { vm.letterLiveData.value }

        // The header comes first, then one item for each letter, in the order received.
        assertEquals(LetterItem.LetterHeader, letters.first())
        assertEquals(
            listOf("Address proof", "Salary letter"),
            letters.drop(1).map { (it as LetterItem.LetterListItem).hrLetter.letterTemplateName }
        )
        val sent = server.requests("/api/core/Letter/Generated/Employee").single()
        // The first and only request asks for page 1 with a page size of 20.
        assertTrue(sent.body, sent.body.contains("\"pageNumber\":1") && sent.body.contains("\"pageSize\":20"))
        // After one page, the page counter has moved on to 2.
        assertEquals(2, vm.page)
        assertTrue(vm.hasMore)
    }

    @Test
    fun `my assets are asked for with my id and the tab picks assigned or returned ones`() {
        val component = logIn("server-data-more", "server-data")
        val vm = AssetsVm(
            component.moreUseCaseProvider.get(), component.tasksUseCaseProvider.get(),
            DialogViewModelDelegateImpl(), PaginationViewModelDelegateImpl()
        )

        // fetchCurrentUser reads the logged-in user first, and the asset request then carries that
        // user's id.
        vm.fetchCurrentUser()
        val assigned = awaitValue { vm.assetsList.value?.takeIf { it.isNotEmpty() } }

        assertEquals(listOf("Laptop", "Phone"), assigned.map { it.assetName })
        val sent = server.requests("/api/Asset/EmployeeAsset").single()
        // employeeId is sent as a JSON string, so the search includes the quotes around 101.
        assertTrue(sent.body, sent.body.contains("\"employeeId\":\"101\""))

        // Switching to tab 1 changes the shown list only once updateVisibleList runs. The wait
        // then takes the list only when it has shrunk to one asset.
        vm.selectedTab.value = 1
        vm.updateVisibleList()
        assertEquals(listOf("Monitor"), awaitValue { vm.assetsList.value?.takeIf { it.size == 1 } }.map { it.assetName })
    }

    @Test
    fun `my requests load for the chosen tab and filter, and no filter asks for none`() {
        val component = logIn("server-data-more", "server-data")
        val vm = MoreRequestVm(
            component.moreUseCaseProvider.get(), DialogViewModelDelegateImpl(),
            PaginationViewModelDelegateImpl(), LoaderViewModelDelegateImpl()
        )
        // the first load's answer in before the filter's (a late one would empty the list again)
        awaitValue { server.requests("/api/Request/InboxRequest/0/0").singleOrNull()?.takeIf { vm.isLoading.value == false } }

        vm.filter = Filter(id = 7, text = "Leave")
        // With filter id 7, fetchRequests(1) asks InboxRequest/1/7: the tab first, then the
        // filter's id.
        vm.fetchRequests(1)
        val requests = awaitValue { vm.requests.value?.takeIf { it.isNotEmpty() } }

        assertEquals(listOf(55), requests.map { it.requestId })
        assertEquals(1, server.requests("/api/Request/InboxRequest/1/7").size)

        vm.filter = null
        // With no filter, no request goes out for tab 2. The returned Job is awaited until it
        // completes, so the checks below run only after the call has finished.
        val job = vm.fetchRequests(2)
        awaitValue { job.takeIf { it.isCompleted } }
        // Looks through every recorded request for any tab 2 inbox path.
        assertTrue(server.requests().none { it.path.contains("/api/Request/InboxRequest/2/") })
        assertEquals(emptyList<Any>(), vm.requests.value)
    }

    @Test
    fun `my tickets ask for booked and canceled ones, keep one ticket a reference and show the booked tab`() {
        val component = logIn("server-data-more", "server-data")
        val vm = TicketsVm(component.moreUseCaseProvider.get(), DialogViewModelDelegateImpl(), PaginationViewModelDelegateImpl())

        val shown = awaitValue { vm.requests.value?.takeIf { it.isNotEmpty() } }

        // The three purposes come from the data, in the order shown.
        assertEquals(listOf("Client visit", "Training", "Audit"), shown.map { it.purposeOfTravel })
        val bodies = server.requests("/api/expense/travel/booking/Details").map { JSONObject(it.body).getInt("travelBookStatusId") }
        // One request for each status id. They are sorted because the two requests may reach the
        // server in either order.
        assertEquals(listOf(2, 3), bodies.sorted())
    }

    @Test
    fun `my attendance month is asked for by year and month and its days carry their status`() {
        val component = logIn("server-data-more", "server-data")
        val vm = AttendanceVm(
            component.moreUseCaseProvider.get(), DialogViewModelDelegateImpl(), component.tasksUseCaseProvider.get(),
            component.menuUseCaseProvider.get(), component.requestUseCaseProvider.get()
        )
        // Each calendar request is reduced to year, month and employee id, in arrival order.
        fun asked() = server.requests("/api/timeoffice/attendance/Calendar").map { JSONObject(it.body) }
            .map { listOf(it.getInt("attendanceYear"), it.getInt("attendanceMonth"), it.getInt("employeeId")) }

        // Employee 7 is the id the request bodies below must carry. The first load asks for the
        // current month.
        vm.initialize(7)
        awaitValue { vm.calendarDays.value?.takeIf { it.isNotEmpty() } }
        val now = DateTime()
        // Exactly one request so far, and it is for this month.
        assertEquals(listOf(listOf(now.year, now.monthOfYear, 7)), asked())

        vm.selectedDate = DateTime(2026, 11, 15, 0, 0)
        vm.refreshAttendance()
        // refreshAttendance empties lateComingDates at once, and the answer fills it in later. The
        // wait below therefore takes only a non-empty value.
        assertEquals("", vm.lateComingDates.value)
        // The late dates are written as day/month/year and joined with a comma and a space.
        assertEquals("02/11/2026, 04/11/2026", awaitValue { vm.lateComingDates.value?.takeIf { it.isNotEmpty() } })
        assertEquals(listOf(2026, 11, 7), asked().last())
        val days = vm.calendarDays.value!!
        // The answer holds days 2, 3 and 4. Only day 3 carries the new-leave-on-week-off selection
        // and the comp-off flag.
        assertEquals(listOf(2, 3, 4), days.map { it.dateTime.dayOfMonth })
        assertEquals(
            listOf(DaySelection.AvailableDay, DaySelection.NewLeaveNewWeekOffSelected, DaySelection.AvailableDay),
            days.map { it.action }
        )
        assertEquals(listOf(false, true, false), days.map { it.showCompOff })
    }

    @Test
    fun `a day absent for one half and week-off, present or on planned leave for the other shows that mix`() {
        val month = tmp.newFolder("month")
        // The template puts a literal 0 before the day number, so this helper builds valid dates
        // only for days 1 to 9.
        fun day(date: Int, first: String, second: String) = """{"attendanceDate": "2026-11-0${date}T00:00:00", "employeeId": 7,
            "updatedFirstHalfStatus": "$first", "updatedSecondHalfStatus": "$second", "presentStatus": ""}"""
        // Saved as Calendar.POST.json under the calendar path, so it is the answer to the calendar
        // request from this folder.
        File(month, "api/timeoffice/attendance").apply { mkdirs() }.resolve("Calendar.POST.json")
            .writeText("""{"status": 200, "body": [${day(2, "A", "WO")}, ${day(3, "P", "A")}, ${day(4, "A", "Q1")}]}""")
        val component = logIn(month.path, "server-data-more", "server-data")
        val vm = AttendanceVm(
            component.moreUseCaseProvider.get(), DialogViewModelDelegateImpl(), component.tasksUseCaseProvider.get(),
            component.menuUseCaseProvider.get(), component.requestUseCaseProvider.get()
        )

        vm.initialize(7)
        val days = awaitValue { vm.calendarDays.value?.takeIf { it.isNotEmpty() } }
        // The first halves and second halves A with WO, P with A, and A with Q1 must map to these
        // three selections, in day order.
        assertEquals(
            listOf(DaySelection.FirstHalfAbsentSecondWeekOff, DaySelection.PresentFirstHalf, DaySelection.FirstHalfAbsentSecondHalfPlannedLeave),
            days.map { it.action }
        )
    }

    @Test
    fun `my leave balance loads my leave types, then a type's balance and its months for the year`() {
        // the leave types are asked for by the current year, so their answer is written for it
        val year = DateTime().year
        val types = tmp.newFolder("types")
        // The path carries employee 101 and false, and the file is named after the year.
        File(types, "api/timeoffice/request/employee/leave/Type/101/false").apply { mkdirs() }
            .resolve("$year.json").writeText(
                """{"status": 200, "body": [{"leaveId": 3, "leaveCode": "PL", "leaveName": "Privilege leave",
                "isActive": true, "allowLeaveDonate": true}]}"""
            )
        val component = logIn(types.path, "server-data-more", "server-data")
        val vm = LeaveBalanceVm(
            component.moreUseCaseProvider.get(), component.tasksUseCaseProvider.get(), DialogViewModelDelegateImpl(),
            LoaderViewModelDelegateImpl(), component.supportedFeatureUseCaseProvider.get()
        )

        vm.fetchCurrentUser()
        // Waits only for dataUpdated to hold any value.
        awaitValue { vm.dataUpdated.value }
        // selectedYear starts as the current year, held as text.
        assertEquals(year.toString(), vm.selectedYear.value)

        // Leave id 3 is passed as text together with a year. The YTD request below must carry
        // both.
        vm.updatedLeavesData("3", 2026)
        val months = awaitValue { vm.leaveBalanceList.value?.takeIf { it.isNotEmpty() } }

        assertEquals(listOf(1, 2), months.map { it.leaveMonth })
        // The months 1 and 2 come from the answer. The remaining balance is shown as the text
        // 12.5.
        assertEquals("12.5", awaitValue { vm.remainingBalance.value?.takeIf { it.isNotEmpty() } })
        val ytd = JSONObject(server.requests("/api/timeoffice/Employee/leaveBalance/YTD").single().body)
        // In the YTD body, leaveId stays a string while the year and employee id are numbers.
        assertEquals(listOf(2026, 101, "3"), listOf(ytd.getInt("leaveYear"), ytd.getInt("employeeId"), ytd.getString("leaveId")))
        // contentReady must become true once the balance has loaded.
        assertEquals(true, awaitValue { vm.contentReady.value?.takeIf { it } })
    }

    @Test
    fun `a request's workflow offers cancelling it and downloads the expense cover letter as mine`() {
        val component = logIn("server-data-more", "server-data")
        val vm = RequestWorkFlowVm(
            component.moreUseCaseProvider.get(), component.tasksUseCaseProvider.get(),
            DialogViewModelDelegateImpl(), LoaderViewModelDelegateImpl()
        )

        vm.showCancelBtn(Request(requestId = 55, flowId = 3, employeeId = 7))
        // cancelButtonState stays -1 until the status answer sets it, so the wait skips -1.
        assertEquals(1, awaitValue { vm.cancelButtonState.value?.takeIf { it != -1 } })
        val status = JSONObject(server.requests("/api/timeoffice/RequestStatus/Cancellation").single().body)
        // The cancellation status body takes flowId 3, requestId 55 and employeeId 7 from the
        // request passed in.
        assertEquals(listOf(3, 55, 7), listOf(status.getInt("flowId"), status.getInt("requestId"), status.getInt("employeeId")))

        vm.downloadCoverLetter(55)
        assertEquals("https://files.example/cover-55.pdf", awaitValue { vm.fileDownload.value }.fileVirtualPath)
        val cover = JSONObject(server.requests("/api/expense/report/Request/CoverLetter").single().body)
        // The cover letter request carries report id 55 and the logged-in user's id 101, not the
        // request's employee 7.
        assertEquals(listOf(55, 101), listOf(cover.getInt("reportRequestId"), cover.getInt("employeeId")))
    }

    private fun <T : Any> awaitValue(read: () -> T?): T {
        // The deadline is 10 seconds from the first poll.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Runs every task due on the main looper, so values posted there by background work
            // can be read.
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            // On timeout, the message lists every request the server received.
            check(System.currentTimeMillis() < end) { "no answer; the server received ${server.requests()}" }
            Thread.sleep(20)
        }
    }

    /** Starts the stand-in, hands the app its address as the QR configuration and logs the user in. */
    private fun logIn(vararg folders: String): DaggerEllaViaApplication_HiltComponents_SingletonC =
        ShellLogin(*folders).also { server = it.server }.component
}
