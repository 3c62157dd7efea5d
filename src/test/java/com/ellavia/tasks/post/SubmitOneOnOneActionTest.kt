/*
 * Checks SubmitOneOnOneAction, which reads the filled-in PmsOneOnOneVm and posts a one-on-one
 * request through the use case. The form's day/month/year date is combined with the start and end
 * times into ISO local date-times. The member id, agenda, zone, type and meeting address are
 * copied as they are. The fake use case answers with an error, so the test also shows that the
 * error's message reaches the model.
 */
package com.ellavia.tasks.post

import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.inbox.PmsOneOnOneActionRequest
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegateImpl
import com.ellavia.tasks.fake
import com.ellavia.tasks.idle
import com.ellavia.tasks.model
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Scheduling a 1:1: the form's values reach the request that the use case posts. */
@RunWith(RobolectricTestRunner::class)
class SubmitOneOnOneActionTest {

    @Test
    fun `the meeting is requested with the member, agenda, time zone, type, link and times`() {
        // Captures the request before the fake answers with an error.
        var sent: PmsOneOnOneActionRequest? = null
        val vm = PmsOneOnOneVm(
            DialogViewModelDelegateImpl(), LoaderViewModelDelegateImpl(),
            fake<ITasksUseCase>("pmsOneOnOneAction" to { a ->
                sent = a[0] as PmsOneOnOneActionRequest; RequestResult.Error(Exception("busy"))
            }),
        )
        vm.employee = model(Employee::class, "employeeId" to 21)
        vm.title.value = "Quarter review"
        vm.timeZoneId = 5
        vm.meetingTypeId = "OM"
        vm.meetingLink.value = "https://meet.example/abc"
        vm.date.value = "05/04/2026"
        vm.checkInTime.value = "10:30"
        vm.checkOutTime.value = "11:00"

        // The action suspends, so it is run blocking.
        runBlocking { SubmitOneOnOneAction(vm).run() }
        idle()

        // Start and end share the date, each with seconds added; the meeting link goes out as the
        // meeting address.
        assertEquals(
            PmsOneOnOneActionRequest(
                requestToEmployee = 21, requestAgenda = "Quarter review", requestDateTime = "2026-04-05T10:30:00",
                requestEndDateTime = "2026-04-05T11:00:00", timeZoneId = 5, meetingType = "OM",
                meetingAddress = "https://meet.example/abc"
            ),
            sent
        )
        // The failure's message is shown to the user.
        assertEquals("busy", vm.messageLiveData.value!!.msg)
    }
}
