/*
 * Schedules and cancels a periodic WorkManager job that runs SyncShiftWorker every four hours,
 * starting with no initial delay. One string serves as both the tag that cancel uses and the
 * unique work name used when enqueuing, so both calls act on the same job.
 */
package com.ellavia.notification.shift.worker

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.ellavia.domain.usecase.shift.IShiftSyncScheduler
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ShiftSyncScheduler @Inject constructor(
    private val workManager: WorkManager
) : IShiftSyncScheduler {

    /**
     * Cancels by tag, which matches the request because scheduleShiftWorker adds this same tag to
     * it.
     */
    override fun cancel() {
        workManager.cancelAllWorkByTag("sync_shift_worker")
    }

    override fun scheduleShiftWorker() {
        val periodicWorkRequest =
            PeriodicWorkRequest.Builder(
                SyncShiftWorker::class.java,
                4,
                TimeUnit.HOURS,
            ).addTag("sync_shift_worker")
                .setInitialDelay(0, TimeUnit.SECONDS)
                .build()

        // KEEP leaves an already enqueued job with this name in place, so calling this again does
        // not reset its four-hour schedule.
        workManager.enqueueUniquePeriodicWork(
            "sync_shift_worker",
            ExistingPeriodicWorkPolicy.KEEP,
            periodicWorkRequest,
        )
    }
}
