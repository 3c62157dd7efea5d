package com.ellavia.data.service

import android.content.Context
import com.ellavia.data.api.EllaViaHelpdeskAPI
import com.ellavia.data.api.EllaViaInboxAPI
import com.ellavia.data.api.EllaViaTalvoVanAPI
import com.ellavia.data.api.EllaViaPerformanceReviewApi
import com.ellavia.domain.model.ItemIdText
import com.ellavia.domain.model.TimesheetApprove
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.inbox.ActionRequest
import com.ellavia.domain.model.inbox.ActivityLog
import com.ellavia.domain.model.inbox.ConfirmationAction
import com.ellavia.domain.model.inbox.ExpenseActionRequest
import com.ellavia.domain.model.inbox.InitiativeFeedbackRequestAction
import com.ellavia.domain.model.inbox.PipEvaluationRequest
import com.ellavia.domain.model.talvovan.Template
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.model.statutory.StatutoryData
import com.ellavia.domain.util.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Each method switches to ioDispatcher before calling the API, so callers may run on any
 * dispatcher. Every response comes back wrapped in a RequestResult, not as the raw API type.
 */
class InboxService(
    private val context: Context,
    private val ellaViaInboxAPI: EllaViaInboxAPI,
    private val ellaViaTalvoVanAPI: EllaViaTalvoVanAPI,
    private val ellaViaHelpdeskAPI: EllaViaHelpdeskAPI,
    private val ellaViaPerformanceReviewApi: EllaViaPerformanceReviewApi,
    private val ioDispatcher: CoroutineDispatcher,
) {

    suspend fun pipEvaluationSubmit(request: PipEvaluationRequest): RequestResult<ValidationResponse> =
        withContext(ioDispatcher) {
            ellaViaInboxAPI.approvePipEvaluation(request).extractResult()
        }

    suspend fun timesheetDetailsSave(approve: TimesheetApprove): RequestResult<ValidationResponse> =
        withContext(ioDispatcher) {
            ellaViaInboxAPI.timesheetDetailsSave(approve).extractResult()
        }

    suspend fun expenseAction(request: ExpenseActionRequest): RequestResult<ValidationResponse> =
        withContext(ioDispatcher) {
            ellaViaInboxAPI.expenseAction(request).extractResult()
        }

    /**
     * The expense general setting is read through ellaViaTalvoVanAPI, not ellaViaInboxAPI, even
     * though the method name says project setting.
     */
    suspend fun getGeneralProjectSetting(): RequestResult<DropDownReason> =
        withContext(ioDispatcher) {
            ellaViaTalvoVanAPI.getExpenseGeneralSetting().extractResult()
        }

    /**
     * List endpoints go through extractListResult rather than extractResult so the result is typed
     * as RequestResult<List<...>>.
     */
    suspend fun getTimesheetActivityLog(id: Int): RequestResult<List<ActivityLog>> =
        withContext(ioDispatcher) {
            ellaViaInboxAPI.getTimesheetActivityLog(id).extractListResult()
        }

    suspend fun postConfirmation(action: ConfirmationAction):
            RequestResult<ValidationResponse> =
        withContext(ioDispatcher) {
            ellaViaInboxAPI.postConfirmation(action).extractResult()
        }

    suspend fun transferApprovalRequest(request: ActionRequest): RequestResult<ValidationResponse> =
        withContext(ioDispatcher) {
            ellaViaInboxAPI.transferApproval(request).extractResult()
        }

    suspend fun feedbackAction(action: InitiativeFeedbackRequestAction): RequestResult<ValidationResponse> =
        withContext(ioDispatcher) {
            ellaViaInboxAPI.feedbackAction(action).extractResult()
        }

    suspend fun employeeStatutoryApprove(data: StatutoryData): RequestResult<ValidationResponse> =
        withContext(ioDispatcher) {
            ellaViaInboxAPI.employeeStatutoryApprove(data).extractResult()
        }

    /**
     * No return type is declared, so it follows whatever extractResult yields for this response.
     * Changing the API's response type changes this method's public signature.
     */
    suspend fun getGeneralSetting() = withContext(ioDispatcher) {
        ellaViaInboxAPI.getGeneralSetting().extractResult()
    }

    suspend fun getFunctionList(): RequestResult<List<ItemIdText>> = withContext(ioDispatcher) {
        ellaViaTalvoVanAPI.getFunctionList().extractListResult()
    }

    suspend fun getTemplates(id: Int): RequestResult<List<Template>> =
        withContext(ioDispatcher) {
            ellaViaTalvoVanAPI.getTemplates(id).extractListResult()
        }

    companion object
}
