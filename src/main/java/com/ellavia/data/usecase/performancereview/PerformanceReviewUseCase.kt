/*
 * Serves the performance review screens by passing most calls straight through to InboxService and
 * by joining several service results into one object for each screen's first load. The joining
 * methods call their services one after another, so each request finishes before the next starts.
 * A required part that fails turns the whole result into
 * RequestResult.Error.defaultRequestError(), and the specific error is dropped. Parts treated as
 * optional fall back to empty lists instead. The class keeps no mutable state, so its methods can
 * be called in any order.
 */
package com.ellavia.data.usecase.performancereview

import com.ellavia.data.service.InboxService
import com.ellavia.data.service.PerformanceService
import com.ellavia.data.user.UserRepository
import com.ellavia.domain.model.MediaContentType
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.expense.FileUploadResponse
import com.ellavia.domain.model.goals.CustomRatingFilter
import com.ellavia.domain.model.goals.CustomRatingFormulaDetail
import com.ellavia.domain.model.goals.GoalField
import com.ellavia.domain.model.goals.LabelTitles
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
import com.ellavia.domain.model.performance.PerformanceData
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
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.performancereview.IPerformanceReviewUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded

import java.io.File

import org.joda.time.DateTime

/**
 * Takes its four collaborators through the constructor. InboxService backs nearly every call,
 * PerformanceService is used only by getInitialLastPerformanceReviewDetails, and IMoreUseCase only
 * supplies the general PMS setting.
 */
class PerformanceReviewUseCase(
    private val inboxService: InboxService,
    private val performanceService: PerformanceService,
    private val userRepository: UserRepository,
    private val moreUseCase: IMoreUseCase
) : IPerformanceReviewUseCase {
    /**
     * Both rating requests run with the same id, one after the other, and the second runs even if
     * the first has failed. The result is Success only when both succeed. The !! relies on data
     * being non-null whenever succeeded is true.
     */
    override suspend fun getKpiCompetencyScaleRating(id: Int): RequestResult<KpiCompetencyScaleRating> {
        val scaleRatingResult = getScaleRating(id)
        val competencyScaleRatingResult = getCompetencyScaleRating(id)
        return if (scaleRatingResult.succeeded && competencyScaleRatingResult.succeeded) {
            RequestResult.Success(
                KpiCompetencyScaleRating(
                    scaleRatingResult.data!!,
                    competencyScaleRatingResult.data!!
                )
            )
        } else RequestResult.Error.defaultRequestError()
    }

    /**
     * Returns the service result unchanged. Callers that build screens treat a failure here as an
     * empty list rather than an error.
     */
    override suspend fun getUomList(): RequestResult<out List<Uom>> {
        return inboxService.getUomList()
    }

    override suspend fun getScaleRating(id: Int): RequestResult<ScaleRating> {
        return inboxService.fetchScaleRating(id)
    }

    override suspend fun getCompetencyScaleRating(id: Int): RequestResult<ScaleRating> {
        return inboxService.getCompetencyScaleRating(id)
    }

    override suspend fun getPayComponents(
        employeeId: Int, date: String, type: String
    ): RequestResult<out List<PayComponent>> {
        return inboxService.getPayComponents(employeeId, date, type)
    }

    override suspend fun getGoalsLabelName(): RequestResult<List<LabelDetails>> {
        return inboxService.getGoalsLabelName()
    }

    /**
     * The admin submit below takes the same request type but goes to a separate service method, so
     * a caller chooses the path by which method it calls.
     */
    override suspend fun submitFinalPerformanceReview(performanceReviewSubmitRequest: PerformanceReviewSubmitRequest): RequestResult<ValidationResponse> {
        return inboxService.submitFinalPerformanceReview(performanceReviewSubmitRequest)
    }

    override suspend fun submitFinalPerformanceReviewAdmin(performanceReviewSubmitRequest: PerformanceReviewSubmitRequest): RequestResult<ValidationResponse> {
        return inboxService.submitFinalPerformanceReviewAdmin(performanceReviewSubmitRequest)
    }


    override suspend fun getCustomRatingFilter(customRatingFilterRequest: CustomRatingFilterRequest): RequestResult<out List<CustomRatingFilter>> {
        return inboxService.loadCustomRatingFilters(customRatingFilterRequest)
    }

    override suspend fun getPerformanceDetails(id: String): RequestResult<PerformanceReviewDetails> {
        return inboxService.loadPerformanceDetails(id)
    }

    /**
     * Issues five requests in sequence for the initial review screen. Only the label, performance
     * details, custom rating filter and general setting requests decide success. A failed UOM
     * request still yields Success with an empty UOM list.
     */
    override suspend fun getInitialPerformanceReviewData(id: String): RequestResult<InitialPerformanceReviewData> {
        val localLabelDetailsReq = getGoalsLabelName()
        val uomReq = getUomList()
        val generalFilter = moreUseCase.getPmsGeneralSetting()
        // The filter request always uses these fixed arguments, an empty string and 1, whatever
        // the review id.
        val customRatingFilterReq = getCustomRatingFilter(CustomRatingFilterRequest("", 1))
        val performanceDetailsReq = getPerformanceDetails(id)
        // uomReq is left out of this check on purpose. Its data goes through ?: emptyList() below,
        // and so does the general setting data, even after that request has succeeded.
        return if (localLabelDetailsReq.succeeded && performanceDetailsReq.succeeded && customRatingFilterReq.succeeded && generalFilter.succeeded) {
            RequestResult.Success(
                InitialPerformanceReviewData(
                    performanceDetailsReq.data!!,
                    uomReq.data ?: emptyList(),
                    LabelTitles(localLabelDetailsReq.data!!),
                    customRatingFilterReq.data!!,
                    generalFilter.data ?: emptyList()
                )
            )
        } else RequestResult.Error.defaultRequestError()
    }

    /**
     * Loads in two stages. Labels, filters and the general setting must all succeed before the
     * four cycle-based requests are made. id is passed to every PerformanceService call, while id2
     * appears only as the first argument of getReviews.
     */
    override suspend fun getInitialLastPerformanceReviewDetails(
        id: Int, id2: Int
    ): RequestResult<LastPerformanceReviewData> {
        // Acts only as a holder for the filter list. It is never returned.
        val localPerformanceData = PerformanceData()

        val localLabelDetailsReq = getGoalsLabelName()
        val getFiltersReq = performanceService.getFilters()
        // Reads the general setting from inboxService directly, whereas
        // getInitialPerformanceReviewData reads it through moreUseCase.
        val getPmsGeneralSettingReq = inboxService.getPmsGeneralSetting()


        // Assigned before the success check, so a failed filters request leaves an empty list. The
        // outer branch then returns an error without indexing it.
        localPerformanceData.filterList = getFiltersReq.data ?: listOf()
        return if (localLabelDetailsReq.succeeded && getFiltersReq.succeeded && getPmsGeneralSettingReq.succeeded) {
            // The cycle id always comes from the second filter entry, index 1. The list must
            // therefore hold at least two entries, or this line throws IndexOutOfBoundsException
            // instead of returning an error.
            val periodRequest = performanceService.getReviewPeriods(
                localPerformanceData.filterList[1].performanceCycleId, id, true
            )
            val finalRatingRequest = performanceService.getFinalRating(
                localPerformanceData.filterList[1].performanceCycleId, id
            )
            val tabCounterRequest = performanceService.getTabCounters(
                localPerformanceData.filterList[1].performanceCycleId, id
            )
            val reviewRequest = performanceService.getReviews(id2, id)
            // The current user is not part of the success check. getCurrentUser must return
            // non-null, or the currentUser!! below throws once the four requests have succeeded.
            val currentUser = userRepository.getCurrentUser()

            if (periodRequest.succeeded && finalRatingRequest.succeeded && tabCounterRequest.succeeded && reviewRequest.succeeded) {
                RequestResult.Success(
                    LastPerformanceReviewData(
                        getPmsGeneralSettingReq.data!!,
                        LabelTitles(localLabelDetailsReq.data!!),
                        periodRequest.data!!,
                        finalRatingRequest.data!!,
                        tabCounterRequest.data!!,
                        currentUser!!,
                        reviewRequest.data!!
                    )
                )
            } else RequestResult.Error.defaultRequestError()
        } else RequestResult.Error.defaultRequestError()
    }

    override suspend fun checkInHistoryDetails(performanceReviewKraDetailsRequest: PerformanceReviewCheckInHistoryRequest): RequestResult<out List<PerformanceReviewCheckInHistoryDetailsItem>> {
        return inboxService.fetchCheckInHistoryDetails(performanceReviewKraDetailsRequest)
    }

    override suspend fun postSkipReviewRating(skipToLastReviewRequest: SkipToLastReviewRequest): RequestResult<ValidationResponse> {
        return inboxService.postSkipReviewRating(skipToLastReviewRequest)
    }

    override suspend fun getDesignations(): RequestResult<out List<DesignationDetails>> {
        return inboxService.getPerformanceDesignations()
    }

    override suspend fun searchReporting(performanceReviewSearchReporterRequest: PerformanceReviewSearchReporterRequest): RequestResult<out List<EmployeeInfo>> {
        return inboxService.searchReporting(performanceReviewSearchReporterRequest)
    }

    /**
     * Both upload methods tag the file with MediaContentType.REQUEST and differ only in the
     * service method and the response type.
     */
    override suspend fun uploadFinalReviewAttachment(file: File): RequestResult<ImageResponse> {
        return inboxService.uploadFinalReviewAttachment(file, MediaContentType.REQUEST)
    }

    override suspend fun uploadKPiDocument(it: File): RequestResult<FileUploadResponse> {
        return inboxService.uploadKpiDocument(it, MediaContentType.REQUEST)
    }

    override suspend fun getPerformanceReviewKraDetails(
        employeeId: Int, id2: Int, processId: Int, cycleId: Int
    ): RequestResult<PerformanceReviewKraDetails> {
        return inboxService.getPerformanceReviewKraDetails(employeeId, id2, processId, cycleId)
    }


    override suspend fun getPerformanceReviewCompetencyDetails(
        employeeId: Int, id2: Int, processId: Int, cycleId: Int
    ): RequestResult<PerformanceReviewCompetencyDetails> {
        return inboxService.loadPerformanceReviewCompetencyDetails(
            employeeId, id2, processId, cycleId
        )
    }

    override suspend fun getPerformanceReviewFeedbackDetails(
        id: Int, id2: Int, id3: Int
    ): RequestResult<FeedbackDetails> {
        return inboxService.loadPerformanceReviewFeedbackDetails(id, id2, id3)
    }

    /**
     * Designations and performance details must both succeed. Pay components are fetched only when
     * the current level review details exist and isVariableAllow is true. In every other success
     * case the pay component list is empty.
     */
    override suspend fun getInitialFinalReviewData(id: String): RequestResult<InitialFinalReviewData> {
        val designationsReq = getDesignations()
        val performanceDetailsReq = getPerformanceDetails(id)
        return if (designationsReq.succeeded && performanceDetailsReq.succeeded) {
            // The returns inside let are non-local and leave the whole function, so the ?: branch
            // below runs only when currentLevelReviewDetails is null.
            performanceDetailsReq.data!!.currentLevelReviewDetails?.let { currentLevelReviewDetails ->
                if (currentLevelReviewDetails.isVariableAllow) {
                    // The date is the first day of the current month, formatted as yyyy-MM-dd, so
                    // any day in a month gives that month's day 01. The type argument is always
                    // the fixed string "A".
                    val payComponentsReq = getPayComponents(
                        currentLevelReviewDetails.employeeInfo.employeeId,
                        DateTimeUtil.formatDate(
                            DateTime().withDayOfMonth(1),
                            "yyyy-MM-dd"
                        ),
                        "A"
                    )
                    // A failed pay component request does not fail the screen. It still returns
                    // Success, with an empty pay component list.
                    return if (payComponentsReq.succeeded) {
                        RequestResult.Success(
                            InitialFinalReviewData(
                                performanceDetailsReq.data!!,
                                designationsReq.data ?: listOf(),
                                payComponentsReq.data!!
                            )
                        )
                    } else RequestResult.Success(
                        InitialFinalReviewData(
                            performanceDetailsReq.data!!,
                            designationsReq.data ?: listOf(), listOf()
                        )
                    )
                }
                else {
                    return RequestResult.Success(
                        InitialFinalReviewData(
                            performanceDetailsReq.data!!,
                            designationsReq.data ?: listOf(), listOf()
                        )
                    )
                }
            } ?: RequestResult.Success(
                InitialFinalReviewData(
                    performanceDetailsReq.data!!,
                    designationsReq.data ?: listOf(), listOf()
                )
            )
        }
        else {
            // Reached when either the designations or the performance details request fails, even
            // though designations would otherwise fall back to an empty list.
            RequestResult.Error.defaultRequestError()
        }
    }

    /**
     * Returns the service's ValidationResponse result unchanged. Like saveCompetencyAction below,
     * it adds no checks of its own.
     */
    override suspend fun saveKpiAction(saveKpiRequest: PerformanceReviewSaveKpiRequest): RequestResult<ValidationResponse> {
        return inboxService.saveKpiAction(saveKpiRequest)
    }

    override suspend fun saveCompetencyAction(saveCompetency: PerformanceReviewSaveCompetencyRequest): RequestResult<ValidationResponse> {
        return inboxService.saveCompetency(saveCompetency)
    }

    override suspend fun getCustomRatingDetails(
        id: Int
    ): RequestResult<out List<CustomRatingFormulaDetail>> {
        return inboxService.getCustomRatingDetails(id)
    }

    /**
     * Both ids are converted to strings here because the service method takes them as String, and
     * keyName is passed through untouched.
     */
    override suspend fun getGoalSheetReviewAdvanceSetting(
        id: Int, id2: Int, keyName: String
    ): RequestResult<out List<GoalField>> {
        return inboxService.getGoalSheetReviewAdvanceSetting(
            id.toString(), id2.toString(), keyName
        )
    }

    /**
     * Reuses the check-in history request type as its input and returns the service result
     * unchanged.
     */
    override suspend fun velvaTix(performanceReviewInitiativeRequest: PerformanceReviewCheckInHistoryRequest): RequestResult<out List<PerformanceReviewVelvaTix>> {
        return inboxService.velvaTix(performanceReviewInitiativeRequest)
    }


    /**
     * Passes the search text as given, with no trimming or empty-string check, and the service
     * decides what an empty search returns.
     */
    override suspend fun searchTrainingTags(searchText: String): RequestResult<out List<TrainingTag>> {
        return inboxService.searchTrainingTags(searchText)
    }
}
