/*
 * Builds LocationTrackWorker for WorkManager, handing it a file logging object from the component
 * behind the provider.
 */
package com.ellavia.android.app

import android.content.Context
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.ellavia.locationtracker.location.worker.LocationTrackWorker

class LocationTrackWorkerFactory(
    private val provider: DaggerEllaViaApplication_HiltComponents_SingletonC.SwitchingProvider,
) : WorkerAssistedFactory<ListenableWorker> {

    /**
     * createFileLogging is called on each create, so each worker gets the object that call returns
     * rather than one stored in this factory.
     */
    override fun create(
        appContext: Context,
        workerParameters: WorkerParameters
    ): ListenableWorker {
        return LocationTrackWorker(
            appContext, workerParameters, provider.component.createFileLogging()
        )
    }

}
