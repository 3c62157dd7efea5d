/*
 * WorkManager job that uploads stored locations and then stored location errors, in that order; it
 * returns success once both suspend calls finish, while an exception thrown by either ends the
 * work as failed.
 */
package com.ellavia.locationtracker.location.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ellavia.domain.usecase.locationtracker.IUserTrackingUseCase

class LocationSyncWorker(
    appContext: Context,
    params: WorkerParameters,
    private val iUserTrackingUseCase: IUserTrackingUseCase
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        iUserTrackingUseCase.syncLocations()
        iUserTrackingUseCase.syncLocationErrors()
        return Result.success()
    }
}
