/*
 * Declares the suspend calls behind a performance review: loading review data, reading rating
 * scales, saving KPI and competency entries, uploading files and submitting the final review.
 * Lookups for a whole review key on a String transactionId. Detail calls for a single item combine
 * that item's id with employeeReviewId and levelNo. Each call returns RequestResult, and the scale
 * and initial-data calls allow a null payload inside it. submitFinalPerformanceReview and
 * submitFinalPerformanceReviewAdmin take the same PerformanceReviewSubmitRequest, so one built
 * request suits either.
 */
package com.ellavia.domain.usecase.performancereview

import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.expense.FileUploadResponse
import com.ellavia.domain.model.goals.CustomRatingFilter
import com.ellavia.domain.model.goals.CustomRatingFormulaDetail
import com.ellavia.domain.model.goals.GoalField
import com.ellavia.domain.model.inbox.CustomRatingFilterRequest
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.inbox.FeedbackDetails
import com.ellavia.domain.model.inbox.PerformanceReviewCheckInHistoryRequest
import com.ellavia.domain.model.inbox.PerformanceReviewSaveCompetencyRequest
import com.ellavia.domain.model.inbox.PerformanceReviewSaveKpiRequest
import com.ellavia.domain.model.inbox.PerformanceReviewSearchReporterRequest
import com.ellavia.domain.model.inbox.PerformanceReviewSubmitRequest
import com.ellavia.domain.model.inbox.SkipToLastReviewRequest
import com.ellavia.domain.model.inbox.Uom
import com.ellavia.domain.model.more.LabelDetails
import com.ellavia.domain.model.performancereview.DesignationDetails
import com.ellavia.domain.model.performancereview.InitialFinalReviewData
import com.ellavia.domain.model.performancereview.InitialPerformanceReviewData
import com.ellavia.domain.model.performancereview.KpiCompetencyScaleRating
import com.ellavia.domain.model.performancereview.LastPerformanceReviewData
import com.ellavia.domain.model.performancereview.PayComponent
import com.ellavia.domain.model.performancereview.PerformanceReviewCheckInHistoryDetailsItem
import com.ellavia.domain.model.performancereview.PerformanceReviewCompetencyDetails
import com.ellavia.domain.model.performancereview.PerformanceReviewDetails
import com.ellavia.domain.model.performancereview.PerformanceReviewVelvaTix
import com.ellavia.domain.model.performancereview.PerformanceReviewKraDetails
import com.ellavia.domain.model.performancereview.ScaleRating
import com.ellavia.domain.model.performancereview.TrainingTag
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.util.RequestResult
import java.io.File

interface IPerformanceReviewUseCase {
    suspend fun getPerformanceDetails(transactionId: String): RequestResult<PerformanceReviewDetails>

    /**
     * All four parameters are Int, so arguments passed in the wrong order still compile.
     */
    suspend fun getPerformanceReviewKraDetails(
        reviewKraId: Int,
        employeeReviewId: Int,
        levelNo: Int,
        employeeId: Int
    ): RequestResult<PerformanceReviewKraDetails>

    /**
     * The order differs from the KRA and competency calls: levelNo comes before employeeReviewId
     * here, and there is no employeeId. Copying positional arguments from a sibling call would
     * therefore silently swap the two ids.
     */
    suspend fun getPerformanceReviewFeedbackDetails(
        feedbackId: Int,
        levelNo: Int,
        employeeReviewId: Int
    ): RequestResult<FeedbackDetails>

    suspend fun getPerformanceReviewCompetencyDetails(
        reviewCompetencyId: Int,
        employeeReviewId: Int,
        levelNo: Int,
        employeeId: Int
    ): RequestResult<PerformanceReviewCompetencyDetails>

    /**
     * The payload is nullable, so a result can carry no ScaleRating; getCompetencyScaleRating
     * below has the same shape.
     */
    suspend fun getScaleRating(cycleId: Int): RequestResult<ScaleRating?>

    suspend fun getCompetencyScaleRating(cycleId: Int): RequestResult<ScaleRating?>

    /**
     * Uses the same cycle key as the two calls above but returns a combined
     * KpiCompetencyScaleRating type, which is also nullable.
     */
    suspend fun getKpiCompetencyScaleRating(cycleId: Int): RequestResult<KpiCompetencyScaleRating?>

    /**
     * Both save calls return ValidationResponse, so their outcomes can be handled by the same
     * code.
     */
    suspend fun saveKpiAction(performanceReviewSaveKpiRequest: PerformanceReviewSaveKpiRequest): RequestResult<ValidationResponse>

    suspend fun saveCompetencyAction(performanceReviewSaveCompetencyRequest: PerformanceReviewSaveCompetencyRequest): RequestResult<ValidationResponse>

    suspend fun searchReporting(performanceReviewSearchReporterRequest: PerformanceReviewSearchReporterRequest): RequestResult<List<EmployeeInfo>>

    suspend fun getUomList(): RequestResult<List<Uom>>

    suspend fun postSkipReviewRating(skipToLastReviewRequest: SkipToLastReviewRequest): RequestResult<ValidationResponse>
    /**
     * Shares its request type with velvaTix, so one request object can drive both calls.
     */
    suspend fun checkInHistoryDetails(checkInHistoryRequest: PerformanceReviewCheckInHistoryRequest): RequestResult<List<PerformanceReviewCheckInHistoryDetailsItem>>

    suspend fun velvaTix(checkInHistoryRequest: PerformanceReviewCheckInHistoryRequest): RequestResult<List<PerformanceReviewVelvaTix>>

    suspend fun getGoalsLabelName(): RequestResult<List<LabelDetails>>

    suspend fun getCustomRatingFilter(filterRequest: CustomRatingFilterRequest): RequestResult<List<CustomRatingFilter>>

    /**
     * Elements of the list can be null, so callers check each entry.
     */
    suspend fun getCustomRatingDetails(customRatingId: Int): RequestResult<List<CustomRatingFormulaDetail?>>

    suspend fun getInitialPerformanceReviewData(transactionId: String): RequestResult<InitialPerformanceReviewData?>

    suspend fun getInitialFinalReviewData(transactionId: String): RequestResult<InitialFinalReviewData?>

    suspend fun getDesignations(): RequestResult<List<DesignationDetails>>

    /**
     * date and type are free Strings; the signature enforces no format or allowed values.
     */
    suspend fun getPayComponents(
        currentLevelReviewEmployeeId: Int,
        date: String,
        type: String
    ): RequestResult<List<PayComponent>>

    /**
     * Returns ImageResponse, while uploadKPiDocument returns FileUploadResponse, so the two upload
     * results are not interchangeable.
     */
    suspend fun uploadFinalReviewAttachment(file: File): RequestResult<ImageResponse>
    suspend fun submitFinalPerformanceReview(performanceReviewSubmitRequest: PerformanceReviewSubmitRequest): RequestResult<ValidationResponse>

    suspend fun submitFinalPerformanceReviewAdmin(performanceReviewSubmitRequest: PerformanceReviewSubmitRequest): RequestResult<ValidationResponse>

    suspend fun searchTrainingTags(query: String): RequestResult<List<TrainingTag>>

    suspend fun uploadKPiDocument(file: File): RequestResult<FileUploadResponse>

    /**
     * employeeId comes first here, unlike the detail calls above that put it last.
     */
    suspend fun getInitialLastPerformanceReviewDetails(
        employeeId: Int,
        lastReviewRequestId: Int
    ): RequestResult<LastPerformanceReviewData>

    /**
     * Takes the same parameters and returns the same type as getGoalSheetScorecardAdvanceSetting
     * in IPerformanceUseCase; userType is again an unchecked String.
     */
    suspend fun getGoalSheetReviewAdvanceSetting(goalSheetId: Int, employeeId:Int, userType:String): RequestResult<List<GoalField>>

}
