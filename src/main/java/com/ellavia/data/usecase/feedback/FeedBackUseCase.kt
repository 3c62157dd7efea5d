/*
 * Sits between callers and FeedBackService for interview, referral, survey, 360 and skills
 * feedback, and mostly passes requests straight through. Where it adds work, it fills in the
 * current user's employee id (0 when there is no user) and uploads an optional attachment before a
 * submit. It then copies the uploaded file's name and stored path into the payload it was given.
 * It also merges three skill lookups into one result. Which upload service is used depends on a
 * feature flag read on every upload, and the class holds no state between calls.
 */
package com.ellavia.data.usecase.feedback

import com.ellavia.data.service.FeedBackService
import com.ellavia.data.service.FileUploadService
import com.ellavia.data.user.UserRepository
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
import com.ellavia.domain.model.profile.CandidateSkillsData
import com.ellavia.domain.model.profile.CandidateSkillsRequest
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.model.profile.SkillsInfoRequest
import com.ellavia.domain.model.expense.FileUploadResponse
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.feedback.IFeedbackUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.getData
import com.ellavia.domain.util.getSucceeded
import java.io.File

/**
 * Every method is suspend and does its own service calls, so calls can run in any order with no
 * setup step.
 */
class FeedBackUseCase(
    private val feedBackService: FeedBackService,
    private val userRepository: UserRepository,
    private val fileUploadService: FileUploadService,
    private val featureUseCase: SupportedFeatureUseCase
) : IFeedbackUseCase {

    // Uploads through the new upload service when that feature is supported, else through the feedback service.
    private suspend fun uploadFile(file: File): ImageResponse? {
        val response =
            if (featureUseCase.isSupportedFileUploadChangesNew)
                fileUploadService.fileUploadFile(89, file)
            else
                feedBackService.hrDownloadUpload(
                    file,
                    MediaContentType.REQUEST
                )

        // A failed response gives null, and the submit methods then store empty strings for the
        // attachment name and path.
        return if (response.getSucceeded())
            // The new upload service's FileUploadResponse is converted field by field (fileDbName,
            // fileName, folderName, resizedImageDbFileName) into an ImageResponse. Any other data
            // is cast to ImageResponse? as it is.
            response.getData().let { if (it is FileUploadResponse) ImageResponse(it.fileDbName, it.fileName, it.folderName, it.resizedImageDbFileName) else it as ImageResponse? }
        else null
    }

    override suspend fun addSkillsAction(
        action: AddSkillsAction
    ): RequestResult<ValidationResponse> = feedBackService.addSkillsAction(action)

    override suspend fun candidateBasicInfo(
        candidateId: String,
        requisitionId: String
    ): RequestResult<CandidateInfo> =
        feedBackService.candidateBasicInfo(candidateId, requisitionId)

    override suspend fun get360FeedBackData(
        type: Int,
        id: Int
    ): RequestResult<FeedbackThreeSixtyQues> =
        feedBackService.get360FeedBackData(type, id)

    /**
     * This sends the same CandidateSkillsRequest as the first lookup in getSkillsDetails and
     * returns only that suggested-skills list.
     */
    override suspend fun getCandidateSkillsDetails(): RequestResult<List<DropDownReason>> {
        return feedBackService.getSkillsDetails(CandidateSkillsRequest())
    }

    override suspend fun getFeedbackQuestions(
        feedbackId: Int,
        feedbackType: String
    ): RequestResult<InterviewFeedback> = feedBackService.getInterviewFeedbackQuestions(
        feedbackId,
        feedbackType
    )

    override suspend fun getInterviewOther(
        interviewId: InterviewFeedbackOtherPayload
    ): RequestResult<List<InterviewFeedbackOther>> = feedBackService.getInterviewOther(interviewId)

    override suspend fun getInterviewQuestionsOther(
        feedBackId: Int
    ): RequestResult<List<Feedback>> = feedBackService.getInterviewQuestionsOther(feedBackId)

    override suspend fun getReferQuestions(
        referDetails: ReferFeedbackPayload
    ): RequestResult<InterviewFeedback> = feedBackService.getReferQuestions(referDetails)

    /**
     * candidateId is not passed to any of the three requests, which use default request objects.
     */
    override suspend fun getSkillsDetails(candidateId: Int): RequestResult<CandidateSkillsData> {
        // The three lookups run one after another, not concurrently.
        val suggestedSkillsResponse = feedBackService.getSkillsDetails(CandidateSkillsRequest())
        val skillsResponse = feedBackService.getSkillsListDetails(SkillsInfoRequest())
        val skillProficiencyResponse = feedBackService.getProficiencyDetails(SkillsInfoRequest())
        // All three must succeed. If any one fails, the data from the others is dropped and a
        // default error is returned.
        return if (suggestedSkillsResponse.getSucceeded() && skillsResponse.getSucceeded() && skillProficiencyResponse.getSucceeded()) {
            val suggestedSkills: List<DropDownReason> = suggestedSkillsResponse.getData() ?: listOf()
            val skillList: List<DropDownReason> = skillsResponse.getData() ?: listOf()
            // Only active proficiency entries are kept. For example, a response of three entries
            // with one inactive gives two. Null data from any lookup becomes an empty list.
            val skillProficiency: List<DropDownReason> =
                skillProficiencyResponse.getData()?.filter { it.activeStatus } ?: listOf()
            val data = CandidateSkillsData(skillList, skillProficiency, suggestedSkills)
            RequestResult.Success(data)
        } else RequestResult.Error.defaultRequestError()
    }

    override suspend fun getSurveyQuestions(surveyId: Int): RequestResult<SurveyFeedback> {
        // With no signed-in user, 0 is sent as the employee id.
        val employeeId = userRepository.getCurrentUser()?.employeeId ?: 0
        return feedBackService.getFeedbackQuestions(
            surveyId,
            employeeId
        )
    }

    override suspend fun submitInboxThreeSixtyFeedback(action: InboxThreeSixtyFeedbackAction): RequestResult<ValidationResponse> {
        return feedBackService.submitInboxThreeSixtyFeedback(action)
    }

    override suspend fun submitInterviewFeedback(
        feedback: InterviewFeedbackPayload,
        file: File?
    ): RequestResult<ValidationResponse> {
        var feedback = feedback
        // The payload is changed in place, so the caller's object carries the employee id and any
        // attachment fields afterwards.
        feedback.employeeId = userRepository.getCurrentUser()?.employeeId ?: 0

        // A failed upload does not stop the submit. The feedback is still sent, with an empty
        // attachment name and path.
        file?.run {
            val fileResponse = uploadFile(file)
            feedback.employeeId = userRepository.getCurrentUser()?.employeeId ?: 0
            feedback.attachedFileName = fileResponse?.fileName ?: ""
            feedback.attachedFilePath = fileResponse?.fileDbName ?: ""
        }

     // Interview feedback goes through submitSurvey, the same service call that survey feedback
     // uses.
     return   feedBackService.submitSurvey(feedback)
    }

    override suspend fun submitReferFeedback(
        feedback: ReferFeedbackPayloadAction,
        file: File?
    ): RequestResult<ValidationResponse> {
        var feedback = feedback

        // This follows the same upload flow as interview feedback, but no employee id is set on
        // referral payloads.
        file?.run {
            val fileResponse = uploadFile(file)
            feedback.attachedFileName = fileResponse?.fileName ?: ""
            feedback.attachedFilePath = fileResponse?.fileDbName ?: ""
        }
        return feedBackService.submitReferFeedback(feedback)
    }

    override suspend fun submitSurveyFeedback(feedback: SurveyFeedbackPayload): RequestResult<ValidationResponse> {
        val employeeId = userRepository.getCurrentUser()?.employeeId ?: 0
        // This writes into the caller's payload object before sending it, so the employee id stays
        // set on that object afterwards.
        feedback.employeeId = employeeId
        return feedBackService.submitSurvey(feedback)
    }
}
