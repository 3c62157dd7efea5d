/*
 * Declares offline attendance: it queues submitted requests, reads them back in batches of a given
 * size, deletes them one at a time or all at once, and reports a sync message as a Flow.
 */
package com.ellavia.domain.usecase.attendance

import com.ellavia.domain.model.attendance.CheckInSetting
import com.ellavia.domain.model.attendance.SubmitAttendanceRequest
import com.ellavia.domain.util.RequestResult
import kotlinx.coroutines.flow.Flow

interface IOfflineAttendanceUseCase {

    suspend fun submitRequest(submitRequest: SubmitAttendanceRequest): RequestResult<Boolean>

    suspend fun isOfflineModeSupported(): Boolean

    /**
     * Returns null when no check-in settings are available.
     */
    suspend fun getCheckInSettings(): CheckInSetting?

    suspend fun getAttendanceRequests(
        size: Int
    ): List<SubmitAttendanceRequest>

    /**
     * Removes a single queued request, such as one read back by getAttendanceRequests.
     */
    suspend fun deleteRequest(submitRequest: SubmitAttendanceRequest)

    suspend fun deleteAll()

    /**
     * Emits the sync message to show, or null; setSyncMessageDisplayed is the matching call to
     * mark it as shown.
     */
    fun getSyncMessageNeedToBeDisplayed(): Flow<String?>

    suspend fun setSyncMessageDisplayed()
}
