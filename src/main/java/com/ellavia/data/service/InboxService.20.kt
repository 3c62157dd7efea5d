package com.ellavia.data.service

import android.content.Context
import com.ellavia.data.api.EllaViaHelpdeskAPI
import com.ellavia.data.api.EllaViaInboxAPI
import com.ellavia.data.api.EllaViaTalvoVanAPI
import com.ellavia.data.api.EllaViaPerformanceReviewApi
import com.ellavia.domain.model.ItemIdText
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.goals.FeedbackTemplateDetails
import com.ellavia.domain.model.goals.QuestionType
import com.ellavia.domain.model.inbox.ActionRequest
import com.ellavia.domain.model.inbox.ClearanceAction
import com.ellavia.domain.model.inbox.FileVirtualUrl
import com.ellavia.domain.model.inbox.PerformanceReviewCheckInHistoryRequest
import com.ellavia.domain.model.inbox.SocialProfileRequestAction
import com.ellavia.domain.model.inbox.SocialProfiles
import com.ellavia.domain.model.performancereview.PerformanceReviewCheckInHistoryDetailsItem
import com.ellavia.domain.model.performancereview.ScaleRating
import com.ellavia.domain.util.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Each method moves its API call onto the injected dispatcher with withContext. The caller
 * suspends until the result is back, and cancelling the caller also cancels the call.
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
     * withContext returns the block's value, so the wrapped result reaches the caller unchanged.
     */
    suspend fun fetchCheckInHistoryDetails(request: PerformanceReviewCheckInHistoryRequest): RequestResult<List<PerformanceReviewCheckInHistoryDetailsItem>> =
        withContext(dispatcher) {
             performanceReviewApi.checkInHistoryDetails(request).extractListResult()
         }

     suspend fun fetchFeedbackQuestionTypes(): RequestResult<List<QuestionType>> =
        withContext(dispatcher) {
             inboxApi.getFeedBackQuestionTypeList().extractListResult()
         }

     suspend fun fetchScaleRating(id: Int): RequestResult<ScaleRating> =
        withContext(dispatcher) {
             performanceReviewApi.getScaleRating(id).extractResult()
         }

     /**
      * The whole list goes out in one call. Nothing here filters or splits it, so an empty list is
      * still sent.
      */
     suspend fun markAttendanceBulkAction(list: List<ActionRequest>): RequestResult<List<ValidationResponse>> =
        withContext(dispatcher) {
             inboxApi.onMarkAttendanceBulkAction(list).extractListResult()
         }

     suspend fun performSocialProfileAction(request: SocialProfileRequestAction): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
             inboxApi.submitSocialProfileAction(request).extractResult()
         }

     suspend fun performClearanceAction(request: ClearanceAction): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
             inboxApi.clearanceAction(request).extractResult()
         }

     suspend fun fetchFeedbackTemplateDetails(no: Int): RequestResult<FeedbackTemplateDetails> =
        withContext(dispatcher) {
             inboxApi.getFeedbackTemplateDetails(no).extractResult()
         }

     suspend fun fetchSeniority(): RequestResult<List<ItemIdText>> =
        withContext(dispatcher) {
             talvoVanApi.getSeniority().extractListResult()
         }

     /**
      * As with attendance, the whole list is sent in one call and an empty list is not skipped.
      */
     suspend fun performMineRiaBulkAction(list: List<ActionRequest>): RequestResult<List<ValidationResponse>> =
        withContext(dispatcher) {
             inboxApi.onMineRiaBulkAction(list).extractListResult()
         }

     suspend fun fetchSocialProfileDetails(
        socialProfileRequestId: String,
        socialProfileInboxType: String
    ): RequestResult<SocialProfiles> =
        withContext(dispatcher) {
             // Both arguments are Strings, so swapping them still compiles. Keep this order in
             // step with the API parameters.
             inboxApi.socialProfileDetails(
                socialProfileRequestId,
                socialProfileInboxType
            ).extractResult()
         }

     suspend fun performCompOffDetailAction(request: ActionRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
             inboxApi.compOffDetailAction(request).extractResult()
         }

     suspend fun fetchFileVirtualUrl(fileId: String): RequestResult<FileVirtualUrl> =
        withContext(dispatcher) {
             // "null" is the four-letter string, not a Kotlin null. Replacing it with null would
             // change the argument type and value.
             inboxApi.getFileVirtualUrl(fileId, "null").extractResult()
         }

}
