/*
 * Checks the 1:1 form as its dialog drives it. getTimeZone loads the zone list and also sets the
 * default meeting type. A picked date is formatted as day/month/year text. submitOneOnOneData then
 * sends the form, and success fires the close event once.
 */
package com.ellavia.tasks.post

import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegateImpl
import com.ellavia.tasks.fake
import com.ellavia.tasks.idle
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The 1:1 form as its dialog drives it: the time zones load, a date is picked, and the request is sent. */
@RunWith(RobolectricTestRunner::class)
class PmsOneOnOneVmTest {

    @Test
    fun `the form offers the zones and meeting types, takes the date and closes once sent`() {
        val vm = PmsOneOnOneVm(
            DialogViewModelDelegateImpl(), LoaderViewModelDelegateImpl(),
            fake<ITasksUseCase>(
                "getTimeZone" to { RequestResult.Success(listOf(DropDownReason("12", "IST"))) },
                "pmsOneOnOneAction" to { RequestResult.Success(ValidationResponse("Requested", "1", null)) },
            ),
        )
        var closed = 0
        vm.submitSuccessEvent.observeForever { closed++ }

        // Loads the zones; the meeting type default is also expected afterwards.
        vm.getTimeZone()
        idle()
        // Zone names come from the dropdown entries' text.
        assertEquals(listOf("IST"), vm.timeZones.map { it.text })
        // The meeting type starts as face to face, with code "FF".
        assertEquals("Face to face", vm.meetingTypeText.value)
        assertEquals("FF", vm.meetingTypeId)

        // Takes epoch milliseconds and stores the date as day/month/year text.
        vm.showDatePickerSelection(DateTime(2026, 4, 5, 9, 0).millis)
        assertEquals("05/04/2026", vm.date.value)

        vm.checkInTime.value = "10:30"
        vm.checkOutTime.value = "11:00"
        vm.submitOneOnOneData()
        // Three seconds of delays are run so the request completes.
        idle(3)
        assertEquals(1, closed)
    }
}
