/*
 * Schedules and cancels the periodic WorkManager job that syncs offline attendance records. One
 * string serves as both the unique work name and the tag.
 */
package com.ellavia.attendance.worker

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.ellavia.domain.usecase.attendance.IAttendanceSyncScheduler
import java.util.concurrent.TimeUnit

@Suppress("DEPRECATION")
class ScheduleAttendanceWorker(private val workManager: WorkManager) : IAttendanceSyncScheduler {
    override fun scheduleAttendanceWorker() {
        val worker =
            PeriodicWorkRequestBuilder<SyncAttendanceWorker>(15, TimeUnit.MINUTES).addTag(SYNC_ATTENDANCE_WORKER)
                .setInitialDelay(30, TimeUnit.SECONDS).build()
        // KEEP leaves an already enqueued job with this name untouched, so repeated calls do not
        // restart its 15-minute period or its 30-second initial delay.
        workManager.enqueueUniquePeriodicWork(SYNC_ATTENDANCE_WORKER, ExistingPeriodicWorkPolicy.KEEP, worker)
    }

    override fun cancel() {
        workManager.cancelAllWorkByTag(SYNC_ATTENDANCE_WORKER)
    }

    private companion object {
        private const val SYNC_ATTENDANCE_WORKER = "sync_attendance_worker"
    }
}
