/*
 * Wraps the endpoints of EllaViaRequestAPI behind suspend functions that each return a
 * RequestResult. The endpoints cover leave, attendance, on-duty, travel, loan, variable pay,
 * asset, restricted holiday, MineRia and resignation requests. Each method switches dispatcher
 * with withContext and makes one call, either to an API endpoint or to a function outside this
 * class. When it calls the API directly, it converts the response with extractResult,
 * extractListResult or result before handing it back. The class keeps no mutable state besides the
 * API and the injected dispatcher, so its methods carry no required call order. Most methods run
 * on the injected ioDispatcher, while a group of upload, detail and lookup calls are pinned to
 * Dispatchers.IO.
 */
package com.ellavia.data.service

import com.ellavia.data.api.EllaViaRequestAPI
import com.ellavia.domain.model.MediaContentType
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.ValidationResponseAr
import com.ellavia.domain.model.asset.AssetGeneralSetting
import com.ellavia.domain.model.asset.AssetProductResponse
import com.ellavia.domain.model.asset.AssetProductSearch
import com.ellavia.domain.model.expense.Category
import com.ellavia.domain.model.expense.IdText
import com.ellavia.domain.model.helpdesk.AssetRequest
import com.ellavia.domain.model.helpdesk.ReferRequestAction
import com.ellavia.domain.model.helpdesk.RequestBalanceParam
import com.ellavia.domain.model.inbox.ActionRequest
import com.ellavia.domain.model.inbox.AttendanceRegularization
import com.ellavia.domain.model.inbox.AttendanceRequestAction
import com.ellavia.domain.model.inbox.City
import com.ellavia.domain.model.inbox.DayWiseAttendance
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.inbox.ExpanseRequestAction
import com.ellavia.domain.model.inbox.GeneralSetting
import com.ellavia.domain.model.inbox.LeaveDetails
import com.ellavia.domain.model.inbox.LoanRequestSubmitAction
import com.ellavia.domain.model.inbox.MarkAttendance
import com.ellavia.domain.model.inbox.OfficeRequest
import com.ellavia.domain.model.inbox.OnDutyDetails
import com.ellavia.domain.model.inbox.OnDutyRequestAction
import com.ellavia.domain.model.inbox.PlanDetailsRequest
import com.ellavia.domain.model.inbox.ReimbursementRequestAction
import com.ellavia.domain.model.inbox.ResignationRequestAction
import com.ellavia.domain.model.inbox.RestrictedHolidayLimit
import com.ellavia.domain.model.inbox.MineRia
import com.ellavia.domain.model.inbox.TravelCategoriesRequest
import com.ellavia.domain.model.inbox.VariableRequestAction
import com.ellavia.domain.model.more.AttendanceRequest
import com.ellavia.domain.model.more.AttendanceResponse
import com.ellavia.domain.model.more.DayWise
import com.ellavia.domain.model.more.LeaveBalance
import com.ellavia.domain.model.more.LeaveType
import com.ellavia.domain.model.more.MoreRequest
import com.ellavia.domain.model.more.PointsGeneralSetting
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
import com.ellavia.domain.model.request.PendingTask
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
import com.ellavia.domain.model.request.VariableMonthYear
import com.ellavia.domain.model.request.VariablePayComponent
import com.ellavia.domain.model.request.VariablePayroll
import com.ellavia.domain.model.request.WorkForce
import com.ellavia.domain.model.request.WorkPlanSetting
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.model.travel.ZalbeNiaData
import com.ellavia.domain.model.travel.TravelDynamicItem
import com.ellavia.domain.model.widgets.PlannedLeaveRequest
import com.ellavia.domain.model.widgets.PlannedLeaves
import com.ellavia.domain.model.widgets.TravelRequest
import com.ellavia.domain.util.RequestResult
import com.ellavia.data.service.travelApproveAction as travelApproveActionPiece
import com.ellavia.data.service.getRequestOnDuty as getRequestOnDutyPiece
import com.ellavia.data.service.getTOGeneralSetting as getTOGeneralSettingPiece
import com.ellavia.data.service.uploadFileDoc as uploadFileDocPiece
import com.ellavia.data.service.uploadLeaveDocument as uploadLeaveDocumentPiece
import com.ellavia.data.service.uploadVariableDocument as uploadVariableDocumentPiece

import java.io.File

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.joda.time.DateTime

/**
 * ellaViaAPI is public, so other code can reach the API directly. ioDispatcher is private and only
 * affects the methods that pass it to withContext. Replacing it, for example in a test, does not
 * move the methods that name Dispatchers.IO.
 */
class RequestService(val ellaViaAPI: EllaViaRequestAPI, private val ioDispatcher: CoroutineDispatcher) {
    /**
     * Lists leave balance types with no filter argument; getLeaveBalanceType further down narrows
     * the list by a leave type id.
     */
    suspend fun getAllLeaveBalanceType(): RequestResult<List<LeaveType>> =
        withContext(ioDispatcher) {
            ellaViaAPI.getAllLeaveBalanceType().extractListResult()
        }

    suspend fun getAssetProducts(employeeId: String): RequestResult<List<AssetProductResponse>> =
        withContext(ioDispatcher) {
            // The plain employee id is wrapped in an AssetRequest body and sent to
            // assignAssetProducts, so the method name and the endpoint name differ.
            ellaViaAPI.assignAssetProducts(AssetRequest(employeeId)).extractListResult()
        }

    suspend fun getLoanDetails(employeeId: Int): RequestResult<List<LoanDetail>> =
        withContext(ioDispatcher){
            ellaViaAPI.getLoanDetails(employeeId).extractListResult()
        }

    suspend fun getTasks(submitTo: Int, employeeId: Int): RequestResult<List<Task>> =
        withContext(ioDispatcher) {
            // submitTo goes first and employeeId second. Both are Int, so swapping them still
            // compiles but queries the wrong pair.
            ellaViaAPI.getEmployeeTasks(submitTo, employeeId).extractListResult()
        }

    suspend fun getLoanWorkflowStatus(
        requestId: Int,
        formId: Int,
        applicationNo: String
    ): RequestResult<Int> =
        withContext(ioDispatcher) {
            // Unlike its neighbours, this response is converted with result() instead of
            // extractResult(), and the status arrives as a bare Int inside the RequestResult.
            ellaViaAPI.getWorkflowRequestStatus(requestId, formId, applicationNo).result()
        }

    suspend fun getPendingRequests(createdBy: Int): RequestResult<List<PendingRequest>> =
        withContext(ioDispatcher) {
            ellaViaAPI.getPendingRequests(createdBy).extractListResult()
        }

    suspend fun getOfficeAttendance(request: AttendanceRequest): RequestResult<List<AttendanceResponse>> =
        withContext(Dispatchers.IO) {
            ellaViaAPI.getOfficeAttendance(request).extractListResult()
        }

    suspend fun uploadLeaveDocument(file: File, type: MediaContentType, employeeId: Int): RequestResult<ImageResponse> =
        withContext(Dispatchers.IO) {
            // The work is delegated to a package-level function imported under the alias
            // uploadLeaveDocumentPiece. The alias lets the call name that function unambiguously
            // rather than this member of the same name.
            uploadLeaveDocumentPiece(file, type, employeeId)
        }

    suspend fun uploadFileDoc(file: File, employeeId: String): RequestResult<ImageResponse> = withContext(Dispatchers.IO) {
        // Delegates through the uploadFileDocPiece alias. Here the employee id is a String,
        // whereas the leave upload takes an Int plus a media type.
        uploadFileDocPiece(file, employeeId)
    }

    suspend fun uploadVariableDocument(file: File): RequestResult<ImageResponse> = withContext(Dispatchers.IO) {
        // Only the file is forwarded; no employee id or media type is passed by this wrapper.
        uploadVariableDocumentPiece(file)
    }

    suspend fun leaveDetails(typeId: String): RequestResult<LeaveDetails> =
        withContext(Dispatchers.IO) {
            // Reads a leave request by its string id. leaveCancelDetails uses a separate endpoint
            // but returns the same LeaveDetails model.
            ellaViaAPI.leaveDetails(typeId).extractResult()
        }

    suspend fun getRequestLeaveCount(countRequest: LeaveCount): RequestResult<RequestLeaveCount> =
        withContext(ioDispatcher) {
            ellaViaAPI.getRequestLeaveCount(countRequest).extractResult()
        }

    suspend fun getLoanPayCodes(id: Int): RequestResult<List<PayCodes>> =
        withContext(ioDispatcher) {
            ellaViaAPI.getLoanPayCodes(id).extractListResult()
        }

    suspend fun getExpansePolicy(formId: Int): RequestResult<ExpansePolicy> =
        withContext(ioDispatcher) {
            ellaViaAPI.getExpansePolicy(formId).extractResult()
        }

    suspend fun getVariableEmployeeInfo(requesterId: Int): RequestResult<List<EmployeeInfo>> =
        withContext(ioDispatcher) {
            ellaViaAPI.getVariableEmployeeInfo(requesterId).extractListResult()
        }

    suspend fun getLoanPayCodeDetail(id: Int, empId: String): RequestResult<PayCodeDetail> =
        withContext(ioDispatcher) {
            // id is an Int and empId a String, forwarded in that order.
            ellaViaAPI.getLoanPayCodeDetail(id, empId).extractResult()
        }

    suspend fun dayWiseAttendance(
        employeeId: String,
        fromDate: DateTime,
    ): RequestResult<List<DayWiseAttendance>> = withContext(Dispatchers.IO) {
        // The arguments are (DateTime, String), which does not match this member's (String,
        // DateTime) signature. The call therefore resolves to a different dayWiseAttendance
        // function, not back to this one. Reordering the arguments to match this member would turn
        // it into endless recursion.
        dayWiseAttendance(fromDate, employeeId)
    }
    suspend fun markAttendanceDetails(markAttendanceId: String): RequestResult<MarkAttendance> = withContext(Dispatchers.IO) {
        // The second argument is the fixed string "A" on every call, so callers cannot ask for any
        // other value through this method.
        ellaViaAPI.getMobileCheckinAttendance(markAttendanceId, "A").extractResult()
    }
    suspend fun onDutyDetails(onDutyId: String): RequestResult<OnDutyDetails> = withContext(Dispatchers.IO) {
        ellaViaAPI.onDutyDetails(onDutyId).extractResult()
    }

    suspend fun getRequestTravelData(travelFormId: String, employeeId: Int): RequestResult<ZalbeNiaData> =
        withContext(ioDispatcher) {
            // The third argument is always false, so the flag it controls cannot be set through
            // this method.
            ellaViaAPI.getZalbeNiaData(travelFormId, employeeId, false).extractResult()
        }

    /**
     * No return type is declared, so it is whatever extractListResult() infers from
     * getAttendanceSettingExtensions(). Changing the API's response type silently changes this signature.
     */
    suspend fun getTOGeneralSetting() =
        withContext(ioDispatcher) {
            // The method's public type is inferred from whatever getTOGeneralSettingPiece returns,
            // so changing that function's return type changes this signature too.
            getTOGeneralSettingPiece()
        }

    suspend fun postRequestTravel(request: TravelRequest): RequestResult<ValidationResponseAr> =
        withContext(ioDispatcher) {
            // Travel, on-duty, DalviNex regularization, work plan and time sheet submissions
            // return ValidationResponseAr. The leave, loan, separation and action calls return
            // ValidationResponse instead.
            ellaViaAPI.postRequestTravel(request).extractResult()
        }

    suspend fun getAttendanceDayWise(submitTo: Int, requestModeValues: String): RequestResult<List<DayWise>> =
        withContext(ioDispatcher) {
            ellaViaAPI.getAttendanceDayWise(submitTo, requestModeValues).extractListResult()
        }

    suspend fun getPendingTask(): RequestResult<PendingTask> =
        withContext(ioDispatcher) {
            ellaViaAPI.getPendingTask().extractResult()
        }

    suspend fun leaveCancelDetails(leaveId: String): RequestResult<LeaveDetails> =
        withContext(Dispatchers.IO) {
            // The cancellation lookups each have their own endpoint but reuse the model of the
            // original request. This applies to leave, MineRia, on-duty, attendance regularization
            // and restricted holiday.
            ellaViaAPI.leaveCancelDetails(leaveId).extractResult()
        }

    suspend fun mineRiaDetails(mineRiaId: String): RequestResult<MineRia> =
        withContext(Dispatchers.IO) {
            ellaViaAPI.mineRiaDetails(mineRiaId).extractResult()
        }

    suspend fun mineRiaCancelDetails(mineRiaId: String): RequestResult<MineRia> =
        withContext(Dispatchers.IO) {
            ellaViaAPI.mineRiaCancelDetails(mineRiaId).extractResult()
        }

    suspend fun getMineRiaTypes(requestId: Int): RequestResult<List<LeaveType>> =
        withContext(ioDispatcher) {
            // Reuses the LeaveType model for MineRia types, so a change to LeaveType affects both
            // this list and the leave balance lists.
            ellaViaAPI.getMineRiaTypes(requestId).extractListResult()
        }

    suspend fun getResignationData(employeeId: Int): RequestResult<Resignation> =
        withContext(ioDispatcher) {
            // The method name and the endpoint name differ. updateRequestDate further down returns
            // the same Resignation model.
            ellaViaAPI.getResignationPolicy(employeeId).extractResult()
        }

    suspend fun onDutyCancelDetails(onDutyId: String): RequestResult<OnDutyDetails> =
        withContext(Dispatchers.IO) {
            ellaViaAPI.onDutyCancelDetails(onDutyId).extractResult()
        }

    suspend fun timeSheetSetting(empid: Int): RequestResult<TimeSheetSetting> =
        withContext(ioDispatcher) {
            ellaViaAPI.timeSheetSetting(empid).extractResult()
        }

    suspend fun arDetails(arId: String): RequestResult<AttendanceRegularization> =
        withContext(Dispatchers.IO) {
            ellaViaAPI.arDetails(arId).extractResult()
        }

    suspend fun getVariablePayComponents(employeeId: Int, variableId: String): RequestResult<List<VariablePayComponent>> =
        withContext(ioDispatcher) {
            // The third argument is the fixed string "E" on every call. employeeId and variableId
            // are passed in the same order as this method's parameters.
            ellaViaAPI.getEmployeeVariableSalary(employeeId, variableId,
                "E"
            ).extractListResult()
        }

    suspend fun arCancelDetails(arId: String): RequestResult<AttendanceRegularization> =
        withContext(Dispatchers.IO) {
            ellaViaAPI.arCancelDetails(arId).extractResult()
        }

    suspend fun getVariablePayroll(assignedEmployeeId: Int, variableId: String): RequestResult<VariablePayroll> =
        withContext(ioDispatcher) {
            // The endpoint takes variableId first and the employee id second, the reverse of this
            // method's parameters. Because one is a String and the other an Int, swapping them by
            // mistake would not compile.
            ellaViaAPI.getVariablePayroll(variableId, assignedEmployeeId).extractResult()
        }

    suspend fun getReimbursementPayCode(model: Int, data: String): RequestResult<List<PayCodes>> =
        withContext(ioDispatcher) {
            // model (Int) and data (String) are passed unchanged. getReimbursementPayCodeDetails
            // forwards the same pair to its own endpoint.
            ellaViaAPI.getReimbursementPayCode(model, data).extractListResult()
        }

    suspend fun getReimbursementPayCodeDetails(
        model: Int,
        data: String
    ): RequestResult<List<PayCodeDetails>> =
        withContext(ioDispatcher) {
            ellaViaAPI.getReimbursementPayCodeDetails(model, data).extractListResult()
        }

    suspend fun getWorkPlanSetting(employeeId: Int): RequestResult<WorkPlanSetting> =
        withContext(ioDispatcher) {
            ellaViaAPI.getWorkPlanSetting(employeeId).extractResult()
        }

    suspend fun getTravelCurrency(): RequestResult<List<IdText>> =
        withContext(ioDispatcher) {
            ellaViaAPI.getTravelCurrency().extractListResult()
        }

    suspend fun getTravelFieldSetting(): RequestResult<List<TravelDynamicItem>> =
        withContext(ioDispatcher) {
            // Travel form fields and travel card fields come from two endpoints but share the
            // TravelDynamicItem model.
            ellaViaAPI.getTravelFieldSetting().extractListResult()
        }

    suspend fun getTravelCardFieldSetting(): RequestResult<List<TravelDynamicItem>> =
        withContext(ioDispatcher) {
            ellaViaAPI.getTravelCardFieldSetting().extractListResult()
        }

    suspend fun getTravelCategories(request: TravelCategoriesRequest): RequestResult<List<Category>> =
        withContext(ioDispatcher) {
            ellaViaAPI.getTravelCategories(request).extractListResult()
        }

    suspend fun hasViewLeaves(request: PlannedLeaveRequest): RequestResult<PlannedLeaves> =
        withContext(ioDispatcher) {
            ellaViaAPI.hasViewLeaves(request).extractResult()
        }

    suspend fun getBalanceLimit(param: RequestBalanceParam): RequestResult<LimitBalance> =
        withContext(ioDispatcher) {
            ellaViaAPI.getBalanceLimit(param).extractResult()
        }

    suspend fun getPlanTaskDetails(param: PlanDetailsRequest): RequestResult<List<TaskDetails>> =
        withContext(ioDispatcher) {
            ellaViaAPI.getPlanTaskDetails(param).extractListResult()
        }

    suspend fun getAllProjectList(submitBy: Int): RequestResult<List<DropDownReason>> =
        withContext(ioDispatcher) {
            // The second argument is fixed at 1, so this method offers no way to request another
            // value.
            ellaViaAPI.getProjectReasons(submitBy, 1).extractListResult()
        }

    suspend fun getVariableMonthYearList(): RequestResult<List<VariableMonthYear>> =
        withContext(ioDispatcher) {
            // Always passes -1; there is no parameter for choosing a different value.
            ellaViaAPI.getVariableMonthYears(-1).extractListResult()
        }

    suspend fun getAllOffice(): RequestResult<List<DropDownReason>> =
        withContext(ioDispatcher) {
            // A fresh OfficeRequest is built with its default constructor on each call. The search
            // therefore uses those defaults and carries no filter from the caller.
            ellaViaAPI.searchOfficeDetails(
                OfficeRequest()
            ).extractListResult()
        }

    suspend fun getAssetSetting(): RequestResult<AssetGeneralSetting> =
        withContext(ioDispatcher) {
            ellaViaAPI.getAssetGeneralSetting().extractResult()
        }

    suspend fun getAssetProductSearches(assignTo: String): RequestResult<List<AssetProductSearch>> =
        withContext(ioDispatcher) {
            ellaViaAPI.getAssetProductSearches(assignTo).extractListResult()
        }

    suspend fun generalSetting(): RequestResult<GeneralSetting> =
        withContext(Dispatchers.IO) {
            // Several setting readers have similar names but different endpoints and types.
            // generalSetting returns GeneralSetting, getGeneralSetting returns DropDownReason,
            // getSetting returns PointsGeneralSetting and getAssetSetting returns
            // AssetGeneralSetting. getTOGeneralSetting's type is inferred.
            ellaViaAPI.generalSetting().extractResult()
        }

    suspend fun getLeaveBalance(moreRequest: MoreRequest): RequestResult<LeaveBalance> =
        withContext(ioDispatcher) {
            // The leave balance query takes the whole MoreRequest object as its argument.
            ellaViaAPI.getLeaveBalance(moreRequest).extractResult()
        }

    suspend fun getSharePlanTaskDetails(request: PlanDetailsRequest): RequestResult<SharePlanDetails> =
        withContext(ioDispatcher) {
            // Only requestId and employeeId are read from the request object and passed as
            // separate arguments. Any other values it holds are not forwarded, unlike
            // getPlanTaskDetails, which hands the whole object to the API.
            ellaViaAPI.getSharePlanEmployeeTask(request.requestId, request.employeeId).extractResult()
        }

    suspend fun getSharePlanApprovalInformation(id: String): RequestResult<SharePlanDetails> =
        withContext(ioDispatcher) {
            ellaViaAPI.getSharePlanApprovalInformation(id).extractResult()
        }

    suspend fun getRequestOnDuty(onDutyRequestAction: OnDutyRequestAction): RequestResult<ValidationResponseAr> =
        withContext(ioDispatcher) {
            // Delegates through the getRequestOnDutyPiece alias instead of calling the API here.
            // The alias lets the call name that function rather than this member.
            getRequestOnDutyPiece(onDutyRequestAction)
        }

    suspend fun getRequestLeaveSubmit(leaveSubmit: LeaveSubmit): RequestResult<ValidationResponse> =
        withContext(ioDispatcher) {
            ellaViaAPI.getRequestLeaveSubmit(leaveSubmit).extractResult()
        }

    suspend fun getDalviNexRegularization(attendanceRequestAction: AttendanceRequestAction): RequestResult<ValidationResponseAr> =
        withContext(ioDispatcher) {
            ellaViaAPI.getDalviNexRegularization(attendanceRequestAction).extractResult()
        }

    suspend fun getRequestWorkPlan(workPlanAction: Map<String, Any>): RequestResult<ValidationResponseAr> =
        withContext(ioDispatcher) {
            // The body is an untyped map, so the compiler checks neither key names nor value
            // types. getRequestTimeSheet takes the same shape under the same parameter name.
            ellaViaAPI.getRequestWorkPlan(workPlanAction).extractResult()
        }

    suspend fun getRequestTimeSheet(workPlanAction: Map<String, Any>): RequestResult<ValidationResponseAr> =
        withContext(ioDispatcher) {
            ellaViaAPI.getRequestTimeSheet(workPlanAction).extractResult()
        }

    suspend fun travelApproveAction(
        actionRequest: ActionRequest,
        isCancellation: Boolean,
    ): RequestResult<ValidationResponse> =
        withContext(ioDispatcher) {
            // Both the action and the isCancellation flag are forwarded unchanged to the aliased
            // travelApproveActionPiece function.
            travelApproveActionPiece(actionRequest, isCancellation)
        }

    suspend fun expanseRequestAction(expensesRequestAction: ExpanseRequestAction):
            RequestResult<ValidationResponse> =
        withContext(ioDispatcher) {
            ellaViaAPI.expanseRequestAction(expensesRequestAction).extractResult()
        }

    suspend fun referRequestAction(referRequestAction: ReferRequestAction):
            RequestResult<ValidationResponse> =
        withContext(ioDispatcher) {
            ellaViaAPI.referRequestAction(referRequestAction).extractResult()
        }

    suspend fun getRequestSeparation(submitRequest: ResignationRequestAction): RequestResult<ValidationResponse> =
        withContext(ioDispatcher) {
            ellaViaAPI.getRequestSeparation(submitRequest).extractResult()
        }

    suspend fun mineRiaAction(mineRiaAction: MineRiaAction):
            RequestResult<ValidationResponse> =
        withContext(ioDispatcher) {
            ellaViaAPI.mineRiaAction(mineRiaAction).extractResult()
        }

    suspend fun requestLoanSubmit(loanSubmit: LoanRequestSubmitAction): RequestResult<ValidationResponse> =
        withContext(ioDispatcher) {
            ellaViaAPI.requestLoanSubmit(loanSubmit).extractResult()
        }

    suspend fun restrictedHoliday(createdBy: Int):
            RequestResult<List<RestrictedHoliday>> =
        withContext(ioDispatcher) {
            ellaViaAPI.restrictedHoliday(createdBy).extractListResult()
        }

    suspend fun restrictedHolidayFormDetails(restrictedHolidayAppliedId: String):
            RequestResult<RestrictedHolidayFrom> =
        withContext(ioDispatcher) {
            // The method name and the endpoint name differ. The cancel variant below returns the
            // same RestrictedHolidayFrom model from its own endpoint.
            ellaViaAPI.getRestrictedHolidayDetails(restrictedHolidayAppliedId).extractResult()
        }

    suspend fun restrictedHolidayCancelFormDetails(restrictedHolidayCancelId: String):
            RequestResult<RestrictedHolidayFrom> =
        withContext(ioDispatcher) {
            ellaViaAPI.getRestrictedHolidayCancelDetails(restrictedHolidayCancelId)
                .extractResult()
        }

    suspend fun restrictedHolidayAction(requestAction: RestrictedHolidayAction):
            RequestResult<ValidationResponse> =
        withContext(ioDispatcher) {
            ellaViaAPI.restrictedHolidayAction(requestAction).extractResult()
        }

    suspend fun restrictedHolidayLimit(
        requestId: Int,
        employeeId: Int
    ): RequestResult<RestrictedHolidayLimit> =
        withContext(ioDispatcher) {
            // The endpoint receives employeeId first and requestId second, the reverse of this
            // method's parameter order. Both are Int, so reordering either list compiles silently
            // and sends the values swapped.
            ellaViaAPI.restrictedHolidayLimit(employeeId, requestId).extractResult()
        }

    suspend fun getGeneralSetting(): RequestResult<DropDownReason> =
        withContext(ioDispatcher){
            ellaViaAPI.getGeneralSetting().extractResult()
        }

    suspend fun getCities(): RequestResult<List<City>> =
        withContext(Dispatchers.IO){
            // Like generalSetting, this runs on Dispatchers.IO rather than the injected
            // dispatcher.
            ellaViaAPI.getCities().extractListResult()
        }

    suspend fun isMineRiaDeductionAllowed(employeeId: Int): RequestResult<AllowProject> =
        withContext(ioDispatcher){
            // Calls the check-in-by-source endpoint with the fixed code "SH" and returns the
            // result typed as AllowProject. The method name and the endpoint name differ.
            ellaViaAPI.getCheckInDetailsBySource(employeeId, "SH").extractResult()
        }

    suspend fun allowProjectInOnDuty(employeeId: Int): RequestResult<AllowProject> =
        withContext(ioDispatcher){
            // Returns the same AllowProject model as isMineRiaDeductionAllowed, but from a
            // separate endpoint.
            ellaViaAPI.allowProjectInOnDuty(employeeId).extractResult()
        }

    suspend fun getProjects(employeeId: Int, isFull: Boolean, forWorkflow: Boolean): RequestResult<List<Project>> =
        withContext(ioDispatcher){
            // The arguments are (Boolean, Boolean, Int), which does not match this member's (Int,
            // Boolean, Boolean) signature. The call therefore resolves to a different getProjects
            // function rather than recursing. Keep that argument order when editing, or the call
            // will resolve back to this method.
            getProjects(isFull, forWorkflow, employeeId)
        }

    suspend fun getWorkforceReason(): RequestResult<List<WorkForce>> =
        withContext(ioDispatcher){
            ellaViaAPI.getWorkforceReason().extractListResult()
        }

    suspend fun getOnDutyType(employeeId: Int, entityLocationId: String): RequestResult<List<OnDutyType>> =
        withContext(ioDispatcher){
            // employeeId (Int) and entityLocationId (String) are forwarded in the order they are
            // received.
            ellaViaAPI.getOnDutyType(employeeId, entityLocationId).extractListResult()
        }

    suspend fun getSetting(): RequestResult<PointsGeneralSetting> =
        withContext(ioDispatcher){
            ellaViaAPI.getPointsGeneralSetting().extractResult()
        }
    suspend fun getLeaveBalanceType(leaveTypeId: Int): RequestResult<List<LeaveType>> =
        withContext(ioDispatcher){
            // Filters leave balance types by leaveTypeId; the unfiltered list comes from
            // getAllLeaveBalanceType.
            ellaViaAPI.getLeaveBalanceType(leaveTypeId).extractListResult()
        }

    suspend fun updateRequestDate(requestId: Int, date: String): RequestResult<Resignation> =
        withContext(ioDispatcher){
            // The date is sent as the caller's string without parsing. The response is read as a
            // Resignation, the same model that getResignationData returns.
            ellaViaAPI.updateRequestDate(requestId, date).extractResult()
        }

    suspend fun actionVariableRequestSubmit(requestAction: VariableRequestAction): RequestResult<ValidationResponse> =
        withContext(ioDispatcher){
            // Returns ValidationResponse like the other action submissions.
            ellaViaAPI.actionVariableRequestSubmit(requestAction).extractResult()
        }

    suspend fun reimbursementAction(requestAction: ReimbursementRequestAction): RequestResult<ValidationResponse> =
        withContext(ioDispatcher){
            // Returns ValidationResponse like the other action submissions.
            ellaViaAPI.reimbursementAction(requestAction).extractResult()
        }

}
