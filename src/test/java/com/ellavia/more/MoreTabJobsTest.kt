/*
 * End-to-end Robolectric tests for the More tab's entries: each test logs in against an HrServer
 * with layered data folders, opens MainActivity, moves to the More tab, taps one entry and then
 * drives the screen, sheet or dialog it opens. open() builds the session and stores it in shell,
 * so bind() and dialog() work only after it has run. Every wait goes through shell.waitFor, which
 * polls a block until it gives a non-null value. tap() advances the main looper past the click
 * guard before it clicks. Assertions read what the screens show and the paths and JSON bodies that
 * the server recorded in requests().
 */
package com.ellavia.more

import com.ellavia.android.app.assertTappable
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.findText
import com.ellavia.android.app.settled
import com.ellavia.android.app.texts
import com.ellavia.android.app.views
import com.ellavia.android.host.HostRunner
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        // Reading an unset lateinit throws UninitializedPropertyAccessException, which would hide
        // the test's own failure, so the server is closed only when open() created it.
        if (::shell.isInitialized) shell.server.close()
    }

    @Test
    fun `More - Holiday calendar lists this year's fixed holidays, the restricted ones on their tab`() {
        // Taken from the clock at run time, so the folder path and the holiday dates below always
        // name the year the test runs in; the app must ask for that year for this file to be
        // served.
        val year = DateTime().year
        // A fresh temporary folder per test, handed to open() as its first folder, ahead of the
        // shared server-data folders in the list given to ShellLogin.
        val data = Files.createTempDirectory("more-holidays").toFile()
        File(data, "api/timeoffice/setting/holiday/Calendar/Employee/$year").mkdirs()
        // Two holidays, and only the second carries isRestrictedHolidayApplicable true, so the
        // first tab should list just the first one and the restricted tab just the second.
        File(data, "api/timeoffice/setting/holiday/Calendar/Employee/$year/101.json").writeText(
            """{"status":200,"body":[
            {"holidayId":1,"holidayName":"New year","holidayDate":"$year-01-01T00:00:00","dayName":"Thursday"},
            {"holidayId":2,"holidayName":"Harvest day","holidayDate":"$year-01-14T00:00:00","isRestrictedHolidayApplicable":true}]}"""
        )
        // The entry's name is used as MoreAction spells it; the cast fails at once if the tap
        // opened some other screen.
        val screen = open(MoreAction.HOLIDAY_CALENDER, data.path) as com.ellavia.more.holiday.HolidayCalenderFragment

        // takeIf turns an empty list into null, so the wait keeps polling until the view model has
        // published at least one holiday row and not only other item kinds.
        val rows = shell.waitFor("the holidays") {
            screen.viewModel.holidayItems.value?.filterIsInstance<com.ellavia.more.holiday.HolidayItem.HolidayListItem>()
                ?.takeIf { it.isNotEmpty() }
        }
        // Only the unrestricted holiday is on the first tab, so the restricted one must have been
        // kept out of this list.
        assertEquals(listOf("New year"), rows.map { it.holiday.name })
        assertTrue(shell.server.requests().any { it.path.endsWith("/holiday/Calendar/Employee/$year/101") })

        // Selecting tab index 1 makes the screen switch to restricted holidays; the wait below
        // accepts only a list holding a restricted row, because holidayItems keeps the earlier
        // list until the new one is posted.
        screen.binding.monthTabs.getTabAt(1)!!.select()
        val restricted = shell.waitFor("the restricted holidays") {
            screen.viewModel.holidayItems.value?.filterIsInstance<com.ellavia.more.holiday.HolidayItem.HolidayListItem>()
                ?.takeIf { it.any { row -> row.holiday.restrictedHolidayApplicable } }
        }
        assertEquals(listOf("Harvest day"), restricted.map { it.holiday.name })
    }

    @Test
    fun `More - Tickets shows my booked tickets, one a reference, and asks for booked and canceled ones`() {
        // No folder of its own, so the tickets come from the shared server-data folders.
        val screen = open(MoreAction.TICKET) as com.ellavia.more.tickets.TicketsFragment

        // shimmerList is a wrapper whose getRecyclerView() gives the list that the TicketsAdapter
        // fills.
        val list = screen.binding.shimmerList.getRecyclerView()
        val shown = shell.waitFor("the booked tickets") {
            (list.adapter as com.ellavia.more.tickets.TicketsAdapter).currentList.takeIf { it.isNotEmpty() }
        }
        // The three purposes must appear in this order, so the screen keeps the order in which it
        // received the tickets.
        assertEquals(listOf("Client visit", "Training", "Audit"), shown.map { it.purposeOfTravel })
        // Each Details request carries one travelBookStatusId in its body; the screen sends one
        // request per status, and sorting makes the check independent of which request was
        // recorded first.
        val asked = shell.server.requests("/api/expense/travel/booking/Details").map { JSONObject(it.body).getInt("travelBookStatusId") }
        assertEquals(listOf(2, 3), asked.sorted())
    }

    @Test
    fun `More - Payslip lists my payslips under the header, each row with its name`() {
        // The payslip screen loads page by page; its list is read through the wrapper's
        // getRecyclerView().
        val screen = open(MoreAction.PAYSLIPS) as com.ellavia.more.payslip.PayslipFragment

        val list = screen.binding.payslipList.getRecyclerView()
        // Three adapter items is the full first load; polling on the count avoids binding rows
        // that do not exist yet.
        shell.waitFor("the payslips") { list.adapter!!.itemCount.takeIf { it == 3 } }
        // Position 1 is bound as a payslip row, and its document name is what the user sees for
        // that slip.
        val row = bind(list, 1) as com.ellavia.more.databinding.ItemPayslipListBinding
        assertEquals("Payslip November 2026", row.documentNameText.text.toString())
        assertTrue(shell.server.requests("/api/workforce/EmployeeSlip").isNotEmpty())

        // pulled down: page 1 again, each payslip shown once
        val shown = screen.viewModel.payslips.value
        // Reflection reads SwipeRefreshLayout's private mListener and calls its onRefresh
        // directly, which is the same call the end of a pull gesture makes, without faking touch
        // events.
        val pull = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(screen.binding.swipeLayout) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The !== check ends the wait on the first newly posted list, so the assertions below see
        // the refreshed result.
        val again = shell.waitFor("the payslips again") { screen.viewModel.payslips.value?.takeIf { it !== shown } }
        // The last EmployeeSlip request asks for pageNumber 1: a refresh starts from the first
        // page again instead of asking for the next one.
        assertEquals(1, JSONObject(shell.server.requests("/api/workforce/EmployeeSlip").last().body).getJSONObject("pagination").getInt("pageNumber"))
        // Still three payslips after the refresh, so the refreshed page replaced the earlier rows
        // rather than being appended to them (which would give six).
        assertEquals(3, again.size)

        // the payslip tapped is fetched and opened; Form 16 is asked for the financial year picked
        tap(views(row.root).first { it.hasOnClickListeners() })
        // The first click listener in the row fetches the slip; its request body must carry the
        // slip's letterPath and the employee's id.
        val slip = JSONObject(shell.waitFor("the payslip's file") { shell.server.requests("/api/payroll/SalaryPublish/Slip").firstOrNull() }.body)
        assertEquals(listOf("slips/101/nov-2026.pdf", 101), listOf(slip.getString("letterPath"), slip.getInt("employeeId")))
        // Robolectric's shadow application records the activities started; generateSequence reads
        // nextStartedActivity until it returns null, and firstOrNull skips intents that are not
        // ACTION_VIEW.
        val started = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
        val opened = shell.waitFor("the opened payslip") {
            generateSequence { started.nextStartedActivity }.firstOrNull { it.action == android.content.Intent.ACTION_VIEW }
        }
        // The viewer is opened with a URL that ends in the same letterPath the app sent, so the
        // file the server handed back is the one shown.
        assertEquals("https://files.example/slips/101/nov-2026.pdf", opened.dataString)
        // The Form 16 button becomes visible only after the screen's data has loaded, hence the
        // wait on its visibility before tapping.
        tap(shell.waitFor("the Form 16 button") { screen.binding.submitButton.takeIf { it.visibility == android.view.View.VISIBLE } })
        val years = shell.waitFor("the year picker") {
            // The year picker is not drawn; the view model posts a SearchableDialog config, and
            // the test uses that config's callback as the dialog would.
            screen.viewModel.dialogConfigLiveData.value as? com.ellavia.essentials.ui.dialog.DialogConfig.SearchableDialog
        }
        // single() throws unless the server data offers exactly one financial year, so a changed
        // year list fails here rather than picking one at random.
        years.selectionCallback!!(years.list.single())
        val form = JSONObject(shell.waitFor("the Form 16 request") { shell.server.requests("/api/payroll/Form16").firstOrNull() }.body)
        // The Form16 request must carry the employee's id and the id of the year picked, read from
        // its JSON body.
        assertEquals(listOf(101, 7), listOf(form.getInt("employeeId"), form.getInt("financialYearId")))
        // The message shown after Form16 replies; the wait turns an empty text into null until the
        // answer has been drawn.
        assertEquals("Form 16 for 2026-27 is sent to your e-mail", shell.waitFor("the form's message") {
            screen.binding.formMessage.text.toString().takeIf { it.isNotEmpty() }
        })
    }

    @Test
    fun `More - My assets shows each assigned asset's row, one with no manager`() {
        // The assets screen's list sits inside a skeleton wrapper, read through getRecyclerView().
        val screen = open(MoreAction.ASSETS) as com.ellavia.more.myAssest.AssetsFragment

        val list = screen.binding.skeletonList.getRecyclerView()
        // Exactly two assets in the adapter; the test name says one of them has no manager.
        shell.waitFor("my assets") { list.adapter!!.itemCount.takeIf { it == 2 } }
        // The row is cast to the generated MyAssetsBindingImpl class, the binding type this
        // adapter creates.
        val row = bind(list, 0) as com.ellavia.more.databinding.MyAssetsBindingImpl
        assertEquals("Laptop", row.assetNameText.text.toString())
        // The row without a manager shows an empty text, not a placeholder.
        assertEquals("", row.manageByText.text.toString())
        // Only the presence of employeeId in the EmployeeAsset body is checked, not its value.
        assertTrue(JSONObject(shell.server.requests("/api/Asset/EmployeeAsset").first().body).has("employeeId"))
    }

    @Test
    fun `More - Logout asks first, then tells the server`() {
        // Logout opens a dialog, not a navigation destination, so screen = false makes open()
        // return the More screen instead of waiting for a new one.
        open(MoreAction.LOGOUT, screen = false)

        // ShadowDialog keeps the most recent dialog; the safe cast and isShowing skip other dialog
        // types and ones already dismissed.
        val alert = shell.waitFor("the logout question") {
            (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing }
        }
        // The positive button confirms the question; the logout request must not be sent before
        // this tap.
        tap(alert.getActionButton(WhichButton.POSITIVE))
        shell.waitFor("the logout") { shell.server.requests("/api/LogOnUser/Logout").firstOrNull() }
        // single() fails if logout was sent twice, and the method must be PUT.
        assertEquals("PUT", shell.server.requests("/api/LogOnUser/Logout").single().method)
    }

    @Test
    fun `More - Logout during a live trip shows the app's own message and logs nobody out`() {
        // The ready block runs after the login and before MainActivity starts (open() calls
        // ready(shell) before startMain()), so the trip is stored before the More screen can check
        // for one.
        open(MoreAction.LOGOUT, screen = false) {
            // insertTrip is a suspend function of the Room DAO, so it runs inside runBlocking on
            // the test thread.
            runBlocking {
                // The DAO is reached through the app component's provider, so the row lands in the
                // same database the app reads.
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

        // With a trip stored, tapping Logout brings up a different dialog, found the same way as
        // the logout question.
        val alert = shell.waitFor("the trip's message") {
            (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing }
        }
        // The expected text comes from the app's string resource, so the check follows whatever
        // wording the resource holds.
        val message = RuntimeEnvironment.getApplication().getString(com.ellavia.domain.R.string.logout_live_trip_in_progress_message)
        // texts() gathers the texts shown in the dialog's window; the first argument prints all of
        // them when the message is missing.
        assertTrue(texts(alert.window!!.decorView).toString(), message in texts(alert.window!!.decorView))
        // Confirming this dialog must neither log out nor call the server, which the two
        // assertions below check.
        tap(alert.getActionButton(WhichButton.POSITIVE))
        shell.waitFor("the main looper") { true }
        // An empty list proves no Logout request reached the server.
        assertTrue(shell.server.requests("/api/LogOnUser/Logout").isEmpty())
        // The login use case still reports a logged-in user after the dialog was confirmed.
        assertTrue(runBlocking { shell.component.loginUseCaseProvider.get().userLoggedIn() })
    }

    @Test
    fun `More - Select language keeps the language tapped and closes`() {
        // The language choice opens a dialog fragment, so open() returns the More screen and the
        // dialog is found in its fragment manager.
        val more = open(MoreAction.SELECT_LANGUAGE, screen = false)
        val dialog = shell.waitFor("the language dialog") {
            // Only a LanguageDialog whose view exists counts, so the wait cannot return an
            // instance that is still being created.
            more.parentFragmentManager.fragments.filterIsInstance<com.ellavia.essentials.ui.languagedialog.LanguageDialog>()
                .firstOrNull { it.view != null }
        }

        val list = dialog.binding.recyclerView.getRecyclerView()
        // More than one language must be listed before row 1 can be bound.
        shell.waitFor("the languages") { list.adapter!!.itemCount.takeIf { it > 1 } }
        // Row 1 holds the Hindi entry, read from the row binding's language object.
        val hindi = bind(list, 1) as com.ellavia.essentials.databinding.ItemLanguageBinding
        assertEquals("Hindi", hindi.language!!.title)
        // The click listener sits on the title view, not on the row's root.
        tap(hindi.root.findViewById<android.view.View>(R.id.tvTitle))
        // The wait ends once the stored language is no longer "en", and the assertion then checks
        // that it is "hi".
        assertEquals("hi", shell.waitFor("the stored language") {
            shell.component.languageUseCaseProvider.get().getSelectedLanguage().takeIf { it != "en" }
        })
        // waitFor needs a non-null value, so Unit serves as the result once the dialog is no
        // longer added.
        shell.waitFor("the dialog closing") { Unit.takeIf { !dialog.isAdded } }
    }

    @Test
    fun `More - HR handbook lists the company policies for me`() {
        // A handbook data folder is listed first for this test only.
        val screen = open(MoreAction.HR_HANDBOOK, "server-data-handbook") as com.ellavia.handbook.view.ViewHrHandbookFragment

        val policies = shell.waitFor("the policies") { screen.viewModel.filteredHandbooks.value?.takeIf { it.isNotEmpty() } }
        // The filtered list holds one policy, identified by its subject.
        assertEquals(listOf("Code of conduct"), policies.map { it.policySubject })
        // The path carries the employee's id 101 and a trailing 0; the test checks only that this
        // exact path was asked for.
        assertTrue(shell.server.requests("/api/Engage/CompanyPolicy/Employee/HRhandbook/BasicDetails/101/0").isNotEmpty())
    }

    @Test
    fun `More - Leave balance shows my leave type's balance and months, a month's ledger opens`() {
        // The current year, compared with the leaveYear sent in the YTD request.
        val year = DateTime().year
        // openLeaveBalance() returns only after the screen has finished loading, so the counts
        // below are stable.
        val screen = openLeaveBalance()
        val list = screen.binding.recyclerLeaves.getRecyclerView()
        // Two months on the list, matching the two rows the test then uses.
        shell.waitFor("the months") { list.adapter!!.itemCount.takeIf { it == 2 } }
        val ytd = JSONObject(shell.server.requests("/api/timeoffice/Employee/leaveBalance/YTD").last().body)
        // The YTD body must carry the current year, employee 101 and the leave type's id as the
        // string "3", while the leave type file gives leaveId 3 as a number.
        assertEquals(listOf(year, 101, "3"), listOf(ytd.getInt("leaveYear"), ytd.getInt("employeeId"), ytd.getString("leaveId")))

        // Tapping row 1's root layout opens the ledger sheet for that month.
        tap((bind(list, 1) as com.ellavia.more.databinding.ItemLeaveBalanceBinding).clRoot)
        val ledger = shell.waitFor("the month's ledger") {
            // The sheet is found as a LeaveDetailsBottomDialog in the screen's fragment manager
            // once its view exists.
            screen.parentFragmentManager.fragments.filterIsInstance<com.ellavia.more.leave.LeaveDetailsBottomDialog>().firstOrNull()?.takeIf { it.view != null }
        }
        // single() also proves the ledger was asked for only once; the month it asks for must be
        // 2.
        assertEquals(2, JSONObject(shell.server.requests("/api/timeoffice/Employee/leaveBalance/MonthlyLeaveLedger").single().body).getInt("leaveMonth"))
        // The adapter's list holds the two ledger entries that the loop below looks for as drawn
        // text.
        assertEquals(2, (ledger.binding.detailsRecyclerView.adapter as com.ellavia.more.leave.LeaveDetailAdapter).currentList.size)
        // both entries drawn as rows of the sheet's list
        for (entry in listOf("Monthly credit", "Adjustment"))
            shell.waitFor("the ledger's row $entry") { findText(ledger.binding.detailsRecyclerView, entry) }
    }

    @Test
    fun `More - Goals and initiatives lists my initiatives, and my comment on one reaches the server`() {
        // The goals data folder supplies the initiatives, the colleague search and the activity
        // log.
        val screen = open(MoreAction.GOALS_INITIATIVE, "server-data-more-goals") as com.ellavia.more.galvotro.GoalsInitiativeFragment
        val list = screen.binding.rvInitiatives
        shell.waitFor("my initiatives") { list.adapter!!.itemCount.takeIf { it == 1 } }
        // employeeIds is a single number in the first search, the user's own id 101.
        assertEquals(101, JSONObject(shell.server.requests("/api/pms/initiative/Request/Search").first().body).getInt("employeeIds"))
        // the initiatives' filter opens its sheet; a report found there is the one whose initiatives are asked for
        tap(screen.binding.progressLabel)
        // Pending bindings are run so the sheet's views hold their bound values and listeners
        // before they are used.
        val filter = dialog<com.ellavia.more.galvotro.InitiativeFilterDialog>(screen).apply { binding.executePendingBindings() }
        val report = filter.binding.primaryField.autoComplete
        // Typing part of a name starts the colleague search that fills the field's suggestion
        // adapter.
        report.setText("Vikram")
        // Once the adapter holds exactly one suggestion, the field is set to that suggestion's
        // text, which is how a pick is made here.
        report.setText(shell.waitFor("the report's suggestion") { report.adapter?.takeIf { it.count == 1 }?.getItem(0)?.toString() })
        tap(filter.binding.doneButton)
        // The raw body is searched as text, so the match relies on compact JSON with no space
        // after the colon.
        shell.waitFor("my report's initiatives") { shell.server.requests("/api/pms/initiative/Request/Search").firstOrNull { "\"employeeIds\":102" in it.body } }
        // their row as the list shows it once it is rebound with them (the answer's rows replace the earlier ones)
        val vm = screen.viewModel
        // Loading must be off and settled() must accept the current items for the list, so the row
        // bound next holds the new answer's initiative.
        shell.waitFor("my report's initiatives drawn") {
            (vm.isDetailsLoading.value == false && settled(list, vm.initiativeItems.value)).takeIf { it }
        }
        // The comment area of the first initiative row opens the comment dialog.
        tap((bind(list, 0) as com.ellavia.more.databinding.ItemInitiativeBinding).clComment)
        val comments = dialog<com.ellavia.more.galvotro.InitiativeCommentDialog>(screen).apply { binding.executePendingBindings() }
        // One earlier comment must be listed before the new one is typed.
        shell.waitFor("the earlier comment") { comments.binding.commentList.adapter?.itemCount?.takeIf { it == 1 } }
        comments.binding.commentInput.setText("Half the checks run now")
        // Here the attach icon is what sends the typed comment, as the POST to ActivityLog that
        // follows shows.
        tap(comments.binding.attachIcon)
        val sent = JSONObject(shell.waitFor("my comment") {
            shell.server.requests("/api/pms/initiative/ActivityLog").firstOrNull { it.method == "POST" }
        }.body)
        // The comment is sent for initiative 9 with the typed text and labelType "CHT".
        assertEquals(listOf(9, "Half the checks run now", "CHT"), listOf(sent.getInt("initiativeRequestId"), sent.getString("comments"), sent.getString("labelType")))
    }

    @Test
    fun `More - Goals and initiatives shows an initiative's activity log`() {
        val screen = open(MoreAction.GOALS_INITIATIVE, "server-data-more-goals") as com.ellavia.more.galvotro.GoalsInitiativeFragment
        val list = screen.binding.rvInitiatives
        shell.waitFor("my initiatives") { list.adapter!!.itemCount.takeIf { it == 1 } }
        // The view-activity-log link of the first row opens the ActivityLogsDialog.
        tap((bind(list, 0) as com.ellavia.more.databinding.ItemInitiativeBinding).tvViewActivityLog)
        val logs = dialog<com.ellavia.more.galvotro.ActivityLogsDialog>(screen).apply { binding.executePendingBindings() }
        // One log entry must be shown in the dialog's list.
        shell.waitFor("the log") { logs.binding.logsList.adapter?.itemCount?.takeIf { it == 1 } }
        // The log is fetched by a GET whose path holds the employee, the initiative 9 and "DUD".
        assertTrue(shell.server.requests("/api/pms/initiative/ActivityLog/101/9/DUD").isNotEmpty())
    }

    @Test
    fun `More - Goals and initiatives shows a completed initiative's feedback with its KPI`() {
        // The folder answers the initiative search with a single initiative whose feedback flags
        // are both "Y".
        val data = Files.createTempDirectory("more-goals-feedback").toFile()
        File(data, "api/pms/initiative/Request").mkdirs()
        // Search.POST.json answers the POST to /api/pms/initiative/Request/Search.
        File(data, "api/pms/initiative/Request/Search.POST.json").writeText(
            """{"status":200,"body":{"totalInitiativeRequest":1,"initiativeRequestDetails":[
            {"initiativeRequestId":9,"initiativeMessage":"Automate the release checks","initiativeToEmployeeId":101,
             "keyPerformanceName":"Release quality","isFeedbackRequestSubmitted":"Y","isFeedbackSubmitted":"Y",
             "employeeDetails":{"employeeId":101,"employeeName":"Asha Menon","employeeCode":"E101"}}]}}"""
        )
        // The folder is listed before the shared data, so the search is answered from the file
        // written above.
        val screen = open(MoreAction.GOALS_INITIATIVE, data.path) as com.ellavia.more.galvotro.GoalsInitiativeFragment
        val list = screen.binding.rvInitiatives
        // One initiative from the file above is listed before the filter is used.
        shell.waitFor("my initiatives") { list.adapter!!.itemCount.takeIf { it == 1 } }
        // the completed ones, picked in the filter sheet
        tap(screen.binding.progressLabel)
        // The filter sheet opens from the progress label, as in the comment test.
        val filter = dialog<com.ellavia.more.galvotro.InitiativeFilterDialog>(screen).apply { binding.executePendingBindings() }
        // Tapping applyText makes the filter's view model post a SearchableDialog; the next line
        // calls that config's callback with "Completed" as the picker would.
        tap(filter.binding.applyText)
        (filter.createViewModel().dialogConfigLiveData.value as com.ellavia.essentials.ui.dialog.DialogConfig.SearchableDialog).selectionCallback!!("Completed")
        // The done button applies the filter and asks for the completed initiatives.
        tap(filter.binding.doneButton)
        val vm = screen.viewModel
        // requestId 28, unlike the 9 in the file above, shows that the completed filter's answer
        // replaced the first list.
        shell.waitFor("my completed initiatives drawn") {
            (vm.isDetailsLoading.value == false && vm.initiativeItems.value?.singleOrNull()?.requestId == 28 && settled(list, vm.initiativeItems.value)).takeIf { it }
        }
        // The feedback action of the completed row opens the ViewFeedbackDialog.
        tap((bind(list, 0) as com.ellavia.more.databinding.ItemInitiativeBinding).tvFeedbackAction)
        val feedback = dialog<com.ellavia.more.galvotro.ViewFeedbackDialog>(screen).apply { binding.executePendingBindings() }
        // The dialog's userName view shows the initiative's KPI name.
        assertEquals("Release quality", feedback.binding.userName.text.toString())
    }

    @Test
    fun `More - Goals and initiatives marks an initiative complete and asks a colleague for feedback`() {
        // The goals folder supplies one open initiative and a colleague to pick.
        val screen = open(MoreAction.GOALS_INITIATIVE, "server-data-more-goals") as com.ellavia.more.galvotro.GoalsInitiativeFragment
        val list = screen.binding.rvInitiatives
        shell.waitFor("my initiatives") { list.adapter!!.itemCount.takeIf { it == 1 } }
        // btnComplete opens a confirmation sheet, and its confirm button leads on to the feedback
        // request.
        tap((bind(list, 0) as com.ellavia.more.databinding.ItemInitiativeBinding).btnComplete)
        tap(dialog<com.ellavia.more.galvotro.InitiativeCompleteBottomDialog>(screen).binding.confirmButton)

        // The feedback request dialog is read once its view exists, with pending bindings run.
        val ask = dialog<com.ellavia.more.galvotro.RequestFeedBackDialog>(screen).apply { binding.executePendingBindings() }
        // the binding hides the colleague search while "Yes" enables it (a known fault): a user answers "No", picks the
        // colleague in the search then shown, and answers "Yes" again, which keeps the pick
        ask.binding.rgFeedbackType.rbTwo.also(::assertTappable).performClick()
        // Running the bindings after the radio click makes the views follow the new choice before
        // tvSelectEmployee is tapped.
        ask.binding.executePendingBindings()
        tap(ask.binding.tvSelectEmployee)
        // The employee search dialog opened from tvSelectEmployee.
        val search = dialog<com.ellavia.more.galvotro.SearchEmployeeDialog>(screen).apply { binding.executePendingBindings() }
        search.binding.searchInput.setText("Vikram")
        val found = search.binding.employeeList.getRecyclerView()
        // Exactly one match for the typed name, so row 0 is that colleague.
        shell.waitFor("the colleague") { found.adapter!!.itemCount.takeIf { it == 1 } }
        // Tapping the row picks the colleague for the feedback request.
        tap(bind(found, 0).root)
        ask.binding.rgFeedbackType.rbOne.also(::assertTappable).performClick()
        ask.binding.executePendingBindings()
        val listed = shell.server.requests("/api/pms/initiative/Request/Search").size
        // The submit button is enabled only once the form is complete.
        tap(shell.waitFor("the submit button") { ask.binding.btnSubmit.takeIf { it.isEnabled } })
        val sent = JSONObject(shell.waitFor("the completion") {
            shell.server.requests("/api/pms/initiative/Request").firstOrNull { it.method == "PUT" }
        }.body)
        // The PUT carries the colleague picked (102), the initiative 9 and the user's own id 101.
        assertEquals(listOf(102, 9, 101), listOf(sent.getInt("feedbackAssignedTo"), sent.getInt("initiativeRequestId"), sent.getInt("employeeId")))
        // once sent, the dialog closes and my initiatives are asked again
        shell.waitFor("my initiatives asked again") { shell.server.requests("/api/pms/initiative/Request/Search").size.takeIf { it > listed } }
        // A view of null means the request dialog was dismissed after the send.
        shell.waitFor("the dialog to close") { ask.takeIf { it.view == null } }
    }

    @Test
    fun `More - Goals and initiatives creates a new initiative for a colleague`() {
        val screen = open(MoreAction.GOALS_INITIATIVE, "server-data-more-goals") as com.ellavia.more.galvotro.GoalsInitiativeFragment
        shell.waitFor("my initiatives") { screen.binding.rvInitiatives.adapter!!.itemCount.takeIf { it == 1 } }
        // The create link must be shown and laid out (width above 0) before a tap can reach it.
        tap(shell.waitFor("the create link") { screen.binding.layoutCreate.takeIf { it.isShown && it.width > 0 } })
        // CreateInitiativeFragment is a dialog fragment, found like the others.
        val form = dialog<com.ellavia.more.galvotro.CreateInitiativeFragment>(screen).apply { binding.executePendingBindings() }
        // The form's view model holds the option lists and posts the pickers' configs.
        val vm = form.createViewModel()
        // The type list must have loaded before the picker can offer "Learning".
        shell.waitFor("the initiative types") { vm.initiativeTypes.takeIf { it.isNotEmpty() } }
        // Tapping descriptionLabel makes the view model post the type picker; its callback is then
        // called with "Learning".
        tap(form.binding.descriptionLabel)
        (vm.dialogConfigLiveData.value as com.ellavia.essentials.ui.dialog.DialogConfig.SearchableDialog).selectionCallback!!("Learning")
        // nameField holds the initiative's text, which is sent as initiativeMessage.
        form.binding.nameField.editText.setText("Run the accessibility audit")
        val owner = form.binding.categoryField.autoComplete
        owner.setText("Vikram")
        val suggestion = shell.waitFor("the colleague's suggestion") { owner.adapter?.takeIf { it.count == 1 }?.getItem(0)?.toString() }
        // Setting the field to the suggestion's exact text is what picks the colleague.
        owner.setText(suggestion)
        // a colleague who reports to me brings my KPIs for him to link
        shell.waitFor("the KPIs") { shell.server.requests("/api/pms/initiative/KPI").firstOrNull { "employeeId=102" in it.query } }
        // The KPI list must be filled before the KPI picker can be used.
        shell.waitFor("the KPI list") { vm.kpiTypes.takeIf { it.isNotEmpty() } }
        // statusLabel opens the KPI picker; "Release quality" is picked through its callback.
        tap(form.binding.statusLabel)
        (vm.dialogConfigLiveData.value as com.ellavia.essentials.ui.dialog.DialogConfig.SearchableDialog).selectionCallback!!("Release quality")
        // categoryLabel opens the date picker, whose callback takes epoch milliseconds.
        tap(form.binding.categoryLabel)
        val due = DateTime().plusDays(10)
        (vm.dialogConfigLiveData.value as com.ellavia.essentials.ui.dialog.DialogConfig.DatePicker).selectionCallback!!(due.millis)
        // Pending bindings run so that the save button's enabled state reflects the filled form.
        form.binding.executePendingBindings()
        tap(shell.waitFor("the save button") { form.binding.saveButton.takeIf { it.isEnabled } })

        val sent = JSONObject(shell.waitFor("the new initiative") {
            shell.server.requests("/api/pms/initiative/Request").firstOrNull { it.method == "POST" }
        }.body)
        // A new initiative is sent with initiativeRequestId 0, the colleague 102, type 3, the
        // typed text, the due date and KPI 44.
        assertEquals(listOf(0, 102, 3, "Run the accessibility audit", due.toString("yyyy-MM-dd"), 44),
            listOf(sent.getInt("initiativeRequestId"), sent.getInt("initiativeToEmployeeId"), sent.getInt("initiativeTypeId"),
                sent.getString("initiativeMessage"), sent.getString("dueDate"), sent.getInt("keyPerformanceId")))
        // The form's view is gone once it closes after the save.
        shell.waitFor("the form to close") { form.takeIf { it.view == null } }
    }

    @Test
    fun `More - Requests lists the requests I submitted, a chosen filter asks for its own`() {
        // The requests folder gives two requests on the unfiltered list.
        val screen = open(MoreAction.REQUEST, "server-data-more-requests") as com.ellavia.more.request.MoreRequestFragment
        val list = screen.binding.veilRecycler.getRecyclerView()
        shell.waitFor("my requests") { list.adapter!!.itemCount.takeIf { it == 2 } }

        tap(screen.binding.filter)
        // RequestFiltersDialog builds its chips from data, so they are looked for inside the wait.
        val filters = dialog<com.ellavia.more.request.RequestFiltersDialog>(screen).apply { binding.executePendingBindings() }
        val approved = shell.waitFor("the filters") {
            // views() walks the chip layout; the chip is matched by its shown text.
            views(filters.binding.chipsLayout).filterIsInstance<com.google.android.material.chip.Chip>().firstOrNull { it.text == "Approved" }
        }
        // The chip is checked directly, not tapped.
        approved.isChecked = true
        tap(filters.binding.filterButton)
        // With the chip chosen, the path's last segment changes from 0 to 2.
        shell.waitFor("the approved requests") { shell.server.requests("/api/Request/InboxRequest/0/2").firstOrNull() }
        // The approved answer holds one request, which replaces the two shown before.
        shell.waitFor("the approved list") { list.adapter!!.itemCount.takeIf { it == 1 } }
    }

    @Test
    fun `More - Requests pulled down asks again for all my requests, the chosen filter cleared`() {
        val screen = open(MoreAction.REQUEST, "server-data-more-requests") as com.ellavia.more.request.MoreRequestFragment
        val list = screen.binding.veilRecycler.getRecyclerView()
        shell.waitFor("my requests") { list.adapter!!.itemCount.takeIf { it == 2 } }
        // The filter is set on the view model directly, as a chosen filter would leave it; the
        // refresh must clear it.
        screen.viewModel.filter = com.ellavia.domain.model.Filter(2)
        // The count of unfiltered requests before the pull, so the wait can see a new one.
        val asked = shell.server.requests("/api/Request/InboxRequest/0/0").size
        // where the pull-down gesture ends: the layout's refresh listener
        val pull = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(screen.binding.swipeLayout) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // A further request to the unfiltered path (/0/0) means the refresh dropped the filter.
        shell.waitFor("the requests asked again") { shell.server.requests("/api/Request/InboxRequest/0/0").size.takeIf { it > asked } }
        // The list shows both requests again after the refresh.
        shell.waitFor("the refreshed list") { list.adapter!!.itemCount.takeIf { it == 2 } }
    }

    @Test
    fun `More - Requests opens a request's approval trail and reminds its approver`() {
        val screen = open(MoreAction.REQUEST, "server-data-more-requests") as com.ellavia.more.request.MoreRequestFragment
        val list = screen.binding.veilRecycler.getRecyclerView()
        shell.waitFor("my requests") { list.adapter!!.itemCount.takeIf { it == 2 } }
        // The first view with a click listener in row 0 opens the request's approval trail.
        tap(views(bind(list, 0).root).first { it.hasOnClickListeners() })

        val trail = dialog<com.ellavia.more.request.RequestWorkFlowFragment>(screen).apply { binding.executePendingBindings() }
        // The trail lists two steps, the second one still pending.
        shell.waitFor("the approval trail") { trail.binding.recyclerView.adapter?.itemCount?.takeIf { it == 2 } }
        // The pending text of step 1 opens the reminder dialog.
        tap((bind(trail.binding.recyclerView, 1) as com.ellavia.more.databinding.ItemRequestWorkflowBinding).pendingText)
        val remind = dialog<com.ellavia.more.request.RequestCommentDialog>(screen).apply { binding.executePendingBindings() }
        remind.binding.hourTextField.editText.setText("Please have a look")
        // On this dialog the disagree button sends the reminder; it is enabled once a message is
        // typed.
        tap(shell.waitFor("the send button") { remind.binding.disagree.takeIf { it.isEnabled } })
        val sent = JSONObject(shell.waitFor("the reminder") { shell.server.requests("/api/core/Workflow/SendReminder").firstOrNull() }.body)
        // The reminder carries the request 71, the flow step 3 and the typed message as
        // alertMessage.
        assertEquals(listOf(71, 3, "Please have a look"), listOf(sent.getInt("requestId"), sent.getInt("flowId"), sent.getString("alertMessage")))
    }

    @Test
    fun `More - Requests undoes a pending leave request from its approval trail with my remark`() {
        // The cancel folder gives a leave request and an expense request.
        val screen = open(MoreAction.REQUEST, "server-data-more-cancel") as com.ellavia.more.request.MoreRequestFragment
        val list = screen.binding.veilRecycler.getRecyclerView()
        shell.waitFor("my requests") { list.adapter!!.itemCount.takeIf { it == 2 } }
        tap(views(bind(list, 0).root).first { it.hasOnClickListeners() })

        // The trail of the first request, a pending leave.
        val trail = dialog<com.ellavia.more.request.RequestWorkFlowFragment>(screen)
        shell.waitFor("the approval trail") { trail.binding.recyclerView.adapter?.itemCount?.takeIf { it == 2 } }
        // the request's form first: the leave as the stand-in has it
        tap((bind(trail.binding.recyclerView, 0) as com.ellavia.more.databinding.ItemRequestWorkflowBinding).formText)
        val form = dialog<com.ellavia.more.request.RequestWorkFormDetailDialog>(screen)
        // ifEmpty { null } keeps the wait going while the name is still blank.
        assertEquals("Asha Menon", shell.waitFor("the leave's form") { form.binding.viewModel?.employeeName?.value?.ifEmpty { null } })
        // The form is loaded by a GET for leave 73.
        assertTrue(shell.server.requests("/api/timeoffice/request/employee/leave/73").isNotEmpty())
        // Dismissing the form brings the trail back in front for the undo.
        form.dismiss()

        val undo = shell.waitFor("the undo button") {
            // Pending bindings run on every pass because the action button's visibility comes from
            // data binding.
            trail.binding.executePendingBindings()
            trail.binding.actionButton.takeIf { it.visibility == android.view.View.VISIBLE }
        }
        // The action button wraps a Button; its label must be "Undo request".
        assertEquals("Undo request", (views(undo).first { it is android.widget.Button } as android.widget.Button).text.toString())
        tap(undo)
        val remark = dialog<com.ellavia.more.request.RequestCommentDialog>(screen).apply { binding.executePendingBindings() }
        // The remark typed here is sent as requestRemarks.
        remark.binding.hourTextField.editText.setText("Booked by mistake")
        // The disagree button acts as the done button on this dialog.
        tap(shell.waitFor("the done button") { remark.binding.disagree.takeIf { it.isEnabled } })
        val sent = JSONObject(shell.waitFor("the undo") {
            shell.server.requests("/api/timeoffice/request/employee/leave").firstOrNull { it.method == "PUT" }
        }.body)
        // The undo is a PUT to the leave path with the request 73, the employee 101 and the
        // remark.
        assertEquals(listOf(73, 101, "Booked by mistake"), listOf(sent.getInt("requestId"), sent.getInt("employeeId"), sent.getString("requestRemarks")))
    }

    @Test
    fun `More - Requests downloads an expense request's cover letter from its approval trail`() {
        val screen = open(MoreAction.REQUEST, "server-data-more-cancel") as com.ellavia.more.request.MoreRequestFragment
        val list = screen.binding.veilRecycler.getRecyclerView()
        shell.waitFor("my requests") { list.adapter!!.itemCount.takeIf { it == 2 } }
        // Row 1 is the expense request, and its first clickable view opens its trail.
        tap(views(bind(list, 1).root).first { it.hasOnClickListeners() })

        val trail = dialog<com.ellavia.more.request.RequestWorkFlowFragment>(screen)
        // The expense general setting is asked for before the cover letter link is shown.
        shell.waitFor("the cover letter's setting") { shell.server.requests("/api/Expense/GeneralSetting").firstOrNull() }
        // The title text becomes visible as the cover letter link once the setting is known.
        tap(shell.waitFor("the cover letter") { trail.binding.titleText.takeIf { it.visibility == android.view.View.VISIBLE } })
        val cover = JSONObject(shell.waitFor("the cover letter's request") { shell.server.requests("/api/expense/report/Request/CoverLetter").firstOrNull() }.body)
        // The cover letter is asked for by reportRequestId 74 and the employee 101.
        assertEquals(listOf(74, 101), listOf(cover.getInt("reportRequestId"), cover.getInt("employeeId")))
        // Started activities are drained as in the payslip test; the cover letter opens by
        // ACTION_VIEW.
        val started = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
        val opened = shell.waitFor("the opened cover letter") {
            generateSequence { started.nextStartedActivity }.firstOrNull { it.action == android.content.Intent.ACTION_VIEW }
        }
        assertEquals("https://files.example/cover-55.pdf", opened.dataString)
    }

    @Test
    fun `More - Attendance opens the punches of the day I tap on the calendar, and their hours' breakup`() {
        // The day in the file and in the path follows the run date.
        val today = DateTime()
        val data = Files.createTempDirectory("more-day").toFile()
        // One Present entry for today, served for the day-wise path of employee 101.
        File(data, "api/timeoffice/attendance/Daywise/101").apply { mkdirs() }.resolve("${today.toString("yyyy-MM-dd")}.json")
            .writeText("""{"status":200,"body":[{"attendanceDate":"${today.toString("yyyy-MM-dd")}T00:00:00","employeeId":101,"displayName":"Present"}]}""")
        val screen = open(MoreAction.ATTENDANCE, data.path) as com.ellavia.more.attendance.AttendanceFragment
        // The calendar widget holds its days in a RecyclerView, the first one found in its views.
        val days = views(screen.binding.calendar).filterIsInstance<RecyclerView>().first()
        // The adapter may hold items that are not DayConfig; the safe cast skips them, and an
        // index of -1 becomes null so the wait goes on.
        val position = shell.waitFor("today on the calendar") {
            (days.adapter as? com.ellavia.essentials.widget.calendar.DayItemAdapter)?.currentList
                ?.indexOfFirst { (it as? com.ellavia.domain.model.DayConfig)?.dateTime?.toLocalDate() == today.toLocalDate() }?.takeIf { it >= 0 }
        }
        // Tapping today's cell opens the day's detail dialog and the day-wise request.
        tap(bind(days, position).root)
        val day = dialog<com.ellavia.more.attendance.AttendanceDetailDialog>(screen)
        shell.waitFor("the day's punches") { shell.server.requests("/api/timeoffice/attendance/Daywise/101/${today.toString("yyyy-MM-dd")}").firstOrNull() }

        // the day's header row opens the hours' breakup
        val rows = day.binding.attendanceList
        // The day's rows must be drawn before row 0, the header, can be bound.
        shell.waitFor("the day's rows") { rows.adapter?.itemCount?.takeIf { it > 0 } }
        // The header's footer text opens the breakup dialog.
        tap((bind(rows, 0) as com.ellavia.more.databinding.ItemAttendanceHeaderBinding).footerText)
        val breakup = dialog<com.ellavia.more.breakupDetails.BreakupDetailsDialog>(screen)
        // Any path holding /OddEven/Breakup/Details/ counts as the first breakup request.
        shell.waitFor("the breakup") { shell.server.requests().firstOrNull { "/OddEven/Breakup/Details/" in it.path } }
        // its arrow steps to the next day and asks for that day's breakup
        tap(breakup.binding.backIcon)
        // Example: run on the last day of a month, the next date still reads as a plain yyyy-MM-dd
        // in the path.
        val next = today.plusDays(1).toString("yyyy-MM-dd")
        shell.waitFor("the next day's breakup") { shell.server.requests().firstOrNull { it.path.endsWith("/OddEven/Breakup/Details/101/$next") } }
        // The subtitle shows the next day formatted by DateTimeUtil with the pattern MMMM d, yyyy.
        assertEquals(com.ellavia.domain.util.DateTimeUtil.formatDate(today.plusDays(1), "MMMM d, yyyy"), breakup.binding.subtitleText.text.toString())
    }

    @Test
    fun `More - Attendance in check-in view opens the tapped day's check-ins`() {
        val today = DateTime()
        val data = Files.createTempDirectory("more-checkins").toFile()
        // ClickView.POST.json answers the check-in view with one check-in today at 09:05.
        File(data, "api/timeoffice/attendance/Calendar").apply { mkdirs() }.resolve("ClickView.POST.json").writeText(
            """{"status":200,"body":[{"attendanceDate":"${today.toString("yyyy-MM-dd")}T00:00:00","codeDescription":"Check in",
            "color":"#4CAF50","punchDateTime":"09:05"}]}"""
        )
        val screen = open(MoreAction.ATTENDANCE, data.path) as com.ellavia.more.attendance.AttendanceFragment
        // the month's attendance in first: drawn after the check-ins, it would take their place on the calendar
        shell.waitFor("the month's calendar") {
            // The month's request must be recorded and the calendar filled before the view is
            // switched.
            shell.server.requests("/api/timeoffice/attendance/Calendar").firstOrNull()?.takeIf { screen.viewModel.calendarDays.value.orEmpty().isNotEmpty() }
        }
        // The options icon makes the view model post the calendar-type sheet.
        tap(screen.binding.options)
        // the calendar-type sheet's second item, the check-ins
        (shell.waitFor("the calendar types") { screen.viewModel.dialogConfigLiveData.value as? com.ellavia.essentials.ui.dialog.DialogConfig.BottomSheet })
            .selectionCallback!!(1)
        // The check-ins are asked for by a POST to ClickView.
        val asked = JSONObject(shell.waitFor("my check-ins") { shell.server.requests("/api/timeoffice/attendance/Calendar/ClickView").firstOrNull() }.body)
        // The body gives Joda's monthOfYear, which runs from 1 to 12, with the year and the
        // employee.
        assertEquals(listOf(today.year, today.monthOfYear, 101),
            listOf(asked.getInt("attendanceYear"), asked.getInt("attendanceMonth"), asked.getInt("employeeId")))

        val days = views(screen.binding.calendar).filterIsInstance<RecyclerView>().first()
        val position = shell.waitFor("today's check-ins on the calendar") {
            (days.adapter as? com.ellavia.essentials.widget.calendar.DayItemAdapter)?.currentList?.indexOfFirst {
                (it as? com.ellavia.domain.model.DayConfig)?.run { dateTime.toLocalDate() == today.toLocalDate() && !checkInInfo.isNullOrEmpty() } == true
            }?.takeIf { it >= 0 }
        }
        tap(bind(days, position).root)
        // Tapping the cell opens the check-in sheet for that day.
        val sheet = dialog<com.ellavia.more.attendance.CheckInStatusBottomSheetDialog>(screen)
        val items = shell.waitFor("the day's check-ins") { sheet.binding.mVm?.checkInItems?.value?.takeIf { it.isNotEmpty() } }
        // The chip joins punchDateTime and codeDescription: "09:05" and "Check in" give "09:05 |
        // Check in".
        assertEquals(listOf("09:05 | Check in"), items.map { it.chipText })
        // The sheet's date label uses the dd/MM/yyyy pattern.
        assertEquals(today.toString("dd/MM/yyyy"), sheet.binding.mVm!!.dateLabel.value)
        // The status icon closes the sheet.
        tap(sheet.binding.statusIcon)
        shell.waitFor("the sheet closed") { sheet.takeIf { it.view == null } }
    }

    @Test
    fun `More - Attendance's request button and its menu open the restricted holiday and the timesheet`() {
        // The folder built by attendanceMenus adds the request menu to the More menus.
        val screen = open(MoreAction.ATTENDANCE, attendanceMenus()) as com.ellavia.more.attendance.AttendanceFragment
        // The nav controller is kept for going back from the restricted holiday screen.
        val nav = screen.navController
        // selectedMenu is non-null once the request menu has been read from the menus.
        shell.waitFor("the request menu") { screen.viewModel.selectedMenu }
        // The request button opens the first request entry, the restricted holiday.
        tap(screen.binding.requestAr)
        // The restricted holiday screen is found as a dialog fragment of the screen.
        dialog<com.ellavia.request.restricted_holiday.RestrictedHolidayFragment>(screen)
        // back on the attendance screen, the arrow's sheet holds the other entry
        nav.popBackStack()
        // The down icon makes the view model post a sheet with the other request entries.
        tap(screen.binding.iconDown)
        val menu = shell.waitFor("the other requests") { screen.viewModel.dialogConfigLiveData.value as? com.ellavia.essentials.ui.dialog.DialogConfig.BottomSheet }
        // Only the timesheet is listed, since the restricted holiday sits on the main button.
        assertEquals(listOf("Timesheet"), menu.items)
        // Index 0 of the sheet is the timesheet entry.
        menu.selectionCallback!!(0)
        dialog<com.ellavia.timesheet.timeRequest.TimeRequestFragment>(screen)
    }

    @Test
    fun `More - Attendance's request button with a task pending opens the lock naming the task`() {
        // The lock folder is copied into the menus folder, so its answers come with the added
        // menus.
        val screen = open(MoreAction.ATTENDANCE, attendanceMenus("server-data-reqs-lock")) as com.ellavia.more.attendance.AttendanceFragment
        shell.waitFor("the request menu") { screen.viewModel.selectedMenu }
        tap(screen.binding.requestAr)
        // With a task pending, the request button opens the lock dialog instead of the request.
        val lock = dialog<com.ellavia.request.ess_lock.EssLockDialog>(screen)
        // The binding is cast to ViewEssLockBinding to read its second description text.
        assertTrue((lock.binding as com.ellavia.essentials.databinding.ViewEssLockBinding).secondDescriptionText.text.contains("Submit your timesheet"))
    }

    /** A data folder whose menus add the request menu with the restricted holiday and the timesheet to More's (and [extra]'s answers). */
    private fun attendanceMenus(extra: String? = null): String {
        // A fresh folder per call, returned to the caller as a path for open().
        val data = Files.createTempDirectory("more-attendance-menus").toFile()
        // The parent of the server-data resource folder is where the sibling data folders live.
        val resources = File(javaClass.getResource("/server-data")!!.toURI()).parentFile
        // The extra folder's files are copied first, then the menus file is written over them.
        extra?.let { File(resources, it).copyRecursively(data) }
        // The More tab's menus are read as JSON and extended.
        val menus = JSONObject(File(resources, "server-data-more-tab/api/core/MenuAccess.POST.json").readText())
        // Menu 190 goes under parent 3, and menus 172 and 1014 under 190.
        for ((id, parent, name) in listOf(Triple(190, 3, "Request"), Triple(172, 190, "Restricted holiday"), Triple(1014, 190, "Timesheet")))
            // sequenceNumber equals the id, so 172 is ordered before 1014.
            menus.getJSONArray("body").put(JSONObject(mapOf("menuId" to id, "parentKey" to parent, "menuName" to name, "activeStatus" to "A",
                "includeMenu" to true, "menuType" to "M", "moduleId" to 1, "sequenceNumber" to id)))
        // The extended menus are written where the MenuAccess POST is answered from.
        File(data, "api/core").apply { mkdirs() }.resolve("MenuAccess.POST.json").writeText(menus.toString())
        return data.path
    }

    @Test
    fun `More - FAQ opens the help pages with my session`() {
        val screen = open(MoreAction.FAQ) as com.ellavia.more.FAQFragment
        // ShadowWebView keeps the last URL loaded; the wait ends once one has been loaded.
        val url = shell.waitFor("the help page") { org.robolectric.Shadows.shadowOf(screen.binding.webView).lastLoadedUrl }
        // the token the stand-in handed out at the login (server-data/oauth2/token.json)
        assertTrue(url, url.contains("?access_token=demo-access-token&") && url.contains("&auth="))
        // the auth server's address in Base64, on one line, read back whole from the query
        assertEquals(java.util.Base64.getEncoder().encodeToString(shell.server.url().toByteArray()),
            android.net.Uri.parse(url).getQueryParameter("auth"))
    }

    @Test
    fun `More - Tickets' filter sheet asks for the chosen category`() {
        // The tickets screen from the shared data.
        val screen = open(MoreAction.TICKET) as com.ellavia.more.tickets.TicketsFragment
        // The first tickets request is recorded before the filter is opened.
        shell.waitFor("the tickets") { shell.server.requests("/api/expense/travel/booking/Details").firstOrNull() }
        tap(screen.binding.filter)
        val sheet = dialog<com.ellavia.more.tickets.TicketFiltersDialog>(screen).apply { binding.executePendingBindings() }
        // The second input's button opens the category picker.
        tap(sheet.binding.secondInput.button)
        val pick = shell.waitFor("the categories") {
            // The picker is a SheetSelection in the activity's fragment manager, not in the
            // screen's.
            screen.requireActivity().supportFragmentManager.fragments.filterIsInstance<com.minibugdev.sheetselection.SheetSelection>().firstOrNull()?.view
        }
        // single() fails unless the picker holds exactly one ListView.
        val choices = views(pick).filterIsInstance<android.widget.ListView>().single()
        // The index of "Travel" among the picker's items.
        val travel = (0 until choices.adapter.count).first { choices.adapter.getItem(it) == "Travel" }
        // performItemClick picks the item, as a tap on that row would.
        choices.performItemClick(choices, travel, travel.toLong())
        tap(shell.waitFor("the search button") { sheet.binding.submitButton.takeIf { it.isEnabled } })
        shell.waitFor("the travel tickets") {
            // optString gives an empty string when categoryType is missing, so only a body with
            // "T" ends the wait.
            shell.server.requests("/api/expense/travel/booking/Details").firstOrNull { JSONObject(it.body).optString("categoryType") == "T" }
        }
    }

    @Test
    fun `More - Tickets' filter sheet reopened searches again with the dates it shows`() {
        val screen = open(MoreAction.TICKET) as com.ellavia.more.tickets.TicketsFragment
        shell.waitFor("the tickets") { shell.server.requests("/api/expense/travel/booking/Details").firstOrNull() }
        tap(screen.binding.filter)
        val first = dialog<com.ellavia.more.tickets.TicketFiltersDialog>(screen).apply { binding.executePendingBindings() }
        // The filter sheet's view model posts the date pickers.
        val vm = first.binding.mFilters!!
        val from = DateTime().minusDays(5)
        // The first input takes the date five days ago and the fourth input today.
        for ((input, day) in listOf(first.binding.firstInput to from, first.binding.fourthInput to DateTime())) {
            tap(input.button)
            (shell.waitFor("the date picker") { vm.dialogConfigLiveData.value as? com.ellavia.essentials.ui.dialog.DialogConfig.DatePicker })
                .selectionCallback!!(day.millis)
        }
        // The search button is enabled once the dates are set.
        tap(shell.waitFor("the search button") { first.binding.submitButton.takeIf { it.isEnabled } })
        // The sheet closes after the search.
        shell.waitFor("the sheet closed") { first.takeIf { it.view == null } }
        shell.waitFor("the tickets again") {
            // Any other destination on top is popped until the tickets screen is current again.
            screen.navController.run { if (currentDestination?.id != R.id.tickets_fragment) popBackStack(); currentDestination?.takeIf { it.id == R.id.tickets_fragment } }
        }

        Thread.sleep(3100) // the filter button takes a second tap three seconds (of the clock) after the first (SafeClickListener)
        tap(screen.binding.filter)
        // A new sheet instance is required, not the first one, and its view must exist.
        val again = shell.waitFor("the sheet again") {
            screen.parentFragmentManager.fragments.filterIsInstance<com.ellavia.more.tickets.TicketFiltersDialog>().firstOrNull { it !== first && it.view != null }
        }.apply { binding.executePendingBindings() }
        // The count of Details requests so far, so that drop(asked) below reads only the new one.
        val asked = shell.server.requests("/api/expense/travel/booking/Details").size
        tap(shell.waitFor("the search button") { again.binding.submitButton.takeIf { it.isEnabled } })
        // drop(asked) skips the earlier searches, so this body belongs to the second search.
        val sent = JSONObject(shell.waitFor("the search") { shell.server.requests("/api/expense/travel/booking/Details").drop(asked).firstOrNull() }.body)
        // The second search sends the from date picked the first time, so the reopened sheet kept
        // it.
        assertEquals(from.toString("yyyy-MM-dd"), sent.getString("travelFromDate"))
    }

    /** Waits for the dialog of type [T] that [screen] opened, with its view bound. */
    private inline fun <reified T : androidx.fragment.app.DialogFragment> dialog(screen: Fragment): T =
        shell.waitFor("the ${T::class.java.simpleName}") {
            // A view that is not null means the dialog's view was created and can be read.
            screen.parentFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.view != null }
        }

    /** Taps [view] as a finger would: an app button through the button inside it, once the safe-click pause is over. */
    private fun tap(view: android.view.View) {
        // Idling for 3100 ms of the main looper's clock runs posted work and moves 100 ms past the
        // three-second guard.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(3100))
        // An EllaViaButton wraps an inner Button that holds the listener, so the tap goes to that
        // Button.
        val target = if (view is com.ellavia.essentials.widget.EllaViaButton) views(view).first { it is android.widget.Button } else view
        // performClick returns true only if a click listener ran, so a view without one fails
        // here.
        assertTrue(target.also(::assertTappable).performClick())
    }

    @Test
    fun `More - CTC asks for my password, then shows my salary structure`() {
        // The folder answers the salary structure view, written twice in this test.
        val data = Files.createTempDirectory("more-ctc").toFile()
        val structure = File(data, "api/payroll/V3/Salary/Structure").apply { mkdirs() }.resolve("View.POST.json")
        // the server wants the password first (426), then answers the structure
        structure.writeText("""{"status":426,"body":null}""")
        // The first structure request reads the 426 file and opens the password sheet.
        val screen = open(MoreAction.CTC, data.path) as com.ellavia.more.ctc.SalaryStructureFragment

        val sheet = shell.waitFor("the password sheet") {
            screen.parentFragmentManager.fragments.filterIsInstance<com.ellavia.more.ctc.OpenCTCBottomSheetDialog>().firstOrNull()?.takeIf { it.view != null }
        }
        // Rewritten after the sheet is shown, so the request sent with the password gets the
        // structure.
        structure.writeText(
            """{"status":200,"body":{"salaryStructureOtherDetailsEntity":{"payGroup":1,"costToCompany":600000.0},
            "salaryComponentEntity":[{"payDescription":"Basic","amount":25000.0,"payType":"A","partOfGross":true,"partOfCostToCompany":true,"payWithSalary":true}]}}"""
        )
        sheet.binding.executePendingBindings()
        sheet.binding.passwordTextField.editText.setText("my-secret")
        // The positive button submits the password and asks for the structure again.
        tap(sheet.binding.positiveMoreCta)

        val rows = shell.waitFor("the earnings") {
            // Rows with no items are skipped, leaving the components.
            screen.viewModel.earningsTableData.value?.tableRows?.filter { it.rowItems.isNotEmpty() }?.takeIf { it.isNotEmpty() }
        }
        // One component, Basic, as in the file written above.
        assertEquals("Basic", rows.single().rowItems.first())
        val asked = shell.server.requests("/api/payroll/V3/Salary/Structure/View").map { JSONObject(it.body).optString("password") }
        // The first request sends an empty password and the last a filled one; optString gives an
        // empty string if the key is missing.
        assertTrue(asked.toString(), asked.first().isEmpty() && asked.last().isNotEmpty())
    }

    @Test
    fun `More - Leave balance donates two days to a colleague found by name`() {
        val screen = openLeaveBalance()
        // The donate link opens the donation form.
        tap(screen.binding.tvDonate)
        val donate = shell.waitFor("the donate form") {
            screen.parentFragmentManager.fragments.filterIsInstance<com.ellavia.more.leave.CalsaBexDialog>().firstOrNull()?.takeIf { it.view != null }
        }
        // Tapping the recipient field opens the colleague search.
        tap(donate.binding.recipientTextField.editText)
        val search = shell.waitFor("the colleague search") {
            screen.parentFragmentManager.fragments.filterIsInstance<com.ellavia.more.leave.SearchEmployeeLeaveDonateDialog>().firstOrNull()?.takeIf { it.view != null }
        }
        search.binding.executePendingBindings()
        search.binding.searchInput.setText("Vikram")
        val found = search.binding.employeeList.getRecyclerView()
        // One match, so row 0 is the colleague.
        shell.waitFor("the colleague") { found.adapter!!.itemCount.takeIf { it == 1 } }
        tap(bind(found, 0).root)
        // The search closes once the colleague is picked.
        shell.waitFor("the search closed") { search.takeIf { it.view == null } }

        donate.binding.executePendingBindings()
        // The hours field holds the number of days to donate.
        donate.binding.hourTextField.editText.setText("2")
        donate.binding.remarkTextField.editText.setText("Get well soon")
        // negativeMoreCta is the donate button, enabled once the form is filled.
        tap(shell.waitFor("the donate button") { donate.binding.negativeMoreCta.takeIf { it.isEnabled } })
        val sent = JSONObject(shell.waitFor("the donation") { shell.server.requests("/api/timeoffice/Employee/leaveBalance/Donate").firstOrNull() }.body)
        // The donation goes to the colleague 102 for leave 3, with the count as the string "2" and
        // the remark.
        assertEquals(listOf(102, 3, "2", "Get well soon"), listOf(sent.getInt("employeeId"), sent.getInt("leaveId"), sent.getString("noOfLeaveBalance"), sent.getString("remarks")))
    }

    @Test
    fun `More - CTC with a wrong password shows the app's own message`() {
        val data = Files.createTempDirectory("more-ctc-wrong").toFile()
        // The file stays at 426, so the password request is refused as well.
        File(data, "api/payroll/V3/Salary/Structure").apply { mkdirs() }.resolve("View.POST.json").writeText("""{"status":426,"body":null}""")
        val screen = open(MoreAction.CTC, data.path) as com.ellavia.more.ctc.SalaryStructureFragment
        val sheet = shell.waitFor("the password sheet") {
            screen.parentFragmentManager.fragments.filterIsInstance<com.ellavia.more.ctc.OpenCTCBottomSheetDialog>().firstOrNull()?.takeIf { it.view != null }
        }
        sheet.binding.executePendingBindings()
        sheet.binding.passwordTextField.editText.setText("not-mine")
        // The password is sent and refused.
        tap(sheet.binding.positiveMoreCta)

        val message = RuntimeEnvironment.getApplication().getString(com.ellavia.domain.R.string.incorrect_pass)
        // The toast shows the incorrect_pass resource text.
        assertEquals(message, shell.waitFor("the message") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.toString() })
        // The sheet stays open after the refused password.
        assertTrue(sheet.view != null)
    }

    /** Opens my leave balance (one leave type, Privilege leave, this year and last) and waits for its balance. */
    private fun openLeaveBalance(): com.ellavia.more.leave.LeaveBalanceFragment {
        // The current year, used in the leave type path and in the years list.
        val year = DateTime().year
        val data = Files.createTempDirectory("more-leave").toFile()
        // One leave type, id 3, with donation allowed, for employee 101 in the current year.
        File(data, "api/timeoffice/request/employee/leave/Type/101/false").apply { mkdirs() }.resolve("$year.json").writeText(
            """{"status":200,"body":[{"leaveId":3,"leaveCode":"PL","leaveName":"Privilege leave","isActive":true,"allowLeaveDonate":true,"calsaBexBalance":5}]}"""
        )
        // The years file lists last year first and this year second.
        File(data, "api/timeoffice/setting/holiday/Bank").apply { mkdirs() }.resolve("Year.json").writeText(
            """{"status":200,"body":[{"year":"${year - 1}"},{"year":"$year"}]}"""
        )
        // pulled down while it loads: the refresh spinner runs until the leave types arrive
        val screen = open(MoreAction.LEAVE_BALANCE, data.path, created = {
            (it as? com.ellavia.more.leave.LeaveBalanceFragment)?.binding?.swipeRefresh?.isRefreshing = true
        }) as com.ellavia.more.leave.LeaveBalanceFragment
        // The tab joins the leave name and its code as "Privilege leave(PL)".
        assertEquals("Privilege leave(PL)", shell.waitFor("the leave type's tab") { screen.binding.tabs.getTabAt(0)?.text?.toString() })
        // The spinner set at creation is off once the leave types arrive.
        assertFalse(screen.binding.swipeRefresh.isRefreshing)
        // The balance is read once its text is no longer empty.
        assertEquals("12.5", shell.waitFor("the balance") { screen.binding.balanceValue.text.toString().takeIf { it.isNotEmpty() } })
        // the years' answer asks for the leave types again, and their tab loads the months once more: the screen done loading
        shell.waitFor("the years' reload") { screen.viewModel.takeIf { it.leaveYears.value != null && it.viewModelScope.coroutineContext.job.children.none { work -> work.isActive } } }
        return screen
    }

    /** Scrolls [list] to row [position] and gives the binding of the row it shows. */
    private fun bind(list: RecyclerView, position: Int): androidx.databinding.ViewDataBinding = shownRow(list, position, shell::waitFor)

    /**
     * Logs in on [first] (if any) and the More data, starts MainActivity, opens the More tab and taps [action]'s
     * entry ([ready] first sets up what the phone holds, [created] gets each screen as its view is made); gives the
     * screen it opens (or the More screen, when [screen] is false).
     */
    private fun open(action: MoreAction, first: String? = null, screen: Boolean = true, created: (Fragment) -> Unit = {}, ready: (ShellLogin) -> Unit = {}): Fragment {
        // a phone that lets the app set exact alarms: the shift-reminder prompt stays out of the start-up queue
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // listOfNotNull drops a null first folder; the others follow in this order.
        shell = ShellLogin(*listOfNotNull(first, "server-data-more-tab", "server-data-more", "server-data").toTypedArray())
        val app = RuntimeEnvironment.getApplication()
        // the contest banner was seen already (it shows once a version, over whatever tab is open)
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        // Storing false before MainActivity starts keeps the banner from covering the tab.
        shell.component.configDataServiceProvider.get().save("ipl-banner-$version", false)
        // The ready block runs after the login and before MainActivity.
        ready(shell)
        val main = shell.startMain()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // The bottom navigation must be shown before the tab is chosen.
        shell.waitFor("the bottom navigation") { tabs.takeIf { it.isShown } }
        // Choosing the item navigates to the More graph.
        tabs.selectedItemId = R.id.more_nav_graph
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val nav = host.navController
        val more = shell.waitFor("the More screen") {
            // A dialog destination on top other than More is popped on each pass.
            if (nav.currentDestination is androidx.navigation.fragment.DialogFragmentNavigator.Destination &&
                nav.currentDestination?.id != R.id.more_fragment) nav.popBackStack()
            (host.childFragmentManager.primaryNavigationFragment as? MoreFragment)
                ?.takeIf { nav.currentDestination?.id == R.id.more_fragment }
        }
        // The callbacks are registered after the More screen is shown; recursive false limits them
        // to the host's direct children.
        host.childFragmentManager.registerFragmentLifecycleCallbacks(object : androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: androidx.fragment.app.FragmentManager, f: Fragment, v: android.view.View, state: android.os.Bundle?) = created(f)
        }, false)
        val list = more.binding.recyclerView
        val adapter = list.adapter as MoreAdapter
        // The entry's index in the adapter's list; -1 becomes null until the menus load.
        val position = shell.waitFor("the ${action.name} entry") {
            adapter.currentList.indexOfFirst { it.action == action }.takeIf { it >= 0 }
        }
        // The row's root is tapped to open the entry.
        tap(bind(list, position).root)
        // Entries that open dialogs return the More screen.
        if (!screen) return more
        // The new primary navigation fragment must not be the More screen and must have a view.
        return shell.waitFor("the ${action.name} screen") {
            host.childFragmentManager.primaryNavigationFragment?.takeIf { it !is MoreFragment && it.view != null }
        }
    }

    @Test
    fun `More - CTC pulled down shows each salary component once`() {
        val data = Files.createTempDirectory("more-ctc-pull").toFile()
        // no password asked: the structure comes at once (pay group 1, so my statutory data and pay groups follow)
        File(data, "api/payroll/V3/Salary/Structure").apply { mkdirs() }.resolve("View.POST.json").writeText(
            """{"status":200,"body":{"salaryStructureOtherDetailsEntity":{"payGroup":1,"costToCompany":600000.0},
            "salaryComponentEntity":[{"payDescription":"Basic","amount":25000.0,"payType":"A","partOfGross":true,"partOfCostToCompany":true,"payWithSalary":true}]}}"""
        )
        // The structure arrives without a password, as the file holds status 200.
        val screen = open(MoreAction.CTC, data.path) as com.ellavia.more.ctc.SalaryStructureFragment
        val vm = screen.viewModel
        // The first item of each non-empty row, the component names shown.
        fun earnings() = vm.earningsTableData.value?.tableRows?.filter { it.rowItems.isNotEmpty() }?.map { it.rowItems.first() }
        shell.waitFor("the earnings") { earnings()?.takeIf { it.isNotEmpty() } }
        // No active child jobs means the first load, including its later requests, is over.
        shell.waitFor("the first load done") { vm.takeIf { it.viewModelScope.coroutineContext.job.children.none { work -> work.isActive } } }
        assertEquals(listOf("Basic"), earnings())

        // pulled down: the structure is asked again, and its one component still shows once
        val pull = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(screen.binding.swipeRefresh) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Exactly two structure requests: the first load and the refresh.
        shell.waitFor("the structure asked again") { shell.server.requests("/api/payroll/V3/Salary/Structure/View").size.takeIf { it == 2 } }
        shell.waitFor("the reload done") {
            // pendingDetailsFetch false and no active child jobs means the reload is over.
            vm.takeIf { it.pendingDetailsFetch.value == false && it.viewModelScope.coroutineContext.job.children.none { work -> work.isActive } }
        }
        // Still one Basic after the reload, so the component was not added a second time.
        assertEquals(listOf("Basic"), earnings())
    }

    @Test
    fun `More - Goals and initiatives with no goal period yet drops its loader`() {
        val data = Files.createTempDirectory("more-goals-noperiod").toFile()
        // no goal period set up for me yet: the period list is empty
        File(data, "api/pms/initiative/Goals/PeriodDetails").apply { mkdirs() }.resolve("101.json").writeText("""{"status":200,"body":[]}""")
        val screen = open(MoreAction.GOALS_INITIATIVE, data.path) as com.ellavia.more.galvotro.GoalsInitiativeFragment
        // my initiatives load after the periods' answer
        shell.waitFor("my initiatives") { screen.binding.rvInitiatives.adapter!!.itemCount.takeIf { it == 1 } }
        // The periods were asked for by the path of employee 101.
        assertTrue(shell.server.requests("/api/pms/initiative/Goals/PeriodDetails/101").isNotEmpty())
        val binding = screen.binding
        shell.waitFor("the loader gone and the screen shown") {
            // Pending bindings run on each pass, since the loader's visibility comes from data
            // binding.
            binding.executePendingBindings()
            // The loader is gone and the bottom tab shown, so the screen left its loading state.
            binding.takeIf { it.clLoader.visibility == android.view.View.GONE && it.bottomTab.visibility == android.view.View.VISIBLE }
        }
    }

    @Test
    fun `More - Leave balance for last year, picked in the year sheet, asks for last year's months`() {
        val year = DateTime().year
        val screen = openLeaveBalance()
        // The count of YTD requests so far, so that drop(asked) reads only the new one.
        val asked = shell.server.requests("/api/timeoffice/Employee/leaveBalance/YTD").size

        // The filter icon makes the view model post the year sheet.
        tap(screen.binding.filter)
        val years = shell.waitFor("the year sheet") {
            screen.viewModel.dialogConfigLiveData.value as? com.ellavia.essentials.ui.dialog.DialogConfig.BottomSheet
        }
        // newest first: this year, then last year
        assertEquals(listOf("$year", "${year - 1}"), years.items)
        // Index 1 picks last year.
        years.selectionCallback!!(1)

        val ytd = JSONObject(shell.waitFor("the months of the year picked") {
            // drop(asked) skips the earlier YTD requests, so this body belongs to the year picked.
            shell.server.requests("/api/timeoffice/Employee/leaveBalance/YTD").drop(asked).firstOrNull()
        }.body)
        // the unmended sheet read selectedYear before its postValue landed and asked for this year again
        assertEquals(year - 1, ytd.getInt("leaveYear"))
    }
}
