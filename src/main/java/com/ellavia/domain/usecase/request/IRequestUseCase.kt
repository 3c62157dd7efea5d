/*
 * Declares the coroutine API for employee requests: reading form settings, fetching the details of
 * an existing request by id, uploading files, and submitting or acting on requests. Every member
 * is a suspend function, so it must be called from a coroutine or another suspend function. Nearly
 * every result comes wrapped in RequestResult. The exceptions are getCurrentEmployee, which
 * returns a nullable Employee, and the isShow flags at the end, which return a plain Boolean. The
 * interface holds no state and declares no required order of calls.
 */
package com.ellavia.domain.usecase.request

import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.ValidationResponseAr
import com.ellavia.domain.model.expense.Category
import com.ellavia.domain.model.expense.IdText
import com.ellavia.domain.model.helpdesk.ReferRequestAction
import com.ellavia.domain.model.helpdesk.RequestBalanceParam
import com.ellavia.domain.model.inbox.ActionRequest
import com.ellavia.domain.model.inbox.AttendanceRegularization
import com.ellavia.domain.model.inbox.AttendanceRequestAction
import com.ellavia.domain.model.inbox.City
import com.ellavia.domain.model.inbox.DayWiseAttendance
import com.ellavia.domain.model.inbox.ExpanseRequestAction
import com.ellavia.domain.model.inbox.LeaveDetails
import com.ellavia.domain.model.inbox.LoanRequestSubmitAction
import com.ellavia.domain.model.inbox.MarkAttendance
import com.ellavia.domain.model.inbox.OnDutyDetails
import com.ellavia.domain.model.inbox.OnDutyRequestAction
import com.ellavia.domain.model.inbox.PlanDetailsRequest
import com.ellavia.domain.model.inbox.ReimbursementRequestAction
import com.ellavia.domain.model.inbox.ResignationRequestAction
import com.ellavia.domain.model.inbox.RestrictedHolidayLimit
import com.ellavia.domain.model.inbox.MineRia
import com.ellavia.domain.model.inbox.TravelCategoriesRequest
import com.ellavia.domain.model.more.AttendanceRequest
import com.ellavia.domain.model.more.AttendanceResponse
import com.ellavia.domain.model.more.DayWise
import com.ellavia.domain.model.more.LeaveBalance
import com.ellavia.domain.model.more.LeaveType
import com.ellavia.domain.model.more.MoreRequest
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.model.request.AllowProject
import com.ellavia.domain.model.request.ExpansePolicy
import com.ellavia.domain.model.request.LeaveCount
import com.ellavia.domain.model.request.LeaveSubmit
import com.ellavia.domain.model.request.LimitBalance
import com.ellavia.domain.model.request.LoanDetail
import com.ellavia.domain.model.request.OnDutyType
import com.ellavia.domain.model.request.PayCodeDetail
import com.ellavia.domain.model.request.PayCodeDetails
import com.ellavia.domain.model.request.PayCodes
import com.ellavia.domain.model.request.PendingRequest
import com.ellavia.domain.model.request.Project
import com.ellavia.domain.model.request.RequestLeaveCount
import com.ellavia.domain.model.request.Resignation
import com.ellavia.domain.model.request.RestrictedHoliday
import com.ellavia.domain.model.request.RestrictedHolidayAction
import com.ellavia.domain.model.request.RestrictedHolidayFrom
import com.ellavia.domain.model.request.SharePlanDetails
import com.ellavia.domain.model.request.MineRiaAction
import com.ellavia.domain.model.request.Task
import com.ellavia.domain.model.request.TaskDetails
import com.ellavia.domain.model.request.TimeSheetSetting
import com.ellavia.domain.model.request.WorkForce
import com.ellavia.domain.model.request.WorkPlanSetting
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.model.travel.ZalbeNiaData
import com.ellavia.domain.model.travel.TravelDynamicItem
import com.ellavia.domain.model.widgets.PlannedLeaveRequest
import com.ellavia.domain.model.widgets.TravelRequest
import com.ellavia.domain.util.RequestResult
import org.joda.time.DateTime
import java.io.File

interface IRequestUseCase {

    /**
     * Neither travel settings query takes an argument, so its result cannot depend on anything the
     * caller passes. Both return the same element type, so one renderer can handle either list.
     */
    suspend fun getTravelFieldSetting(): RequestResult<List<TravelDynamicItem>>
    suspend fun getTravelCardFieldSetting(): RequestResult<List<TravelDynamicItem>>
    suspend fun getTravelCategories(travelCategoriesRequest: TravelCategoriesRequest): RequestResult<List<Category>>
    /**
     * fileExtensionsAllow is a single Int, not a list of extensions. It is passed through exactly
     * as the caller gives it.
     */
    suspend fun uploadTravelRequestDocument(file: File, fileExtensionsAllow: Int): RequestResult<ImageResponse>
    suspend fun getTravelCurrency(): RequestResult<List<IdText>>
    /**
     * requestDate is a String, so the type does not fix its date format. Compare
     * dayWiseAttendance, which takes a Joda DateTime.
     */
    suspend fun updateRequestDate(employeeId: Int, requestDate: String): RequestResult<Resignation>
    suspend fun getResignationData(employeeId: Int): RequestResult<Resignation>
    /**
     * Among the upload methods, only the travel, helpdesk and expense ones take
     * fileExtensionsAllow. This method, the leave, reimbursement and resignation uploads, and
     * uploadFileDoc take only the File. Every upload yields an ImageResponse inside RequestResult.
     */
    suspend fun uploadLoanDocument(file: File): RequestResult<ImageResponse>
    suspend fun uploadHelpdeskDocument(file: File, fileExtensionsAllow: Int): RequestResult<ImageResponse>
    suspend fun uploadLeaveDocument(file: File): RequestResult<ImageResponse>
    suspend fun uploadReimbursementDocument(file: File): RequestResult<ImageResponse>
    suspend fun uploadResignationDocument(file: File): RequestResult<ImageResponse>
    suspend fun uploadExpenseDocument(file: File, fileExtensionsAllow: Int): RequestResult<ImageResponse>

    /**
     * Each normal and cancel detail pair returns the same model type. For example, leaveDetails
     * and leaveCancelDetails both yield LeaveDetails, so one view can show either result.
     */
    suspend fun leaveDetails(requestId: String): RequestResult<LeaveDetails>
    suspend fun leaveCancelDetails(requestId: String): RequestResult<LeaveDetails>
    suspend fun onDutyDetails(requestId: String): RequestResult<OnDutyDetails>
    suspend fun onDutyCancelDetails(requestId: String): RequestResult<OnDutyDetails>
    suspend fun markAttendanceDetails(requestId: String): RequestResult<MarkAttendance>
    suspend fun arDetails(requestId: String): RequestResult<AttendanceRegularization>
    suspend fun arCancelDetails(requestId: String): RequestResult<AttendanceRegularization>
    /**
     * The flag comes wrapped in RequestResult, so a failed lookup stays distinct from a plain
     * false.
     */
    suspend fun isShowWorkflow(employeeId: Int, flowId: Int, requestType: String): RequestResult<Boolean>
    suspend fun isShowPublicLeave(): RequestResult<Boolean>
    suspend fun isShowDownloadOption(): RequestResult<Boolean>
    suspend fun restrictedHoliday(employeeId: Int): RequestResult<List<RestrictedHoliday>>
    /**
     * This method selects cancel details with an isCancel flag rather than a separate cancel
     * method, as the detail pairs above do. travelApproveAction follows the same pattern.
     */
    suspend fun restrictedHolidayFormDetails(requestId: String, isCancel: Boolean): RequestResult<RestrictedHolidayFrom>
    suspend fun requestLoanSubmit(loanRequestSubmitAction: LoanRequestSubmitAction): RequestResult<ValidationResponse>
    suspend fun restrictedHolidayLimit(employeeId: Int, holidayId: Int): RequestResult<RestrictedHolidayLimit>
    suspend fun mineRiaDetails(requestId: String): RequestResult<MineRia>
    suspend fun mineRiaCancelDetails(requestId: String): RequestResult<MineRia>
    suspend fun referRequestAction(actionRequest: ReferRequestAction): RequestResult<ValidationResponse>
    suspend fun getRequestLeaveCount(leaveCount: LeaveCount): RequestResult<RequestLeaveCount>
    suspend fun getRequestLeaveSubmit(leaveSubmit: LeaveSubmit): RequestResult<ValidationResponse>
    /**
     * Unlike the leave and separation submits, which return ValidationResponse, these two return
     * ValidationResponseAr. postRequestTravel, getRequestWorkPlan and getRequestTimeSheet do the
     * same, so callers must handle the two response types separately.
     */
    suspend fun getRequestOnDuty(onDutyRequestAction: OnDutyRequestAction): RequestResult<ValidationResponseAr>
    suspend fun getDalviNexRegularization(attendanceRequestAction: AttendanceRequestAction): RequestResult<ValidationResponseAr>
    suspend fun getRequestSeparation(resignationRequestAction: ResignationRequestAction): RequestResult<ValidationResponse>
    suspend fun getBalanceLimit(actionRequest: RequestBalanceParam): RequestResult<LimitBalance>
    suspend fun postRequestTravel(mapData: TravelRequest): RequestResult<ValidationResponseAr>
    /**
     * The payload is an untyped Map<String, Any>, so the compiler checks neither key names nor
     * value types. The caller alone is responsible for both.
     */
    suspend fun getRequestWorkPlan(mapData: Map<String, Any>): RequestResult<ValidationResponseAr>
    suspend fun getWorkPlanSetting(employeeId: Int): RequestResult<WorkPlanSetting>
    suspend fun getPendingRequests(employeeId: Int): RequestResult<List<PendingRequest>>
    suspend fun getRequestTimeSheet(mapData: Map<String, Any>): RequestResult<ValidationResponseAr>
    suspend fun getTask(projectId: Int, employeeId: Int): RequestResult<List<Task>>
    suspend fun timeSheetSetting(employeeId: Int): RequestResult<TimeSheetSetting>
    /**
     * Both flags default to false, so getProjects(5) passes isTimeSheet = false and isTravel =
     * false. An overriding function cannot declare its own defaults, so these values apply to
     * every implementation. The signature also allows both flags to be true at once.
     */
    suspend fun getProjects(
        employeeId: Int,
        isTimeSheet: Boolean = false,
        isTravel: Boolean = false
    ): RequestResult<List<Project>>

    suspend fun mineRiaAction(mineRiaAction: MineRiaAction): RequestResult<ValidationResponse>
    suspend fun reimbursementAction(reimbursementRequestAction: ReimbursementRequestAction): RequestResult<ValidationResponse>
    suspend fun expanseRequestAction(expanseRequestAction: ExpanseRequestAction): RequestResult<ValidationResponse>
    /**
     * The same method serves approval and cancellation, selected by isCancel. The result is a
     * ValidationResponse, not the Ar variant.
     */
    suspend fun travelApproveAction(
        actionRequest: ActionRequest,
        isCancel: Boolean
    ): RequestResult<ValidationResponse>

    /**
     * The travel data lookup needs both the request id and the employee id, unlike the detail
     * lookups above, which take only requestId.
     */
    suspend fun getRequestTravelData(
        requestId: String,
        employeeId: Int
    ): RequestResult<ZalbeNiaData>

    suspend fun restrictedHolidayAction(restrictedHolidayAction: RestrictedHolidayAction): RequestResult<ValidationResponse>
    /**
     * The employee comes back bare and nullable, not in RequestResult. Null is therefore the only
     * sign of no result, and it carries no error detail.
     */
    suspend fun getCurrentEmployee(): Employee?
    suspend fun getAllProjectList(employeeId: Int): RequestResult<ExpansePolicy>
    suspend fun getOfficeAttendance(attendanceRequest: AttendanceRequest): RequestResult<List<AttendanceResponse>>
    /**
     * This method takes an Int employee id and a String date. dayWiseAttendance takes a String
     * employee id and a DateTime, so callers must convert differently for each.
     */
    suspend fun getAttendanceDayWise(employeeId: Int, date: String): RequestResult<List<DayWise>>
    suspend fun dayWiseAttendance(employeeId: String, date: DateTime): RequestResult<List<DayWiseAttendance>>
    suspend fun getLeaveBalance(moreRequest: MoreRequest): RequestResult<LeaveBalance>
    suspend fun getAllLeaveBalanceType(): RequestResult<List<LeaveType>>
    suspend fun getAllOffice(): RequestResult<List<DropDownReason>>
    suspend fun getLeaveBalanceType(employeeId: Int): RequestResult<List<LeaveType>>
    suspend fun getMineRiaTypes(employeeId: Int): RequestResult<List<LeaveType>>
    /**
     * This method answers yes or no inside RequestResult, so a failed call is not read as false.
     */
    suspend fun isMineRiaDeductionAllowed(employeeId: Int): RequestResult<Boolean>
    suspend fun uploadFileDoc(file: File): RequestResult<ImageResponse>
    /**
     * The two reimbursement pay code calls are keyed differently. The first uses requestType and
     * returns PayCodes, and the second uses a payCode String and returns PayCodeDetails.
     */
    suspend fun getReimbursementPayCode(
        employeeId: Int,
        requestType: String
    ): RequestResult<List<PayCodes>>

    suspend fun getReimbursementPayCodeDetails(
        employeeId: Int,
        payCode: String
    ): RequestResult<List<PayCodeDetails>>

    /**
     * getPlanTaskDetails and getSharePlanTaskDetails take the same PlanDetailsRequest but return
     * different types: a TaskDetails list and a single SharePlanDetails.
     */
    suspend fun getPlanTaskDetails(request: PlanDetailsRequest): RequestResult<List<TaskDetails>>
    suspend fun getSharePlanApprovalInformation(taskId: String): RequestResult<SharePlanDetails>
    suspend fun getSharePlanTaskDetails(request: PlanDetailsRequest): RequestResult<SharePlanDetails>
    suspend fun getLoanDetails(employeeId: Int): RequestResult<List<LoanDetail>>
    /**
     * By requestType, this method yields a single PayCodeDetail. getLoanPayCodes yields a list of
     * PayCodes for the employee alone.
     */
    suspend fun getLoanPayCodeDetail(
        employeeId: Int,
        requestType: String
    ): RequestResult<PayCodeDetail>

    suspend fun getLoanPayCodes(employeeId: Int): RequestResult<List<PayCodes>>

    suspend fun allowProjectInOnDuty(employeeId: Int): RequestResult<AllowProject>

    suspend fun getOnDutyType(employeeId: Int, requestType: String): RequestResult<List<OnDutyType>>
    /**
     * The answer is a String inside RequestResult, not a Boolean, so callers read it as text.
     */
    suspend fun hasPendingTask(): RequestResult<String>
    suspend fun getCities(): RequestResult<List<City>>
    suspend fun getWorkforceReason(): RequestResult<List<WorkForce>>
    /**
     * The leave view check takes a full PlannedLeaveRequest and returns its Boolean inside
     * RequestResult.
     */
    suspend fun hasViewLeaves(plannedLeaveRequest: PlannedLeaveRequest): RequestResult<Boolean>

    /**
     * These display flags return a bare Boolean with no RequestResult. A failure cannot come back
     * as a separate value, only as false or a thrown exception.
     */
    suspend fun isShowCommentInOD(): Boolean
    suspend fun isShowCommentInMarkAttendance(): Boolean
    suspend fun isShowCommentInAR(): Boolean
    suspend fun isShowCommentInRH(): Boolean
    suspend fun isShowCommentInLocation(): Boolean
    suspend fun isShowCommentInLeave(): Boolean
    suspend fun isShowCommentInMineRia(): Boolean
    suspend fun isShowLeaveBalanceInRequest(): Boolean
    suspend fun isShowCheckInCheckOutTimeInOD(): Boolean
    suspend fun isShowCheckInCheckOutTimeInAR(): Boolean
}
