/*
 * Declares the shift operations a caller can use: starting and stopping the sync worker, reading
 * login state, employee id and office attendance, toggling the start and end alarm flags, and
 * arming or cancelling alarms through a PendingIntent at a Joda DateTime. Only isLogin,
 * getEmployeeId and getOfficeAttendance are suspend, so only those need a coroutine.
 */
package com.ellavia.domain.usecase.shift

import android.app.PendingIntent
import com.ellavia.domain.model.more.AttendanceRequest
import com.ellavia.domain.model.more.AttendanceResponse
import com.ellavia.domain.util.RequestResult
import org.joda.time.DateTime

interface IShiftUseCase {
    fun runSyncShiftWorker()
    fun stopSyncShiftWorker()
    suspend fun isLogin(): Boolean
    /**
     * May return null, so callers must handle an unset date.
     */
    fun getAttendanceDate(): String?
    fun setAttendanceDate(date: String)
    suspend fun getEmployeeId(): Int
    suspend fun getOfficeAttendance(attendanceRequest:AttendanceRequest): RequestResult<List<AttendanceResponse>>
    fun isStartShiftEnable():Boolean
    fun isEndShiftAlarmEnable():Boolean

    fun setStartAlarm(enable: Boolean)
    fun setEndAlarm(enable: Boolean)
    fun hasAlarmPermission(): Boolean
    fun cancelAlarm(pendingIntent: PendingIntent)
    fun setAlarm(date: DateTime,pendingIntent: PendingIntent)

    fun isWorkManagerSet(): Boolean
    fun setWorkManager(enable: Boolean)
}
