/*
 * Retrofit endpoints behind dashboard widgets: shortcuts, engagement posts and badges, inbox and
 * profile summaries, leave, attendance, goals, manager widgets and reporting-team search. Lookups
 * keyed by ids are GETs with values in the path or query string, while calls that need structured
 * data POST a request object or list as JSON. Every method is a suspend call returning Response,
 * so callers must check isSuccessful and the possibly null body themselves.
 */
package com.ellavia.data.api

import com.ellavia.data.model.ValidationResponseDto
import com.ellavia.data.model.inbox.EmployeeInfoDto
import com.ellavia.data.model.more.AttendanceResponseDto
import com.ellavia.data.model.more.DayWiseDto
import com.ellavia.data.model.more.GoalDetailsDto
import com.ellavia.data.model.more.PointsGeneralSettingDto
import com.ellavia.data.model.tasks.ImagePathResponseDto
import com.ellavia.data.model.widgets.InboxSummeryDto
import com.ellavia.data.model.widgets.JobPositionDto
import com.ellavia.data.model.widgets.LastApprovedGoalDto
import com.ellavia.data.model.widgets.ManagerWidgetDetailDto
import com.ellavia.data.model.widgets.ManagerWidgetsDto
import com.ellavia.data.model.widgets.PlannedLeavesDto
import com.ellavia.data.model.widgets.PlannedPublicLeavesDto
import com.ellavia.data.model.widgets.SelfWidgetDto
import com.ellavia.data.model.widgets.T20SummeryDto
import com.ellavia.data.model.widgets.WidgetLeaveBalanceDto
import com.ellavia.data.model.widgets.WidgetShortcutDto
import com.ellavia.domain.model.widgets.AddShortcut
import com.ellavia.domain.model.widgets.CalendarRequest
import com.ellavia.domain.model.widgets.LinkedInShareBadgeRequest
import com.ellavia.domain.model.widgets.ManagerRequest
import com.ellavia.domain.model.widgets.ManagerSpecificRequest
import com.ellavia.domain.model.widgets.PlannedLeaveRequest
import com.ellavia.domain.model.widgets.T20ContestShareRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Without this, List<AddShortcut> would compile to a wildcard type that Retrofit cannot turn into
 * a request body.
 */
@JvmSuppressWildcards
interface EllaViaWidgetsAPI {
    @GET("api/core/Dashboard/Widgets")
    suspend fun getSelfWidgets(): Response<List<SelfWidgetDto>>

    @GET("api/shortcut/widget")
    suspend fun getShortcuts(): Response<List<WidgetShortcutDto>>

    /**
     * Sends every shortcut to add in one request as a JSON array.
     */
    @POST("api/shortcut/widget")
    suspend fun addShortcuts(@Body list: List<AddShortcut>): Response<ValidationResponseDto>

    /**
     * Deletes one shortcut, and the id fills {shortcutId}, so 7 gives api/shortcut/widget/7.
     */
    @DELETE("api/shortcut/widget/{shortcutId}")
    suspend fun deleteShortcut(@Path("shortcutId") shortcutId: Int): Response<ValidationResponseDto>

    @GET("api/Engage/Setting/GeneralSetting")
    suspend fun fetchEngageSettings(): Response<PointsGeneralSettingDto>

    @POST("api/Engage/linkedin/Contest")
    suspend fun shareT20Post(@Body request: T20ContestShareRequest): Response<ValidationResponseDto>

    @GET("api/SocialWall/v2/Contest")
    suspend fun getWidgetT20Detail(): Response<T20SummeryDto>

    @POST("api/Engage/linkedin/Badge")
    suspend fun shareBadgePost(@Body request: LinkedInShareBadgeRequest): Response<ValidationResponseDto>

    @GET("api/Engage/linkedin/Badge/{feedId}")
    suspend fun getBadgeDetail(@Path("feedId") feedId: Int): Response<ImagePathResponseDto>

    @GET("api/core/Dashboard/InboxSummary")
    suspend fun getInboxSummary(): Response<InboxSummeryDto>

    @GET("api/recruitment/position/Open/Close/Count/{employeeId}")
    suspend fun getJobPositionCount(@Path("employeeId") employeeId: Int): Response<JobPositionDto>

    /**
     * Both ids fill the path in order, so requestId 12 and tabId 3 give
     * api/pms/goal/requestFlow/12/3.
     */
    @GET("api/pms/goal/requestFlow/{goalCreationRequestId}/{tabId}")
    suspend fun getGoalsDetails(@Path("goalCreationRequestId") requestId: Int,
                            @Path("tabId") tabId:Int): Response<GoalDetailsDto>

    /**
     * The body is a bare JSON number that converts straight to Double rather than to a DTO.
     */
    @GET("api/core/Dashboard/Profile/Completion")
    suspend fun getProfileCompletion(): Response<Double>

    @GET("api/timeoffice/Employee/leaveBalance/EnterpriseWall")
    suspend fun getWidgetLeaveBalances(): Response<List<WidgetLeaveBalanceDto>>

    /**
     * date is inserted as given and URL-encoded, so its format must match what the server expects,
     * and a slash in it would be sent as %2F.
     */
    @GET("api/timeoffice/attendance/Daywise/{employeeId}/{date}")
    suspend fun getAttendanceDayWise(@Path("employeeId") employeeId: Int,@Path("date") date:String): Response<List<DayWiseDto>>

    @POST("api/timeoffice/attendance/Calendar/Basic/Details")
    suspend fun getAttendanceCalendar(@Body calendarRequest: CalendarRequest): Response<List<AttendanceResponseDto>>


    /**
     * Returns the core widget list for a manager request, while the Details endpoint below takes a
     * narrower request.
     */
    @POST("api/core/common/widgets/Core/Details")
    suspend fun getManagerWidgets(@Body managerRequest: ManagerRequest): Response<List<ManagerWidgetsDto>>

    @POST("api/core/common/widgets/Details")
    suspend fun getManagerWidgetDetails(@Body managerSpecificRequest: ManagerSpecificRequest): Response<List<ManagerWidgetDetailDto>>

    /**
     * Returns a bare integer count, not an object.
     */
    @GET("api/timeoffice/Leave/Planned/Count/Publicaly")
    suspend fun getPlannedPublicLeaveCount(): Response<Int>

    /**
     * Uses the same PlannedLeaveRequest as getPlannedLeaves below, but targets a different
     * endpoint and response type.
     */
    @POST("api/timeoffice/Leave/Planned/Publicaly")
    suspend fun getPlannedLeaveDetail(@Body plannedLeaveRequest: PlannedLeaveRequest): Response<PlannedPublicLeavesDto>

    @POST("api/shortcut/widget/LeaveDetails")
    suspend fun getPlannedLeaves(@Body plannedLeaveRequest: PlannedLeaveRequest): Response<PlannedLeavesDto>

    @GET("api/pms/goal/requestFlow/LastApprovedGoalForEdit/{employeeId}")
    suspend fun getLastApprovedGoalForEdit(@Path("employeeId") employeeId: Int): Response<LastApprovedGoalDto>


    /**
     * Both values go in the query string, so query "dev" and id 5 give
     * ?searchEmployee=dev&employeeId=5, and an empty query is still sent as searchEmployee=.
     */
    @GET("api/workforce/Team/Search/Reporting")
    suspend fun getReportedEmployee(@Query("searchEmployee") query: String,
                                    @Query("employeeId") employeeId: Int): Response<List<EmployeeInfoDto>>

    companion object
}
