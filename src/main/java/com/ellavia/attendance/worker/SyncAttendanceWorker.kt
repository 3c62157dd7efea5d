/*
 * Uploads attendance records stored offline, deleting each record that submits successfully.
 * Records are fetched in batches and submitted one by one as offline attendance. The loop keeps
 * pulling batches until none remain or a batch has too many failures. The job reports failure only
 * when no check-in setting exists, and every other run returns success even when records failed.
 */
package com.ellavia.attendance.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ellavia.domain.logs.Logs
import com.ellavia.domain.model.attendance.AttendanceType
import com.ellavia.domain.usecase.attendance.IAttendanceUseCase
import com.ellavia.domain.usecase.attendance.IOfflineAttendanceUseCase
import com.ellavia.domain.util.error
import com.ellavia.domain.util.succeeded

@Suppress("DEPRECATION")
class SyncAttendanceWorker(
    appContext: Context,
    params: WorkerParameters,
    private val offlineAttendanceUseCase: IOfflineAttendanceUseCase,
    private val attendanceUseCase: IAttendanceUseCase,
    private val logs: Logs
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        // Without a setting nothing can be submitted, so the run fails without touching the stored
        // records.
        val message = when (val checkInSetting = offlineAttendanceUseCase.getCheckInSettings()) {
            null -> {
                logs.error("SyncAttendanceWorker", "CheckInSetting is NULL")
                return Result.failure()
            }
            else -> {
                var errorCount: Int
                while (true) {
                    // The count is reset for each batch, so the final message reflects only the
                    // last batch fetched.
                    errorCount = 0
                    val list = offlineAttendanceUseCase.getAttendanceRequests(10)
                    if (list.isEmpty()) {
                        break
                    }
                    list.forEach {
                        logs.info("SyncAttendanceWorker", "Syncing offline attendance record: $it")
                        val result =
                            attendanceUseCase.submitRequest(checkInSetting, it, AttendanceType.Offline)
                        if (result.succeeded) {
                            // Only successful records are deleted, and failed ones stay stored.
                            offlineAttendanceUseCase.deleteRequest(it)
                        } else {
                            errorCount++
                            logs.error(
                                "SyncAttendanceWorker",
                                "Error in offline attendance record sync: $it",
                                result.error
                            )
                        }
                    }
                    // The loop ends when a batch returns nothing, has five or more failures, or
                    // fails entirely.
                    if (errorCount >= 5 || errorCount == list.size) {
                        // For example, a batch of 10 with 3 failures lets the loop continue, while
                        // a batch of 2 with 2 failures stops it. Since 2 is below 5, the message
                        // then still says no records were found.
                        break
                    }
                }
                if (errorCount >= 5) "More Error found in syncing the records: $errorCount "
                else "NO Offline attendance records found"
            }
        }
        logs.info("SyncAttendanceWorker", message)
        return Result.success()
    }

    companion object
}
