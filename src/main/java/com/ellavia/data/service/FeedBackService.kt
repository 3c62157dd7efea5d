/*
 * Wraps one call each to the feedback, skills, interview, referral, candidate and 360-feedback
 * endpoints of EllaViaFeedBackAPI in a suspend function that returns a RequestResult. Every method
 * except the upload switches to the injected ioDispatcher with withContext. It makes a single API
 * call there and converts the reply with extractResult for one object or extractListResult for a
 * list. The class keeps no state beyond the API and the dispatcher, so its methods can be called
 * in any order and concurrently.
 */
package com.ellavia.data.service

import com.ellavia.data.api.EllaViaFeedBackAPI
import com.ellavia.domain.model.MediaContentType
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.feedback.InterviewFeedback
import com.ellavia.domain.model.feedback.InterviewFeedbackOther
import com.ellavia.domain.model.feedback.InterviewFeedbackOtherPayload
import com.ellavia.domain.model.feedback.InterviewFeedbackPayload
import com.ellavia.domain.model.feedback.ReferFeedbackPayload
import com.ellavia.domain.model.feedback.ReferFeedbackPayloadAction
import com.ellavia.domain.model.feedback.SurveyFeedback
import com.ellavia.domain.model.feedback.SurveyFeedbackPayload
import com.ellavia.domain.model.inbox.AddSkillsAction
import com.ellavia.domain.model.inbox.CandidateInfo
import com.ellavia.domain.model.inbox.Feedback
import com.ellavia.domain.model.inbox.InboxThreeSixtyFeedbackAction
import com.ellavia.domain.model.performance.FeedbackThreeSixtyQues
import com.ellavia.domain.model.profile.CandidateSkillsRequest
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.model.profile.SkillsInfoRequest
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.util.RequestResult

import java.io.File

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The dispatcher is passed in so the caller decides where blocking network work runs.
 */
class FeedBackService(
    private val ellaViaAPI: EllaViaFeedBackAPI,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Overloaded with the next method; the compile-time type of the payload picks which endpoint
     * is called.
     */
    suspend fun submitSurvey(
        payload: SurveyFeedbackPayload
    ): RequestResult<ValidationResponse> = withContext(ioDispatcher) {
        ellaViaAPI.submitSurveyFeedback(
            payload
        ).extractResult()
    }

    /**
     * Same name as the survey submit, but an InterviewFeedbackPayload routes to the
     * interview-feedback endpoint instead.
     */
    suspend fun submitSurvey(
        payload: InterviewFeedbackPayload
    ): RequestResult<ValidationResponse> = withContext(ioDispatcher) {
        ellaViaAPI.submitInterviewFeedback(
            payload
        ).extractResult()
    }

    /**
     * Sends the 360-feedback action from the inbox and returns the server's ValidationResponse.
     */
    suspend fun submitInboxThreeSixtyFeedback(
        action: InboxThreeSixtyFeedbackAction
    ): RequestResult<ValidationResponse> = withContext(ioDispatcher) {
        ellaViaAPI.submitInboxThreeSixtyFeedback(
            action
        ).extractResult()
    }

    /**
     * The skills list, proficiency and skills lookups all map their replies to
     * List<DropDownReason> through extractListResult.
     */
    suspend fun getSkillsListDetails(request: SkillsInfoRequest): RequestResult<List<DropDownReason>> =
        withContext(ioDispatcher) {
            ellaViaAPI.getSkillList(request).extractListResult()
        }

    /**
     * Takes the same SkillsInfoRequest as the skills list but calls the proficiency endpoint.
     */
    suspend fun getProficiencyDetails(request: SkillsInfoRequest): RequestResult<List<DropDownReason>> =
        withContext(ioDispatcher) {
            ellaViaAPI.getProficiency(request).extractListResult()
        }

    /**
     * Unlike the two lookups above, this one is keyed by a CandidateSkillsRequest.
     */
    suspend fun getSkillsDetails(request: CandidateSkillsRequest): RequestResult<List<DropDownReason>> =
        withContext(ioDispatcher) {
            ellaViaAPI.getSkills(request).extractListResult()
        }

    suspend fun addSkillsAction(
        action: AddSkillsAction
    ): RequestResult<ValidationResponse> = withContext(ioDispatcher) {
        ellaViaAPI.addSkillsAction(
            action
        ).extractResult()
    }

    /**
     * Both ids are sent as Int here, while the interview variant below takes the user id as a
     * String.
     */
    suspend fun getFeedbackQuestions(
        reviewId: Int,
        currentUserId: Int
    ): RequestResult<SurveyFeedback> = withContext(ioDispatcher) {
        ellaViaAPI.getSurveyFeedback(
            reviewId,
            currentUserId
        ).extractResult()
    }

    /**
     * Keyed by the inbox approval id rather than a review id.
     */
    suspend fun get360FeedBackData(
        inboxCommonApprovalId: Int,
        currentUserId: Int
    ): RequestResult<FeedbackThreeSixtyQues> = withContext(ioDispatcher) {
        ellaViaAPI.get360FeedBackData(
            inboxCommonApprovalId,
            currentUserId
        ).extractResult()
    }

    /**
     * Returns a list, so it uses extractListResult rather than extractResult.
     */
    suspend fun getInterviewOther(
        payload: InterviewFeedbackOtherPayload
    ): RequestResult<List<InterviewFeedbackOther>> = withContext(ioDispatcher) {
        ellaViaAPI.getInterviewOther(payload).extractListResult()
    }

    suspend fun getInterviewFeedbackQuestions(
        reviewId: Int,
        currentUserId: String
    ): RequestResult<InterviewFeedback> = withContext(ioDispatcher) {
        ellaViaAPI.getInterviewFeedback(
            reviewId,
            currentUserId
        ).extractResult()
    }

    /**
     * Looks up by profile id alone, with no current-user id.
     */
    suspend fun getInterviewQuestionsOther(profileId: Int): RequestResult<List<Feedback>> =
        withContext(ioDispatcher) {
            ellaViaAPI.getInterviewQuestionsOther(profileId).extractListResult()
        }

    /**
     * Both ids are passed to the API as Strings.
     */
    suspend fun candidateBasicInfo(
        profileId: String,
        currentUserId: String
    ): RequestResult<CandidateInfo> = withContext(ioDispatcher) {
        ellaViaAPI.candidateBasicInfo(
            profileId,
            currentUserId
        ).extractResult()
    }

    /**
     * Runs on Dispatchers.IO directly rather than on ioDispatcher. It sends the file and the
     * content type as two multipart parts.
     */
    suspend fun hrDownloadUpload(
        file: File,
        type: MediaContentType
    ): RequestResult<ImageResponse> = withContext(Dispatchers.IO) {
        // The file part is always labelled image/jpeg, whatever the MediaContentType says.
        val body = file.asRequestBody("image/jpeg".toMediaType())
        // The form field is named "file", and the local file name is sent as the upload's file
        // name.
        val part = MultipartBody.Part.createFormData(
            "file",
            file.name,
            body
        )
        // The content type's value travels as a separate text/plain part beside the file.
        val data = type.value.toRequestBody("text/plain".toMediaType())
        // The third argument is the fixed literal 6 on every call.
        ellaViaAPI.uploadImage(
            data,
            part,
            6
        ).extractResult()
    }

    /**
     * Submits the referral feedback action and returns the server's ValidationResponse.
     */
    suspend fun submitReferFeedback(
        action: ReferFeedbackPayloadAction
    ): RequestResult<ValidationResponse> = withContext(ioDispatcher) {
        ellaViaAPI.submitReferFeedbackAction(
            action
        ).extractResult()
    }

    /**
     * Which endpoint is hit depends only on isView; both answers are read as an
     * InterviewFeedback.
     */
    suspend fun getReferQuestions(
        referFeedbackPayload: ReferFeedbackPayload
    ): RequestResult<InterviewFeedback> = withContext(ioDispatcher) {
        (if (referFeedbackPayload.isView) ellaViaAPI.getReferQuestions(
            referFeedbackPayload
        ) else ellaViaAPI.getReferScoreCard(
            referFeedbackPayload
        )).extractResult()
    }
}
