package com.ellavia.data.service

import android.content.Context
import com.ellavia.data.api.EllaViaInboxAPI
import com.ellavia.data.api.EllaViaTalvoVanAPI
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.inbox.ActionRequest
import com.ellavia.domain.model.inbox.CandidateInfo
import com.ellavia.domain.model.inbox.ChangeJobStatusAction
import com.ellavia.domain.model.inbox.ConfirmationDetail
import com.ellavia.domain.model.inbox.ExpenseActivityLogRequest
import com.ellavia.domain.model.inbox.ExpenseActivityLogs
import com.ellavia.domain.model.inbox.ResumeSharRequest
import com.ellavia.domain.model.inbox.MineRia
import com.ellavia.domain.model.talvovan.ResumeInfo
import com.ellavia.domain.util.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Each method wraps one API call in withContext(dispatcher), so callers may invoke these from any
 * coroutine context.
 */
class InboxService(
    private val context: Context,
    private val inboxApi: EllaViaInboxAPI,
    private val talvoVanApi: EllaViaTalvoVanAPI,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * The API call is made inside the withContext block, so the request itself runs on the
     * dispatcher, not only the result handling.
     */
    suspend fun mineRiaCancelAction(actionRequest: ActionRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            extractResult(inboxApi.mineRiaCancelAction(actionRequest = actionRequest))
        }

    suspend fun candidateBasicInfo(candidateName: String, talvoVanId: String): RequestResult<CandidateInfo> =
        withContext(dispatcher) {
            extractResult(inboxApi.candidateBasicInfo(candidateName = candidateName, talvoVanId = talvoVanId))
        }

    suspend fun getExitInterviewDetails(interviewId: Int): RequestResult<ConfirmationDetail> =
        withContext(dispatcher) {
            extractResult(inboxApi.getExitInterviewDetails(interviewId = interviewId))
        }

    suspend fun getResumeDetails(resumeSharRequest: ResumeSharRequest): RequestResult<ResumeInfo> =
        withContext(dispatcher) {
            extractResult(talvoVanApi.getResumeDetails(resumeSharRequest = resumeSharRequest))
        }

    /**
     * The whole list goes out in one call, and an empty list is passed on unchanged. The results
     * come back as a list through extractListResult rather than extractResult.
     */
    suspend fun onLeaveBulkAction(list: List<ActionRequest>): RequestResult<List<ValidationResponse>> =
        withContext(dispatcher) {
            extractListResult(inboxApi.onLeaveBulkAction(list = list))
        }

    suspend fun mineRiaCancelDetails(requestId: String): RequestResult<MineRia> =
        withContext(dispatcher) {
            extractResult(inboxApi.mineRiaCancelDetails(requestId = requestId))
        }

    suspend fun changeJobStatus(changeJobStatusAction: ChangeJobStatusAction): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            extractResult(inboxApi.changeJobStatus(changeJobStatusAction = changeJobStatusAction))
        }

    /**
     * transactionId from the request is sent as mainTransactionId. The other three fields keep
     * their names, so renaming either side breaks only this mapping.
     */
    suspend fun getExpanseActivityLogs(expenseActivityLogRequest: ExpenseActivityLogRequest): RequestResult<List<ExpenseActivityLogs>> =
        withContext(dispatcher) {
            extractListResult(
                inboxApi.getExpenseActivityLog(
                    inboxTypeId = expenseActivityLogRequest.inboxTypeId,
                    requestId = expenseActivityLogRequest.requestId,
                    mainTransactionId = expenseActivityLogRequest.transactionId,
                    employeeId = expenseActivityLogRequest.employeeId
                )
            )
        }

    suspend fun getResumeSave(resumeInfo: ResumeInfo): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            extractResult(talvoVanApi.getResumeSave(resumeInfo = resumeInfo))
        }

    /**
     * This is the cancel counterpart of onLeaveBulkAction, with the same single-call list
     * handling.
     */
    suspend fun onLeaveCancelBulkAction(
        list: List<ActionRequest>
    ): RequestResult<List<ValidationResponse>> =
        withContext(dispatcher) {
            extractListResult(inboxApi.onLeaveCancelBulkAction(list = list))
        }

    suspend fun mineRiaDetails(requestId: String): RequestResult<MineRia> =
        withContext(dispatcher) {
            extractResult(inboxApi.mineRiaDetails(requestId = requestId))
        }
}
