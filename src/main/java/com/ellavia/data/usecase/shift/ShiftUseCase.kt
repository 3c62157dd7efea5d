/*
 * Acts as a facade for shift features. Login checks, alarm permission and scheduling, employee id
 * and office attendance lookups, and starting or stopping the background shift sync are handed
 * straight to the injected collaborators. The shift start and end alarm toggles, a work-manager
 * flag and the last attendance date are kept as entries in the config data service under the
 * companion keys. Each setter and its matching getter therefore meet only through that storage.
 */
package com.ellavia.data.usecase.shift

import android.app.PendingIntent

import com.ellavia.data.user.UserRepository
import com.ellavia.domain.model.more.AttendanceRequest
import com.ellavia.domain.model.more.AttendanceResponse
import com.ellavia.domain.service.IConfigDataService
import com.ellavia.domain.usecase.alarm.IAlarmUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.shift.IShiftSyncScheduler
import com.ellavia.domain.usecase.shift.IShiftUseCase
import com.ellavia.domain.util.RequestResult

import org.joda.time.DateTime

class ShiftUseCase (
    private val configDataService: IConfigDataService,
    private val userRepository: UserRepository,
    private val alarmUseCase: IAlarmUseCase,
    private val moreUseCase: IMoreUseCase,
    private val shiftSyncScheduler: IShiftSyncScheduler
): IShiftUseCase {

    /**
     * A user counts as logged in exactly when the repository returns a non-null current user.
     */
    override suspend fun isLogin() = userRepository.getCurrentUser() != null

    override fun hasAlarmPermission() = alarmUseCase.hasPermission()

    override suspend fun getEmployeeId() = moreUseCase.getEmployeeId()

    override suspend fun getOfficeAttendance(attendanceRequest: AttendanceRequest): RequestResult<List<AttendanceResponse>> =
        moreUseCase.getOfficeAttendance(attendanceRequest)

    override fun runSyncShiftWorker() = shiftSyncScheduler.scheduleShiftWorker()

    override fun stopSyncShiftWorker() = shiftSyncScheduler.cancel()

    override fun setAlarm(date: DateTime, pendingIntent: PendingIntent) =
        alarmUseCase.setAlarm(date, pendingIntent)

    override fun cancelAlarm(pendingIntent: PendingIntent) =
        alarmUseCase.cancelAll(pendingIntent)

    override fun setStartAlarm(status: Boolean) =
        configDataService.save(SHIFT_START_ENABLE, status)

    override fun setEndAlarm(status: Boolean) =
        configDataService.save(SHIFT_END_ENABLE, status)

    /**
     * The defaults differ: with nothing saved, the start alarm reads as enabled and the end alarm
     * reads as disabled.
     */
    override fun isStartShiftEnable() =
        configDataService.getBoolean(SHIFT_START_ENABLE, true)

    override fun isEndShiftAlarmEnable() =
        configDataService.getBoolean(SHIFT_END_ENABLE, false)

    /**
     * Saved under PERMISSION_CHECK, the same key isWorkManagerSet reads, which defaults to false.
     */
    override fun setWorkManager(status: Boolean) =
        configDataService.save(PERMISSION_CHECK, status)

    override fun isWorkManagerSet() =
        configDataService.getBoolean(PERMISSION_CHECK, false)

    /**
     * The default passed is an empty string, so callers should treat an empty result as well as
     * null as no stored date.
     */
    override fun getAttendanceDate(): String? =
        configDataService.getString(ATTENDANCE_DATE ,"")

    override fun setAttendanceDate(date: String) =
        configDataService.save(ATTENDANCE_DATE ,date)

    companion object {
        const val SHIFT_START_ENABLE = "shift_start_enable"
        const val SHIFT_END_ENABLE = "shift_end_enable"
        const val PERMISSION_CHECK = "permission_check"
        const val ATTENDANCE_DATE = "attendance_date_alarm"
    }
}
