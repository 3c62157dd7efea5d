/*
 * Declares a Retrofit service for the performance module. Each suspend method maps one HTTP route
 * relative to the client's base URL, filling {placeholders} from @Path arguments by name and
 * serializing @Body objects through whatever converter the Retrofit instance was built with. Every
 * method returns Response<T>, so a non-2xx status arrives as a Response the caller must check with
 * isSuccessful rather than as an exception. Network and conversion failures still throw from the
 * suspended call. The methods share no state and need no call order, since each call is an
 * independent request.
 */
package com.ellavia.data.api

import com.ellavia.data.model.ValidationResponseDto
import com.ellavia.data.model.goals.GoalFieldDto
import com.ellavia.data.model.peformance.CounterDto
import com.ellavia.data.model.peformance.FeedBackRequestDto
import com.ellavia.data.model.peformance.FeedbackThreeSixtyQuesDto
import com.ellavia.data.model.peformance.FinalRatingDetailDto
import com.ellavia.data.model.peformance.InitiativeDto
import com.ellavia.data.model.peformance.LabelDto
import com.ellavia.data.model.peformance.LogDto
import com.ellavia.data.model.peformance.OneOnOneDetailDto
import com.ellavia.data.model.peformance.OneOnOneRequestDto
import com.ellavia.data.model.peformance.PerformanceFilterDto
import com.ellavia.data.model.peformance.PipApprovalDto
import com.ellavia.data.model.peformance.ReviewPeriodDto
import com.ellavia.data.model.peformance.ReviewRequestDto
import com.ellavia.data.model.peformance.ThreeSixtyRequestDto
import com.ellavia.data.model.peformance.TrainingDto
import com.ellavia.data.model.tasks.ImageResponseDto
import com.ellavia.domain.model.performance.ContinuesFeedBackPayload
import com.ellavia.domain.model.performance.CreateCommentPayload
import com.ellavia.domain.model.performance.RequestPayload
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface EllaViaPerformanceAPI {

    /**
     * This empty companion lets members be declared elsewhere as extensions on
     * EllaViaPerformanceAPI.Companion.
     */
    companion object

    @GET("api/pms/setting/general/PerformanceCyclePeriod")
    suspend fun getFilters(): Response<List<PerformanceFilterDto>>

    @GET("api/pms/review/Request/Rating/Details/{employeeReviewId}/{employeeId}")
    suspend fun getReviews(
        @Path("employeeReviewId") employeeReviewId: Int,
        @Path("employeeId") employeeId: Int
    ): Response<ReviewRequestDto>

    /**
     * The third segment is filled from commentLog exactly as the caller passes it, so the caller
     * picks the log kind by string. Retrofit URL-encodes it, so a "/" inside it is sent as %2F
     * rather than as an extra segment.
     */
    @GET("api/pms/initiative/ActivityLog/{id}/{employeeId}/{COMMENT_LOG}")
    suspend fun getActivityLogs(
        @Path("id") initiativeId: Int,
        @Path("employeeId") employeeId: Int,
        @Path("COMMENT_LOG") commentLog: String
    ): Response<List<LogDto>>

    @GET("api/pms/review/FinalRating/{performanceCycleId}/{employeeId}")
    suspend fun getFinalRating(
        @Path("performanceCycleId") performanceCycleId: Int,
        @Path("employeeId") employeeId: Int
    ): Response<FinalRatingDetailDto>

    @GET("api/pms/threesixty/feedback/ByClient/{threeSixtyDetailsId}/{employeeId}")
    suspend fun getThreeSixtyFeedbackByClient(
        @Path("threeSixtyDetailsId") threeSixtyDetailsId: Int,
        @Path("employeeId") employeeId: Int
    ): Response<FeedbackThreeSixtyQuesDto>

    /**
     * The argument named reviewId fills the {performanceCycleId} segment. isAllPeriod is written
     * through toString, so the URL ends in /true or /false.
     */
    @GET("api/pms/review/Periods/{performanceCycleId}/{employeeId}/{isAllPeriod}")
    suspend fun getReviewPeriods(
        @Path("performanceCycleId") reviewId: Int,
        @Path("employeeId") employeeId: Int,
        @Path("isAllPeriod") isAllPeriod: Boolean
    ): Response<List<ReviewPeriodDto>>

    @GET("api/pms/setting/LabelName")
    suspend fun getLabels(): Response<List<LabelDto>>

    @POST("api/pms/employees/feedback")
    suspend fun submitContinuousFeedback(
        @Body initiativePayload: ContinuesFeedBackPayload
    ): Response<List<FeedBackRequestDto>>

    @POST("api/pms/initiative/ActivityLog")
    suspend fun postActivityLogComment(
        @Body payload: CreateCommentPayload
    ): Response<ValidationResponseDto>


    /**
     * Despite its name this is a POST: the filters travel in the RequestPayload body, the same
     * payload type the three Search routes below accept.
     */
    @POST("api/pms/promotion/training")
    suspend fun getTrainings(
        @Body trainingPayload: RequestPayload
    ): Response<List<TrainingDto>>


    @GET("api/pms/review/Counter/{performanceCycleId}/{employeeId}")
    suspend fun getTabCounters(
        @Path("performanceCycleId") performanceCycleId: Int,
        @Path("employeeId") employeeId: Int
    ): Response<CounterDto>


    @POST("api/pms/initiative/Request/Search")
    suspend fun searchInitiativeRequests(
        @Body initiativePayload: RequestPayload
    ): Response<InitiativeDto>

    @POST("api/pms/oneonone/request/Search")
    suspend fun searchOneOnOneRequests(
        @Body initiativePayload: RequestPayload
    ): Response<List<OneOnOneRequestDto>>

    @POST("api/pms/threesixty/feedback/PeriodWise")
    suspend fun searchThreeSixtyPeriodWise(
        @Body initiativePayload: RequestPayload
    ): Response<List<ThreeSixtyRequestDto>>

    /**
     * getPipDetails and getPipEvaluationDetails take the same string transaction id and decode
     * into the same PipApprovalDto. Only the request versus evaluation segment differs.
     */
    @GET("api/pms/pip/request/{inboxTransactionId}")
    suspend fun getPipDetails(
        @Path("inboxTransactionId") transactionId: String
    ): Response<PipApprovalDto>

    @GET("api/pms/pip/evaluation/{inboxTransactionId}")
    suspend fun getPipEvaluationDetails(
        @Path("inboxTransactionId") transactionId: String
    ): Response<PipApprovalDto>


    @GET("api/pms/oneonone/request/{id}/{employeeId}")
    suspend fun getOneOnOneDetails(
        @Path("id") id: Int,
        @Path("employeeId") employeeId: Int
    ): Response<OneOnOneDetailDto>

    /**
     * This decodes into the same FeedbackThreeSixtyQuesDto as getThreeSixtyFeedbackByClient, so
     * the compiler cannot catch a call to the wrong one of the two routes.
     */
    @GET("api/pms/threesixty/feedback/{threeSixtyDetailsId}/{employeeId}")
    suspend fun getThreeSixtyFeedback(
        @Path("threeSixtyDetailsId") threeSixtyDetailsId: Int,
        @Path("employeeId") employeeId: Int
    ): Response<FeedbackThreeSixtyQuesDto>

    @Multipart
    @POST("api/core/File/Upload")
    suspend fun uploadImage(
        @Part("CompressionRatio") CompressionRatio: RequestBody,
        @Part("FolderName") FolderName: RequestBody,
        @Part file: MultipartBody.Part,
        @Part("FileExtensionsAllow") FileExtensionsAllow: Int
    ): Response<ImageResponseDto>

    /**
     * Path segments bind by placeholder name, not by position. The parameters run goalSheetId,
     * userType, employeeId, while the URL runs goalSheetId/employeeId/userType, so positional
     * callers must follow the parameter list. For example, getGoalSheetScorecardSettings("7",
     * "EMP", "42") builds GoalSheetScorecardAdvanceSetting/7/42/EMP.
     */
    @GET("api/pms/review/GoalSheetScorecardAdvanceSetting/{goalSheetId}/{employeeId}/{userType}")
    suspend fun getGoalSheetScorecardSettings(
        @Path("goalSheetId") goalSheetId: String,
        @Path("userType") userType: String,
        @Path("employeeId") employeeId: String,
    ): Response<List<GoalFieldDto>>

}
