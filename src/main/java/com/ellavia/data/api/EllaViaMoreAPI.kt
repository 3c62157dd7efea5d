/*
 * Declares the Retrofit endpoints for attendance and leave, payroll and payslips, reward points
 * and badges, performance initiatives and goals, HR handbooks, workflow reminders, travel bookings
 * and file upload. Retrofit builds the implementation at runtime from the annotations. Every path
 * is relative, so it resolves against the base URL of whichever Retrofit instance creates this
 * interface. Each method suspends and returns a Response: a non-2xx status comes back as an
 * unsuccessful Response with a null body rather than an exception, while transport failures still
 * throw. The interface holds no state and enforces no call order between its methods.
 */
package com.ellavia.data.api

import com.ellavia.data.model.FilterDto
import com.ellavia.data.model.ValidationResponseDto
import com.ellavia.data.model.attendance.AttendanceLegendDto
import com.ellavia.data.model.attendance.AttendanceSettingDto
import com.ellavia.data.model.expense.inbox.FileDownloadDto
import com.ellavia.data.model.inbox.EmployeeInfoDto
import com.ellavia.data.model.inbox.FileVirtualUrlDto
import com.ellavia.data.model.inbox.IdTextDto
import com.ellavia.data.model.more.ActiveOfferDto
import com.ellavia.data.model.more.ActivityLogsDto
import com.ellavia.data.model.more.AssetsDto
import com.ellavia.data.model.more.AttendanceLateEarlyCountDto
import com.ellavia.data.model.more.AttendanceResponseDto
import com.ellavia.data.model.more.AttendanceWorkingHoursDto
import com.ellavia.data.model.more.BadgeDetailResponseDto
import com.ellavia.data.model.more.BreakUpDetailResponseDto
import com.ellavia.data.model.more.CalendarCheckInDto
import com.ellavia.data.model.more.DayWiseDto
import com.ellavia.data.model.more.EmpStatutoryDto
import com.ellavia.data.model.more.ExpenseCoverLetterSettingDto
import com.ellavia.data.model.more.FeatureValidateDto
import com.ellavia.data.model.more.GeneralSettingDto
import com.ellavia.data.model.more.GeoLocationDto
import com.ellavia.data.model.more.GoalDetailsDto
import com.ellavia.data.model.more.HolidayDto
import com.ellavia.data.model.more.HrHandbookDetailDto
import com.ellavia.data.model.more.HrHandbookDto
import com.ellavia.data.model.more.HrLetterDto
import com.ellavia.data.model.more.HrPayslipDto
import com.ellavia.data.model.more.InitiativeRequestDetailsDto
import com.ellavia.data.model.more.InitiativeTypeDto
import com.ellavia.data.model.more.TalvoVanProfileDto
import com.ellavia.data.model.more.KpiTypeDto
import com.ellavia.data.model.more.LabelDetailsDto
import com.ellavia.data.model.more.LeaveBalanceDto
import com.ellavia.data.model.more.LeaveBalanceYtdDto
import com.ellavia.data.model.more.LeaveTypeDto
import com.ellavia.data.model.more.LeaveYearsDto
import com.ellavia.data.model.more.MonthlyLeaveLedgerDto
import com.ellavia.data.model.more.PaygroupDto
import com.ellavia.data.model.more.PayslipValidateDto
import com.ellavia.data.model.more.PeriodDetailsDto
import com.ellavia.data.model.more.PointDetailDto
import com.ellavia.data.model.more.PointResponseDto
import com.ellavia.data.model.more.PointsGeneralSettingDto
import com.ellavia.data.model.more.ProjectReasonDto
import com.ellavia.data.model.more.RawPunchDto
import com.ellavia.data.model.more.RequestCancellationStatusDto
import com.ellavia.data.model.more.RequestDto
import com.ellavia.data.model.more.RequestWorkFlowDto
import com.ellavia.data.model.more.RevisionDateDto
import com.ellavia.data.model.more.SalaryStructureDto
import com.ellavia.data.model.more.ShiftAuditDto
import com.ellavia.data.model.more.TicketDto
import com.ellavia.data.model.tasks.BadgeResponseDto
import com.ellavia.data.model.tasks.EmployeeDto
import com.ellavia.data.model.tasks.ImageResponseDto
import com.ellavia.domain.model.expense.inbox.CoverLaterDownload
import com.ellavia.domain.model.inbox.InitiativeCommentRequest
import com.ellavia.domain.model.inbox.InitiativeTypeRequest
import com.ellavia.domain.model.more.AssetsRequest
import com.ellavia.domain.model.more.AttendanceRequest
import com.ellavia.domain.model.more.BadgeRequest
import com.ellavia.domain.model.more.CompleteInitiative
import com.ellavia.domain.model.more.GeoLocationRequest
import com.ellavia.domain.model.more.InitiativeActionRequest
import com.ellavia.domain.model.more.InitiativeRequest
import com.ellavia.domain.model.more.JobOpenRequest
import com.ellavia.domain.model.more.LeaveBalRequest
import com.ellavia.domain.model.more.LeaveDonateRequest
import com.ellavia.domain.model.more.LetterRequest
import com.ellavia.domain.model.more.MoreRequest
import com.ellavia.domain.model.more.PayslipFormAction
import com.ellavia.domain.model.more.PayslipRequest
import com.ellavia.domain.model.more.PointDetailRequest
import com.ellavia.domain.model.more.RequestDetail
import com.ellavia.domain.model.more.RequestStatus
import com.ellavia.domain.model.more.RewardsRequest
import com.ellavia.domain.model.more.SalaryPublishSlipRequest
import com.ellavia.domain.model.more.SalaryStructureRequest
import com.ellavia.domain.model.more.SaveOfferInfoRequest
import com.ellavia.domain.model.more.SendReminderRequest
import com.ellavia.domain.model.more.TicketRequest

import kotlin.Unit

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Interface to interact with the EllaVia REST API for retrofit.
 *
 * This provides functions which will make HTTP requests over the network.
 */
interface EllaViaMoreAPI {

    //region validate Filters
    @GET("api/Request/Filter")
    suspend fun getFilters(): Response<List<FilterDto>>
    //endregion

    //region Letter
    @POST("api/core/Letter/Generated/Employee")
    suspend fun getHrLetter(@Body letterRequest: LetterRequest): Response<List<HrLetterDto>>
    //endregion

    //region Payslip
    @POST("api/workforce/EmployeeSlip")
    suspend fun getHrPayslip(@Body payslipRequest: PayslipRequest): Response<List<HrPayslipDto>>
    //endregion

    //region Payslip
    @POST("api/payroll/SalaryPublish/Slip")
    suspend fun getHrPayslipPublish(@Body salaryPublishSlipRequest: SalaryPublishSlipRequest): Response<FileVirtualUrlDto>
    //endregion

    //region Asset Detail list
    @POST("api/Asset/EmployeeAsset")
    suspend fun getAssetsListDetails(@Body assetsRequest: AssetsRequest): Response<AssetsDto>
//endregion

    @GET("api/TimeOffice/Shift/Daywise/ShiftAudit/{employeeId}/{date}")
    suspend fun getShiftAudits(
        @Path("employeeId") employeeId: Int,
        @Path("date") date: String,
    ): Response<List<ShiftAuditDto>>



    //region KPI request
    @GET("api/pms/initiative/KPI")
    suspend fun getKpiTypes(
        @Query("searchValue") query: String,
        @Query("employeeId") employeeId: Int
    ): Response<List<KpiTypeDto>>
//endregion

    //region initiative types
    @POST("api/pms/setting/initiative/Type/Details")
    suspend fun getInitiativeType(@Body initiativeTypeRequest: InitiativeTypeRequest): Response<List<InitiativeTypeDto>>
    //endregion

    @GET("api/pms/goal/requestFlow/{goalCreationRequestId}/{tabId}")
    suspend fun getGoalsDetails(
        @Path("goalCreationRequestId") requestId: Int,
        @Path("tabId") tabId: Int,
    ): Response<GoalDetailsDto>

    /**
     * Takes no arguments and parses a single PointsGeneralSettingDto object, not a list, so what
     * comes back is decided entirely on the server side.
     */
    @GET("api/Engage/Setting/GeneralSetting")
    suspend fun getPointsGeneralSetting(): Response<PointsGeneralSettingDto>

    /**
     * Each argument fills its own path segment in declared order. Strings are percent-encoded
     * because encoded defaults to false, so a value containing a slash cannot split into extra
     * segments. The trailing -1 is a fixed literal that the caller cannot change. Example:
     * actionType "x", duration "y" and employeeId 42 give
     * api/Engage/Badge/BadgesForProfile/x/y/42/-1.
     */
    @GET("api/Engage/Badge/BadgesForProfile/{actionType}/{duration}/{employeeId}/-1")
    suspend fun getBadges(
        @Path("actionType") actionType: String,
        @Path("duration") duration: String,
        @Path("employeeId") employeeId: Int
    ): Response<BadgeResponseDto>

    //region Add Initiative
    @POST("api/pms/initiative/Request")
    suspend fun sendInitiativeRequest(@Body initiativeActionRequest: InitiativeActionRequest): Response<ValidationResponseDto>

    /**
     * Returns plain id/text pairs, unlike getFilters, which reads a different route and parses
     * FilterDto instead.
     */
    @GET("api/Request/Handbook/Filter")
    suspend fun getHandbookFilters(): Response<List<IdTextDto>>

    /**
     * No arguments are sent, so every caller requests the same list of LabelDetailsDto.
     */
    @GET("api/pms/setting/LabelName")
    suspend fun getGoalsLabelName(): Response<List<LabelDetailsDto>>

    /**
     * employeeId fills the last segment; the result is a list, so an employee can map to several
     * periods, or to none if the server answers with an empty array.
     */
    @GET("api/pms/initiative/Goals/PeriodDetails/{employeeId}")
    suspend fun getGoalsPeriodDetails(@Path("employeeId") employeeId: Int): Response<List<PeriodDetailsDto>>

    /**
     * Unlike getBadges, which puts its filters in the path, this posts a BadgeRequest body
     * serialized by the configured converter.
     */
    @POST("api/Engage/Badge/BadgesFeedDetails")
    suspend fun getBadgesDetail(@Body request: BadgeRequest): Response<BadgeDetailResponseDto>

    /**
     * Search criteria travel in the POST body, and the reply is one InitiativeRequestDetailsDto
     * wrapper rather than a bare list.
     */
    @POST("api/pms/initiative/Request/Search")
    suspend fun getInitiatives(@Body initiativeRequest: InitiativeRequest): Response<InitiativeRequestDetailsDto>
    //endregion

    @GET("api/pms/initiative/ActivityLog/{requestId}/{employeeId}/{requestType}")
    suspend fun getActivityLogs(
        @Path("requestId") requestId: Int,
        @Path("employeeId") employeeId: Int,
        @Path("requestType") type: String,
    ): Response<List<ActivityLogsDto>>

//region Job Opening Detail
    @POST("api/recruitment/position/TalvoVanForEmployeeProfile")
    suspend fun getJobListDetails(@Body assetsRequest: JobOpenRequest): Response<List<TalvoVanProfileDto>>
//endregion

//region Reward Points
    @POST("api/Engage/RewardPoints/PointsFeedDetails")
    suspend fun getRewardPoints(@Body request: RewardsRequest): Response<PointResponseDto>

    /**
     * The body is converted straight into an Int, so the server must reply with a bare number. On
     * an unsuccessful Response the body is null, which means no value was read; it does not mean
     * zero.
     */
    @GET("api/Engage/RewardPoints/TotalAvailablePoints/{employeeId}")
    suspend fun getTotalAvailablePoints(@Path("employeeId") employeeId: Int): Response<Int>
    //endregion

    //region remains
    @PUT("{url}")
    suspend fun updateRequestDetail(
        @Path(value = "url", encoded = true) url: String,
        @Body requestDetail: RequestDetail,
    ): Response<ValidationResponseDto>

    /**
     * Pairs with updateRequestDetail above; the only difference is POST instead of PUT. Because
     * encoded is true, url is inserted verbatim with its slashes, so one method can reach any
     * relative route. The caller must therefore pass an already percent-encoded relative path such
     * as api/x/y.
     */
    @POST("{url}")
    suspend fun postRequestDetail(
        @Path(value = "url", encoded = true) url: String,
        @Body requestDetail: RequestDetail,
    ): Response<ValidationResponseDto>

    /**
     * The reply is parsed into a FileDownloadDto through the converter, not streamed as a raw
     * ResponseBody.
     */
    @POST("api/expense/report/Request/CoverLetter")
    suspend fun downloadCoverLater(@Body coverLaterDownload: CoverLaterDownload): Response<FileDownloadDto>

    /**
     * A TicketRequest body filters the bookings, and the reply is a list of TicketDto.
     */
    @POST("api/expense/travel/booking/Details")
    suspend fun getTravelBookingDetails(@Body ticketRequest: TicketRequest): Response<List<TicketDto>>

    @GET("api/core/Project/{goalCreationRequestId}/{tabId}")
    suspend fun getTravelProjectList(
        @Path("goalCreationRequestId") requestId: Int,
        @Path("tabId") tabId: Int,
    ): Response<List<ProjectReasonDto>>

    /**
     * hasAccess is a Boolean path value, so Retrofit writes it with toString as the literal
     * segment true or false. Example: employeeId 7, hasAccess false and year Y give
     * api/timeoffice/request/employee/leave/Type/7/false/Y.
     */
    @GET("api/timeoffice/request/employee/leave/Type/{employeeId}/{PageAccessRight}/{year}")
    suspend fun getLeaveBalanceType(
        @Path("employeeId") employeeId: Int,
        @Path("PageAccessRight") hasAccess: Boolean,
        @Path("year") year: Int,
    ): Response<List<LeaveTypeDto>>

    @GET("api/timeoffice/setting/holiday/Bank/Year")
    suspend fun getLeaveYears(): Response<List<LeaveYearsDto>>

    /**
     * Unlike the year-to-date and ledger calls below, which take LeaveBalRequest, this posts a
     * MoreRequest and receives one LeaveBalanceDto rather than a list.
     */
    @POST("api/timeoffice/request/employee/leave/Available/Balance")
    suspend fun getLeaveBalance(@Body moreRequest: MoreRequest): Response<LeaveBalanceDto>

    /**
     * Shares the LeaveBalRequest type with getMonthlyLeaveLedger, so one request object can feed
     * both; only the route and the element type of the returned list differ.
     */
    @POST("api/timeoffice/Employee/leaveBalance/YTD")
    suspend fun getLeaveBalanceForYear(@Body leaveBalRequest: LeaveBalRequest): Response<List<LeaveBalanceYtdDto>>

    @POST("api/timeoffice/Employee/leaveBalance/MonthlyLeaveLedger")
    suspend fun getMonthlyLeaveLedger(@Body leaveBalRequest: LeaveBalRequest): Response<List<MonthlyLeaveLedgerDto>>

    /**
     * The reply is parsed as a ValidationResponseDto, the same type the other write calls in this
     * interface return.
     */
    @POST("api/Employee/Log")
    suspend fun saveOfferInfo(@Body saveOfferInfoRequest: SaveOfferInfoRequest): Response<ValidationResponseDto>

    @POST("api/Employee/ActiveBenefits/Offer")
    suspend fun getActiveOffers(): Response<List<ActiveOfferDto>>

    @GET("api/payroll/Salary/Structure/RevisionDateList/{employeeId}")
    suspend fun getCtcRevisionDates(
        @Path("employeeId") employeeId: Int
    ): Response<List<RevisionDateDto>>

    /**
     * Takes the same AttendanceRequest type as the calendar, click-view and late/early count
     * calls, so one request object can drive all four routes.
     */
    @POST("api/timeoffice/employee/WorkingHours")
    suspend fun getWorkingHours(@Body attendanceRequest: AttendanceRequest): Response<AttendanceWorkingHoursDto>

    /**
     * The feature id 248 is fixed in the path and the reply is parsed as PayslipValidateDto.
     * getFeatureValidate below reaches the same route pattern with a caller-chosen id and a
     * different DTO.
     */
    @GET("api/core/feature/Validate/248")
    suspend fun getPayslipValidate(): Response<PayslipValidateDto>

    /**
     * featureId fills the last segment, so getFeatureValidate(248) requests the same URL as
     * getPayslipValidate but parses it as FeatureValidateDto.
     */
    @GET("api/core/feature/Validate/{featureId}")
    suspend fun getFeatureValidate(
        @Path("featureId") featureId: Int
    ): Response<FeatureValidateDto>

    /**
     * Sits under the expense route and parses into ExpenseCoverLetterSettingDto. Do not confuse it
     * with getGeneralSettings (payroll) or getPointsGeneralSetting (engage).
     */
    @GET("api/Expense/GeneralSetting")
    suspend fun getGeneralSetting(): Response<ExpenseCoverLetterSettingDto>

    /**
     * Returns one AttendanceResponseDto per calendar entry. The ClickView variant below posts the
     * same request type but parses CalendarCheckInDto instead.
     */
    @POST("api/timeoffice/attendance/Calendar")
    suspend fun getOfficeAttendance(@Body attendanceRequest: AttendanceRequest): Response<List<AttendanceResponseDto>>

    @POST("api/timeoffice/attendance/Calendar/ClickView")
    suspend fun getCheckInAttendance(@Body attendanceRequest: AttendanceRequest): Response<List<CalendarCheckInDto>>

    @POST("api/timeoffice/attendance/LateComingEarlyGoCount")
    suspend fun getAttendanceLateEarlyCount(@Body attendanceRequest: AttendanceRequest): Response<AttendanceLateEarlyCountDto>

    /**
     * The PMS extensions setting is parsed into AttendanceSettingDto, a type from the attendance
     * model package.
     */
    @GET("api/pms/setting/general/Extensions")
    suspend fun getPmsGeneralSetting(): Response<List<AttendanceSettingDto>>

    /**
     * The path takes year first and employeeId second. Both are Int, so swapped positional
     * arguments still compile and silently request the wrong URL; named arguments avoid this.
     */
    @GET("api/timeoffice/setting/holiday/Calendar/Employee/{year}/{employeeId}")
    suspend fun getHolidays(
        @Path("year") year: Int,
        @Path("employeeId") employeeId: Int,
    ): Response<List<HolidayDto>>

    @GET("api/payroll/Setting/General")
    suspend fun getGeneralSettings(): Response<GeneralSettingDto>

    /**
     * Shares PointDetailRequest with actionRewardRedeem: this call reads the point details, while
     * the other posts to the StartRedeem route and returns a validation result.
     */
    @POST("api/Engage/RewardRedeem/PointDetails")
    suspend fun getPointDetails(@Body request: PointDetailRequest): Response<PointDetailDto>

    @POST("api/Engage/RewardRedeem/StartRedeem")
    suspend fun actionRewardRedeem(@Body request: PointDetailRequest): Response<ValidationResponseDto>

    /**
     * date is a String path segment and is percent-encoded because encoded is false. A value such
     * as "a/b" is sent as a%2Fb inside one segment, so the caller must format dates the way the
     * server expects. The same holds for getShiftAudits, getHoursBreakupDetails, getRawPunches and
     * getCtcHistory.
     */
    @GET("api/timeoffice/attendance/Daywise/{employeeId}/{date}")
    suspend fun getAttendanceDayWise(
        @Path("employeeId") employeeId: Int,
        @Path("date") date: String,
    ): Response<List<DayWiseDto>>

    @GET("api/timeoffice/attendance/OddEven/Breakup/Details/{employeeId}/{date}")
    suspend fun getHoursBreakupDetails(
        @Path("employeeId") employeeId: Int,
        @Path("date") date: String,
    ): Response<BreakUpDetailResponseDto>

    /**
     * Despite the get prefix, this POSTs a LeaveDonateRequest, which changes data on the server,
     * and returns a ValidationResponseDto.
     */
    @POST("api/timeoffice/Employee/leaveBalance/Donate")
    suspend fun getBalanceDonate(@Body leaveDonate: LeaveDonateRequest): Response<ValidationResponseDto>

    /**
     * Posts a RequestStatus body and receives a single RequestCancellationStatusDto rather than a
     * list.
     */
    @POST("api/timeoffice/RequestStatus/Cancellation")
    suspend fun getRequestStatus(@Body requestStatus: RequestStatus): Response<RequestCancellationStatusDto>

    /**
     * tabId and filterId fill consecutive path segments in that order, for example tabId 2 and
     * filterId 5 give api/Request/InboxRequest/2/5.
     */
    @GET("api/Request/InboxRequest/{tabId}/{filterId}")
    suspend fun getMoreRequests(
        @Path("tabId") tabId: Int,
        @Path("filterId") filterId: Int,
    ): Response<List<RequestDto>>

    @GET("api/payroll/PayGroup")
    suspend fun getPayGroups(): Response<List<PaygroupDto>>

    @GET("api/timeoffice/attendance/RawPunch/{employeeId}/{date}")
    suspend fun getRawPunches(
        @Path("employeeId") employeeId: Int,
        @Path("date") date: String,
    ): Response<List<RawPunchDto>>


    /**
     * Sends searchEmployee and employeeId as URL-encoded query parameters. getReportedEmployeeList
     * hits the same route with the same query but parses the reply into EmployeeDto instead of
     * EmployeeInfoDto.
     */
    @GET("api/workforce/Team/Search/Reporting")
    suspend fun getReportedEmployee(
        @Query("searchEmployee") query: String,
        @Query("employeeId") employeeId: Int
    ): Response<List<EmployeeInfoDto>>

    /**
     * Here the search text goes into the path instead of the query, so it is percent-encoded as a
     * segment. Example: employeeId 5, query "ab cd" and activeStatus 1 give
     * .../Reporting/5/ab%20cd/1.
     */
    @GET("api/workforce/Team/Search/Reporting/{employeeId}/{searchEmployee}/{activeStatus}")
    suspend fun searchReportingEmployees(
        @Path("employeeId") employeeId: Int,
        @Path("searchEmployee") query: String,
        @Path("activeStatus") activeStatus: Int
    ): Response<List<EmployeeInfoDto>>

    /**
     * Adds requestTypeId as an extra segment after employeeId. getEmployeeHrHandbooks uses the
     * same route without it and returns the same list type.
     */
    @GET("api/Engage/CompanyPolicy/Employee/HRhandbook/BasicDetails/{employeeId}/{requestTypeId}")
    suspend fun getHrHandbooks(
        @Path("employeeId") employeeId: Int,
        @Path("requestTypeId") requestTypeId: Int,
    ): Response<List<HrHandbookDto>>

    /**
     * Returns the same SalaryStructureDto type as getSalaryStructureView, which instead POSTs a
     * SalaryStructureRequest to the V3 route.
     */
    @GET("api/payroll/Salary/Structure/CTCHistory/{employeeId}/{date}")
    suspend fun getCtcHistory(
        @Path("employeeId") employeeId: Int,
        @Path("date") date: String,
    ): Response<SalaryStructureDto>

    @POST("api/payroll/V3/Salary/Structure/View")
    suspend fun getSalaryStructureView(
        @Body salaryStructureRequest: SalaryStructureRequest,
    ): Response<SalaryStructureDto>

    @GET("api/workforce/Team/Search/Reporting")
    suspend fun getReportedEmployeeList(
        @Query("searchEmployee") query: String,
        @Query("employeeId") employeeId: Int
    ): Response<List<EmployeeDto>>

    /**
     * The trailing false is a fixed literal segment, not a parameter, so every call sends it.
     */
    @GET("api/payroll/EmployeeStatutory/{employeeId}/false")
    suspend fun getEmployeeStatutory(
        @Path("employeeId") employeeId: Int,
    ): Response<EmpStatutoryDto>

    /**
     * Takes the same PayslipFormAction body as payslipForm12Action; the route alone decides which
     * form the request targets.
     */
    @POST("api/payroll/Form16")
    suspend fun payslipForm16Action(
        @Body request: PayslipFormAction,
    ): Response<ValidationResponseDto>

    @POST("api/payroll/Form12BB")
    suspend fun payslipForm12Action(
        @Body request: PayslipFormAction,
    ): Response<ValidationResponseDto>

    /**
     * Response<Unit> makes Retrofit discard any body, so callers can only check the status through
     * isSuccessful or code. The call uses GET.
     */
    @GET("api/LogOnUser/LogOff")
    suspend fun logOff(): Response<Unit>

    /**
     * Uses PUT on the same route that sendInitiativeRequest POSTs to; the HTTP method alone
     * separates the two calls.
     */
    @PUT("api/pms/initiative/Request")
    suspend fun postCompleteInitiative(@Body completeInitiative: CompleteInitiative): Response<ValidationResponseDto>

    /**
     * Writes with POST to the ActivityLog route, whose entries getActivityLogs reads back with GET
     * and three path ids.
     */
    @POST("api/pms/initiative/ActivityLog")
    suspend fun postInitiativeComment(@Body initiativeCommentRequest: InitiativeCommentRequest): Response<ValidationResponseDto>

    /**
     * requestId and flowId fill consecutive segments in that order, so swapping the two Int
     * arguments still compiles but requests another workflow.
     */
    @GET("api/core/Workflow/{requestId}/{flowId}")
    suspend fun getRequestWorkFlow(
        @Path("requestId") requestId: Int,
        @Path("flowId") flowId: Int,
    ): Response<List<RequestWorkFlowDto>>

    @POST("api/core/Workflow/SendReminder")
    suspend fun sendReminder(@Body sendReminderRequest: SendReminderRequest): Response<ValidationResponseDto>

    @Multipart
    @POST("api/core/File/Upload")
    suspend fun uploadFile(
        @Part("CompressionRatio") compression: RequestBody,
        @Part("FolderName") folderName: RequestBody,
        @Part file: MultipartBody.Part,
        @Part("FileExtensionsAllow") extension: Int,
    ): Response<ImageResponseDto>

    @GET("api/Engage/CompanyPolicy/Employee/HRhandbook/BasicDetails/{employeeId}")
    suspend fun getEmployeeHrHandbooks(
        @Path("employeeId") employeeId: Int,
    ): Response<List<HrHandbookDto>>

    /**
     * Takes only employeeId and returns one HrHandbookDetailDto, unlike the BasicDetails routes,
     * which return lists.
     */
    @GET("api/Engage/CompanyPolicy/HRhandbook/Details/{employeeId}")
    suspend fun getHrHandbookDetails(
        @Path("employeeId") employeeId: Int,
    ): Response<HrHandbookDetailDto>

    /**
     * The filter goes in a GeoLocationRequest body, and the reply is a list of GeoLocationDto
     * entries.
     */
    @POST("api/timeoffice/mobile/checkin/Employee/ApprovedLocation/Details")
    suspend fun getGeoLocations(@Body geoLocationRequest: GeoLocationRequest): Response<List<GeoLocationDto>>

    /**
     * employeeId, month and year fill the path in that order, written as plain decimals with no
     * zero padding. Example: employeeId 9, month 3 and year Y give api/PaidDays/9/3/Y.
     */
    @GET("api/PaidDays/{employeeId}/{attendanceMonth}/{attendanceYear}")
    suspend fun getPaidDays(
        @Path("employeeId") employeeId: Int,
        @Path("attendanceMonth") attendanceMonth: Int,
        @Path("attendanceYear") attendanceYear: Int,
    ): Response<AttendanceLegendDto>
    //endregion

    companion object
}
