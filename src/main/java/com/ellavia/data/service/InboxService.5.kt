package com.ellavia.data.service

import android.content.Context
import com.ellavia.data.api.EllaViaHelpdeskAPI
import com.ellavia.data.api.EllaViaInboxAPI
import com.ellavia.data.api.EllaViaPerformanceReviewApi
import com.ellavia.domain.model.MediaContentType
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.acknowledgement.AckOfHrHandbook
import com.ellavia.domain.model.expense.FileUploadResponse
import com.ellavia.domain.model.goals.GoalField
import com.ellavia.domain.model.helpdesk.ActionHelpdeskUndo
import com.ellavia.domain.model.inbox.AnnouncementDetails
import com.ellavia.domain.model.inbox.BoardingAction
import com.ellavia.domain.model.inbox.GenerateLetterRequestAction
import com.ellavia.domain.model.inbox.GoalSheetPolicy
import com.ellavia.domain.model.inbox.GoalTag
import com.ellavia.domain.model.inbox.HrNotificationAdoptionAction
import com.ellavia.domain.model.inbox.RecommendedGoalTemplateRequest
import com.ellavia.domain.model.inbox.SkipToLastReviewRequest
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.util.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.File

// Service calls that run on the dispatcher and wrap each API response into a request result
// for inbox actions, helpdesk, performance review, letters, notifications and uploads.
class InboxService(
    private val context: Context,
    private val inboxApi: EllaViaInboxAPI,
    private val helpdeskApi: EllaViaHelpdeskAPI,
    private val performanceReviewApi: EllaViaPerformanceReviewApi,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * Every call here switches to the injected dispatcher first, so the request and its unwrapping
     * run there whatever thread the caller is on. The function returns only once the block has
     * finished.
     */
    suspend fun preBoardingChecklistAction(boardingAction: BoardingAction): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.preBoardingChecklistAction(boardingAction).extractResult()
        }

    /**
     * Inside withContext a bare this is the coroutine scope, so the upload extension is given
     * this@InboxService explicitly to reach the service.
     */
    suspend fun uploadImageSignature(
        file: File,
        mediaContentType: MediaContentType
    ): RequestResult<FileUploadResponse> =
        withContext(dispatcher) { file.uploadImageSignature(this@InboxService, mediaContentType) }

    /**
     * Unlike the other calls, this one yields a list of fields, so it is unwrapped with
     * extractListResult.
     */
    suspend fun getGoalSheetReviewAdvanceSetting(
        configurationDate: String,
        goalId: String,
        companyId: String
    ): RequestResult<List<GoalField>> =
        withContext(dispatcher) {
            // companyId is passed before goalId here, the reverse of this method's own parameter
            // order. Keep these positional arguments in the order the API declares, not the order
            // of the signature above.
            performanceReviewApi.getGoalSheetReviewSettings(
                configurationDate,
                companyId,
                goalId
            ).extractListResult()
        }

    suspend fun getGoalSheetSetting(id: String): RequestResult<GoalSheetPolicy> =
        withContext(dispatcher) {
            inboxApi.getGoalSheetSetting(id).extractResult()
        }

    suspend fun postSkipReviewRating(skipToLastReviewRequest: SkipToLastReviewRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            performanceReviewApi.postSkipReviewRating(skipToLastReviewRequest).extractResult()
        }

    suspend fun getGoalTagList(
        alphanumericCode: String,
        goalId: String
    ): RequestResult<GoalTag> =
        withContext(dispatcher) {
            inboxApi.getGoalTagList(alphanumericCode, goalId)
                .extractResult()
        }

    suspend fun helpdeskUndo(actionHelpdeskUndo: ActionHelpdeskUndo): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            helpdeskApi.helpdeskUndo(actionHelpdeskUndo).extractResult()
        }

    suspend fun generateLetter(generateLetterRequestAction: GenerateLetterRequestAction): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.generateLetter(generateLetterRequestAction).extractResult()
        }

    /**
     * Same upload pattern as uploadImageSignature, but the result is an ImageResponse rather than
     * a FileUploadResponse.
     */
    suspend fun uploadFinalReviewAttachment(
        file: File,
        mediaContentType: MediaContentType
    ): RequestResult<ImageResponse> =
        withContext(dispatcher) { file.uploadFinalReviewAttachment(this@InboxService, mediaContentType) }

    suspend fun uploadEvaluationAttachment(
        file: File,
        mediaContentType: MediaContentType
    ): RequestResult<ImageResponse> =
        withContext(dispatcher) { file.uploadEvaluationAttachment(this@InboxService, mediaContentType) }

    suspend fun postRecommendedGoalTemplate(recommendedGoalTemplateRequest: RecommendedGoalTemplateRequest): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.postRecommendedGoalTemplate(recommendedGoalTemplateRequest).extractResult()
        }

    suspend fun hrNotificationDetails(notificationId: String): RequestResult<AnnouncementDetails> =
        withContext(dispatcher) { inboxApi.hrNotificationDetails(notificationId).extractResult() }

    suspend fun hrNotificationAdoption(hrNotificationAdoptionAction: HrNotificationAdoptionAction): RequestResult<ValidationResponse> =
        withContext(dispatcher) {
            inboxApi.hrNotificationAdoption(hrNotificationAdoptionAction)
                .extractResult()
        }

    suspend fun getAckHrHandbookDetails(id: Int): RequestResult<AckOfHrHandbook> =
        withContext(dispatcher) { inboxApi.getAckHrHandbookDetails(id).extractResult() }
}
