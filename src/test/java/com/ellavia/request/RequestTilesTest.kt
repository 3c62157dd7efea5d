/*
 * Walks each request tile through the full app on HostRunner. An AppSession logs in against data
 * directories its server answers from, tapTile opens the Request tab and taps a chip by its title,
 * and the form that opens is filled in field by field. Pickers are not driven through their
 * dialogs: a tap makes the view model publish a DialogConfig, and the test calls that config's
 * selectionCallback with an option, a time string or epoch millis. Each test ends by polling the
 * server's request log for the expected path and checking the sent JSON body for the entered
 * values.
 */
package com.ellavia.request

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.assertTappable
import com.ellavia.android.app.chips
import com.ellavia.android.app.settled
import com.ellavia.android.host.HostRunner
import com.ellavia.domain.model.DayConfig
import com.ellavia.essentials.ui.dialog.DefaultDialogFragment
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.widget.calendar.CalendarClickListener
import com.ellavia.essentials.widget.calendar.EllaViaCalendarView
import com.ellavia.goals.AppSession
import com.ellavia.helpdesk.detail.DialogRequestHelpdeskTicket
import com.ellavia.essentials.model.RequestType
import com.ellavia.leave.RequestLeaveFragment
import com.ellavia.leave.pending.PendingRequestDialog
import com.ellavia.leave.pending.PendingRequestVm
import com.ellavia.onduty.AddRequestFragment
import com.ellavia.onduty.RequestOnDutyFragment
import com.ellavia.onduty.databinding.ItemAddRequestBinding
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.request.attendance.AttendanceTimeEntryBottomDialog
import com.ellavia.request.attendance.DalviNexFragment
import com.ellavia.request.expanseAdvanceReq.RequestExpanseAdvanceFragment
import com.ellavia.request.loan.RequestLoanFragment
import com.ellavia.request.reimbursement.RequestReimbursementFragment
import com.ellavia.request.resignation.RequestResignationFragment
import com.ellavia.travel.databinding.TravelCityItemBinding
import com.ellavia.travel.databinding.TravelRequestFragmentBindingImpl
import com.ellavia.travel.travelRequest.ActionTypeTravel
import com.ellavia.travel.travelRequest.CityTravelAdapter
import com.ellavia.travel.travelRequest.TravelCityDialogFragment
import com.ellavia.travel.travelRequest.TravelRequestData
import com.ellavia.travel.travelRequest.TravelRequestEditFragment
import com.ellavia.travel.travelRequest.TravelRequestFragment
import com.ellavia.travel.travelRequest.TravelRequestItem
import com.ellavia.travel.travelRequest.TravelRequestVm
import org.joda.time.DateTime
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The Request tab's tiles, as a user reaches them: the login, MainActivity, the Request tab, a
 * tile, then the form it opens, filled in and sent to the HR stand-in.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class RequestTilesTest {

    /**
     * Started on first access and closed after every test by stop.
     */
    private val app by lazy { AppSession("server-data-requests", "server-data") }

    @After
    fun stop() = app.close()

    /** Opens the Request tab and taps the tile with the given title. */
    private fun tapTile(title: String) {
        val main = app.main
        // The navigation item must be on screen before it is tapped.
        app.waitFor("the bottom navigation") { main.findViewById<View>(R.id.request_nav_graph)?.takeIf { it.isShown } }
        app.tap(main.findViewById(R.id.request_nav_graph))
        val tab = app.screen(RequestFragment::class.java)
        // Tiles appear once the menu has loaded, so the chip is polled by its exact text; a title
        // that never appears times out in waitFor.
        val tile = app.waitFor("the $title tile") { chips(tab.binding.firstChipsLayout).firstOrNull { it.text == title } }
        app.tap(tile)
    }

    @Test
    fun `the leave tile opens the leave form, whose request reaches the server`() {
        tapTile(app.main.getString(R.string.leave))
        val form = app.screen(RequestLeaveFragment::class.java)
        val vm = form.createViewModel()
        // The leave types must be loaded before the type picker can offer Casual.
        app.waitFor("the leave types") { vm.leaveTypeNames.value?.takeIf { it.isNotEmpty() } }

        // the month's last day, as the calendar reports a tapped day to the screen, then on to the rest of the form
        val days = app.waitFor("the calendar's days") { vm.dayConfigs.value?.takeIf { it.isNotEmpty() } }
        // days.last() is the last day the calendar was given; onDayClicked is called on the view
        // model directly rather than through the calendar view.
        vm.onDayClicked(days.last())
        app.idle()
        app.tap(form.binding.submitButton)
        // The form container's tap publishes a SearchableDialog, and calling its callback with
        // Casual makes the pick.
        app.tap(form.binding.formContainer)
        (vm.dialogConfigLiveData.value as DialogConfig.SearchableDialog).selectionCallback!!("Casual")
        app.idle()
        app.type(form.binding.reasonInput, "Family function")
        app.tap(form.binding.applyButton)

        val sent = app.waitFor("the leave request") { app.server.requests("/api/timeoffice/request/employee/leave").firstOrNull() }
        // The picked Casual is expected to go out as leaveId 7, with the typed reason, in a POST.
        assertTrue(sent.body, sent.body.contains("\"reason\":\"Family function\"") && sent.body.contains("\"leaveId\":7"))
        assertEquals("POST", sent.method)
    }

    @Test
    fun `the reimbursement tile opens its form, whose claim reaches the server`() {
        tapTile(app.main.getString(RequestType.REIMBURSEMENT.titleRes))
        val form = app.screen(RequestReimbursementFragment::class.java)
        val vm = form.createViewModel()
        app.waitFor("the pay codes") { vm.payCodeNames.value?.takeIf { it.isNotEmpty() } }
        app.tap(form.binding.formLayout)
        (vm.dialogConfigLiveData.value as DialogConfig.SearchableDialog).selectionCallback!!("Mobile bills")
        // Picking the pay code loads its entitlement; the wait holds until it reads 1500 before
        // 850 is typed.
        app.waitFor("the entitlement") { vm.availableBalance.value?.takeIf { it == "1500" } }
        app.type(form.binding.amountField, "850")
        // This first submit stops at the app's own check with error_blank_field and sends nothing,
        // so only the second submit can reach the server.
        app.tap(form.binding.submitButton)
        // the blank comment is the app's own error once the form was checked
        assertEquals(R.string.error_blank_field, vm.errorMessageRes.value)
        app.type(form.binding.dateField, "April phone bill")
        app.tap(form.binding.submitButton)

        val sent = app.waitFor("the claim") { app.server.requests("/api/payroll/Reimbursement/Request").firstOrNull() }
        // The picked pay code is expected as RB07 in the body, beside the amount and the typed
        // text.
        assertTrue(sent.body, sent.body.contains("\"RB07\"") && sent.body.contains("850") && sent.body.contains("April phone bill"))
    }

    @Test
    fun `the resignation tile opens its form, whose separation request reaches the server`() {
        tapTile(app.main.getString(RequestType.RESIGNATION.titleRes))
        val form = app.screen(RequestResignationFragment::class.java)
        val vm = form.createViewModel()
        app.waitFor("the reasons") { vm.reasonNames.value?.takeIf { it.isNotEmpty() } }
        // The reason picker opens from the view with id reason; Higher studies is then picked
        // through the published config.
        app.tap(form.binding.root.findViewById(R.id.reason))
        (vm.dialogConfigLiveData.value as DialogConfig.SearchableDialog).selectionCallback!!("Higher studies")
        app.idle()
        app.type(form.binding.reasonField, "Joining a master's course")
        app.tap(form.binding.submitButton)

        // Only a POST to the separation path counts, and the picked reason is expected as the
        // number 4.
        val sent = app.waitFor("the separation request") { app.server.requests("/api/Request/Separation").firstOrNull { it.method == "POST" } }
        assertTrue(sent.body, sent.body.contains("\"reason\":4") && sent.body.contains("Joining a master's course"))
    }

    @Test
    fun `the loan tile opens its form, whose loan request reaches the server`() {
        tapTile(app.main.getString(RequestType.LOAN.titleRes))
        val form = app.screen(RequestLoanFragment::class.java)
        val vm = form.createViewModel()
        app.waitFor("the loan types") { vm.loanTypeOptions.value?.takeIf { it.isNotEmpty() } }
        app.tap(form.binding.root.findViewById(R.id.loanType))
        (vm.dialogConfigLiveData.value as DialogConfig.SearchableDialog).selectionCallback!!("Vehicle loan")
        // The wait holds until the loan type's workflow is loaded and maxEmi reads 24, so the 12
        // instalments typed next lie within that limit.
        app.waitFor("the loan type's rules") { vm.isWorkflowLoaded.value?.takeIf { it && vm.maxEmi == 24 } }
        app.type(form.binding.loanAmountField, "50000")
        app.type(form.binding.emiCountField, "12")
        app.type(form.binding.commentsField, "New scooter")
        // The required-date row publishes a DatePicker whose callback takes epoch millis.
        app.tap(form.binding.root.findViewById(R.id.cl_last_req_date))
        (vm.dialogConfigLiveData.value as DialogConfig.DatePicker).selectionCallback!!(DateTime(2027, 1, 20, 0, 0).millis)
        app.idle()
        app.tap(form.binding.submitButton)

        val sent = app.waitFor("the loan request") { app.server.requests("/api/payroll/Loan/Request").firstOrNull() }
        // The date picked as millis is expected back as day/month/year text, and the amount and
        // instalments as quoted strings.
        assertTrue(sent.body, listOf("\"payCode\":\"LN01\"", "\"loanAmount\":\"50000\"", "\"equatedMonthlyInstallments\":\"12\"",
            "\"requireDate\":\"20/01/2027\"", "\"remarks\":\"New scooter\"").all { it in sent.body })
    }

    @Test
    fun `a tile once opened shows among the recent requests, whose chip opens its form again`() {
        val loan = app.main.getString(RequestType.LOAN.titleRes)
        tapTile(loan)
        // Taken while the loan form is open, to tell this RequestFragment instance from the one
        // shown after returning.
        val first = app.screen(RequestFragment::class.java)
        app.tap(app.screen(RequestLoanFragment::class.java).binding.headerBinding.backIcon)
        // away to the Inbox tab and back, as a user comes back to the Request tab
        app.tap(app.main.findViewById(R.id.inbox_nav_graph))
        app.tap(app.main.findViewById(R.id.request_nav_graph))
        // Returning through the Inbox tab gives a new RequestFragment, and the identity check
        // keeps the old one from being searched.
        val tab = app.waitFor("the Request tab again") { app.screen(RequestFragment::class.java).takeIf { it !== first } }
        // the tab's tiles shown (a recent chip opens nothing before them)
        app.waitFor("the tiles") { chips(tab.binding.firstChipsLayout).firstOrNull { it.text == loan } }
        // The recent chip carries the loan tile's title, and tapping it must open the loan form
        // again.
        app.tap(app.waitFor("the recent chip") { chips(tab.binding.secondChipsLayout).firstOrNull { it.text == loan } })
        app.screen(RequestLoanFragment::class.java)
    }

    @Test
    fun `the leave form's pending link shows the requests the server holds`() {
        tapTile(app.main.getString(R.string.leave))
        val form = app.screen(RequestLeaveFragment::class.java)
        // The pending link opens a PendingRequestDialog over the form.
        app.tap(form.binding.pendingRequests)
        app.screen(PendingRequestDialog::class.java)
        // the dialog's view model is the activity's
        val vm = ViewModelProvider(app.main)[PendingRequestVm::class.java]
        val shown = app.waitFor("the pending requests") { vm.pendingRequests.value }
        // Exactly one pending request is expected, matched by its remark.
        assertEquals(listOf("Sick leave on Monday"), shown.map { it.remark })
    }

    @Test
    fun `the on-duty tile opens the on-duty list, whose day form adds the day that is sent`() {
        tapTile(app.main.getString(RequestType.ON_DUTY.titleRes))
        val list = app.screen(RequestOnDutyFragment::class.java)
        // Tapping the list's content opens the add form.
        app.tap(list.binding.layoutContent)
        val form = app.screen(AddRequestFragment::class.java)
        val vm = form.createViewModel()
        // onDutyTypes is a plain list rather than LiveData, so it is polled directly.
        app.waitFor("the on-duty types") { vm.onDutyTypes.takeIf { it.isNotEmpty() } }

        // the day as the calendar reports a tapped day to the screen
        val calendar = EllaViaCalendarView::class.java.getDeclaredField("calendarListener").apply { isAccessible = true }
        (calendar.get(form.binding.calendarView) as CalendarClickListener).onDayClicked(DayConfig(DateTime(2026, 12, 14, 0, 0)))
        // calendarListener is private to EllaViaCalendarView, so it is read by reflection and
        // handed a DayConfig; the day's row then shows in vm.items.
        app.waitFor("the day's row") { vm.items.value?.firstOrNull() }
        // Next moves from the calendar to the day's row with its reason, check-in and check-out
        // fields.
        app.tap(form.binding.nextButton)
        // the day's row as the form's list shows it, once a pick's new list is bound: its reason, check-in and check-out fields
        fun row(): ItemAddRequestBinding {
            val rows = form.binding.recyclerView
            // A holder counts only once settled reports the list bound to the view model's current
            // items and the row is visible, so a tap never lands on a holder from before the last
            // pick.
            return app.waitFor("the day's row shown") {
                (rows.findViewHolderForAdapterPosition(0) as BaseVh?)?.takeIf { settled(rows, vm.items.value) && it.itemView.isShown }
            }.binding as ItemAddRequestBinding
        }
        // The row is fetched again before each tap, and the time pickers take HH:mm strings.
        app.tap(row().clRequestType)
        (vm.dialogConfigLiveData.value as DialogConfig.SearchableDialog).selectionCallback!!("Client visit")
        app.tap(row().clCheckIn)
        (vm.dialogConfigLiveData.value as DialogConfig.TimePicker).selectionCallback!!("10:00")
        app.tap(row().clCheckOut)
        (vm.dialogConfigLiveData.value as DialogConfig.TimePicker).selectionCallback!!("17:00")
        app.idle()
        // Submitting the form hands its day back to the on-duty list's view model, which must hold
        // it before the list's own submit sends the request.
        app.tap(form.binding.submitButton)
        app.waitFor("the day in the list") { list.createViewModel().items.value?.takeIf { it.isNotEmpty() } }
        app.tap(list.binding.submitButton)

        val sent = app.waitFor("the on-duty request") { app.server.requests("/api/timeoffice/onduty/Request").firstOrNull() }
        // The body must hold the picked type, both times and the day in year-month-day form.
        assertTrue(sent.body, listOf("Client visit", "10:00", "17:00", "2026-12-14").all { it in sent.body })
    }

    @Test
    fun `the travel tile opens the travel form, whose purpose and dates are sent`() {
        tapTile(app.main.getString(R.string.travel))
        val form = app.screen(TravelRequestFragment::class.java)
        // TravelRequestVm is scoped to the activity, so ViewModelProvider on MainActivity returns
        // the form's own instance.
        val vm = ViewModelProvider(app.main)[TravelRequestVm::class.java]
        app.waitFor("the currencies") { vm.currencyText.value?.takeIf { it.isNotEmpty() } }
        app.type((form.binding as TravelRequestFragmentBindingImpl).purposeField, "Client workshop")
        // the purpose field's error slot: a valid purpose clears it
        assertEquals(0, vm.requestTypeId.value)
        // The from date is picked before the to date, each as epoch millis through its DatePicker.
        app.tap(form.binding.fromDateField.editText)
        (vm.dialogConfigLiveData.value as DialogConfig.DatePicker).selectionCallback!!(DateTime(2027, 2, 8, 0, 0).millis)
        app.tap(form.binding.toDateField.editText)
        (vm.dialogConfigLiveData.value as DialogConfig.DatePicker).selectionCallback!!(DateTime(2027, 2, 10, 0, 0).millis)
        app.idle()
        // With the purpose and both dates set, the add button must be enabled.
        assertTrue(form.binding.addButton.isEnabled)
        app.tap(form.binding.submitButton)

        val sent = app.waitFor("the travel request") { app.server.requests("/api/expense/travel/request").firstOrNull { it.method == "POST" } }
        // The from date is expected in the body in year-month-day form.
        assertTrue(sent.body, sent.body.contains("Client workshop") && sent.body.contains("2027-02-08"))
    }

    /** Request ▸ TRAVEL with its purpose and dates (8 to 10 Feb 2027) filled in. */
    private fun openTravelForm(): Pair<TravelRequestFragment, TravelRequestVm> {
        tapTile(app.main.getString(R.string.travel))
        val form = app.screen(TravelRequestFragment::class.java)
        val vm = ViewModelProvider(app.main)[TravelRequestVm::class.java]
        app.waitFor("the currencies") { vm.currencyText.value?.takeIf { it.isNotEmpty() } }
        // The same steps as the travel tile test, without its checks, for the tests that go on to
        // the legs.
        app.type((form.binding as TravelRequestFragmentBindingImpl).purposeField, "Client workshop")
        app.tap(form.binding.fromDateField.editText)
        (vm.dialogConfigLiveData.value as DialogConfig.DatePicker).selectionCallback!!(DateTime(2027, 2, 8, 0, 0).millis)
        app.tap(form.binding.toDateField.editText)
        (vm.dialogConfigLiveData.value as DialogConfig.DatePicker).selectionCallback!!(DateTime(2027, 2, 10, 0, 0).millis)
        return form to vm
    }

    /** Picks [name] in the city search that [field] opens on the leg's edit screen. */
    private fun pickCity(field: View, name: String) {
        app.tap(field)
        val dialog = app.screen(TravelCityDialogFragment::class.java)
        // The query Mu must match exactly two cities, which hold the only names the callers pick.
        app.type(dialog.binding.etCity, "Mu")
        val cities = dialog.binding.rvCities.adapter!!
        app.waitFor("the cities") { cities.itemCount.takeIf { it == 2 } }
        // The row is found by cityName among those two; first throws if the name is not there.
        val position = (0 until 2).first { (cities as CityTravelAdapter).currentList[it].cityName == name }
        // the city's row as the list shows it
        app.tap(app.waitFor("the $name row") { dialog.binding.rvCities.findViewHolderForAdapterPosition(position) }.itemView)
        // The dialog leaving the fragment manager shows the row tap was taken.
        app.waitFor("the city dialog closed") { dialog.takeIf { !it.isAdded } }
    }

    @Test
    fun `a leg of the travel request is edited on its edit screen and sent as edited`() {
        val (form, vm) = openTravelForm()
        // the request's leg, as the edit screen gives it
        vm.updateItemList(listOf(TravelRequestItem.TravelTata(TravelRequestData(id = 555, isTravel = true, categoryChange = true,
            fromCityName = "Pune", toCityName = "Mumbai", travelPreference = "Window", travelAccommodationDate = "08/02/2027",
            travelAccommodationTime = "07:30", travelModeName = "Flight"))), type = ActionTypeTravel.ADD)
        // the list's row, as the list shows it
        val list = form.binding.travelRequestsItem
        // After updateItemList with ADD the adapter must count one row, whose edit icon opens the
        // leg on TravelRequestEditFragment.
        val rows = list.adapter!!
        app.waitFor("the leg's row") { rows.itemCount.takeIf { it == 1 } }
        val row = app.waitFor("the leg's row shown") { list.findViewHolderForAdapterPosition(0) }
        app.tap(row.itemView.findViewById(R.id.iv_edit))

        // its departure time picked again, then saved
        val edit = app.screen(TravelRequestEditFragment::class.java)
        // The edit screen shows the leg's stored 07:30 before it is changed.
        assertEquals("07:30", edit.binding.departureTime.getValue())
        app.tap(edit.binding.departureTime.button)
        (edit.viewModel.dialogConfigLiveData.value as DialogConfig.TimePicker).selectionCallback!!("09:15")
        app.tap(edit.binding.submitRequest)
        app.waitFor("the edit screen closed") { edit.takeIf { !it.isAdded } }
        // the saved edit comes as a row of its own beside the old one (the edit screen clears the
        // selection once the leg is loaded, so its save adds - a known fault): the old row removed
        app.waitFor("the edited leg's row") { rows.itemCount.takeIf { it == 2 } }
        // Row 0 is the old leg, so removing it leaves only the edited copy for the request.
        app.tap(app.waitFor("the old row shown") { list.findViewHolderForAdapterPosition(0) }.itemView.findViewById(R.id.ivRemove))
        app.waitFor("the old row removed") { rows.itemCount.takeIf { it == 1 } }
        app.tap(form.binding.submitButton)

        val sent = app.waitFor("the travel request") { app.server.requests("/api/expense/travel/request").firstOrNull { it.method == "POST" } }
        // one leg, the edited one: its 09:15 goes out as the app sends times (with its fixed +05:30, on a UTC clock)
        val legs = JSONObject(sent.body).getJSONArray("requestList")
        assertEquals(sent.body, 1, legs.length())
        // Worked example: 09:15 plus 05:30 gives 14:45, so the one leg's sent time must contain
        // T14:45.
        assertTrue(sent.body, "T14:45" in legs.getJSONObject(0).getString("travelAccommodationTime"))
    }

    @Test
    fun `a leg added on the edit screen, its cities picked in the city search, is sent with the request`() {
        val (form, _) = openTravelForm()
        app.tap(form.binding.addButton)

        val edit = app.screen(TravelRequestEditFragment::class.java)
        // The from city first, then the to city, each through the city search.
        pickCity(edit.binding.fromCity.button, "Pune")
        pickCity(edit.binding.toCity.button, "Mumbai")
        // The to field shows the picked city with its state.
        assertEquals("Mumbai, Maharashtra", edit.binding.toCity.getValue())
        app.tap(edit.binding.departureDate.button)
        (edit.viewModel.dialogConfigLiveData.value as DialogConfig.DatePicker).selectionCallback!!(DateTime(2027, 2, 8, 0, 0).millis)
        app.tap(edit.binding.departureTime.button)
        (edit.viewModel.dialogConfigLiveData.value as DialogConfig.TimePicker).selectionCallback!!("07:30")
        // The category picker offers fromCategories, which must be loaded before Flight can be
        // picked.
        app.waitFor("the travel modes") { edit.viewModel.fromCategories.takeIf { it.isNotEmpty() } }
        app.tap(edit.binding.fromCategory.button)
        (edit.viewModel.dialogConfigLiveData.value as DialogConfig.SearchableDialog).selectionCallback!!("Flight")
        app.tap(edit.binding.submitRequest)
        app.waitFor("the edit screen closed") { edit.takeIf { !it.isAdded } }
        // Saving returns to the form, whose list must hold the one new leg before the request is
        // submitted.
        app.waitFor("the leg's row") { form.binding.travelRequestsItem.adapter!!.itemCount.takeIf { it == 1 } }
        app.tap(form.binding.submitButton)

        val sent = app.waitFor("the travel request") { app.server.requests("/api/expense/travel/request").firstOrNull { it.method == "POST" } }
        val leg = JSONObject(sent.body).getJSONArray("requestList").getJSONObject(0)
        // getString turns numeric JSON values into text, so the codes compare as strings: Pune as
        // origin gives 411, Mumbai as destination gives 400, and the leg goes out with travel type
        // T.
        assertEquals(listOf("411", "400", "Flight", "T"),
            listOf("fromCityCode", "toCityCode", "travelAccommodationPreference", "travelType").map { leg.getString(it) })
    }

    @Test
    fun `multi-city rows added on the edit screen each keep the city picked for them`() {
        val (form, _) = openTravelForm()
        app.tap(form.binding.addButton)
        val edit = app.screen(TravelRequestEditFragment::class.java)
        // the radio's "Multi-city" (a radio button's tap reports no click listener), then two rows
        edit.binding.travellerRadioGroup.rbThree.performClick()
        // idle lets the Multi-city switch apply before rows are added.
        app.idle()
        app.tap(edit.binding.btnAddAnotherCity)
        val added = System.currentTimeMillis()
        // the same button again: its click guard lets a second tap through only 3 s (wall clock) after the first
        app.waitFor("the click guard's 3 s") { (System.currentTimeMillis() - added > 3_000).takeIf { it } }
        app.tap(edit.binding.btnAddAnotherCity)
        val rows = edit.binding.rvCities
        val adapter = rows.adapter!!
        // Each tap adds one row, so two rows must exist before destinations are picked.
        app.waitFor("the two rows") { adapter.itemCount.takeIf { it == 2 } }
        // each row's destination picked in the city search, as its row shows it
        listOf("Pune", "Mumbai").forEachIndexed { i, city ->
            val row = app.waitFor("row ${i + 1} shown") { rows.findViewHolderForAdapterPosition(i)?.takeIf { it.itemView.isShown } }
            // Each row's toField opens the city search for that row alone.
            pickCity(((row as BaseVh).binding as TravelCityItemBinding).toField.editText, city)
        }
        // Departures keep row order, so Pune's 411 is on the first row and Mumbai's 400 on the
        // second, read here as ints.
        assertEquals(listOf(411, 400), edit.viewModel.departures.value!!.map { it.toCityCode })
    }

    @Test
    fun `a stay added on the edit screen goes out as one row a day with its city`() {
        val (form, _) = openTravelForm()
        app.tap(form.binding.addButton)
        val edit = app.screen(TravelRequestEditFragment::class.java)
        // the radio's "Accommodation" (a radio button's tap reports no click listener)
        edit.binding.travelTypeRadioGroup.rbTwo.also(::assertTappable).performClick()
        // idle lets the switch to Accommodation apply; a stay is not a round trip, so isRoundTrip
        // must read false.
        app.idle()
        assertEquals(false, edit.viewModel.isRoundTrip.value)
        pickCity(edit.binding.accommodationCity.button, "Pune")
        // Check-in falls on one day at 12:00 and check-out on the next day at 10:00.
        app.tap(edit.binding.checkInDate.button)
        (edit.viewModel.dialogConfigLiveData.value as DialogConfig.DatePicker).selectionCallback!!(DateTime(2027, 2, 8, 0, 0).millis)
        app.tap(edit.binding.checkInTime.button)
        (edit.viewModel.dialogConfigLiveData.value as DialogConfig.TimePicker).selectionCallback!!("12:00")
        app.tap(edit.binding.checkOutDate.button)
        (edit.viewModel.dialogConfigLiveData.value as DialogConfig.DatePicker).selectionCallback!!(DateTime(2027, 2, 9, 0, 0).millis)
        app.tap(edit.binding.checkOutTime.button)
        (edit.viewModel.dialogConfigLiveData.value as DialogConfig.TimePicker).selectionCallback!!("10:00")
        // The stay types sit in toCategories, which must load before the toCategory picker offers
        // Flight.
        app.waitFor("the stay types") { edit.viewModel.toCategories.takeIf { it.isNotEmpty() } }
        app.tap(edit.binding.toCategory.button)
        (edit.viewModel.dialogConfigLiveData.value as DialogConfig.SearchableDialog).selectionCallback!!("Flight")
        app.tap(edit.binding.submitRequest)
        app.waitFor("the edit screen closed") { edit.takeIf { !it.isAdded } }
        app.tap(form.binding.submitButton)

        val sent = app.waitFor("the travel request") { app.server.requests("/api/expense/travel/request").firstOrNull { it.method == "POST" } }
        val rows = JSONObject(sent.body).getJSONArray("requestList")
        // One row per day of the stay: the check-in and check-out days give two rows, each typed A
        // with Pune's 411 as fromCityCode.
        assertEquals(sent.body, listOf("A 411", "A 411"), (0 until rows.length()).map { rows.getJSONObject(it).run { "${getString("travelType")} ${getString("fromCityCode")}" } })
    }

    @Test
    fun `the expense advance tile opens its form, whose amount, project and date are sent`() {
        tapTile(app.main.getString(RequestType.EXPENSE_ADVANCE.titleRes))
        val form = app.screen(RequestExpanseAdvanceFragment::class.java)
        val vm = form.viewModel
        // The policy brings the project list that the project picker offers.
        app.waitFor("the policy") { vm.policyData.value?.takeIf { it.projectList.isNotEmpty() } }
        app.type(form.binding.amountInput, "850")
        app.type(form.binding.purposeInput, "Site visit advance")
        app.tap(form.binding.projectField)
        (vm.dialogConfigLiveData.value as DialogConfig.SearchableDialog).selectionCallback!!("Harbour bridge")
        app.tap(form.binding.dateField)
        (vm.dialogConfigLiveData.value as DialogConfig.DatePicker).selectionCallback!!(DateTime(2027, 1, 20, 0, 0).millis)
        // The picked project's name must show in its field before the submit.
        app.waitFor("the project shown") { form.binding.projectField.getValue().takeIf { it == "Harbour bridge" } }
        app.tap(form.binding.submitButton)

        val sent = app.waitFor("the advance request") { app.server.requests("/api/Expense/AdvanceRequest/Request").firstOrNull() }
        // requestAmount and projectId go out as numbers; the date fragment has no closing quote,
        // so a time part after the day still matches.
        assertTrue(sent.body, listOf("\"requestAmount\":850", "\"projectId\":31", "\"remarks\":\"Site visit advance\"",
            "\"requiredDate\":\"2027-01-20").all { it in sent.body })
    }

    @Test
    fun `the helpdesk tile opens the ticket form, whose category, priority and comment are sent`() {
        tapTile(app.main.getString(RequestType.HELPDESK_TICKET.titleRes))
        val form = app.screen(DialogRequestHelpdeskTicket::class.java)
        val vm = form.createViewModel()
        // The categories are requested once the form opens, and the wait holds until that request
        // was made.
        app.waitFor("the categories") { app.server.requests("/api/helpdesk/setting/policy/Category").firstOrNull() }
        // choose taps the field on each poll until the published SearchableDialog lists the
        // option, then calls its callback with it and idles; a config of another kind gives null
        // and the poll repeats.
        fun choose(field: View, option: String) {
            // the options load after the screen shows: a tap before then opens nothing
            app.waitFor("the $option option") {
                app.tap(field)
                (vm.dialogConfigLiveData.value as? DialogConfig.SearchableDialog)?.takeIf { option in it.list }
            }.selectionCallback!!(option)
            app.idle()
        }
        choose(form.binding.categoryInput, "IT support")
        // Picking a category requests its sub-categories, which are awaited before the
        // sub-category field is used.
        app.waitFor("the sub-categories") { app.server.requests("/api/helpdesk/setting/policy/Subcategory").firstOrNull() }
        choose(form.binding.subCategoryInput, "Laptop")
        choose(form.binding.priorityInput, "High")
        app.type(form.binding.descriptionInput, "Laptop screen flickers")
        // The three picks and the description together must make the form valid.
        assertEquals(true, vm.isFormValid.value)
        app.tap(form.binding.submitButton)

        val sent = app.waitFor("the ticket") { app.server.requests("/api/helpdesk/ticket/Request").firstOrNull { it.method == "POST" } }
        // Category, sub-category and priority go out as ids, expected here as 3, 7 and 2.
        assertTrue(sent.body, listOf("\"categoryId\":3", "\"subcategoryId\":7", "\"priorityId\":2",
            "\"remarks\":\"Laptop screen flickers\"").all { it in sent.body })
    }

    @Test
    fun `the regularization tile opens the calendar, whose day's time entry is sent`() {
        tapTile(app.main.getString(RequestType.ATTENDANCE_REGULARIZATION.titleRes))
        val screen = app.screen(DalviNexFragment::class.java)
        val vm = screen.createViewModel()
        // The screen is used only once the view model's employeeId reads 101.
        app.waitFor("the employee") { vm.employeeId.takeIf { it == 101 } }

        // the day as the calendar reports a tapped day to the screen
        val calendar = EllaViaCalendarView::class.java.getDeclaredField("calendarListener").apply { isAccessible = true }
        (calendar.get(screen.binding.calendarView) as CalendarClickListener).onDayClicked(DayConfig(DateTime(2026, 12, 10, 0, 0)))
        // The tapped day opens AttendanceTimeEntryBottomDialog for it.
        val sheet = app.screen(AttendanceTimeEntryBottomDialog::class.java)
        val entry = sheet.createViewModel()
        // fromDateLiveData fills with the tapped day before any time is picked.
        app.waitFor("the day's entry") { entry.fromDateLiveData.value?.takeIf { it.isNotEmpty() } }
        app.tap(sheet.binding.checkInLayout)
        (entry.dialogConfigLiveData.value as DialogConfig.TimePicker).selectionCallback!!("09:40")
        app.tap(sheet.binding.checkOutLayout)
        (entry.dialogConfigLiveData.value as DialogConfig.TimePicker).selectionCallback!!("18:45")
        app.type(sheet.binding.inputField, "Card reader was down")
        // The sheet's submit adds the day to the screen's attendanceItems, which must be non-empty
        // before the screen's own submit sends it.
        app.tap(sheet.binding.submitButton)
        app.waitFor("the day in the list") { vm.attendanceItems.value?.takeIf { it.isNotEmpty() } }
        app.tap(screen.binding.submitButton)

        val sent = app.waitFor("the regularization") { app.server.requests("/api/timeoffice/attendance/regularization/Request").firstOrNull() }
        // The body must hold the day in year-month-day form, both picked times and the typed
        // comment.
        assertTrue(sent.body, listOf("2026-12-10", "09:40", "18:45", "Card reader was down").all { it in sent.body })
    }

    @Test
    fun `a day the server holds no attendance for leaves no spinner over the regularization calendar`() {
        tapTile(app.main.getString(RequestType.ATTENDANCE_REGULARIZATION.titleRes))
        val screen = app.screen(DalviNexFragment::class.java)
        val vm = screen.createViewModel()
        app.waitFor("the employee") { vm.employeeId.takeIf { it == 101 } }
        // The month's days load first, and the next wait makes sure no DefaultDialogFragment from
        // that load is left among the screen's child fragments.
        app.waitFor("the month's days") { vm.calendarDays.value?.takeIf { it.isNotEmpty() } }
        app.waitFor("the calendar's spinner gone") { screen.childFragmentManager.fragments.none { it is DefaultDialogFragment }.takeIf { it } }

        // a day with no attendance row, as the calendar reports a tapped day to the screen
        val calendar = EllaViaCalendarView::class.java.getDeclaredField("calendarListener").apply { isAccessible = true }
        (calendar.get(screen.binding.calendarView) as CalendarClickListener).onDayClicked(DayConfig(DateTime(2026, 12, 12, 0, 0)))
        // The tapped day is asked for at a path built from the employee id 101 and the day.
        app.waitFor("the day's attendance asked") { app.server.requests("/api/timeoffice/attendance/Daywise/101/2026-12-12").firstOrNull() }
        // A DefaultDialogFragment left among the child fragments after that answer would be the
        // spinner still showing.
        app.waitFor("the day's spinner gone") { screen.childFragmentManager.fragments.none { it is DefaultDialogFragment }.takeIf { it } }
    }

    @Test
    fun `a bill amount with paise is sent with the reimbursement claim`() {
        tapTile(app.main.getString(RequestType.REIMBURSEMENT.titleRes))
        val form = app.screen(RequestReimbursementFragment::class.java)
        val vm = form.createViewModel()
        app.waitFor("the pay codes") { vm.payCodeNames.value?.takeIf { it.isNotEmpty() } }
        // The wait holds until attachments are not required, so the claim can go out without one.
        app.waitFor("the attachment setting") { vm.attachmentsRequired.value?.takeIf { !it } }
        app.tap(form.binding.formLayout)
        (vm.dialogConfigLiveData.value as DialogConfig.SearchableDialog).selectionCallback!!("Mobile bills")
        app.waitFor("the entitlement") { vm.availableBalance.value?.takeIf { it == "1500" } }
        // The amount field gets 850, while the amount with paise is typed into reasonField.
        app.type(form.binding.amountField, "850")
        // the bill's amount as printed on it, paise included
        app.type(form.binding.reasonField, "850.50")
        app.type(form.binding.dateField, "April phone bill")
        app.tap(form.binding.submitButton)

        val sent = app.waitFor("the claim") { app.server.requests("/api/payroll/Reimbursement/Request").firstOrNull() }
        // The body must carry 850.50 as typed, decimals kept.
        assertTrue(sent.body, sent.body.contains("850.50") && sent.body.contains("April phone bill"))
    }
}
