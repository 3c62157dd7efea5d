/*
 * Reloads the logged-in employee's attendance for the current month in a background job and
 * re-arms check-in and check-out alarms, at most once per day. doWork returns early if today's
 * date is already stored or no user is logged in, and clears six alarm slots before scheduling new
 * ones. scheduleAlarms gives each entry an even request code for check-in and the next odd code
 * for check-out, the same layout the cancel loop rebuilds. A failed fetch or any thrown exception
 * asks WorkManager to retry.
 */
package com.ellavia.notification.shift.worker

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ellavia.domain.model.more.AttendanceRequest
import com.ellavia.domain.model.more.AttendanceResponse
import com.ellavia.domain.usecase.shift.IShiftUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.notification.alarm.AlarmReceiver
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.joda.time.DateTime

@HiltWorker
class SyncShiftWorker @AssistedInject constructor(
    @Assisted private val appContext: Context,
    @Assisted params: WorkerParameters,
    val shiftUseCase: IShiftUseCase
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        return try {
            val todayDate = DateTime().toLocalDate().toDateTimeAtStartOfDay(null)
            // The stored value comes from the same start-of-day toString, so it matches only after
            // a successful run earlier today.
            if (todayDate.toString() == shiftUseCase.getAttendanceDate()) {
                return Result.success()
            }
            if (!shiftUseCase.isLogin()) {
                return Result.success()
            }
            val year = DateTime().year
            val monthOfYear = DateTime().monthOfYear
            val request =
                AttendanceRequest(year, monthOfYear, shiftUseCase.getEmployeeId().toInt())
            val attendance = shiftUseCase.getOfficeAttendance(request)
            if (attendance.succeeded) {
                // Rebuilds request codes 0 to 5, with check-in on even codes and check-out on odd
                // codes, to match what scheduleAlarms creates, so alarms left by an earlier run
                // are cancelled.
                for (i in 0 until 6) {
                    val intent = Intent(appContext, AlarmReceiver::class.java).apply {
                        action =
                            if (i % 2 == 0) ACTION_CHECK_IN
                            else ACTION_CHECK_OUT
                    }
                    val pendingIntent = PendingIntent.getBroadcast(
                        appContext, i, intent, PendingIntent.FLAG_IMMUTABLE
                    )
                    shiftUseCase.cancelAlarm(pendingIntent)
                }
                var alarmId = 0
                // Schedule alarms for today's entry and the two entries following it
                attendance.data.orEmpty().let { attendances ->
                    val todayStart = DateTime().toLocalDate().toDateTimeAtStartOfDay(null)
                    val index =
                        attendances.indexOfFirst { it.attendanceDate.millis == todayStart.millis }
                    // If today is missing, index is -1 and only indices 0 and 1 are tried. With
                    // index 3 and five entries, indices 3 and 4 are used and 5 fails the bounds
                    // check.
                    for (i in index..index + 2) {
                        if (i >= 0 && i < attendances.size &&
                            attendances[i].isSetAlarm
                        ) {
                            scheduleAlarms(attendance = attendances[i], requestCode = alarmId)
                            // Advances only for scheduled entries, so at most three entries use
                            // codes 0 through 5.
                            alarmId += 2
                        }
                    }
                }
            }
            // The date is saved only when the attendance call succeeded, so a failed run is
            // tried again.
            shiftUseCase.setWorkManager(true)
            if (!attendance.succeeded) {
                return Result.retry()
            }
            shiftUseCase.setAttendanceDate(todayDate.toString())
            Result.success()
        } catch (e: Exception) {
            Result.retry()
        }
    }

    fun scheduleAlarms(attendance: AttendanceResponse, requestCode: Int) {
        val receiver = ComponentName(appContext, AlarmReceiver::class.java)
        // Enables the receiver component before any alarm targets it. DONT_KILL_APP keeps the
        // app's process alive through the change.
        appContext.packageManager.setComponentEnabledSetting(
            receiver,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP,
        )
        val intent = Intent(appContext, AlarmReceiver::class.java).apply {
            action = ACTION_CHECK_IN
        }
        val intentOut = Intent(appContext, AlarmReceiver::class.java).apply {
            action = ACTION_CHECK_OUT
        }
        val checkInIntent = PendingIntent.getBroadcast(
            appContext, requestCode, intent, PendingIntent.FLAG_IMMUTABLE
        )
        val checkOutIntent = PendingIntent.getBroadcast(
            appContext, requestCode + 1, intentOut, PendingIntent.FLAG_IMMUTABLE
        )
        // Combines the shift's date with its HH:mm time and fires five minutes early, so a 09:00
        // start gives an 08:55 alarm.
        val startTime =
            attendance.shiftStartDate.toLocalDate().toDateTime(
                DateTimeUtil.parseDate(attendance.shiftStartTime, "HH:mm")
            ).minusMinutes(5)
        val endTime = attendance.shiftEndDate.toLocalDate().toDateTime(
            DateTimeUtil.parseDate(attendance.shiftEndTime, "HH:mm")
        ).minusMinutes(5)
        // Each time is checked on its own, so a check-out alarm can still be set after the
        // check-in time has passed.
        if (startTime.isAfterNow) {
            shiftUseCase.setAlarm(startTime, checkInIntent)
        }
        if (endTime.isAfterNow) {
            shiftUseCase.setAlarm(endTime, checkOutIntent)
        }
    }

    companion object {
        private const val ACTION_CHECK_IN = "alarm_action_CHECK_IN"
        private const val ACTION_CHECK_OUT = "alarm_action_CHECK_OUT"
    }
}
