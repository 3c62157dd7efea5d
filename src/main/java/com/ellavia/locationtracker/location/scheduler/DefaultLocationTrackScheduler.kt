/*
 * Starts and stops location tracking through WorkManager and the location foreground service.
 * startLocationWorker and syncMarkAttendanceLocation each enqueue a one-time worker under a unique
 * name that is also its tag. endLocationWorker sends a stop action to LocationForegroundService
 * and then cancels both tags. Because the policy is KEEP, a repeated start while the same work is
 * still pending or running is ignored rather than queued again.
 */
package com.ellavia.locationtracker.location.scheduler

import android.content.Context
import android.content.Intent
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.ellavia.domain.location.LocationTrackScheduler
import com.ellavia.locationtracker.location.services.LocationForegroundService
import com.ellavia.locationtracker.location.worker.LocationSyncWorker
import com.ellavia.locationtracker.location.worker.LocationTrackWorker

class DefaultLocationTrackScheduler(
    private val context: Context,
    private val workManager: WorkManager
) : LocationTrackScheduler {

    companion object {
        /**
         * Each name serves as both the unique-work name and the tag, so cancelAllWorkByTag in
         * endLocationWorker reaches exactly the requests enqueued here.
         */
        private const val LOCATION_TRACKING_WORKER = "location_tracking_worker"
        private const val LOCATION_SYNCING_WORKER = "location_syncing_worker"
    }

    override fun startLocationWorker() {
        val locationWorkRequest = OneTimeWorkRequestBuilder<LocationTrackWorker>()
            .addTag(LOCATION_TRACKING_WORKER)
            .build()
        // KEEP leaves any existing unfinished request with this name in place and drops the new
        // one, so calling this twice starts only one worker.
        workManager.enqueueUniqueWork(
            LOCATION_TRACKING_WORKER,
            ExistingWorkPolicy.KEEP,
            locationWorkRequest
        )
    }

    override fun endLocationWorker() {
        // Stop the Location Foreground Service
        val serviceIntent = Intent(context, LocationForegroundService::class.java).apply {
            action = "com.ellavia.tracker.ACTION_STOP_SERVICE"
        }
        // startService delivers the intent to the service's command handling with the stop action,
        // so the service decides how to shut itself down.
        context.startService(serviceIntent) // This will send the stop command

        // Also cancel any enqueued workers that might restart the service
        workManager.cancelAllWorkByTag(LOCATION_TRACKING_WORKER)
        // Cancelling sync work too means a stop also drops any pending location upload.
        workManager.cancelAllWorkByTag(LOCATION_SYNCING_WORKER)
    }

    override fun syncMarkAttendanceLocation() {
        val mappingWorkRequest = OneTimeWorkRequestBuilder<LocationSyncWorker>()
            .addTag(LOCATION_SYNCING_WORKER)
            .build()
        workManager.enqueueUniqueWork(
            LOCATION_SYNCING_WORKER,
            ExistingWorkPolicy.KEEP,
            mappingWorkRequest
        )
    }

}
