package com.ellavia.data.service

import android.content.Context
import com.ellavia.data.api.EllaViaHelpdeskAPI
import com.ellavia.data.api.EllaViaInboxAPI
import com.ellavia.data.api.EllaViaTalvoVanAPI
import com.ellavia.data.api.EllaViaPerformanceReviewApi
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.helpdesk.HelpdeskNotification
import com.ellavia.domain.model.inbox.AcknowledgementAction
import com.ellavia.domain.model.inbox.ActionRequest
import com.ellavia.domain.model.inbox.ConfirmationDetail
import com.ellavia.domain.model.inbox.LoanRequestAction
import com.ellavia.domain.model.inbox.LocationApprovalActionRequest
import com.ellavia.domain.model.inbox.Mapped
import com.ellavia.domain.model.inbox.RestrictedHoliday
import com.ellavia.domain.model.inbox.Uom
import com.ellavia.domain.model.performancereview.ScaleRating
import com.ellavia.domain.util.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

// Suspend calls that run inbox, job opening, helpdesk and performance review
// requests on the dispatcher.
class InboxService(
    val context: Context,
    val inboxApi: EllaViaInboxAPI,
    val talvoVanApi: EllaViaTalvoVanAPI,
    val helpdeskApi: EllaViaHelpdeskAPI,
    val performanceReviewApi: EllaViaPerformanceReviewApi,
    val dispatcher: CoroutineDispatcher
) {

    /**
     * Levels come from talvoVanApi, not inboxApi, even though this sits with the inbox calls.
     */
    suspend fun getLevels(parentId: String): RequestResult<List<Mapped?>?> = withContext(dispatcher) {
        talvoVanApi.getLevels(parentId).extractListResult()
    }
    /**
     * Like every call here, it runs on dispatcher, so callers need not switch threads themselves.
     */
    suspend fun loanSubmitAction(action: LoanRequestAction): RequestResult<ValidationResponse> = withContext(dispatcher) {
        inboxApi.approveLoan(action).extractResult()
    }

    suspend fun restrictedHolidayAction(request: ActionRequest): RequestResult<ValidationResponse> = withContext(dispatcher) {
        inboxApi.restrictedHolidayAction(request).extractResult()
    }
    suspend fun ackAssetAction(action: AcknowledgementAction): RequestResult<ValidationResponse> = withContext(dispatcher) {
        inboxApi.ackAssetAction(action).extractResult()
    }

    /**
     * Goes through performanceReviewApi, so it follows that API's client rather than the inbox
     * one.
     */
    suspend fun getCompetencyScaleRating(scaleId: Int): RequestResult<ScaleRating?> = withContext(dispatcher) {
        performanceReviewApi.getCompetencyScaleRating(scaleId).extractResult()
    }

    /**
     * Either argument may be null and is passed on as it is.
     */
    suspend fun getNewUomList(info_1: String?, info_2: String?): RequestResult<List<Uom?>?> = withContext(dispatcher) {
        inboxApi.getNewUomList(info_1, info_2).extractListResult()
    }

    /**
     * Has an overload taking LocationApprovalActionRequest; both call
     * inboxApi.markAttendanceAction.
     */
    suspend fun markAttendanceAction(request: ActionRequest): RequestResult<ValidationResponse> = withContext(dispatcher) {
        inboxApi.markAttendanceAction(request).extractResult()
    }

    suspend fun restrictedHolidayCancelDetails(id: String): RequestResult<RestrictedHoliday?> = withContext(dispatcher) {
        inboxApi.getRestrictedHolidayCancelDetails(id).extractResult()
    }

    suspend fun actionAckOfHrHandbook(request: AcknowledgementAction): RequestResult<ValidationResponse> = withContext(dispatcher) {
        inboxApi.actionAckOfHrHandbook(request).extractResult()
    }

    suspend fun getConfirmationDetails(id: String): RequestResult<ConfirmationDetail?> = withContext(dispatcher) {
        inboxApi.getConfirmationDetails(id).extractResult()
    }

    /**
     * Both flags are passed to helpdeskApi unchanged, with no range check here.
     */
    suspend fun getNotifications(
        unreadFlag: Int,
        helpdeskType: Int,
    ): RequestResult<List<HelpdeskNotification?>?> =
        withContext(dispatcher) {
            helpdeskApi.getNotifications(
                unreadFlag,
                helpdeskType,
            ).extractListResult()
        }
    /**
     * Overloads the ActionRequest version. Kotlin picks between them by the argument's
     * compile-time type, so a LocationApprovalActionRequest held as a broader type will not reach
     * this one.
     */
    suspend fun markAttendanceAction(request: LocationApprovalActionRequest): RequestResult<ValidationResponse> = withContext(dispatcher) {
        inboxApi.markAttendanceAction(request).extractResult()
    }

}
