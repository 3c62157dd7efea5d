/*
 * Declares the suspend calls used to load and change one employee's performance records, so every
 * call must run inside a coroutine. Most of them take an employeeId next to a cycle id, a detail
 * id or a payload. All but getCurrentEmployee and getEmployeeId return their data wrapped in
 * RequestResult. getFilters yields the same PerformanceFilter type that getPerformanceData
 * accepts, so a chosen filter can be passed straight back, or null when none is chosen. get360,
 * getInitiative, getOneOnOne and getTraining share RequestPayload, while getContinuesFeedback
 * takes its own ContinuesFeedBackPayload.
 */
package com.ellavia.domain.usecase.performance

import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.goals.GoalField
import com.ellavia.domain.model.goals.PmsSetting
import com.ellavia.domain.model.performance.ContinuesFeedBackPayload
import com.ellavia.domain.model.performance.Counter
import com.ellavia.domain.model.performance.CreateCommentPayload
import com.ellavia.domain.model.performance.FeedBackRequest
import com.ellavia.domain.model.performance.FeedbackThreeSixtyQues
import com.ellavia.domain.model.performance.FinalRatingDetail
import com.ellavia.domain.model.performance.Initiative
import com.ellavia.domain.model.performance.Label
import com.ellavia.domain.model.performance.Log
import com.ellavia.domain.model.performance.OneOnOneDetail
import com.ellavia.domain.model.performance.OneOnOneRequest
import com.ellavia.domain.model.performance.PerformanceData
import com.ellavia.domain.model.performance.PerformanceFilter
import com.ellavia.domain.model.performance.PipApproval
import com.ellavia.domain.model.performance.RequestPayload
import com.ellavia.domain.model.performance.ReviewPeriod
import com.ellavia.domain.model.performance.ReviewRequest
import com.ellavia.domain.model.performance.ThreeSixtyRequest
import com.ellavia.domain.model.performance.Training
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.util.RequestResult
import java.io.File

interface IPerformanceUseCase {

    /**
     * Not wrapped in RequestResult: the caller gets the Employee or null and must handle null
     * itself.
     */
    suspend fun getCurrentEmployee(): Employee?

    suspend fun getInitiativeLogsAndComments(
        initiativeId: Int,
        commentLog: String,
        employeeId: Int
    ): RequestResult<List<Log>>

    suspend fun createComment(
        createCommentPayload: CreateCommentPayload,
        employeeId: Int
    ): RequestResult<ValidationResponse>

    /**
     * Unlike the other calls, the RequestResult itself is nullable, so callers check for null
     * before reading what it holds.
     */
    suspend fun uploadFile(file: File): RequestResult<ImageResponse>?

    suspend fun getPerformanceData(
        performanceFilter: PerformanceFilter?,
        employeeId: Int
    ): RequestResult<PerformanceData>

    suspend fun getFeedBackData(
        detailsId: Int,
        employeeId: Int,
        byClient: Boolean
    ): RequestResult<FeedbackThreeSixtyQues>

    suspend fun getFinalRating(
        performanceCycleId: Int,
        employeeId: Int
    ): RequestResult<FinalRatingDetail>

    suspend fun getReviews(
        employeeReviewId: Int, employeeId: Int
    ): RequestResult<ReviewRequest>

    /**
     * Maps one Int to another as a bare value, so the return type shows no failure case.
     */
    suspend fun getEmployeeId(employeeId: Int): Int

    suspend fun get360(
        initiativePayload: RequestPayload, employeeId: Int
    ): RequestResult<List<ThreeSixtyRequest>>

    suspend fun getContinuesFeedback(
        initiativePayload: ContinuesFeedBackPayload, employeeId: Int
    ): RequestResult<List<FeedBackRequest>>

    suspend fun getInitiative(
        initiativePayload: RequestPayload, employeeId: Int
    ): RequestResult<Initiative>

    suspend fun getOneOnOne(
        initiativePayload: RequestPayload, employeeId: Int
    ): RequestResult<List<OneOnOneRequest>>

    suspend fun getTraining(
        trainingPayload: RequestPayload, employeeId: Int
    ): RequestResult<List<Training>>

    suspend fun getOneOnOneDetails(oneOneOneRequestId: Int, employeeId: Int): RequestResult<OneOnOneDetail>

    suspend fun getFilters(): RequestResult<List<PerformanceFilter>>
    /**
     * isAllPeriod is a plain flag, so both listing modes share one signature keyed by the same
     * cycle and employee.
     */
    suspend fun getReviewPeriods(
        performanceCycleId: Int,
        employeeId: Int,
        isAllPeriod: Boolean
    ): RequestResult<List<ReviewPeriod>>

    suspend fun getTabCounters(
        performanceCycleId: Int,
        employeeId: Int
    ): RequestResult<Counter>

    suspend fun getLabels(): RequestResult<List<Label>>

    /**
     * Both PIP calls key on a String transactionId and return the same PipApproval model, so the
     * same handling code can read either result.
     */
    suspend fun getPipDetails(transactionId: String): RequestResult<PipApproval>

    suspend fun getPipEvaluationDetails(transactionId: String): RequestResult<PipApproval>

    suspend fun getPmsGeneralSetting(): RequestResult<PmsSetting>

    /**
     * userType is an unchecked String. The parameters and return type match
     * getGoalSheetReviewAdvanceSetting in IPerformanceReviewUseCase, so both calls yield GoalField
     * lists.
     */
    suspend fun getGoalSheetScorecardAdvanceSetting(
        goalSheetId: Int,
        employeeId: Int,
        userType:String
    ): RequestResult<List<GoalField>>
}
