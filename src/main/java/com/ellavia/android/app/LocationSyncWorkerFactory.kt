/*
 * Builds LocationSyncWorker for WorkManager, taking the user tracking use case from the component
 * behind the provider.
 */
package com.ellavia.android.app

import android.content.Context
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.ellavia.locationtracker.location.worker.LocationSyncWorker

class LocationSyncWorkerFactory(
    private val provider: DaggerEllaViaApplication_HiltComponents_SingletonC.SwitchingProvider,
) : WorkerAssistedFactory<ListenableWorker> {
    /**
     * Creates a new worker on each call and passes WorkManager's context and parameters straight
     * through, while the use case comes from the component's provider.
     */
    override fun create(
        appContext: Context,
        workerParameters: WorkerParameters
    ): ListenableWorker {
        return LocationSyncWorker(
            appContext, workerParameters, provider.component.userTrackingUseCase.get()
        )
    }

}
