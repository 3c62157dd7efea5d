/*
 * Builds SyncAttendanceWorker for WorkManager from three component dependencies: the menu use
 * case, the attendance use case and the logs.
 */
package com.ellavia.android.app

import android.content.Context
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.ellavia.attendance.worker.SyncAttendanceWorker

class SyncAttendanceWorkerFactory(
    private val provider: DaggerEllaViaApplication_HiltComponents_SingletonC.SwitchingProvider
) :
    WorkerAssistedFactory<ListenableWorker> {
    override fun create(
        appContext: Context,
        workerParameters: WorkerParameters
    ): ListenableWorker {
        // The argument order must match the worker's constructor: context, parameters, menu use
        // case, attendance use case, then logs.
        return SyncAttendanceWorker(
            appContext,
            workerParameters,
            provider.component
                .menuUseCase(),
            provider.component
                .attendanceUseCaseProvider
                .get(),
            provider.component.logsProvider.get()
        )
    }

}
