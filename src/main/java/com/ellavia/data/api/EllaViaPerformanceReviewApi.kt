/*
 * Declares the Retrofit service behind performance review handling. It reads a review by inbox
 * transaction, its KRA, competency and feedback details, rating scales and formulas, pay
 * components and designations, and it also covers the saves, approvals, reporter search and file
 * uploads that act on that review. Each suspend method maps one route, with @Path arguments
 * filling placeholders by name and @Body objects going through the Retrofit converter. Replies
 * come back as Response<T>, so callers check isSuccessful and read errorBody for non-2xx statuses.
 * The File/Upload and LabelName routes also appear in EllaViaPerformanceAPI.
 */
package com.ellavia.data.api

import com.ellavia.data.model.ValidationResponseDto
import com.ellavia.data.model.expense.FileUploadResponseDto
import com.ellavia.data.model.goals.CustomRatingFormulaDetailDto
import com.ellavia.data.model.goals.GoalFieldDto
import com.ellavia.data.model.inbox.EmployeeInfoDto
import com.ellavia.data.model.inbox.FeedbackDetailsDto
import com.ellavia.data.model.more.LabelDetailsDto
import com.ellavia.data.model.performancereview.DesignationDetailsDto
import com.ellavia.data.model.performancereview.PayComponentDto
import com.ellavia.data.model.performancereview.PerformanceInitiativesDetailsDto
import com.ellavia.data.model.performancereview.PerformanceReviewCheckInHistoryDtoItem
import com.ellavia.data.model.performancereview.PerformanceReviewCompetencyDetailsDto
import com.ellavia.data.model.performancereview.PerformanceReviewDetailsDto
import com.ellavia.data.model.performancereview.PerformanceReviewKraDetailsDto
import com.ellavia.data.model.performancereview.PerformanceReviewKraScaleRatingDto
import com.ellavia.data.model.performancereview.TrainingTagDto
import com.ellavia.data.model.tasks.ImageResponseDto
import com.ellavia.domain.model.inbox.PerformanceReviewCheckInHistoryRequest
import com.ellavia.domain.model.inbox.PerformanceReviewSaveCompetencyRequest
import com.ellavia.domain.model.inbox.PerformanceReviewSaveKpiRequest
import com.ellavia.domain.model.inbox.PerformanceReviewSearchReporterRequest
import com.ellavia.domain.model.inbox.PerformanceReviewSubmitRequest
import com.ellavia.domain.model.inbox.SkipToLastReviewRequest
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface EllaViaPerformanceReviewApi {

    /**
     * This empty companion exists so extensions can be attached to
     * EllaViaPerformanceReviewApi.Companion.
     */
    companion object

    @GET("api/pms/review/{inboxTransactionId}")
    suspend fun getPerformanceDetails(
        @Path("inboxTransactionId") inboxTransactionId: String
    ): Response<PerformanceReviewDetailsDto>

    /**
     * The KRA and competency routes share one segment order,
     * reviewKraId/employeeReviewId/levelNo/employeeId. They differ only in the kra versus
     * competency segment and in the DTO they decode.
     */
    @GET("api/pms/review/kra/{reviewKraId}/{employeeReviewId}/{levelNo}/{employeeId}")
    suspend fun getPerformanceReviewKraDetails(
        @Path("reviewKraId") reviewKraId: Int,
        @Path("employeeReviewId") employeeReviewId: Int,
        @Path("levelNo") levelNo: Int,
        @Path("employeeId") employeeId: Int
    ): Response<PerformanceReviewKraDetailsDto>

    @GET("api/pms/review/competency/{reviewKraId}/{employeeReviewId}/{levelNo}/{employeeId}")
    suspend fun getPerformanceReviewCompetencyDetails(
        @Path("reviewKraId") reviewKraId: Int,
        @Path("employeeReviewId") employeeReviewId: Int,
        @Path("levelNo") levelNo: Int,
        @Path("employeeId") employeeId: Int
    ): Response<PerformanceReviewCompetencyDetailsDto>

    /**
     * Here the argument named feedbackId fills {reviewKraId}, and the order changes to
     * reviewKraId/levelNo/employeeReviewId. Values reused from a KRA call must therefore be
     * reordered: reviewKraId 5, employeeReviewId 9 and level 2 become Details/5/2/9.
     */
    @GET("api/pms/review/Feedback/Details/{reviewKraId}/{levelNo}/{employeeReviewId}")
    suspend fun getPerformanceReviewFeedbackDetails(
         @Path("reviewKraId") feedbackId: Int,
         @Path("levelNo") levelNo: Int,
         @Path("employeeReviewId") employeeReviewId: Int,
    ): Response<FeedbackDetailsDto>

    /**
     * Goal and competency scales decode into the same PerformanceReviewKraScaleRatingDto, so only
     * the Goals versus Competency segment decides which scale comes back.
     */
    @GET("api/pms/setting/scaleRating/Goals/{performanceCycleId}")
     suspend fun getScaleRating(
         @Path("performanceCycleId") performanceCycleId: Int
    ): Response<PerformanceReviewKraScaleRatingDto>

    @GET("api/pms/setting/customRating/Formula/{customerRatingId}")
    suspend fun getCustomRatingDetails(
        @Path("customerRatingId") customerRatingId: Int
    ): Response<List<CustomRatingFormulaDetailDto>>

    @GET("api/pms/setting/scaleRating/Competency/{performanceCycleId}")
    suspend fun getCompetencyScaleRating(
        @Path("performanceCycleId") performanceCycleId: Int
    ): Response<PerformanceReviewKraScaleRatingDto>

    /**
     * requestDate is placed in the path as a raw string and URL-encoded, so its format must match
     * what the server parses. A "/" inside it becomes %2F and does not add segments.
     */
    @GET("api/payroll/EmployeeVariableSalary/{employeeId}/{requestDate}/{employeeType}")
    suspend fun getPayComponents(
        @Path("employeeId") employeeId: Int,
        @Path("requestDate") requestDate: String,
        @Path("employeeType") employeeType: String
    ): Response<List<PayComponentDto>>

    @GET("api/core/Designation")
    suspend fun getDesignations(): Response<List<DesignationDetailsDto>>

    /**
     * velvaTix and checkInHistoryDetails take the same PerformanceReviewCheckInHistoryRequest, so
     * one built request can fetch both the initiatives list and the check-in history for a KPI.
     */
    @POST("/api/pms/initiative/ByKpi")
    suspend fun velvaTix(
        @Body performanceReviewCheckInHistory: PerformanceReviewCheckInHistoryRequest
    ): Response<List<PerformanceInitiativesDetailsDto>>

    @POST("api/pms/review/checkinhistory/bykpi")
    suspend fun checkInHistoryDetails(
        @Body performanceReviewCheckInHistory: PerformanceReviewCheckInHistoryRequest
    ): Response<List<PerformanceReviewCheckInHistoryDtoItem>>

    @POST("api/pms/review/onebyone/competency")
    suspend fun saveCompetencyAction(
        @Body performanceReviewSaveCompetencyRequest: PerformanceReviewSaveCompetencyRequest
    ): Response<ValidationResponseDto>

    @POST("api/pms/review/onebyone/kra")
    suspend fun saveKpiAction(
        @Body performanceReviewSaveKpiRequest: PerformanceReviewSaveKpiRequest
    ): Response<ValidationResponseDto>

    /**
     * The plain and admin approve routes take the same body and reply type. The caller chooses the
     * route, and nothing in the types tells the two apart.
     */
    @POST("api/pms/review/approve")
    suspend fun submitFinalPerformanceReview(
        @Body performanceReviewSubmitRequest: PerformanceReviewSubmitRequest
    ): Response<ValidationResponseDto>

    @POST("api/pms/review/approve/admin")
    suspend fun submitFinalPerformanceReviewAdmin(
        @Body performanceReviewSubmitRequest: PerformanceReviewSubmitRequest
    ): Response<ValidationResponseDto>

    @POST("api/workforce/Team/Search/Reporting")
    suspend fun searchReporting(
        @Body performanceReviewSearchReporterRequest: PerformanceReviewSearchReporterRequest
    ): Response<List<EmployeeInfoDto>>

    /**
     * This matches uploadImage in EllaViaPerformanceAPI in route, part names and reply type.
     */
    @Multipart
    @POST("api/core/File/Upload")
    suspend fun uploadReviewImage(
        @Part("CompressionRatio") CompressionRatio: RequestBody,
        @Part("FolderName") FolderName: RequestBody,
        @Part file: MultipartBody.Part,
        @Part("FileExtensionsAllow") FileExtensionsAllow: Int
    ): Response<ImageResponseDto>

    /**
     * Uses the same upload route without a CompressionRatio part and with the file part first. The
     * parts go out in parameter order, and the reply decodes into FileUploadResponseDto instead of
     * ImageResponseDto.
     */
    @Multipart
    @POST("api/core/File/Upload")
    suspend fun uploadReviewFile(
        @Part file: MultipartBody.Part,
        @Part("FolderName") folderName: RequestBody,
        @Part("FileExtensionsAllow") fileExtensionsAllow: Int
    ): Response<FileUploadResponseDto>
    /**
     * This is the same LabelName route as getLabels in EllaViaPerformanceAPI, decoded here into
     * LabelDetailsDto.
     */
    @GET("api/pms/setting/LabelName")
    suspend fun getGoalsLabelName(): Response<List<LabelDetailsDto>>

    /**
     * As with the scorecard route, the parameter order goalSheetId, userType, employeeId differs
     * from the URL order goalSheetId/employeeId/userType. Placeholders bind by name, so a
     * positional call must follow the parameter list.
     */
    @GET("api/pms/review/GoalSheetReviewAdvanceSetting/{goalSheetId}/{employeeId}/{userType}")
    suspend fun getGoalSheetReviewSettings(
        @Path("goalSheetId") goalSheetId: String,
        @Path("userType") userType: String,
        @Path("employeeId") employeeId: String,
    ): Response<List<GoalFieldDto>>

    /**
     * The map is sent whole as the request body through the converter. Its keys and values become
     * the body fields the server sees, so the caller alone decides which fields are present.
     */
    @POST("api/pms/review/TrainingTags")
    suspend fun getTrainingTags(
        @Body params: Map<String, String>
    ): Response<List<TrainingTagDto>>

    /**
     * The leading "/" resolves from the host root, like velvaTix, not relative to the
     * base URL.
     */
    @POST("/api/pms/review/SkipReviewRating")
    suspend fun postSkipReviewRating(
        @Body skipToLastReviewRequest: SkipToLastReviewRequest
    ): Response<ValidationResponseDto>
}
