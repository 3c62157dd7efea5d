package com.ellavia.data.service

import android.content.Context
import com.ellavia.data.api.EllaViaHelpdeskAPI
import com.ellavia.data.api.EllaViaInboxAPI
import com.ellavia.data.api.EllaViaTalvoVanAPI
import com.ellavia.data.api.EllaViaPerformanceReviewApi
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.goals.CustomRatingFilter
import com.ellavia.domain.model.helpdesk.ActionHelpdesk
import com.ellavia.domain.model.inbox.ActionVariableRequest
import com.ellavia.domain.model.inbox.CustomRatingFilterRequest
import com.ellavia.domain.model.inbox.FeedbackDetails
import com.ellavia.domain.model.inbox.Mapped
import com.ellavia.domain.model.inbox.OfferLetter
import com.ellavia.domain.model.inbox.OfferLetterAction
import com.ellavia.domain.model.inbox.OfferLetterRequest
import com.ellavia.domain.model.inbox.PerformanceReviewSaveCompetencyRequest
import com.ellavia.domain.model.inbox.RhInboxDetails
import com.ellavia.domain.model.performancereview.PerformanceReviewCompetencyDetails
import com.ellavia.domain.model.performancereview.PerformanceReviewDetails
import com.ellavia.domain.util.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Every call switches to the injected dispatcher, so the thread doing the network work is chosen
 * by whoever builds this service, not by the caller.
 */
class InboxService(
    private val context: Context,
    private val inboxApi: EllaViaInboxAPI,
    private val talvoVanApi: EllaViaTalvoVanAPI,
    private val helpdeskApi: EllaViaHelpdeskAPI,
    private val performanceReviewApi: EllaViaPerformanceReviewApi,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * The employee id is a String here, while the competency and feedback calls take Int ids.
     */
    suspend fun loadPerformanceDetails(employeeId: String): RequestResult<PerformanceReviewDetails> =
        withContext(dispatcher) { performanceReviewApi.getPerformanceDetails(employeeId).extractResult() }

    suspend fun submitOfferLetterAction(request: OfferLetterAction): RequestResult<ValidationResponse> =
        withContext(dispatcher) { inboxApi.offerLetterAction(request).extractResult() }

    /**
     * List endpoints go through extractListResult, single-object ones through extractResult,
     * matching the declared RequestResult type.
     */
    suspend fun loadRhInboxDetails(inboxId: String, tableName: String): RequestResult<List<RhInboxDetails>> =
        withContext(dispatcher) { inboxApi.rhDetails(inboxId, tableName).extractListResult() }

    suspend fun submitHelpdeskAction(request: ActionHelpdesk): RequestResult<ValidationResponse> =
        withContext(dispatcher) { helpdeskApi.actionSubmit(request).extractResult() }

    suspend fun loadCustomRatingFilters(request: CustomRatingFilterRequest): RequestResult<List<CustomRatingFilter>> =
        withContext(dispatcher) { inboxApi.getCustomRatingFilter(request).extractListResult() }

    /**
     * All four ids are Int and passed by position, so swapping two of them still compiles but
     * sends the wrong values. Keep this order matching the API signature.
     */
    suspend fun loadPerformanceReviewCompetencyDetails(
        reviewId: Int,
        cycleId: Int,
        employeeId: Int,
        inboxId: Int
    ): RequestResult<PerformanceReviewCompetencyDetails> =
        withContext(dispatcher) {
            performanceReviewApi.getPerformanceReviewCompetencyDetails(reviewId, cycleId, employeeId, inboxId)
                .extractResult()
        }

    suspend fun requestOfferLetter(request: OfferLetterRequest): RequestResult<OfferLetter> =
        withContext(dispatcher) { inboxApi.offerLetterRequest(request).extractResult() }

    suspend fun saveCompetency(request: PerformanceReviewSaveCompetencyRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) { performanceReviewApi.saveCompetencyAction(request).extractResult() }

    suspend fun submitActionVariable(request: ActionVariableRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) { inboxApi.actionVariable(request).extractResult() }

    suspend fun loadDepartments(companyId: String): RequestResult<List<Mapped>> =
        withContext(dispatcher) { talvoVanApi.getDepartments(companyId).extractListResult() }

    /**
     * The three Int ids are positional as well. requestId, feedbackType and empId must stay in
     * this order.
     */
    suspend fun loadPerformanceReviewFeedbackDetails(
        requestId: Int,
        feedbackType: Int,
        empId: Int
    ): RequestResult<FeedbackDetails> = withContext(dispatcher) {
        performanceReviewApi.getPerformanceReviewFeedbackDetails(requestId, feedbackType, empId).extractResult()
    }

}
