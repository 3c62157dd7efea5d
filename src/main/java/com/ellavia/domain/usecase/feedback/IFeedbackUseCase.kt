/*
 * Declares the suspend contract for the feedback screens. It covers fetching questions for
 * referral, survey, interview and 360 feedback, submitting the answers, and reading or adding
 * candidate and employee skills. Every method returns a RequestResult, so callers must run it in a
 * coroutine and branch on that result.
 */
package com.ellavia.domain.usecase.feedback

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
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.util.RequestResult

import java.io.File

interface IFeedbackUseCase {

    /**
     * The File is nullable, so a referral answer can be submitted with or without an attachment;
     * submitInterviewFeedback takes its File the same way.
     */
    suspend fun submitReferFeedback(
        payload: ReferFeedbackPayloadAction,file: File?
    ): RequestResult<ValidationResponse>

    suspend fun submitSurveyFeedback(payload: SurveyFeedbackPayload): RequestResult<ValidationResponse>

    suspend fun getSurveyQuestions(requestId: Int): RequestResult<SurveyFeedback>

    suspend fun getInterviewOther(payload: InterviewFeedbackOtherPayload): RequestResult<List<InterviewFeedbackOther>>

    suspend fun getCandidateSkillsDetails(): RequestResult<List<DropDownReason>>

    suspend fun getInterviewQuestionsOther(interviewId: Int): RequestResult<List<Feedback>>

    suspend fun getReferQuestions(request: ReferFeedbackPayload): RequestResult<InterviewFeedback>

    suspend fun submitInterviewFeedback(payload: InterviewFeedbackPayload,file: File?): RequestResult<ValidationResponse>

    suspend fun get360FeedBackData(detailsId: Int, employeeId: Int): RequestResult<FeedbackThreeSixtyQues>

    suspend fun submitInboxThreeSixtyFeedback(payload: InboxThreeSixtyFeedbackAction): RequestResult<ValidationResponse>

    suspend fun getFeedbackQuestions(
        requestId: Int, taskId: String,
    ): RequestResult<InterviewFeedback>

    /**
     * Candidate and request ids are passed as String here, while getSurveyQuestions and
     * getFeedbackQuestions take requestId as Int, so callers holding one form may need to convert
     * it.
     */
    suspend fun candidateBasicInfo(
        candidateId: String, requestId: String,
    ): RequestResult<CandidateInfo>


    /**
     * Reads skills by an Int employee id, while getCandidateSkillsDetails takes no argument and
     * returns a list of DropDownReason instead of CandidateSkillsData.
     */
    suspend fun getSkillsDetails(
        employeeId:Int
    ): RequestResult<CandidateSkillsData>


    suspend fun addSkillsAction(
        action: AddSkillsAction
    ): RequestResult<ValidationResponse>
}
