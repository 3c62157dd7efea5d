/*
 * Keeps attendance submissions locally for offline use. submitRequest stores a request in
 * AttendanceRepository, schedules a background sync worker and reports success without any network
 * call. Offline mode counts as supported only when the "offline_supported" preference is true and
 * a check-in setting is stored. A pending sync message is kept under the "offline_sync_msg"
 * preference, exposed as a Flow and cleared by saving an empty string.
 */
package com.ellavia.data.usecase.attendance

import com.ellavia.data.attendance.AttendanceRepository
import com.ellavia.domain.model.attendance.CheckInSetting
import com.ellavia.domain.model.attendance.SubmitAttendanceRequest
import com.ellavia.domain.service.IConfigDataService
import com.ellavia.domain.usecase.attendance.IAttendanceSyncScheduler
import com.ellavia.domain.usecase.attendance.IOfflineAttendanceUseCase
import com.ellavia.domain.util.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class OfflineAttendanceUseCase(
    private val attendanceRepository: AttendanceRepository,
    private val configDataService: IConfigDataService,
    private val attendanceSyncScheduler: IAttendanceSyncScheduler,
    private val ioDispatcher: CoroutineDispatcher
) : IOfflineAttendanceUseCase {

    override suspend fun deleteAll() {
        // The scheduler is cancelled before deletion, so no scheduled sync remains for requests
        // that are about to be removed.
        attendanceSyncScheduler.cancel()
        attendanceRepository.deleteAll()
    }

    override suspend fun deleteRequest(request: SubmitAttendanceRequest) {
        attendanceRepository.deleteAttendanceRequest(request)
    }

    override suspend fun getAttendanceRequests(organizationId: Int): List<SubmitAttendanceRequest> {
        return attendanceRepository.getAttendanceRequest(organizationId)
    }

    override suspend fun getCheckInSettings(): CheckInSetting? {
        return attendanceRepository.getCheckInSetting()
    }

    override fun getSyncMessageNeedToBeDisplayed(): Flow<String> {
        // Each change to the key emits the key, and map reads its current string, giving "" when
        // unset or after setSyncMessageDisplayed.
        return configDataService.observePreferenceChangesByKey("offline_sync_msg")
            .map { configDataService.getString(it, "") }
    }

    override suspend fun isOfflineModeSupported(): Boolean {
        return withContext(ioDispatcher) {
            // The preference is checked first, so the repository is read only when offline mode is
            // enabled.
            if (!configDataService.getBoolean("offline_supported", false)) {
                false
            } else getCheckInSettings() != null
        }
    }

    override suspend fun setSyncMessageDisplayed() {
        configDataService.save("offline_sync_msg", "")
    }

    override suspend fun submitRequest(request: SubmitAttendanceRequest): RequestResult<Boolean> {
        attendanceRepository.saveAttendanceRequest(request)
        attendanceSyncScheduler.scheduleAttendanceWorker()

        // Success means only that the request was stored and a sync was scheduled, not that a
        // server accepted it.
        return RequestResult.Success(true)
    }
}
