/*
 * Builds SyncShiftWorker for WorkManager, taking the shift use case from the component behind the
 * provider.
 */
package com.ellavia.android.app

import android.content.Context
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.ellavia.notification.shift.worker.SyncShiftWorker

class SyncShiftWorkerFactory(
    private val provider: DaggerEllaViaApplication_HiltComponents_SingletonC.SwitchingProvider
) :
    WorkerAssistedFactory<androidx.work.ListenableWorker> {
    /**
     * Each call builds a new worker, taking the shift use case from the component's provider and
     * passing WorkManager's context and parameters through.
     */
    override fun create(
        appContext: Context,
        workerParameters: WorkerParameters
    ): ListenableWorker {
        return SyncShiftWorker(
            appContext,
            workerParameters,
            provider.component.shiftUseCase.get()
        )
    }

}
