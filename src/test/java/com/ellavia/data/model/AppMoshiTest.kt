package com.ellavia.data.model

import com.ellavia.data.api.interceptors.CustomDateAdapter
import com.ellavia.data.di.BaseModule
import com.ellavia.data.di.`BaseModule_ProvideMoshi$data_productionReleaseFactory`
import com.ellavia.data.model.inbox.LeaveDetailDto
import com.ellavia.data.model.request.TaskDetailsDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** DTOs read by the app's own Moshi, as every API's converter reads them, and mapped to their models. */
@RunWith(RobolectricTestRunner::class)
class AppMoshiTest {

    private val moshi = `BaseModule_ProvideMoshi$data_productionReleaseFactory`.provideMoshi(BaseModule(), CustomDateAdapter())

    /** The leave request an approver opens from the inbox: a DTO with no adapter of its own. */
    @Test
    fun leaveRequestIsReadAndMapped() {
        val json = """{"employeeName":"Asha","employeeId":12,"createdDate":"2024-03-01T10:00:00",
            "leaveFromDate":"2024-03-04T00:00:00","leaveToDate":"2024-03-05T00:00:00","leaveName":"Casual Leave",
            "leaveCode":"CL","leaveNumberOfDays":2.0,"leaveBalanceAtRequest":6.5,"isHalfDay":true,
            "remarks":"family","cancelRemarks":null,"compOffDates":null}"""

        val leave = moshi.adapter(LeaveDetailDto::class.java).fromJson(json)!!.toDomainModel()

        assertEquals("Asha", leave.employeeInfo.employeeName)
        assertEquals(4, leave.fromDate.dayOfMonth)
        assertEquals(5, leave.toDate.dayOfMonth)
        assertEquals("Casual Leave (CL)", leave.leaveType)
        assertEquals(2.0, leave.leaveCount, 0.0)
        assertEquals(6.5, leave.leaveBalance, 0.0)
        assertEquals(true, leave.halfDay)
        assertEquals("family", leave.remarks)
    }

    /** A shared work plan day under approval: its date goes through the app's date adapter; a rejected day can't be ticked. */
    @Test
    fun rejectedWorkPlanDayIsReadWithItsDateAndCannotBeTicked() {
        val json = """{"sharedPlanDate":"2024-03-04T09:30:00.000","shiftName":"General","planStatus":3,
            "actionName":"Rejected","sharePlanDetailId":9}"""

        val day = moshi.adapter(TaskDetailsDto::class.java).fromJson(json)!!.toDomainModel()

        assertEquals("04/03/2024", day.date)
        assertEquals(3, day.planStatus)
        assertFalse(day.isDisableAction!!)
    }
}
