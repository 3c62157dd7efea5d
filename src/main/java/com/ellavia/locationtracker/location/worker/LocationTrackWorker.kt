/*
 * WorkManager job that promotes itself to a foreground worker showing the tracking notification
 * and then starts LocationForegroundService with the start action, leaving ongoing tracking to
 * that service. Every failure path logs and returns success, so WorkManager never retries. With
 * the KEEP unique-work policy, a failed start is only tried again when the work is enqueued again.
 */
package com.ellavia.locationtracker.location.worker

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ellavia.domain.location.IFileLogging
import com.ellavia.locationtracker.location.services.LocationForegroundService

class LocationTrackWorker(
    private val appContext: Context,
    params: WorkerParameters,
    private val fileLogger: IFileLogging
) :
    CoroutineWorker(
        appContext,
        params
    ) {

    companion object {
        private const val TAG = "LocationTrackWorker"
        /**
         * This id is used for the worker's foreground notification.
         */
        private const val NOTIFICATION_ID = 101
    }

    private val notificationUtils by lazy { NotificationUtils(appContext) }

    override suspend fun doWork(): Result {
        fileLogger.log(TAG, "LocationTrackWorker: doWork started.")
        try {
            notificationUtils.createTrackingChannel()
            val notification = notificationUtils.buildTrackingNotification(null)
            // The three-argument ForegroundInfo with a location service type exists only from
            // Android Q, so older versions use the two-argument form.
            val foregroundInfo = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                androidx.work.ForegroundInfo(
                    NOTIFICATION_ID,
                    notification,
                    android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                )
            } else {
                androidx.work.ForegroundInfo(
                    NOTIFICATION_ID,
                    notification
                )
            }
            // Entering the foreground first means the service below is started while the app is in
            // a foreground state, which Android 12+ background-start limits depend on.
            setForeground(foregroundInfo)
        } catch (e: Exception) {
            fileLogger.log(TAG, "Error setting foreground info for worker", e)
            // Success rather than failure or retry ends the job quietly without starting the
            // service.
            return Result.success()
        }

        try {
            fileLogger.log(TAG, "Worker running in foreground.")
        } catch (e: Exception) {
            fileLogger.log(TAG, "Error setting foreground info for worker", e)
            return Result.success()
        }

        fileLogger.log(TAG, "Pre-checks passed (if any). Attempting to start LocationForegroundService.")
        val serviceIntent = Intent(appContext, LocationForegroundService::class.java)
        serviceIntent.action = "com.ellavia.tracker.ACTION_START_SERVICE"

        try {
            // On Android O and later this calls startForegroundService, after which the service
            // must itself call startForeground within the system time limit; before O it calls
            // startService.
            ContextCompat.startForegroundService(appContext, serviceIntent)
            fileLogger.log(TAG, "LocationForegroundService started successfully.")
        } catch (e: Exception) {
            fileLogger.log(TAG, "Failed to start LocationForegroundService", e)
            return Result.success()
        }
        fileLogger.log(TAG, "LocationTrackWorker: doWork finished, delegating to service.")
        // Returning ends the worker and its foreground notification, while the service keeps
        // running on its own.
        return Result.success()
    }
}
