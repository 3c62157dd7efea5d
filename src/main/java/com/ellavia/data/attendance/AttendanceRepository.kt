/*
 * Declares suspending storage operations for attendance requests, which are read back one page at
 * a time, and for a single check-in setting that may be absent.
 */
package com.ellavia.data.attendance

import com.ellavia.domain.model.attendance.CheckInSetting
import com.ellavia.domain.model.attendance.SubmitAttendanceRequest

interface AttendanceRepository {

    suspend fun saveAttendanceRequest(request: SubmitAttendanceRequest)

    suspend fun getCheckInSetting(): CheckInSetting?

    suspend fun saveCheckInSetting(setting: CheckInSetting)

    suspend fun deleteAttendanceRequest(request: SubmitAttendanceRequest)

    suspend fun deleteAll()

    suspend fun getAttendanceRequest(page: Int): List<SubmitAttendanceRequest>
}
