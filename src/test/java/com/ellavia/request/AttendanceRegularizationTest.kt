/*
 * Checks DalviNexVm against the regularization layout with no activity. A scripted IRequestUseCase
 * records each AttendanceRequestAction it receives and answers with a rejection for one row. The
 * layout is inflated and bound by hand under a lifecycle owner held at RESUMED, so LiveData
 * changes reach the views on executePendingBindings. Two days are set, submitted, and the test
 * then checks each day's sent fields and that the server's error landed on the matching item.
 */
package com.ellavia.request

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.ellavia.android.R
import com.ellavia.android.app.idle
import com.ellavia.android.app.useCase
import com.ellavia.domain.model.ErrorMessageModel
import com.ellavia.domain.model.ValidationResponseAr
import com.ellavia.domain.model.inbox.AttendanceRequestAction
import com.ellavia.domain.model.inbox.DayWiseAttendance
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.request.attendance.AttendanceRegularizationItem
import com.ellavia.request.attendance.DalviNexVm
import com.ellavia.request.databinding.FragmentDalviNexRegularizationBindingImpl
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Applying for attendance regularization: the days entered on the time-entry sheet show on the
 * screen with its submit button, the request carries each day's times and type, and a day the
 * server rejects shows the server's message on its row.
 */
@RunWith(RobolectricTestRunner::class)
class AttendanceRegularizationTest {

    /**
     * Every date of the day falls at midnight of the given day of the month, with a fixed 09:00 to
     * 18:00 shift and comment, unselected.
     */
    private fun day(date: Int, checkIn: String, checkOut: String, type: AttendanceRegularizationType) =
        AttendanceRegularizationItem(
            DayWiseAttendance(
                shiftStartTime = "09:00", shiftEndTime = "18:00", checkInTime = checkIn, checkOutTime = checkOut,
                attendanceDate = DateTime(2026, 12, date, 0, 0), fromDate = DateTime(2026, 12, date, 0, 0),
                toDate = DateTime(2026, 12, date, 0, 0)
            ),
            comment = "Missed punch", attendanceRegularizationType = type, selected = false
        )

    @Test
    fun `the entered days are sent and a rejected day shows the server's message`() {
        val sent = mutableListOf<AttendanceRequestAction>()
        // Every call gets the same answer, one error carrying 2, which the last assertion expects
        // on the item sent with rowId 2 only.
        val requests = useCase<IRequestUseCase>(
            "getDalviNexRegularization" to { args ->
                sent += args[0] as AttendanceRequestAction
                RequestResult.Success(
                    ValidationResponseAr("Check the days", "1", "", mutableListOf(ErrorMessageModel(2, "Already regularized", "")))
                )
            }
        )
        val vm = DalviNexVm(requests, useCase(), useCase(), useCase(), useCase(), DialogViewModelDelegateImpl())
        vm.employeeId = 101

        val root = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
            .inflate(R.layout.fragment_request_attendance_regularization, null)
        val binding = FragmentDalviNexRegularizationBindingImpl(null, root)
        val owner = object : LifecycleOwner {
            // createUnsafe skips the registry's main-thread checks, and the RESUMED state keeps
            // the binding's LiveData observers active.
            val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
        }
        binding.setVariable(23, vm)
        binding.lifecycleOwner = owner
        binding.executePendingBindings()
        // With no days entered the submit button is hidden and the pending-requests title shown;
        // entering days swaps both.
        assertEquals(View.GONE, binding.submitButton.visibility)
        assertEquals(View.VISIBLE, binding.pendingRequestsTitle.visibility)

        vm.attendanceItems.value = listOf(
            day(14, "", "18:30", AttendanceRegularizationType.FORGET_IN),
            day(15, "09:15", "18:05", AttendanceRegularizationType.BOTH)
        )
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.submitButton.visibility)
        assertEquals(View.GONE, binding.pendingRequestsTitle.visibility)

        // idle runs any work submit queued before the recorded request is read; single fails
        // unless exactly one call was made.
        vm.submit()
        idle()
        val request = sent.single()
        assertEquals(101, request.employeeId)
        val (first, second) = request.requestDetails
        // First day: no check-in, check-out at 18:30 and FORGET_IN, sent as type 1 with that day's
        // out date and time and 18:30 split into 18 and 30.
        assertEquals(listOf(1, 1, "2026-12-14", "2026-12-14T18:30", "18", "30"),
            listOf(first.rowId, first.attendanceRegularizationType, first.outDate, first.timeout, first.outTimeHours, first.outTimeMintues))
        // Second day: BOTH goes out as type 3, its 09:15 check-in as a date-time plus 09 and 15
        // apart, and the comment as remarks.
        assertEquals(listOf(2, 3, "2026-12-15T09:15", "09", "15", "Missed punch"),
            listOf(second.rowId, second.attendanceRegularizationType, second.timeIn, second.inTimeHours, second.inTimeMintues, second.attendanceRemarks))
        // Rows are numbered from 1 in list order, so the error carrying 2 attaches to the second
        // day and the first keeps an empty error.
        assertEquals(listOf("", "Already regularized"), vm.attendanceItems.value!!.map { it.error })
    }
}
