/*
 * Declares a Retrofit service interface for an HR backend: advance, loan and reimbursement
 * requests, travel, time office (leave, on duty, attendance regularization, restricted holidays),
 * work plans, timesheets, variable pay, separation, assets and file uploads. Each suspend function
 * maps to one HTTP call whose relative path is resolved against the base URL of the Retrofit
 * instance that builds the interface. Every function returns a Response wrapper, so callers must
 * check isSuccessful and read body() or errorBody() themselves. Detail endpoints mostly take a
 * request id as a String, while policy and list endpoints take the employee id as an Int path
 * segment.
 */
package com.ellavia.data.api

import com.ellavia.data.model.ValidationResponseArDto
import com.ellavia.data.model.ValidationResponseDto
import com.ellavia.data.model.asset.AssetGeneralSettingDto
import com.ellavia.data.model.asset.AssetProductResponseDto
import com.ellavia.data.model.asset.AssetProductSearchDto
import com.ellavia.data.model.attendance.AttendanceSettingDto
import com.ellavia.data.model.expense.CategoryDto
import com.ellavia.data.model.expense.IdTextDto
import com.ellavia.data.model.inbox.AttendanceRegularizationDto
import com.ellavia.data.model.inbox.CityDto
import com.ellavia.data.model.inbox.DayWiseAttendanceDto
import com.ellavia.data.model.inbox.EmployeeDto
import com.ellavia.data.model.inbox.GeneralSettingDto
import com.ellavia.data.model.inbox.LeaveDetailDto
import com.ellavia.data.model.inbox.MarkAttendanceDto
import com.ellavia.data.model.inbox.OnDutyDto
import com.ellavia.data.model.inbox.RestrictedHolidayLimitDto
import com.ellavia.data.model.inbox.MineRiaDto
import com.ellavia.data.model.more.AttendanceResponseDto
import com.ellavia.data.model.more.DayWiseDto
import com.ellavia.data.model.more.ExpansePolicyDTO
import com.ellavia.data.model.more.ExpenseGeneralSettingDTO
import com.ellavia.data.model.more.LeaveBalanceDto
import com.ellavia.data.model.more.LeaveTypeDto
import com.ellavia.data.model.more.PointsGeneralSettingDto
import com.ellavia.data.model.more.ProjectReasonDto
import com.ellavia.data.model.request.AllowProjectDto
import com.ellavia.data.model.request.LeaveCountDto
import com.ellavia.data.model.request.LimitBalanceDto
import com.ellavia.data.model.request.LoanDetailDto
import com.ellavia.data.model.request.OfficeDetailsDto
import com.ellavia.data.model.request.OnDutyRequestDto
import com.ellavia.data.model.request.OnDutyTypesDto
import com.ellavia.data.model.request.PayCodeDetailDto
import com.ellavia.data.model.request.PayCodeDetailsDto
import com.ellavia.data.model.request.PayCodesDto
import com.ellavia.data.model.request.PendingRequestDto
import com.ellavia.data.model.request.PendingTaskDto
import com.ellavia.data.model.request.ProjectDto
import com.ellavia.data.model.request.ResignationDto
import com.ellavia.data.model.request.RestrictedHolidayDto
import com.ellavia.data.model.request.RestrictedHolidayFormDto
import com.ellavia.data.model.request.SharePlanApprovalDetailsDto
import com.ellavia.data.model.request.SharePlanDetailsDto
import com.ellavia.data.model.request.TaskDetailsDto
import com.ellavia.data.model.request.TaskDto
import com.ellavia.data.model.request.TimeSheetSettingDto
import com.ellavia.data.model.request.VariableMonthYearDto
import com.ellavia.data.model.request.VariablePayComponentDto
import com.ellavia.data.model.request.VariablePayrollDto
import com.ellavia.data.model.request.WorkForceDto
import com.ellavia.data.model.request.WorkPLanSettingDto
import com.ellavia.data.model.tasks.ImageResponseDto
import com.ellavia.data.model.travel.ZalbeNiaDataDto
import com.ellavia.data.model.travel.TravelDynamicItemDto
import com.ellavia.data.model.widgets.PlannedPublicLeavesDto
import com.ellavia.domain.model.helpdesk.AssetRequest
import com.ellavia.domain.model.helpdesk.ReferRequestAction
import com.ellavia.domain.model.helpdesk.RequestBalanceParam
import com.ellavia.domain.model.inbox.ActionRequest
import com.ellavia.domain.model.inbox.AttendanceRequestAction
import com.ellavia.domain.model.inbox.ExpanseRequestAction
import com.ellavia.domain.model.inbox.LoanRequestSubmitAction
import com.ellavia.domain.model.inbox.OfficeRequest
import com.ellavia.domain.model.inbox.PlanDetailsRequest
import com.ellavia.domain.model.inbox.ReimbursementRequestAction
import com.ellavia.domain.model.inbox.ResignationRequestAction
import com.ellavia.domain.model.inbox.TravelCategoriesRequest
import com.ellavia.domain.model.inbox.VariableRequestAction
import com.ellavia.domain.model.more.AttendanceRequest
import com.ellavia.domain.model.more.MoreRequest
import com.ellavia.domain.model.request.LeaveCount
import com.ellavia.domain.model.request.LeaveSubmit
import com.ellavia.domain.model.request.RestrictedHolidayAction
import com.ellavia.domain.model.request.MineRiaAction
import com.ellavia.domain.model.widgets.PlannedLeaveRequest
import com.ellavia.domain.model.widgets.TravelRequest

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
import retrofit2.http.Url

/**
 * Retrofit builds the implementation at runtime from the annotations. A non-2xx status comes back
 * as a Response with a null body rather than an exception, but transport failures still throw from
 * the suspend call.
 */
interface EllaViaRequestAPI {

    /**
     * An empty companion lets extension members be declared on EllaViaRequestAPI.Companion.
     */
    companion object

    /**
     * The request object is serialized as the JSON body by the configured converter. The answer is
     * a ValidationResponseDto, which the caller inspects for the server's verdict.
     */
    @POST("api/Expense/AdvanceRequest/Request")
    suspend fun expanseRequestAction(@Body expanseRequestAction: ExpanseRequestAction): Response<ValidationResponseDto>

    /**
     * The Int is written into the path through toString, so employee 42 requests
     * api/Expense/AdvanceRequest/Policy/42.
     */
    @GET("api/Expense/AdvanceRequest/Policy/{employeeId}")
    suspend fun getExpansePolicy(@Path("employeeId") employeeId: Int): Response<ExpansePolicyDTO>

    @GET("api/Expense/GeneralSetting")
    suspend fun getGeneralSetting(): Response<ExpenseGeneralSettingDTO>

    /**
     * The Boolean requestType is written into the path as the literal text true or false. For
     * example, ("R1", 7, true) requests api/expense/travel/request/R1/7/true.
     */
    @GET("api/expense/travel/request/{requestId}/{employeeId}/{requestType}")
    suspend fun getZalbeNiaData(
        @Path("requestId") requestId: String,
        @Path("employeeId") empId: Int,
        @Path("requestType") requestType: Boolean
    ): Response<ZalbeNiaDataDto>

    /**
     * Travel approval and travel cancellation approval share the same ActionRequest body and
     * differ only in the PUT path.
     */
    @PUT("api/expense/travel/request/Approve")
    suspend fun approveTravelRequest(
        @Body actionRequest: ActionRequest
    ): Response<ValidationResponseDto>

    @PUT("api/expense/travel/request/Cancel/Approve")
    suspend fun approveTravelCancellation(
        @Body actionRequest: ActionRequest
    ): Response<ValidationResponseDto>

    @POST("api/recruitment/referralposting/Candidate")
    suspend fun referRequestAction(
        @Body referRequestAction: ReferRequestAction
    ): Response<ValidationResponseDto>

    /**
     * The Kotlin parameter is named payCode, but its value fills the {requestType} segment.
     * Callers pass the pay code string in that position.
     */
    @GET("api/payroll/Reimbursement/Entitlement/{employeeId}/{requestType}")
    suspend fun getReimbursementPayCodeDetails(
        @Path("employeeId") employeeId: Int,
        @Path("requestType") payCode: String
    ): Response<List<PayCodeDetailsDto>>

    @GET("api/payroll/Loan/Detail/{employeeId}")
    suspend fun getLoanDetails(
        @Path("employeeId") employeeId: Int
    ): Response<List<LoanDetailDto>>

    /**
     * This also binds payCode to {requestType}. It returns a single PayCodeDetailDto, unlike the
     * reimbursement entitlement call, which returns a list.
     */
    @GET("api/payroll/PayCode/Details/{employeeId}/{requestType}")
    suspend fun getLoanPayCodeDetail(
        @Path("employeeId") employeeId: Int,
        @Path("requestType") payCode: String
    ): Response<PayCodeDetailDto>

    @GET("api/payroll/Salary/Paycode/Loan/{employeeId}")
    suspend fun getLoanPayCodes(
        @Path("employeeId") employeeId: Int
    ): Response<List<PayCodesDto>>

    /**
     * Unlike the loan pay code list, this reimbursement variant needs a requestType segment after
     * the employee id.
     */
    @GET("api/payroll/Salary/Paycode/Reimbursement/{employeeId}/{requestType}")
    suspend fun getReimbursementPayCode(
        @Path("employeeId") employeeId: Int,
        @Path("requestType") requestType: String
    ): Response<List<PayCodesDto>>


    @POST("api/payroll/Reimbursement/Request")
    suspend fun reimbursementAction(
        @Body reimbursementRequestAction: ReimbursementRequestAction
    ): Response<ValidationResponseDto>

    @POST("api/payroll/Loan/Request")
    suspend fun requestLoanSubmit(
        @Body loanRequestSubmitAction: LoanRequestSubmitAction
    ): Response<ValidationResponseDto>

    @GET("api/core/City")
    suspend fun getCities(): Response<List<CityDto>>

    @POST("api/expense/travel/categories/byEffectiveDate")
    suspend fun getTravelCategories(@Body travelCategoriesRequest: TravelCategoriesRequest): Response<List<CategoryDto>>

    @Multipart
    @POST("api/core/File/Upload")
    suspend fun uploadFileWithMaxSize(
        @Part("FileMaxSize") compression: Int,
        @Part("FolderName") path: RequestBody,
        @Part file: MultipartBody.Part,
        @Part("FileExtensionsAllow") fileType: Int
    ): Response<ImageResponseDto>

    /**
     * Both the compression value and the folder name are passed as prebuilt RequestBody objects,
     * so Retrofit sends them unchanged. Only the Int extension flag goes through the converter.
     */
    @Multipart
    @POST("api/core/File/Upload")
    suspend fun uploadFile(
        @Part("CompressionRatio") compression: RequestBody,
        @Part("FolderName") path: RequestBody,
        @Part file: MultipartBody.Part,
        @Part("FileExtensionsAllow") fileType: Int
    ): Response<ImageResponseDto>

    @Multipart
    @POST
    suspend fun uploadFileToUrl(
        @Url url: String,
        @Part("FolderId") folderId: RequestBody,
        @Part("EmployeeCode") code: RequestBody,
        @Part file: MultipartBody.Part
    ): Response<ImageResponseDto>

    @GET("api/Expense/Card")
    suspend fun getTravelCardFieldSetting(): Response<List<TravelDynamicItemDto>>

    @GET("api/Expense/TravelPlanCard")
    suspend fun getTravelFieldSetting(): Response<List<TravelDynamicItemDto>>

    @GET("api/core/Currency")
    suspend fun getTravelCurrency(): Response<List<IdTextDto>>

    /**
     * Travel submission and the ar-style submissions below decode into ValidationResponseArDto
     * rather than ValidationResponseDto. Callers must read the matching type.
     */
    @POST("api/expense/travel/request")
    suspend fun postRequestTravel(
        @Body travelRequest: TravelRequest
    ): Response<ValidationResponseArDto>

    @POST("api/wfh/setup/master/Search")
    suspend fun searchOfficeDetails(
        @Body officeRequest: OfficeRequest
    ): Response<List<OfficeDetailsDto>>

    /**
     * This has the same path prefix as updateRequestDate. Here no date segment is sent, while
     * updateRequestDate appends the requested date to get the policy for that date.
     */
    @GET("api/Request/Separation/Policy/{employeeId}")
    suspend fun getResignationPolicy(@Path("employeeId") employeeId: Int): Response<ResignationDto>

    @POST("api/Request/Separation")
    suspend fun getRequestSeparation(
        @Body resignationRequestAction: ResignationRequestAction
    ): Response<ValidationResponseDto>

    /**
     * The mineRia, restricted holiday and leave submissions all name their body parameter
     * mineRiaAction. Their body types differ, and the type decides the JSON that is sent.
     */
    @POST("api/timeoffice/mineRia/Request")
    suspend fun mineRiaAction(
        @Body mineRiaAction: MineRiaAction
    ): Response<ValidationResponseDto>

    @POST("api/timeoffice/restricted/holiday/Request/Employee")
    suspend fun restrictedHolidayAction(
        @Body mineRiaAction: RestrictedHolidayAction
    ): Response<ValidationResponseDto>

    /**
     * Despite the get prefix, this is a POST that submits a leave request and returns the
     * validation result.
     */
    @POST("api/timeoffice/request/employee/leave")
    suspend fun getRequestLeaveSubmit(
        @Body mineRiaAction: LeaveSubmit
    ): Response<ValidationResponseDto>

    @GET("api/timeoffice/setting/general")
    suspend fun generalSetting(): Response<GeneralSettingDto>

    @GET("api/Engage/Setting/GeneralSetting")
    suspend fun getPointsGeneralSetting(): Response<PointsGeneralSettingDto>

    /**
     * The result decodes into LeaveTypeDto, the same type as the leave balance type lists.
     */
    @GET("api/timeoffice/setting/mineRia/Type/{employeeId}")
    suspend fun getMineRiaTypes(@Path("employeeId") employeeId: Int): Response<List<LeaveTypeDto>>

    /**
     * This POSTs the leave parameters so the server can compute the applied leave count, which
     * comes back as a LeaveCountDto.
     */
    @POST("api/timeoffice/request/employee/leave/Applied/Leavecount")
    suspend fun getRequestLeaveCount(
        @Body leaveCount: LeaveCount
    ): Response<LeaveCountDto>

    @GET("api/project/timesheet/policy/employee/{employeeId}")
    suspend fun timeSheetSetting(@Path("employeeId") employeeId: Int): Response<TimeSheetSettingDto>

    /**
     * Each detail endpoint below comes in a pair: a Cancellation path and a plain request path.
     * Both decode into the same DTO, so one screen model can show either.
     */
    @GET("api/timeoffice/onduty/Request/Cancellation/{requestId}")
    suspend fun onDutyCancelDetails(@Path("requestId") requestId: String): Response<OnDutyDto>

    @GET("api/timeoffice/onduty/Request/{requestId}")
    suspend fun onDutyDetails(@Path("requestId") requestId: String): Response<OnDutyDto>

    @GET("api/timeoffice/mineRia/Request/Cancellation/{requestId}")
    suspend fun mineRiaCancelDetails(@Path("requestId") requestId: String): Response<MineRiaDto>

    @GET("api/timeoffice/mineRia/Request/{requestId}")
    suspend fun mineRiaDetails(@Path("requestId") requestId: String): Response<MineRiaDto>

    /**
     * The cancel details use the RH/Cancel/Request path, while the plain details use
     * restricted/holiday/Request. Both return RestrictedHolidayFormDto.
     */
    @GET("api/timeoffice/RH/Cancel/Request/{requestId}")
    suspend fun getRestrictedHolidayCancelDetails(@Path("requestId") requestId: String): Response<RestrictedHolidayFormDto>

    @GET("api/timeoffice/restricted/holiday/Request/{requestId}")
    suspend fun getRestrictedHolidayDetails(@Path("requestId") requestId: String): Response<RestrictedHolidayFormDto>

    @GET("api/timeoffice/request/employee/leave/{requestId}")
    suspend fun leaveDetails(@Path("requestId") requestId: String): Response<LeaveDetailDto>

    @GET("api/timeoffice/request/employee/leave/Cancellation/{requestId}")
    suspend fun leaveCancelDetails(@Path("requestId") requestId: String): Response<LeaveDetailDto>

    /**
     * Unlike most detail calls here, the request id is an Int in this one.
     */
    @GET("api/wfh/share/plan/Employee/Task/{requestId}/{employeeId}")
    suspend fun getSharePlanEmployeeTask(
        @Path("requestId") requestId: Int,
        @Path("employeeId") employeeId: Int
    ): Response<SharePlanDetailsDto>


    @POST("api/wfh/share/plan/Task/Details")
    suspend fun getPlanTaskDetails(@Body request: PlanDetailsRequest): Response<List<TaskDetailsDto>>

    @GET("api/timeoffice/restricted/holiday/{employeeId}")
    suspend fun restrictedHoliday(@Path("employeeId") employeeId: Int): Response<List<RestrictedHolidayDto>>

    /**
     * Both ids are needed: the limit is looked up per holiday and per employee.
     */
    @GET("api/timeoffice/restricted/holiday/Limit/Availed/{holidayId}/{employeeId}")
    suspend fun restrictedHolidayLimit(
        @Path("holidayId") holidayId: Int,
        @Path("employeeId") employeeId: Int
    ): Response<RestrictedHolidayLimitDto>

    /**
     * This returns the leave types for one employee. getAllLeaveBalanceType returns the full
     * configured set without an employee id.
     */
    @GET("api/timeoffice/request/employee/leave/Types/{employeeId}")
    suspend fun getLeaveBalanceType(@Path("employeeId") employeeId: Int): Response<List<LeaveTypeDto>>

    @GET("api/timeoffice/setting/leave/Type")
    suspend fun getAllLeaveBalanceType(): Response<List<LeaveTypeDto>>

    /**
     * This is a POST with a MoreRequest body. Whatever the body carries selects the balance
     * returned in LeaveBalanceDto.
     */
    @POST("api/timeoffice/request/employee/leave/Available/Balance")
    suspend fun getLeaveBalance(@Body moreRequest: MoreRequest): Response<LeaveBalanceDto>

    @GET("api/timeoffice/attendance/regularization/Request/Cancel/{requestId}")
    suspend fun arCancelDetails(@Path("requestId") id: String): Response<AttendanceRegularizationDto>

    @GET("api/timeoffice/attendance/regularization/Request/{requestId}")
    suspend fun arDetails(@Path("requestId") id: String): Response<AttendanceRegularizationDto>

    /**
     * This submits an attendance regularization request. Despite the get prefix it is a POST, and
     * it returns ValidationResponseArDto.
     */
    @POST("api/timeoffice/attendance/regularization/Request")
    suspend fun getDalviNexRegularization(
        @Body attendanceRequestAction: AttendanceRequestAction
    ): Response<ValidationResponseArDto>

    @GET("api/wfh/setting/policy/Workplan/{employeeId}")
    suspend fun getWorkPlanSetting(
        @Path("employeeId") employeeId: Int
    ): Response<WorkPLanSettingDto>

    @POST("api/wfh/plan/Request")
    suspend fun getRequestWorkPlan(
        @Body map: Map<String, @JvmSuppressWildcards Any>
    ): Response<ValidationResponseArDto>

    /**
     * The Int active flag and the Boolean timeSheet flag are written as text segments. For
     * example, (5, 1, true) requests api/Project/EmployeeProjectList/5/1/true.
     */
    @GET("api/Project/EmployeeProjectList/{employeeId}/{active}/{timeSheet}")
    suspend fun getTimeSheetProjects(
        @Path("employeeId") employeeId: Int,
        @Path("active") active: Int,
        @Path("timeSheet") timeSheet: Boolean
    ): Response<List<ProjectDto>>

    @GET("api/Project/Task/EmployeeTaskList/{projectID}/{employeeId}")
    suspend fun getEmployeeTasks(
        @Path("projectID") projectId: Int,
        @Path("employeeId") employeeId: Int
    ): Response<List<TaskDto>>

    /**
     * This is the same path as getTimeSheetProjects without the timeSheet segment.
     */
    @GET("api/Project/EmployeeProjectList/{employeeId}/{active}")
    suspend fun getEmployeeProjects(
        @Path("employeeId") employeeId: Int,
        @Path("active") active: Int
    ): Response<List<ProjectDto>>

    /**
     * This uses the same untyped map body as the work plan request. Keys and values are whatever
     * the caller puts in the map.
     */
    @POST("api/project/timesheet/request")
    suspend fun getRequestTimeSheet(
        @Body map: Map<String, @JvmSuppressWildcards Any>
    ): Response<ValidationResponseArDto>

    /**
     * The id is the inbox task id, not the request id used by the other detail calls.
     */
    @GET("api/wfh/plan/Pending/Request/{inboxTaskId}")
    suspend fun getSharePlanApprovalInformation(
        @Path("inboxTaskId") inboxTaskId: String
    ): Response<SharePlanApprovalDetailsDto>

    /**
     * This call takes no employee id. Any caller scoping has to come from outside this interface.
     */
    @GET("api/core/esslock/PendingTask")
    suspend fun getPendingTask(): Response<PendingTaskDto>

    /**
     * The date string is inserted into the path and URL-encoded, so characters such as a slash are
     * escaped rather than adding path levels.
     */
    @GET("api/timeoffice/attendance/Daywise/{employeeId}/{date}")
    suspend fun getAttendanceDayWise(
        @Path("employeeId") employeeId: Int,
        @Path("date") date: String
    ): Response<List<DayWiseDto>>

    /**
     * The calendar data comes back as a list of AttendanceResponseDto entries.
     */
    @POST("api/timeoffice/attendance/Calendar/Basic/Details")
    suspend fun getOfficeAttendance(
        @Body attendanceRequest: AttendanceRequest
    ): Response<List<AttendanceResponseDto>>

    /**
     * Here requestType comes before the employee id in the path, which is the reverse of most
     * other endpoints in this interface.
     */
    @GET("api/payroll/Variable/{requestType}/{employeeId}")
    suspend fun getVariablePayroll(
        @Path("requestType") requestType: String,
        @Path("employeeId") employeeId: Int
    ): Response<VariablePayrollDto>

    @POST("api/timeoffice/Leave/Planned/Publicaly")
    suspend fun hasViewLeaves(
        @Body requestLeave: PlannedLeaveRequest
    ): Response<PlannedPublicLeavesDto>

    /**
     * The POST body carries the parameters for the available request limit, returned as
     * LimitBalanceDto.
     */
    @POST("api/timeoffice/common/Available/Request/Limit")
    suspend fun getBalanceLimit(
        @Body params: RequestBalanceParam
    ): Response<LimitBalanceDto>

    /**
     * This looks up the month and year list by day id for variable pay entry.
     */
    @GET("api/payroll/MonthYear/{dayId}")
    suspend fun getVariableMonthYears(
        @Path("dayId") dayId: Int
    ): Response<List<VariableMonthYearDto>>

    /**
     * requestDate is a plain string segment, so the caller's date format is sent to the server as
     * is.
     */
    @GET("api/payroll/EmployeeVariableSalary/{employeeId}/{requestDate}/{requestType}")
    suspend fun getEmployeeVariableSalary(
        @Path("employeeId") employeeId: Int,
        @Path("requestDate") requestDate: String,
        @Path("requestType") requestType: String
    ): Response<List<VariablePayComponentDto>>


    /**
     * This submits the variable pay request and returns a ValidationResponseDto.
     */
    @POST("api/payroll/Variable/Request")
    suspend fun actionVariableRequestSubmit(
        @Body variableRequestAction: VariableRequestAction
    ): Response<ValidationResponseDto>

    @GET("api/workforce/Reason")
    suspend fun getWorkforceReason(): Response<List<WorkForceDto>>

    /**
     * This path template is identical to getProjectReasons. Both methods hit the same URL and
     * decode the body into different types, ProjectDto or ProjectReasonDto.
     */
    @GET("api/core/Project/{employeeId}/{active}")
    suspend fun getProjects(
        @Path("employeeId") employeeId: Int,
        @Path("active") active: Int
    ): Response<List<ProjectDto>>

    @GET("api/core/Project/{employeeId}/{active}")
    suspend fun getProjectReasons(
        @Path("employeeId") employeeId: Int,
        @Path("active") active: Int
    ): Response<List<ProjectReasonDto>>

    /**
     * OnDutyRequestDto is posted directly as the JSON body, and the call returns
     * ValidationResponseArDto.
     */
    @POST("api/timeoffice/onduty/Request")
    suspend fun submitOnDutyRequest(
        @Body onDutyRequestDto: OnDutyRequestDto
    ): Response<ValidationResponseArDto>

    /**
     * This lists on-duty types for one employee and request type.
     */
    @GET("api/timeoffice/onduty/Type/{employeeId}/{requestType}")
    suspend fun getOnDutyType(
        @Path("employeeId") employeeId: Int,
        @Path("requestType") requestType: String
    ): Response<List<OnDutyTypesDto>>

    @GET("api/timeoffice/attendance/AllPendingRequest/{employeeId}")
    suspend fun getPendingRequests(
        @Path("employeeId") employeeId: Int
    ): Response<List<PendingRequestDto>>

    /**
     * The header comes back as a list of EmployeeDto even though it is requested for a single
     * employee.
     */
    @GET("api/workforce/EmployeeHeader/{employeeId}")
    suspend fun getVariableEmployeeInfo(@Path("employeeId") employeeId: Int): Response<List<EmployeeDto>>

    /**
     * The name suggests an update, but this is a GET. The date is written into the path to fetch
     * the separation policy for that date.
     */
    @GET("api/Request/Separation/Policy/{employeeId}/{requestDate}")
    suspend fun updateRequestDate(
        @Path("employeeId") employeeId: Int,
        @Path("requestDate") date: String
    ): Response<ResignationDto>

    /**
     * The search text goes into the path and is URL-encoded. An empty string produces an empty
     * segment, so the path ends in ProductAutoSearch/.
     */
    @GET("api/Asset/ProductAutoSearch/{searched}")
    suspend fun getAssetProductSearches(
        @Path("searched") searched: String
    ): Response<List<AssetProductSearchDto>>

    /**
     * The response is a list with one AssetProductResponseDto per result returned for the posted
     * AssetRequest.
     */
    @POST("api/Asset/AssignProduct")
    suspend fun assignAssetProducts(
        @Body assetRequest: AssetRequest
    ): Response<List<AssetProductResponseDto>>

    @GET("api/Asset/GeneralSetting")
    suspend fun getAssetGeneralSetting(): Response<AssetGeneralSettingDto>

    @GET("api/timeoffice/setting/general/Extensions")
    suspend fun getAttendanceSettingExtensions(): Response<List<AttendanceSettingDto>>

    /**
     * The body decodes as a bare Int, so the converter must accept a JSON number at the top level.
     */
    @GET("api/core/Workflow/Request/Status/{employeeId}/{flowId}/{requestType}")
    suspend fun getWorkflowRequestStatus(
        @Path("employeeId") employeeId: Int,
        @Path("flowId") flowId: Int,
        @Path("requestType") requestType: String
    ): Response<Int>

    @GET("api/timeoffice/mobile/checkin/Attendance/Request/{requestId}/{A}")
    suspend fun getMobileCheckinAttendance(
        @Path("requestId") date: String,
        @Path("A") arch: String?
    ): Response<MarkAttendanceDto>

    /**
     * requestId fills {employeeId}. This variant adds a source type segment, while
     * allowProjectInOnDuty hits the same path without it. Both return AllowProjectDto.
     */
    @GET("api/timeoffice/setting/checkin/detailsForEmployee/{employeeId}/{sourceType}")
    suspend fun getCheckInDetailsBySource(
        @Path("employeeId") requestId: Int,
        @Path("sourceType") sourceType: String
    ): Response<AllowProjectDto>

    @GET("api/timeoffice/setting/checkin/detailsForEmployee/{employeeId}")
    suspend fun allowProjectInOnDuty(
        @Path("employeeId") requestId: Int
    ): Response<AllowProjectDto>

    /**
     * This uses the same path template as getAttendanceDayWise, but both ids are strings here and
     * the body decodes into DayWiseAttendanceDto instead of DayWiseDto.
     */
    @GET("api/timeoffice/attendance/Daywise/{employeeId}/{dayId}")
    suspend fun getDayWiseAttendance(
        @Path("employeeId") employeeId: String,
        @Path("dayId") dayId: String
    ): Response<List<DayWiseAttendanceDto>>

}
