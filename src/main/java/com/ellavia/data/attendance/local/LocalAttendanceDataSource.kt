/*
 * Storage contract for attendance data kept on the device. Requests are saved, read in batches of
 * up to limit, and deleted singly or all at once, alongside one check-in setting that may be
 * absent.
 */
package com.ellavia.data.attendance.local

import com.ellavia.domain.model.attendance.CheckInSetting
import com.ellavia.domain.model.attendance.SubmitAttendanceRequest

interface LocalAttendanceDataSource {

    suspend fun saveAttendanceRequest(request: SubmitAttendanceRequest)

    suspend fun getAttendanceRequests(limit: Int): List<SubmitAttendanceRequest>

    suspend fun getCheckInSetting(): CheckInSetting?

    suspend fun saveCheckInSetting(setting: CheckInSetting)

    suspend fun deleteRequest(request: SubmitAttendanceRequest)

    suspend fun deleteAll()
}
