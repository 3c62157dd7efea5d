/*
 * Declares Retrofit endpoints for feedback tasks: survey answers, interview feedback and its
 * round-wise details, 360-degree feedback, IJP feedback, candidate skills and setup lists, plus an
 * image upload. Load calls either put ids in the path or post a payload, and submit calls post a
 * payload and get a ValidationResponseDto back. Each is a suspend call returning
 * retrofit2.Response, so callers check the status and a possibly null body themselves.
 */
package com.ellavia.data.api

import com.ellavia.data.model.ValidationResponseDto
import com.ellavia.data.model.feedback.InterviewFeedbackDto
import com.ellavia.data.model.feedback.InterviewFeedbackOtherDto
import com.ellavia.data.model.feedback.SurveyFeedbackDto
import com.ellavia.data.model.inbox.CandidateInfoDto
import com.ellavia.data.model.inbox.FeedbackDto
import com.ellavia.data.model.peformance.FeedbackThreeSixtyQuesDto
import com.ellavia.data.model.profile.DropDownReasonDto
import com.ellavia.data.model.profile.ProficiencyDto
import com.ellavia.data.model.profile.SkillsDto
import com.ellavia.data.model.tasks.ImageResponseDto
import com.ellavia.domain.model.feedback.InterviewFeedbackOtherPayload
import com.ellavia.domain.model.feedback.InterviewFeedbackPayload
import com.ellavia.domain.model.feedback.ReferFeedbackPayload
import com.ellavia.domain.model.feedback.ReferFeedbackPayloadAction
import com.ellavia.domain.model.feedback.SurveyFeedbackPayload
import com.ellavia.domain.model.inbox.AddSkillsAction
import com.ellavia.domain.model.inbox.InboxThreeSixtyFeedbackAction
import com.ellavia.domain.model.profile.CandidateSkillsRequest
import com.ellavia.domain.model.profile.SkillsInfoRequest

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface EllaViaFeedBackAPI {

    /**
     * The request id and employee id fill the path in that order. submitSurveyFeedback then posts
     * answers to the same base path without ids.
     */
    @GET("api/engage/employee/Survey/Feedback/{requestId}/{employeeId}")
    suspend fun getSurveyFeedback(
        @Path("requestId") requestId: Int, @Path("employeeId") employeeId: Int
    ): Response<SurveyFeedbackDto>

    @POST("api/engage/employee/Survey/Feedback")
    suspend fun submitSurveyFeedback(@Body payload: SurveyFeedbackPayload): Response<ValidationResponseDto>

    /**
     * The inbox task id is a String segment, while the request id is an Int. A slash inside taskId
     * is percent-encoded.
     */
    @GET("api/recruitment/Interview/InterviewFeedback/{requestId}/{inboxTaskId}")
    suspend fun getInterviewFeedback(
        @Path("requestId") requestId: Int,
        @Path("inboxTaskId") taskId: String
    ): Response<InterviewFeedbackDto>

    @POST("api/recruitment/Interview/InterviewFeedback")
    suspend fun submitInterviewFeedback(@Body payload: InterviewFeedbackPayload): Response<ValidationResponseDto>

    @POST("api/pms/threesixty/feedback/Employee")
    suspend fun submitInboxThreeSixtyFeedback(@Body payload: InboxThreeSixtyFeedbackAction): Response<ValidationResponseDto>

    /**
     * The detail id comes first and the employee id second. Swapping the two Ints compiles but
     * requests a different record.
     */
    @GET("api/pms/threesixty/feedback/{threeSixtyDetailsId}/{employeeId}")
    suspend fun get360FeedBackData(
        @Path("threeSixtyDetailsId") detailsId: Int, @Path("employeeId") employeeId: Int
    ): Response<FeedbackThreeSixtyQuesDto>

    /**
     * Both ids are Strings and fill the path in candidate, then request order.
     */
    @GET("api/recruitment/CandidateBasicInformation/{candidateId}/{requestId}")
    suspend fun candidateBasicInfo(
        @Path("candidateId") candidateId: String,
        @Path("requestId") requestId: String
    ): Response<CandidateInfoDto>

    /**
     * This is a read done with a POST. The payload selects the rounds, and the reply is a list
     * with one DTO per entry the server returns.
     */
    @POST("api/recruitment/Interview/InterviewFeedbackRoundWiseDetails")
    suspend fun getInterviewOther(@Body payload: InterviewFeedbackOtherPayload): Response<List<InterviewFeedbackOtherDto>>

    @GET("api/recruitment/Interview/InterviewFeedback/ViewForm/{requestId}")
    suspend fun getInterviewQuestionsOther(
        @Path("requestId") requestId: Int
    ): Response<List<FeedbackDto>>

    /**
     * This lookup is also a POST. It returns skills as DropDownReasonDto items for a dropdown
     * rather than a skills-specific type.
     */
    @POST("api/recruitment/Interview/CandidateSkills")
    suspend fun getSkills(
        @Body request: CandidateSkillsRequest
    ): Response<List<DropDownReasonDto>>

    @POST("api/recruitment/Candidate/Skill")
    suspend fun addSkillsAction(
        @Body request: AddSkillsAction
    ): Response<ValidationResponseDto>

    /**
     * This uses the same upload path as the expense API's uploadFile but sends only the folder,
     * file and extension parts. The reply is parsed into ImageResponseDto.
     */
    @Multipart
    @POST("api/core/File/Upload")
    suspend fun uploadImage(
        @Part("FolderName") folderName: RequestBody,
        @Part file: MultipartBody.Part,
        @Part("FileExtensionsAllow") extension: Int,
    ): Response<ImageResponseDto>

    /**
     * getReferScoreCard and getReferQuestions take the same payload type and return the same DTO
     * type. Only the path (ViewForm or Details) selects which data comes back.
     */
    @POST("api/recruitment/IJP/feedback/ViewForm")
    suspend fun getReferScoreCard(
        @Body payload: ReferFeedbackPayload,
    ): Response<InterviewFeedbackDto>

    @POST("api/recruitment/IJP/feedback/Details")
    suspend fun getReferQuestions(
        @Body payload: ReferFeedbackPayload,
    ): Response<InterviewFeedbackDto>

    @POST("api/recruitment/IJP/feedback/Employee")
    suspend fun submitReferFeedbackAction(
        @Body payload: ReferFeedbackPayloadAction
    ): Response<ValidationResponseDto>

    /**
     * The same SkillsInfoRequest type drives both the proficiency and skill-list lookups, which
     * differ only in path and result type.
     */
    @POST("api/workforce/setup/Proficiency/Details")
    suspend fun getProficiency(
        @Body request: SkillsInfoRequest,
    ): Response<List<ProficiencyDto>>

    @POST("api/workforce/setup/Skills/Details")
    suspend fun getSkillList(
        @Body request: SkillsInfoRequest,
    ): Response<List<SkillsDto>>

    companion object
}
