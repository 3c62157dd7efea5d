/*
 * Wraps performance-management endpoints as suspend functions, each making one network call off
 * the caller's thread and passing the raw response to extractResult for single objects or
 * extractListResult for lists. Every method except the image upload switches to the injected
 * ioDispatcher. The class keeps no state beyond its dispatcher and two API clients, so its methods
 * need no call order. Only getPmsGeneralSetting uses the inbox API; all others use the performance
 * API.
 */
package com.ellavia.data.service

import com.ellavia.data.api.EllaViaInboxAPI
import com.ellavia.data.api.EllaViaPerformanceAPI
import com.ellavia.domain.model.MediaContentType
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.goals.GoalField
import com.ellavia.domain.model.goals.PmsSetting
import com.ellavia.domain.model.performance.ContinuesFeedBackPayload
import com.ellavia.domain.model.performance.CreateCommentPayload
import com.ellavia.domain.model.performance.FeedBackRequest
import com.ellavia.domain.model.performance.FeedbackThreeSixtyQues
import com.ellavia.domain.model.performance.Initiative
import com.ellavia.domain.model.performance.Label
import com.ellavia.domain.model.performance.Log
import com.ellavia.domain.model.performance.OneOnOneDetail
import com.ellavia.domain.model.performance.OneOnOneRequest
import com.ellavia.domain.model.performance.PerformanceFilter
import com.ellavia.domain.model.performance.PipApproval
import com.ellavia.domain.model.performance.RequestPayload
import com.ellavia.domain.model.performance.ThreeSixtyRequest
import com.ellavia.domain.model.performance.Training
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.util.RequestResult
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class PerformanceService(
    private val ioDispatcher: CoroutineDispatcher,
    private val ellaViaPerformanceAPI: EllaViaPerformanceAPI,
    private val ellaViaInboxAPI: EllaViaInboxAPI
) {
    suspend fun createComment(payload: CreateCommentPayload): RequestResult<ValidationResponse> =
        withContext(ioDispatcher) {
            extractResult(ellaViaPerformanceAPI.postActivityLogComment(payload))
        }

    suspend fun get360(payload: RequestPayload): RequestResult<List<ThreeSixtyRequest>> =
        withContext(ioDispatcher) {
            extractListResult(ellaViaPerformanceAPI.searchThreeSixtyPeriodWise(payload))
        }

    suspend fun getContinuesFeedback(payload: ContinuesFeedBackPayload): RequestResult<List<FeedBackRequest>> =
        withContext(ioDispatcher) {
            // Despite the getter-style name, this calls submitContinuousFeedback with the payload
            // and reads the reply as a list of FeedBackRequest.
            extractListResult(ellaViaPerformanceAPI.submitContinuousFeedback(payload))
        }

    suspend fun getFeedBackData(
        feedBackId: Int,
        userId: Int,
        isRequestByClient: Boolean,
    ): RequestResult<FeedbackThreeSixtyQues> = withContext(ioDispatcher) {
        // isRequestByClient picks the endpoint: true calls getThreeSixtyFeedbackByClient, false
        // calls getThreeSixtyFeedback. Both take feedBackId and userId in the same order, and
        // either response goes through extractResult.
        if (isRequestByClient) extractResult(
            ellaViaPerformanceAPI.getThreeSixtyFeedbackByClient(
                feedBackId, userId
            )
        )
        else extractResult(ellaViaPerformanceAPI.getThreeSixtyFeedback(feedBackId, userId))
    }

    suspend fun getFilters(): RequestResult<List<PerformanceFilter>> = withContext(ioDispatcher) {
        extractListResult(ellaViaPerformanceAPI.getFilters())
    }

    /**
     * No return type is declared, so the result type is whatever extractResult infers from
     * getFinalRating's response. The same holds for getReviewPeriods, getReviews and
     * getTabCounters.
     */
    suspend fun getFinalRating(employeeId: Int, tenantId: Int) = withContext(ioDispatcher) {
        extractResult(ellaViaPerformanceAPI.getFinalRating(employeeId, tenantId))
    }

    suspend fun getGoalSheetScorecardAdvanceSetting(
        employeeId: String, periodId: String, countryId: String
    ): RequestResult<List<GoalField>> = withContext(ioDispatcher) {
        // The API receives the arguments as employeeId, countryId, periodId, which differs from
        // this method's parameter order. A caller passing ("5", "12", "3") sends "3" as the second
        // argument and "12" as the third.
        extractListResult(
            ellaViaPerformanceAPI.getGoalSheetScorecardSettings(
                employeeId,
                countryId,
                periodId
            )
        )
    }

    suspend fun getInitiative(payload: RequestPayload): RequestResult<Initiative> = withContext(ioDispatcher) {
        extractResult(ellaViaPerformanceAPI.searchInitiativeRequests(payload))
    }

    suspend fun getInitiativeLogsAndComments(
        tenantId: Int,
        employeeId: Int,
        initiativeId: String
    ): RequestResult<List<Log>> = withContext(ioDispatcher) {
        extractListResult(
            ellaViaPerformanceAPI.getActivityLogs(
                tenantId,
                employeeId,
                initiativeId
            )
        )
    }

    suspend fun getLabels(): RequestResult<List<Label>> = withContext(ioDispatcher) {
        extractListResult(ellaViaPerformanceAPI.getLabels())
    }

    suspend fun getOneOnOne(payload: RequestPayload): RequestResult<List<OneOnOneRequest>> =
        withContext(ioDispatcher) {
            extractListResult(ellaViaPerformanceAPI.searchOneOnOneRequests(payload))
        }

    suspend fun getOneOnOneDetails(oneOnOneId: Int, requestId: Int): RequestResult<OneOnOneDetail> =
        withContext(ioDispatcher) {
            extractResult(ellaViaPerformanceAPI.getOneOnOneDetails(oneOnOneId, requestId))
        }

    suspend fun getPipDetails(pipId: String): RequestResult<PipApproval> = withContext(ioDispatcher) {
        extractResult(ellaViaPerformanceAPI.getPipDetails(pipId))
    }

    /**
     * The whole payload string is forwarded as the single argument, with no encoding or checking
     * added here.
     */
    suspend fun getPipEvaluationDetails(payload: String): RequestResult<PipApproval> = withContext(ioDispatcher) {
        extractResult(ellaViaPerformanceAPI.getPipEvaluationDetails(payload))
    }

    suspend fun getPmsGeneralSetting(): RequestResult<PmsSetting> = withContext(ioDispatcher) {
        // This is the only call made through ellaViaInboxAPI; every other method in the class uses
        // ellaViaPerformanceAPI.
        extractResult(ellaViaInboxAPI.getPmsGeneralSetting())
    }

    suspend fun getReviewPeriods(
        tenantId: Int, employeeId: Int, isSelf: Boolean
    ) = withContext(ioDispatcher) {
        // isSelf is forwarded unchanged, and the list element type follows whatever
        // getReviewPeriods returns.
        extractListResult(ellaViaPerformanceAPI.getReviewPeriods(tenantId, employeeId, isSelf))
    }

    suspend fun getReviews(employeeId: Int, periodId: Int) = withContext(ioDispatcher) {
        extractResult(ellaViaPerformanceAPI.getReviews(employeeId, periodId))
    }

    suspend fun getTabCounters(employeeId: Int, periodId: Int) = withContext(ioDispatcher) {
        extractResult(ellaViaPerformanceAPI.getTabCounters(employeeId, periodId))
    }

    suspend fun getTraining(payload: RequestPayload): RequestResult<List<Training>> = withContext(ioDispatcher) {
        extractListResult(ellaViaPerformanceAPI.getTrainings(payload))
    }

    /**
     * Runs on Dispatchers.IO directly rather than the injected ioDispatcher, so swapping
     * ioDispatcher, for example in tests, does not move this upload.
     */
    suspend fun uploadCommentImage(
        file: File,
        mediaType: MediaContentType
    ): RequestResult<ImageResponse> = withContext(Dispatchers.IO) {
        // The body is always labelled image/jpeg, whatever mediaType says or the file holds.
        // asRequestBody reads the file when the request is written, so the file must still exist
        // at that point.
        val requestFile = file.asRequestBody("image/jpeg".toMediaType())

        // The image goes under the form field name "file", with the file's own name as the
        // filename.
        val imagePart = MultipartBody.Part.createFormData(
            "file",
            file.name,
            requestFile
        )

        // Both text fields are sent as plain-text parts: formName carries the fixed value 30, and
        // the media type is sent as mediaType.value.
        val formName = "30".toRequestBody("text/plain".toMediaTypeOrNull())
        val mediaTypeBody = mediaType.value.toRequestBody("text/plain".toMediaTypeOrNull())

        // The trailing 7 is a fixed argument passed to uploadImage as is, alongside the three
        // parts built above.
        extractResult(
            ellaViaPerformanceAPI.uploadImage(
                formName,
                mediaTypeBody,
                imagePart,
                7
            )
        )
    }
}
