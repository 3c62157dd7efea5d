/*
 * Holds an AlarmManager passed in by the caller and exposes it publicly.
 */
package com.ellavia.data.service

import android.app.AlarmManager

class AlarmService(
    val alarmManager: AlarmManager,
)
