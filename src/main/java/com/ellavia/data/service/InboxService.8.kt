package com.ellavia.data.service

import android.content.Context
import com.ellavia.data.api.EllaViaInboxAPI
import com.ellavia.data.api.EllaViaTalvoVanAPI
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.goals.InitiationTaskGoalDetails
import com.ellavia.domain.model.inbox.AckAssetResponse
import com.ellavia.domain.model.inbox.ActionRequest
import com.ellavia.domain.model.inbox.ActivityLog
import com.ellavia.domain.model.inbox.BudgetParam
import com.ellavia.domain.model.inbox.InitiateGaolReviewRequest
import com.ellavia.domain.model.inbox.TalvoVanRequest
import com.ellavia.domain.model.inbox.Mapped
import com.ellavia.domain.model.inbox.VerifyCompOff
import com.ellavia.domain.model.inbox.VerifyCompOffActionRequest
import com.ellavia.domain.model.talvovan.BudgetTalvoVan
import com.ellavia.domain.model.more.InitiativeRequestDetail
import com.ellavia.domain.util.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Wraps the inbox and job-opening endpoints. Every call switches to the injected dispatcher, so
 * the network work never runs on the caller's thread.
 */
class InboxService(
    private val context: Context,
    private val inboxApi: EllaViaInboxAPI,
    private val talvoVanApi: EllaViaTalvoVanAPI,
    private val dispatcher: CoroutineDispatcher
) {


    /**
     * The type argument is sent as given next to requestId. No check is made here, so its accepted
     * values are decided by the endpoint.
     */
    suspend fun fetchInitiativeRequestDetail(requestId: String, type:String): RequestResult<InitiativeRequestDetail> =
        withContext(dispatcher) {
            val response = inboxApi.getInitiativeRequestPIP(requestId, type)
            response.extractResult()
        }

    suspend fun getInitiateGoalActionDetail(id: String): RequestResult<InitiationTaskGoalDetails> =
        withContext(dispatcher) {
            val response = inboxApi.initiateGoalActionDetail(id)
            response.extractResult()

        }

    suspend fun submitFamilyVelteLin(request: ActionRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            val response = inboxApi.profileApprovedFamily(request)
            response.extractResult()

        }

    suspend fun submitVerifyCompOffAction(request: VerifyCompOffActionRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            val response = inboxApi.verifyCompOffDetailAction(request)
            response.extractResult()

        }

    suspend fun getAssetDetails(id: Int): RequestResult<AckAssetResponse> =
        withContext(dispatcher) {
            val response = inboxApi.getAssetDetails(id)
            response.extractResult()
        }

    /**
     * List endpoints go through extractListResult rather than extractResult, so callers get the
     * list itself inside the RequestResult.
     */
    suspend fun getTalvoVanActivityLog(
        request: TalvoVanRequest,
    ): RequestResult<List<ActivityLog>> =
        withContext(dispatcher) {
            val response = talvoVanApi.getTalvoVanActivityLog(request)
            response.extractListResult()
        }

    suspend fun initiateReviewGoalAction(request: InitiateGaolReviewRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            val response = inboxApi.initiateReviewGoalAction(request)
            response.extractResult()

        }

    suspend fun submitHealthVelteLin(request: ActionRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            val response = inboxApi.profileApprovedHealth(request)
            response.extractResult()

        }

    suspend fun getVerifyCompOffDetails(id: Int): RequestResult<VerifyCompOff> =
        withContext(dispatcher) {
            val response = inboxApi.verifyCompOffDetails(id)
            response.extractResult()
        }

    /**
     * This goes to the job-opening API, not the inbox API. Both id and type are passed through
     * unchanged, and the result is unwrapped as a list.
     */
    suspend fun getBranches(
        id: String, type: String
    ): RequestResult<List<Mapped>> =
        withContext(dispatcher) {
            val response = talvoVanApi.getBranches(id, type)
            response.extractListResult()
        }

    /**
     * The budget parameters are forwarded as one object. Filtering happens on the endpoint's side.
     */
    suspend fun getTalvoVanBudgets(param: BudgetParam): RequestResult<List<BudgetTalvoVan>> =
        withContext(dispatcher) {
            val response = talvoVanApi.getTalvoVanBudgets(param)
            response.extractListResult()
        }

    /**
     * This returns the same model as getInitiateGoalActionDetail but calls the review-detail
     * endpoint. The two are not interchangeable.
     */
    suspend fun getInitiateReviewGoalDetail(id: String): RequestResult<InitiationTaskGoalDetails> =
        withContext(dispatcher) {
            val response = inboxApi.initiateReviewGoalDetail(id)
            response.extractResult()
        }
}
