/*
 * Declares alarm scheduling: set an alarm at a Joda DateTime that fires a PendingIntent, cancel by
 * intent, and check permission.
 */
package com.ellavia.domain.usecase.alarm

import android.app.PendingIntent
import org.joda.time.DateTime

interface IAlarmUseCase {

    fun setAlarm(dateTime: DateTime, pendingIntent: PendingIntent)

    /**
     * Accepts a null PendingIntent.
     */
    fun cancelAll(pendingIntent: PendingIntent?)

    fun hasPermission(): Boolean
}
