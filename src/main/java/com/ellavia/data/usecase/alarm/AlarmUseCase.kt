/*
 * Schedules, cancels and checks permission for exact wake-up alarms through the AlarmService's
 * AlarmManager; setAlarm fires the PendingIntent at the DateTime's epoch milliseconds even in idle
 * mode.
 */
package com.ellavia.data.usecase.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.os.Build
import com.ellavia.data.service.AlarmService
import com.ellavia.domain.usecase.alarm.IAlarmUseCase
import org.joda.time.DateTime

class AlarmUseCase(private val alarmService: AlarmService) : IAlarmUseCase {
    override fun cancelAll(pendingIntent: PendingIntent?) {
        alarmService.alarmManager.cancel(pendingIntent)
    }

    override fun hasPermission(): Boolean {
        // Exact-alarm permission exists only from API level S, so older versions always report
        // true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            alarmService.alarmManager.canScheduleExactAlarms()
        } else true
    }

    override fun setAlarm(
        dateTime: DateTime,
        pendingIntent: PendingIntent
    ) {
        alarmService
            .alarmManager
            .setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                dateTime.millis,
                pendingIntent
            )
    }
}
