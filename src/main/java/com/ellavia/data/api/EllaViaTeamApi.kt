/*
 * Declares the Retrofit calls for team views: searching reporting employees, listing direct and
 * indirect reports, marking attendance, and searching and importing shift schedules. Each suspend
 * method returns a Response, so HTTP errors arrive as unsuccessful responses and transport
 * failures throw. The calls share no state.
 */
package com.ellavia.data.api

import com.ellavia.data.model.inbox.EmployeeInfoDto
import com.ellavia.data.model.teams.AttendanceStatusResponseDto
import com.ellavia.data.model.teams.ShiftDetailsDto
import com.ellavia.data.model.teams.ShiftDetailsMarkAttendanceDto
import com.ellavia.data.model.teams.ShiftImportChangesResponseDto
import com.ellavia.domain.model.inbox.AttendanceStatusRequest
import com.ellavia.domain.model.inbox.DirectIndirectRequest
import com.ellavia.domain.model.inbox.ImportShiftChangeRequest
import com.ellavia.domain.model.inbox.SearchShiftRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface EllaViaTeamApi {

    /**
     * encoded = true stops Retrofit from URL-encoding searchEmployee, so the caller must encode it
     * first, for example passing a%20b rather than a b. employeeId is encoded normally.
     */
    @GET("api/workforce/Team/Search/Reporting")
    suspend fun getReportedEmployee(
        @Query("searchEmployee", encoded = true) query: String,
        @Query("employeeId") employeeId: Int
    ): Response<List<EmployeeInfoDto>>

    // Direct Indirect apis
    @POST("api/workforce/Team/Direct/Indirect")
    suspend fun postDirectIndirect(@Body directIndirectRequest: DirectIndirectRequest): Response<List<EmployeeInfoDto>>

    // Mark Attendance Apis
    @GET("api/timeoffice/setting/leave/AllWorkSchedule")
    suspend fun teamMarkAttendanceShiftList(): Response<List<ShiftDetailsMarkAttendanceDto>>

    /**
     * The body parameter is named importShiftChangeRequest but holds an AttendanceStatusRequest.
     * Only the type decides what is serialized.
     */
    @POST("api/timeoffice/attendance/Mark/Status")
    suspend fun teamMarkStatus(@Body importShiftChangeRequest: AttendanceStatusRequest): Response<AttendanceStatusResponseDto>

    // Shift Schedule apis
    @POST("api/timeoffice/setting/shift/Search")
    suspend fun teamShiftList(@Body searchShiftRequest: SearchShiftRequest): Response<List<ShiftDetailsDto>>

    /**
     * This path is written with TimeOffice while the other shift calls use timeoffice. Each path
     * is sent exactly as written.
     */
    @POST("api/TimeOffice/Shift/Import/To/Employee")
    suspend fun teamShiftImportChanges(@Body importShiftChangeRequest: ImportShiftChangeRequest): Response<ShiftImportChangesResponseDto>


    /**
     * The empty companion lets extension functions be attached to EllaViaTeamApi.Companion.
     */
    companion object {}
}
