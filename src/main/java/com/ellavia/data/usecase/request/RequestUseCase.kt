/*
 * Implements the request use-case interface as a thin layer over RequestService; most methods pass
 * their arguments straight through and return the service's RequestResult unchanged. A smaller
 * group turns service responses into a Boolean or String flag, using a fixed default when data is
 * missing, and one method merges three service results into a single model. Most document uploads
 * go through the service's uploadLeaveDocument with a content type and a numeric third argument.
 * UserRepository is read only to get the current user, which uploadFileDoc needs for its employee
 * id. The class holds no state besides its two injected collaborators, so its methods can be
 * called in any order.
 */
package com.ellavia.data.usecase.request

import com.ellavia.data.service.RequestService
import com.ellavia.data.user.UserRepository
import com.ellavia.domain.model.MediaContentType
import com.ellavia.domain.model.helpdesk.ReferRequestAction
import com.ellavia.domain.model.helpdesk.RequestBalanceParam
import com.ellavia.domain.model.inbox.ActionRequest
import com.ellavia.domain.model.inbox.AttendanceRequestAction
import com.ellavia.domain.model.inbox.ExpanseRequestAction
import com.ellavia.domain.model.inbox.LoanRequestSubmitAction
import com.ellavia.domain.model.inbox.OnDutyRequestAction
import com.ellavia.domain.model.inbox.PlanDetailsRequest
import com.ellavia.domain.model.inbox.ReimbursementRequestAction
import com.ellavia.domain.model.inbox.ResignationRequestAction
import com.ellavia.domain.model.inbox.TravelCategoriesRequest
import com.ellavia.domain.model.more.AttendanceRequest
import com.ellavia.domain.model.more.MoreRequest
import com.ellavia.domain.model.request.AllowProject
import com.ellavia.domain.model.request.ExpansePolicy
import com.ellavia.domain.model.request.LeaveCount
import com.ellavia.domain.model.request.LeaveSubmit
import com.ellavia.domain.model.request.RestrictedHolidayAction
import com.ellavia.domain.model.request.MineRiaAction
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.model.widgets.PlannedLeaveRequest
import com.ellavia.domain.model.widgets.TravelRequest
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import java.io.File
import org.joda.time.DateTime

/**
 * Takes both collaborators by constructor. Every override other than getCurrentEmployee calls
 * requestService, and userRepository is reached only through getCurrentEmployee.
 */
class RequestUseCase(
    private val requestService: RequestService,
    private val userRepository: UserRepository
) : IRequestUseCase {
    override suspend fun getRequestLeaveCount(leaveCount: LeaveCount) =
        requestService.getRequestLeaveCount(leaveCount)

    override suspend fun getLeaveBalanceType(requestId: Int) =
        requestService.getLeaveBalanceType(requestId)

    override suspend fun getRequestLeaveSubmit(leaveSubmit: LeaveSubmit) =
        requestService.getRequestLeaveSubmit(leaveSubmit)

    override suspend fun updateRequestDate(requestId: Int, date: String) =
        requestService.updateRequestDate(requestId, date)

    /**
     * Passes the fixed value 7 as the third argument, as do uploadLoanDocument,
     * uploadReimbursementDocument and uploadResignationDocument. The helpdesk, expense and travel
     * uploads pass a caller-supplied id in that position instead.
     */
    override suspend fun uploadLeaveDocument(file: File) =
        requestService.uploadLeaveDocument(file, MediaContentType.REQUEST, 7)

    override suspend fun getAttendanceDayWise(month: Int, year: String) =
        requestService.getAttendanceDayWise(month, year)

    override suspend fun dayWiseAttendance(employeeId: String, date: DateTime) =
        requestService.dayWiseAttendance(employeeId, date)

    override suspend fun getRequestOnDuty(onDutyRequestAction: OnDutyRequestAction) =
        requestService.getRequestOnDuty(onDutyRequestAction)

    override suspend fun getAllLeaveBalanceType() =
        requestService.getAllLeaveBalanceType()

    override suspend fun getTravelCategories(travelCategoriesRequest: TravelCategoriesRequest) =
        requestService.getTravelCategories(travelCategoriesRequest)

    override suspend fun getTravelFieldSetting() =
        requestService.getTravelFieldSetting()

    override suspend fun getTravelCardFieldSetting() =
        requestService.getTravelCardFieldSetting()

    override suspend fun postRequestTravel(travelRequest: TravelRequest) =
        requestService.postRequestTravel(travelRequest)

    override suspend fun getRequestTravelData(requestId: String, employeeId: Int) =
        requestService.getRequestTravelData(requestId, employeeId)

    override suspend fun getTravelCurrency() =
        requestService.getTravelCurrency()

    override suspend fun travelApproveAction(
        actionRequest: ActionRequest,
        isApprove: Boolean
    ) = requestService.travelApproveAction(actionRequest, isApprove)

    override suspend fun getOnDutyType(tripType: Int, leaveCode: String) =
        requestService.getOnDutyType(tripType, leaveCode)

    override suspend fun requestLoanSubmit(loanSubmit: LoanRequestSubmitAction) =
        requestService.requestLoanSubmit(loanSubmit)

    override suspend fun getLoanDetails(requestId: Int) =
        requestService.getLoanDetails(requestId)

    /**
     * The map goes to the service as built by the caller; this layer adds, checks and converts no
     * keys.
     */
    override suspend fun getRequestTimeSheet(param: Map<String, Any>) =
        requestService.getRequestTimeSheet(param)

    override suspend fun timeSheetSetting(employeeId: Int) =
        requestService.timeSheetSetting(employeeId)

    override suspend fun getCities() =
        requestService.getCities()

    override suspend fun getOfficeAttendance(body: AttendanceRequest) =
        requestService.getOfficeAttendance(body)

    /**
     * Always returns Success, so a failed status call is never shown to the caller as an error.
     * The response data, if any, is compared with 0. For example, data 0 gives false, data 2 gives
     * true, and no data falls back to 1, which gives true.
     */
    override suspend fun isShowWorkflow(
        requestId: Int,
        flag: Int,
        code: String
    ): RequestResult<Boolean> {
        val response = requestService.getLoanWorkflowStatus(requestId, flag, code).data
        // Only an explicit 0 hides the workflow; a missing value still shows it
        return RequestResult.Success((response ?: 1) != 0)
    }

    override suspend fun getReimbursementPayCode(requestId: Int, mstPayCode: String) =
        requestService.getReimbursementPayCode(requestId, mstPayCode)

    override suspend fun getReimbursementPayCodeDetails(requestId: Int, code: String) =
        requestService.getReimbursementPayCodeDetails(requestId, code)

    override suspend fun allowProjectInOnDuty(id: Int): RequestResult<AllowProject> =
        requestService.allowProjectInOnDuty(id)

    override suspend fun getProjects(employeeId: Int, isActive: Boolean, isOnDuty: Boolean) =
        requestService.getProjects(employeeId, isActive, isOnDuty)

    /**
     * Reads isShorterLeaveDeductionAllowed from the response. A missing response body or a null
     * field both give Success(false), so this method never returns an Error.
     */
    override suspend fun isMineRiaDeductionAllowed(employeeId: Int): RequestResult<Boolean> {
        return requestService.isMineRiaDeductionAllowed(employeeId).data
            ?.isShorterLeaveDeductionAllowed
            .run {
                RequestResult.Success(this ?: false)
            }
    }

    override suspend fun getMineRiaTypes(employeeId: Int) =
        requestService.getMineRiaTypes(employeeId)

    override suspend fun getDalviNexRegularization(attendanceRequest: AttendanceRequestAction) =
        requestService.getDalviNexRegularization(attendanceRequest)

    override suspend fun leaveDetails(requestId: String) =
        requestService.leaveDetails(requestId)

    override suspend fun onDutyDetails(requestId: String) =
        requestService.onDutyDetails(requestId)

    override suspend fun mineRiaDetails(requestId: String) =
        requestService.mineRiaDetails(requestId)

    override suspend fun mineRiaCancelDetails(requestId: String) =
        requestService.mineRiaCancelDetails(requestId)

    /**
     * Reuses the leave-document upload with REQUEST content type but passes the query id where
     * several other uploads pass 7.
     */
    override suspend fun uploadHelpdeskDocument(file: File, queryId: Int) =
        requestService.uploadLeaveDocument(file, MediaContentType.REQUEST, queryId)

    override suspend fun getBalanceLimit(requestBalanceParam: RequestBalanceParam) =
        requestService.getBalanceLimit(requestBalanceParam)

    /**
     * Wraps the general setting's enableVisibilityOfLeave in Success. No data, or a null flag,
     * gives false, and a failed call is reported the same way as a disabled flag.
     */
    override suspend fun isShowPublicLeave() =
        requestService.generalSetting().data?.enableVisibilityOfLeave.run {
            RequestResult.Success(this ?: false)
        }

    override suspend fun getLeaveBalance(moreRequest: MoreRequest) =
        requestService.getLeaveBalance(moreRequest)

    override suspend fun arDetails(requestId: String) =
        requestService.arDetails(requestId)

    override suspend fun arCancelDetails(requestId: String) =
        requestService.arCancelDetails(requestId)

    override suspend fun leaveCancelDetails(requestId: String) =
        requestService.leaveCancelDetails(requestId)

    override suspend fun onDutyCancelDetails(requestId: String) =
        requestService.onDutyCancelDetails(requestId)

    /**
     * Searches the TO general setting list for generalSettingId 144. find takes the first match,
     * so any later duplicates are ignored. The result is true only when status is exactly "Y"
     * (case-sensitive). A missing list, a missing entry or any other status gives false, and the
     * method returns a plain Boolean rather than a RequestResult.
     */
    override suspend fun isShowLeaveBalanceInRequest(): Boolean =
        requestService.getTOGeneralSetting().data?.find { it.generalSettingId == 144 }?.let {
            it.status == "Y"
        }.run {
            this ?: false
        }

    /**
     * handbookDownloadAllowed comes from getSetting, not from the TO general setting list. A null
     * value, or no data at all, yields Success(false).
     */
    override suspend fun isShowDownloadOption(): RequestResult<Boolean> =
        requestService.getSetting().data
            ?.handbookDownloadAllowed.run {
                RequestResult.Success(this ?: false)
            }

    override suspend fun markAttendanceDetails(requestId: String) =
        requestService.markAttendanceDetails(requestId)

    /**
     * True only when the call succeeded and leaveDetails is non-null and non-empty. For example, a
     * successful response with an empty list gives false, and a failed call also gives
     * Success(false) instead of an Error.
     */
    override suspend fun hasViewLeaves(plannedLeaveRequest: PlannedLeaveRequest): RequestResult<Boolean> {
        val response = requestService.hasViewLeaves(plannedLeaveRequest)
        return RequestResult.Success(response.succeeded && !response.data?.leaveDetails.isNullOrEmpty())
    }

    override suspend fun getAllOffice() = requestService.getAllOffice()
    override suspend fun getPlanTaskDetails(planDetailsRequest: PlanDetailsRequest) =
        requestService.getPlanTaskDetails(planDetailsRequest)

    override suspend fun getSharePlanTaskDetails(planDetailsRequest: PlanDetailsRequest) =
        requestService.getSharePlanTaskDetails(planDetailsRequest)

    override suspend fun getSharePlanApprovalInformation(requestId: String) =
        requestService.getSharePlanApprovalInformation(requestId)

    /**
     * A failed result, or a successful one with no data, becomes Success(""). Otherwise
     * pendingTask is passed through as is, so callers cannot tell a failure apart from an empty
     * pending-task value.
     */
    override suspend fun hasPendingTask(): RequestResult<String> {
        return requestService.getPendingTask().takeIf { it.succeeded }
            ?.data?.run {
                RequestResult.Success(pendingTask)
            } ?: RequestResult.Success("")
    }

    override suspend fun getWorkforceReason() = requestService.getWorkforceReason()

    /**
     * Delegates to the service's getTasks, passing employeeId and activeStatus unchanged.
     */
    override suspend fun getTask(employeeId: Int, activeStatus: Int) =
        requestService.getTasks(employeeId, activeStatus)

    override suspend fun getRequestWorkPlan(workPlanRequestBody: Map<String, Any>) =
        requestService.getRequestWorkPlan(workPlanRequestBody)

    override suspend fun mineRiaAction(mineRiaAction: MineRiaAction) =
        requestService.mineRiaAction(mineRiaAction)

    override suspend fun uploadLoanDocument(file: File) =
        requestService.uploadLeaveDocument(file, MediaContentType.REQUEST, 7)


    override suspend fun restrictedHoliday(empId: Int) =
        requestService.restrictedHoliday(empId)

    override suspend fun restrictedHolidayLimit(typeId: Int, empId: Int) =
        requestService.restrictedHolidayLimit(typeId, empId)

    override suspend fun restrictedHolidayAction(restrictedHolidayAction: RestrictedHolidayAction) =
        requestService.restrictedHolidayAction(restrictedHolidayAction)

    /**
     * Expense uploads pass the request id as the third argument, whereas uploadLoanDocument and
     * uploadReimbursementDocument pass 7.
     */
    override suspend fun uploadExpenseDocument(
        file: File,
        requestId: Int
    ) = requestService.uploadLeaveDocument(file, MediaContentType.REQUEST, requestId)


    override suspend fun getLoanPayCodes(flag: Int) = requestService.getLoanPayCodes(flag)
    override suspend fun getLoanPayCodeDetail(
        flag: Int,
        code: String
    ) = requestService.getLoanPayCodeDetail(flag, code)


    /**
     * canCancel picks the service endpoint: true reads the cancel form details, false reads the
     * regular form details, and both receive the same requestId.
     */
    override suspend fun restrictedHolidayFormDetails(requestId: String, canCancel: Boolean) =
        if (canCancel)
            requestService.restrictedHolidayCancelFormDetails(requestId)
        else requestService.restrictedHolidayFormDetails(requestId)

    override suspend fun uploadReimbursementDocument(file: File): RequestResult<ImageResponse> =
        requestService.uploadLeaveDocument(file, MediaContentType.REQUEST, 7)

    override suspend fun uploadResignationDocument(file: File): RequestResult<ImageResponse> =
        requestService.uploadLeaveDocument(file, MediaContentType.REQUEST, 7)

    /**
     * Among the uploads that go through uploadLeaveDocument, this is the only one that uses
     * TRAVEL_REQUEST rather than REQUEST as its content type.
     */
    override suspend fun uploadTravelRequestDocument(
        file: File,
        requestId: Int
    ): RequestResult<ImageResponse> =
        requestService.uploadLeaveDocument(file, MediaContentType.TRAVEL_REQUEST, requestId)

    override suspend fun getPendingRequests(status: Int) =
        requestService.getPendingRequests(status)

    /**
     * Makes three service calls one after another, and all three always run, even when an earlier
     * one fails. The result is Success only if every call succeeded. Any single failure gives
     * defaultRequestError, and the individual errors are dropped. For example, if the policy and
     * project calls succeed but the general setting call fails, the caller gets an Error.
     */
    override suspend fun getAllProjectList(employeeId: Int): RequestResult<ExpansePolicy> {
        val expansePolicyResponse = requestService.getExpansePolicy(employeeId)
        val projectListResponse = requestService.getAllProjectList(employeeId)
        val projectFlag = requestService.getGeneralSetting()

        return if (expansePolicyResponse.succeeded &&
            projectListResponse.succeeded && projectFlag.succeeded
        ) {
            // Requires that a succeeded policy response has non-null data, because !! throws
            // NullPointerException otherwise. The policy object from the response is changed in
            // place and is the same instance returned in Success.
            expansePolicyResponse.data!!.apply {
                // A null project list becomes an empty list. isProject falls back to false when
                // the setting data or its activeStatus is null.
                projectList = projectListResponse.data ?: emptyList()
                isProject = projectFlag.data?.activeStatus ?: false
            }.run {
                RequestResult.Success(this)
            }
        } else {
            RequestResult.Error.defaultRequestError()
        }
    }

    override suspend fun expanseRequestAction(expanseRequestAction: ExpanseRequestAction) =
        requestService.expanseRequestAction(expanseRequestAction)

    /**
     * Looks up the current user on every call. If there is no user, or employeeId is null, the
     * service receives the string "0". For example, employeeId 1234 is sent as "1234".
     */
    override suspend fun uploadFileDoc(file: File) =
        requestService.uploadFileDoc(file, (getCurrentEmployee()?.employeeId ?: 0).toString())

    /**
     * Returns whatever the repository reports as the current user. uploadFileDoc depends on this
     * method for its employee id.
     */
    override suspend fun getCurrentEmployee() = userRepository.getCurrentUser()
    override suspend fun getResignationData(employeeId: Int) =
        requestService.getResignationData(employeeId)

    override suspend fun getRequestSeparation(resignationRequestAction: ResignationRequestAction) =
        requestService.getRequestSeparation(resignationRequestAction)

    /**
     * Same lookup pattern as isShowLeaveBalanceInRequest, but for setting id 140. Only status "Y"
     * yields true, and a missing entry yields false.
     */
    override suspend fun isShowCheckInCheckOutTimeInAR(): Boolean =
        requestService.getTOGeneralSetting().data?.find { it.generalSettingId == 140 }?.let {
            it.status == "Y"
        } ?: false

    /**
     * Setting id 141, with the same rule as the AR check: status "Y" is true, anything else or no
     * entry is false.
     */
    override suspend fun isShowCheckInCheckOutTimeInOD(): Boolean =
        requestService.getTOGeneralSetting().data?.find { it.generalSettingId == 141 }?.let {
            it.status == "Y"
        } ?: false

    override suspend fun getWorkPlanSetting(userId: Int) =
        requestService.getWorkPlanSetting(userId)

    override suspend fun referRequestAction(referRequestAction: ReferRequestAction) =
        requestService.referRequestAction(referRequestAction)

    /**
     * Unlike the checks for ids 144, 140 and 141, the comment flags are true when status is "N". A
     * "Y" status and a missing entry both give false. For example, id 118 with status "N" gives
     * true. Each of these methods fetches the TO general setting list again, so asking for several
     * flags makes one service call per flag.
     */
    override suspend fun isShowCommentInMarkAttendance() =
        requestService.getTOGeneralSetting().data?.find { it.generalSettingId == 118 }?.let {
            it.status == "N"
        } ?: false

    /**
     * Uses setting id 112 with the "N" rule; no list or no entry gives false.
     */
    override suspend fun isShowCommentInAR() =
        requestService.getTOGeneralSetting().data?.find { it.generalSettingId == 112 }?.let {
            it.status == "N"
        } ?: false

    /**
     * Uses setting id 115 with the "N" rule; no list or no entry gives false.
     */
    override suspend fun isShowCommentInOD() =
        requestService.getTOGeneralSetting().data?.find { it.generalSettingId == 115 }?.let {
            it.status == "N"
        } ?: false

    /**
     * Uses setting id 114 with the "N" rule; no list or no entry gives false.
     */
    override suspend fun isShowCommentInLeave() =
        requestService.getTOGeneralSetting().data?.find { it.generalSettingId == 114 }?.let {
            it.status == "N"
        } ?: false

    /**
     * Uses setting id 117 with the "N" rule; no list or no entry gives false.
     */
    override suspend fun isShowCommentInMineRia() =
        requestService.getTOGeneralSetting().data?.find { it.generalSettingId == 117 }?.let {
            it.status == "N"
        } ?: false

    /**
     * Uses setting id 116 with the "N" rule; no list or no entry gives false.
     */
    override suspend fun isShowCommentInRH() =
        requestService.getTOGeneralSetting().data?.find { it.generalSettingId == 116 }?.let {
            it.status == "N"
        } ?: false

    /**
     * Uses setting id 119 with the "N" rule; no list or no entry gives false.
     */
    override suspend fun isShowCommentInLocation() =
        requestService.getTOGeneralSetting().data?.find { it.generalSettingId == 119 }?.let {
            it.status == "N"
        } ?: false

    override suspend fun reimbursementAction(reimbursementRequestAction: ReimbursementRequestAction) =
        requestService.reimbursementAction(reimbursementRequestAction)

    companion object
}
