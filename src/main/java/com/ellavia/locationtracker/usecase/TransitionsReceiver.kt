/*
 * Turns activity-recognition broadcasts into updates of the use case's shared activity state flow,
 * logging each accepted state first. UserActivityUseCase registers it and routes its PendingIntent
 * to the same custom action.
 */
package com.ellavia.locationtracker.usecase

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
import com.ellavia.domain.model.location.ActivityState

class TransitionsReceiver(
    private val activityUseCase: UserActivityUseCase
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        // Ignores broadcasts carrying any other action.
        if (!TextUtils.equals("com.ellavia.android.TRANSITIONS_RECEIVER_ACTION", intent.action)) {
            return
        }
        if (ActivityRecognitionResult.hasResult(intent)) {
            val result = ActivityRecognitionResult.extractResult(intent)
            for (activity in result?.probableActivities as ArrayList<DetectedActivity>) {
                // Activities at confidence 70 or below are skipped.
                if (activity.confidence > 70) {
                    for (status in ActivityState.values()) {
                        if (activity.type == status.value) {
                            activityUseCase.fileLogging.log("onActivityChange activity status name:${status.name}, value:${status.value}")
                            // If several activities pass, the last match in list order is left in
                            // the flow.
                            activityUseCase.activityStateFlow.value = status
                        }
                    }
                }
            }
        }
    }
}
