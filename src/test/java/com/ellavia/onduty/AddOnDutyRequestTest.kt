/*
 * Drives AddRequestVm and RequestOnDutyVm with request use cases built by useCase, where each
 * named method maps to a lambda that gets the call's arguments and returns a canned RequestResult.
 * The first test binds the add-request layout on an activity, picks a day, steps to the details,
 * answers the reason and time dialogs through the dialog delegate's callbacks, and then passes the
 * built items to RequestOnDutyVm.submit. The other tests exercise the view models without a
 * layout: range and absent-day selection, an empty day-wise answer, and a remote-plan row with no
 * city. Lambdas record arguments into lists so each test can assert there was exactly one call.
 */
package com.ellavia.onduty

import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.ellavia.android.R
import com.ellavia.android.app.button
import com.ellavia.android.app.idle
import com.ellavia.android.app.tap
import com.ellavia.android.app.useCase
import com.ellavia.domain.model.DayConfig
import com.ellavia.domain.model.ValidationResponseAr
import com.ellavia.domain.model.helpdesk.RequestBalanceParam
import com.ellavia.domain.model.inbox.City
import com.ellavia.domain.model.inbox.OnDutyRequestAction
import com.ellavia.domain.model.more.AttendanceResponse
import com.ellavia.domain.model.more.DaySelection
import com.ellavia.domain.model.more.DayWise
import com.ellavia.domain.model.request.LimitBalance
import com.ellavia.domain.model.request.OnDutyType
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.essentials.widget.calendar.CalenderType
import com.ellavia.onduty.databinding.FragmentAddRequestBindingImpl
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Applying for on duty on the add-request form: a day picked on the calendar (its punches asked),
 * "next" to the request's details, the row's reason from its picker (the request limit asked) and
 * its check-out from the time picker, the form checked, then the request sent by the on-duty list
 * with that day, reason and time; and the rows a range of days or the month's absent days make.
 */
@RunWith(RobolectricTestRunner::class)
class AddOnDutyRequestTest {

    /**
     * A DayWise row for date with fixed field values; the first test's row takes its check-in
     * 09:10 and check-out 18:05 from it, and the last test reuses it as a row's day.
     */
    private fun day(date: DateTime) = DayWise(
        date, "", "", 101, "#E53935", date, "", 0, 0, 0, true, 0, "", 0, 0, date, "", "A", "", "", "GS", "",
        date, "18:00", "9", 1, date, "09:00", "09:10", "18:05", "A", "A", "0", "0", 0.0, "0", ""
    )

    @Test
    fun `an on-duty request is applied for on a picked day with its reason`() {
        // limits and sent collect each call's first argument; the assertions use single() on them,
        // so an extra or missing call fails the test.
        val limits = mutableListOf<RequestBalanceParam>()
        val sent = mutableListOf<OnDutyRequestAction>()
        // vm.dayCount is set to 101 below, and the day-wise call is expected to receive 101 and
        // the picked date as "2026-12-14".
        val requests = useCase<IRequestUseCase>(
            "isShowCheckInCheckOutTimeInOD" to { true },
            "isShowCommentInOD" to { false },
            "getAttendanceDayWise" to { args ->
                assertEquals(listOf(101, "2026-12-14"), args.take(2))
                RequestResult.Success(listOf(day(DateTime(2026, 12, 14, 0, 0))))
            },
            "getBalanceLimit" to { args ->
                limits += args[0] as RequestBalanceParam
                RequestResult.Success(LimitBalance("5", 2))
            },
            "getRequestOnDuty" to { args ->
                sent += args[0] as OnDutyRequestAction
                RequestResult.Success(ValidationResponseAr("Submitted", "0", "", mutableListOf()))
            }
        )
        val dialogs = DialogViewModelDelegateImpl()
        // The plain useCase() arguments answer nothing; this flow only reaches the request use
        // case.
        val vm = AddRequestVm(requests, useCase(), useCase(), useCase(), SupportedFeatureUseCase(), dialogs)
        vm.dayCount = 101
        // Seeding id 4 under "Client visit" means picking that name later resolves to 4, which
        // shows up in the limit call and in the sent request.
        vm.onDutyTypes.add(OnDutyType(4, "Client visit"))

        // AppTheme is wrapped around the application context so the layout's themed attributes
        // resolve.
        val root = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
            .inflate(R.layout.fragment_add_request, null)
        // the form on a screen, as a user sees it
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(root)
        // the binding as the app finds it, through the package's mapper
        val binding = DataBinderMapperImpl().getDataBinder(null, root, R.layout.fragment_add_request) as FragmentAddRequestBindingImpl
        // createUnsafe skips LifecycleRegistry's main-thread check; RESUMED keeps the binding's
        // observers active.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
        }
        // After the view model and owner are set, pending bindings are flushed and idle runs
        // posted work, so the first step shows the calendar and keeps the details hidden.
        binding.setVariable(23, vm)
        binding.lifecycleOwner = owner
        binding.executePendingBindings()
        idle()
        assertEquals(View.VISIBLE, binding.calendarView.visibility)
        assertEquals(View.GONE, binding.layoutSecondOption.visibility)

        // calendarDayWiseInfo is suspending, so runBlocking waits for the day-wise call to finish,
        // as a calendar tap would.
        runBlocking { vm.calendarDayWiseInfo(DayConfig(DateTime(2026, 12, 14, 0, 0))) }
        idle()
        binding.executePendingBindings()
        // Once the picked day's punches have loaded, next is enabled.
        assertTrue(button(binding.nextButton)!!.isEnabled)
        tap(binding.nextButton)
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.calendarView.visibility)
        assertEquals(View.VISIBLE, binding.layoutSecondOption.visibility)
        assertEquals(View.VISIBLE, binding.recyclerView.visibility)
        // One picked day gives a single row, with its punches taken from day().
        val row = vm.items.value!!.single()
        assertEquals(listOf("14 Dec 2026", "09:10", "18:05"), listOf(row.fromDate, row.checkIn, row.checkOut))

        // Runs main-looper tasks posted with up to 600 ms delay before the submit button's state
        // is read; the same step repeats after the time pick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        binding.executePendingBindings()
        assertFalse("no reason picked yet", button(binding.submitButton)!!.isEnabled)

        // showReasonTypes posts a SearchableDialog on the delegate; calling its selectionCallback
        // with a name stands for the user's pick and triggers the limit call.
        vm.showReasonTypes(row)
        (dialogs.dialogConfigLiveData.value as DialogConfig.SearchableDialog).selectionCallback!!("Client visit")
        idle()
        assertEquals("Client visit", vm.items.value!!.single().selectedOnDutyType)
        // Exactly one limit call was made, carrying 11, the employee 101 and the picked type's id
        // 4.
        assertEquals(listOf(11, 101, 4), limits.map { listOf(it.requestType, it.employeeId, it.onDutyType) }.single())
        // The time picker's callback with "19:30" replaces the row's check-out of 18:05.
        vm.showTimePicker(CalenderType.CHECK_OUT, vm.items.value!!.single())
        (dialogs.dialogConfigLiveData.value as DialogConfig.TimePicker).selectionCallback!!("19:30")
        idle()
        assertEquals("19:30", vm.items.value!!.single().checkOut)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        binding.executePendingBindings()
        // With a reason and a time set, the form passes and submit is enabled.
        assertTrue(button(binding.submitButton)!!.isEnabled)

        // A separate list view model shares the same request use case; its items come from
        // buildOnDutyItems, and submit sends them through getRequestOnDuty.
        val list = RequestOnDutyVm(requests, useCase(), useCase(), useCase(), useCase(), DialogViewModelDelegateImpl())
        list.items.value = vm.buildOnDutyItems()
        list.submit()
        idle()
        val request = sent.single().requestList.single()
        assertEquals(listOf("2026-12-14", "2026-12-14"), listOf(request.inDate, request.requestDate))
        // outTime joins the row's date with the picked check-out: 2026-12-14 and 19:30 give
        // "2026-12-14T19:30".
        assertEquals(listOf("09:10", "19:30", "2026-12-14T19:30"), listOf(request.checkIn, request.checkOut, request.outTime))
        assertEquals(listOf(4, 4), listOf(request.reasonOfRequest, request.onDutyType))
        assertEquals("Client visit", request.requestName)
    }

    /**
     * An attendance row for date whose status string fills both status fields.
     */
    private fun attendance(date: DateTime, status: String) = AttendanceResponse(
        date, 101, "", true, 0, "", "GS", "", date, "18:00", 1, date, "09:00", "", "", status, status, "0", false,
        false, date, 0
    )

    @Test
    fun `a range of days or the month's absent days make one row each, remote work is plan 2`() {
        val december = (1..4).map { DateTime(2026, 12, it, 0, 0) }
        val requests = useCase<IRequestUseCase>(
            "isShowCheckInCheckOutTimeInOD" to { false },
            "isShowCommentInOD" to { false },
            "getOfficeAttendance" to {
                // Odd indexes are absent: Dec 2 and Dec 4 get "A", Dec 1 and Dec 3 get "P".
                RequestResult.Success(december.mapIndexed { i, day -> attendance(day, if (i % 2 == 1) "A" else "P") })
            }
        )
        val dialogs = DialogViewModelDelegateImpl()
        val vm = AddRequestVm(requests, useCase(), useCase(), useCase(), SupportedFeatureUseCase(), dialogs)
        vm.onDutyTypes.add(OnDutyType(4, "Client visit"))
        // fetchCalendarInfo fills calendarDayConfigs from the office attendance; a present day
        // gets no mark and an absent one gets a border.
        runBlocking { vm.fetchCalendarInfo(december.first()) }
        assertEquals(listOf(DaySelection.None, DaySelection.AbsentDayBorder), vm.calendarDayConfigs.value!!.take(2).map { it.action })

        // A range from Dec 2 to Dec 3; the form stays invalid until the reason text is set.
        vm.onDutySelection.value = OnDutySelection.RANGE
        vm.fromDate = december[1]
        vm.toDate = december[2]
        assertFalse("no reason picked yet", vm.isFormValid())
        vm.reasonText.value = "Client visit"
        assertTrue(vm.isFormValid())
        // With no row passed, picking index 0 ("Remote") sets the screen-level plan to id 2 and
        // the check-in text to its name.
        vm.showWorkPlanOptions(null, listOf("Remote", "Office"))
        (dialogs.dialogConfigLiveData.value as DialogConfig.BottomSheet).selectionCallback!!(0)
        assertEquals(listOf(2, "Remote"), listOf(vm.workPlanId.value, vm.checkInTime.value))
        // The range gives one row per day, Dec 2 and Dec 3 (subList(1, 3)), each with the type
        // resolved from the reason text to id 4.
        val range = vm.buildOnDutyItems()
        assertEquals(december.subList(1, 3), range.map { it.attendance!!.attendanceDate })
        assertEquals(listOf(4, 4), range.map { it.onDutyType!!.id })

        // In absent mode, updateDayConfigs marks the absent days as selected (index 3 is Dec 4),
        // and only Dec 2 and Dec 4 become rows.
        vm.onDutySelection.value = OnDutySelection.ABSENT
        vm.updateDayConfigs()
        assertEquals(DaySelection.AbsentDayBorderSelected, vm.calendarDayConfigs.value!![3].action)
        assertEquals(listOf(december[1], december[3]), vm.buildOnDutyItems().map { it.attendance!!.attendanceDate })
    }

    @Test
    fun `a picked day the server has no entries for still gives the request's row`() {
        // Only the flags and the day-wise call are answered; the day-wise call returns an empty
        // list.
        val requests = useCase<IRequestUseCase>(
            "isShowCheckInCheckOutTimeInOD" to { true },
            "isShowCommentInOD" to { false },
            // the day-wise call answers, with nothing for that day
            "getAttendanceDayWise" to { RequestResult.Success(emptyList<DayWise>()) }
        )
        val dialogs = DialogViewModelDelegateImpl()
        val vm = AddRequestVm(requests, useCase(), useCase(), useCase(), SupportedFeatureUseCase(), dialogs)
        vm.dayCount = 101

        // the unmended call threw NoSuchElementException here (first() on the empty list)
        runBlocking { vm.calendarDayWiseInfo(DayConfig(DateTime(2026, 12, 14, 0, 0))) }
        idle()

        // The row still exists, with no day-wise data and not selected.
        val row = vm.items.value!!.single()
        assertEquals(listOf(null, false), listOf(row.dayWise, row.selected))
        // the progress shown for the call is closed
        assertEquals(Unit, dialogs.dismissDialogLiveData.value)
    }

    @Test
    fun `a row on the remote work plan with no work place picked is sent without a city`() {
        // Only the submit call is answered; sent records what it receives.
        val sent = mutableListOf<OnDutyRequestAction>()
        val requests = useCase<IRequestUseCase>(
            "getRequestOnDuty" to { args ->
                sent += args[0] as OnDutyRequestAction
                RequestResult.Success(ValidationResponseAr("Submitted", "0", "", mutableListOf()))
            }
        )
        val list = RequestOnDutyVm(requests, useCase(), useCase(), useCase(), useCase(), DialogViewModelDelegateImpl())
        // the cities a work place is picked from, as the list screen loads them
        list.cities.add(City(cityCode = "7", cityName = "Pune"))
        // a row the "add" button makes on a remote (WFH) plan: work plan 2, no work place
        list.items.value = listOf(
            RequestOnDutyItem(
                dayWise = day(DateTime(2026, 12, 14, 0, 0)), onDutyType = OnDutyType(4, "Client visit"),
                workPlanRaw = "Remote", workPlanIdRaw = 2, selected = true
            )
        )

        // the unmended submit threw NoSuchElementException (cities.first on "") before anything was sent
        list.submit()
        idle()

        // The row is sent with its type and date, and with cityCode null even though a city is
        // listed.
        val request = sent.single().requestList.single()
        assertEquals(listOf(4, "2026-12-14"), listOf(request.onDutyType, request.inDate))
        assertEquals(null, request.cityCode)
    }
}
