/*
 * Declares the team-management calls: a manager-access check, team shift lists, a shift-change
 * import, a reported-employee lookup and attendance marking. Every member is a suspend function
 * that returns its payload inside RequestResult, so callers must run it from a coroutine and
 * unwrap the result before use.
 */
package com.ellavia.domain.usecase.team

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

interface ITeamUseCase {
    /**
     * The access flag comes back as a Boolean inside RequestResult.
     */
    suspend fun hasManagerAccess(): RequestResult<Boolean>

    suspend fun teamShiftList(
        searchShiftRequest: SearchShiftRequest,
    ): RequestResult<List<ShiftDetailItem>>

    suspend fun teamMarkAttendanceShiftList(): RequestResult<List<ShiftDetailIMarkAttendanceItem>>

    suspend fun teamShiftImportChanges(
        importShiftChangeRequest: ImportShiftChangeRequest,
    ): RequestResult<ShiftValidateResponse>

    /**
     * This takes a free-text query and an employee id, the same signature as getReportedEmployee
     * on IWidgetsUseCase.
     */
    suspend fun getReportedEmployee(
        query: String,
        employeeId: Int,
    ): RequestResult<List<EmployeeInfo>>

    suspend fun postDirectIndirect(directIndirectRequest: DirectIndirectRequest):
            RequestResult<List<EmployeeInfo>>

    /**
     * The result is typed ShiftValidateResponseAttendanceStatus, while the import above answers
     * with a plain ShiftValidateResponse.
     */
    suspend fun teamMarkStatus(attendanceStatusRequest: AttendanceStatusRequest):
            RequestResult<ShiftValidateResponseAttendanceStatus>

}
