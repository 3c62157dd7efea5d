/*
 * Wraps the team endpoints of EllaViaTeamApi as suspend functions. Each one moves the network call
 * onto the injected ioDispatcher and turns the API response into a RequestResult, using
 * extractResult for single objects and extractListResult for lists. No state is held beyond the
 * two constructor dependencies, so the methods can be called in any order.
 */
package com.ellavia.data.service

import com.ellavia.data.api.EllaViaTeamApi
import com.ellavia.domain.model.ShiftDetailIMarkAttendanceItem
import com.ellavia.domain.model.ShiftDetailItem
import com.ellavia.domain.model.ShiftValidateResponse
import com.ellavia.domain.model.ShiftValidateResponseAttendanceStatus
import com.ellavia.domain.model.inbox.AttendanceStatusRequest
import com.ellavia.domain.model.inbox.DirectIndirectRequest
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.inbox.ImportShiftChangeRequest
import com.ellavia.domain.model.inbox.SearchShiftRequest
import com.ellavia.domain.util.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class TeamService(
    private val ellaViaTeamApi: EllaViaTeamApi,
    private val ioDispatcher: CoroutineDispatcher
) {

    suspend fun postDirectIndirect(request: DirectIndirectRequest): RequestResult<List<EmployeeInfo>> =
        withContext(ioDispatcher) {
            // Any Exception thrown by the request or the conversion becomes the default request
            // error instead of reaching the caller. This is the only method here that catches.
            try {
                ellaViaTeamApi.postDirectIndirect(request)
                    .extractListResult()
            } catch (e: Exception) {
                RequestResult.Error.defaultRequestError()
            }
        }

    /**
     * With no try block here, exceptions from this call and the ones below propagate out of
     * withContext to the caller.
     */
    suspend fun getReportedEmployee(searchKey: String,type: Int): RequestResult<List<EmployeeInfo>> = withContext(ioDispatcher) {
        ellaViaTeamApi.getReportedEmployee(searchKey,type)
            .extractListResult()
    }

    suspend fun teamMarkAttendanceShiftList(): RequestResult<List<ShiftDetailIMarkAttendanceItem>> =
        withContext(ioDispatcher) {
            ellaViaTeamApi.teamMarkAttendanceShiftList()
                .extractListResult()
        }

    suspend fun teamMarkStatus(request: AttendanceStatusRequest): RequestResult<ShiftValidateResponseAttendanceStatus> =
        withContext(ioDispatcher) {
            ellaViaTeamApi.teamMarkStatus(request)
                .extractResult()
        }

    /**
     * This overloads the method below. An ImportShiftChangeRequest argument selects this one,
     * which calls the import-changes endpoint rather than the shift list endpoint.
     */
    suspend fun teamShiftList(request: ImportShiftChangeRequest): RequestResult<ShiftValidateResponse> =
        withContext(ioDispatcher) {
            ellaViaTeamApi.teamShiftImportChanges(request)
                .extractResult()
        }

    suspend fun teamShiftList(request: SearchShiftRequest): RequestResult<List<ShiftDetailItem>> =
        withContext(ioDispatcher) {
            ellaViaTeamApi.teamShiftList(request)
                .extractListResult()
        }
}
