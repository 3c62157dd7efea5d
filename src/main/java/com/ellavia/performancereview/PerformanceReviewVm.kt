/*
 * Drives a step-by-step performance review screen. The steps live in reviewTypeItems and are
 * walked by currentReviewIndex; each step loads KRA, feedback or competency content, and once the
 * index runs past the last step a confirmation prompt appears. Startup runs in order on the main
 * dispatcher: the current employee id first, then the initial data, while a separate loop
 * re-validates the open step every half second. The cycle's rating scales feed both the KPI items
 * built by buildKpiItem and the label lookups. Saves and skips go through the use case and, on
 * success, reload all data while isRefreshing is true.
 */
package com.ellavia.performancereview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.model.attendance.AttendanceSetting
import com.ellavia.domain.model.feedback.CommonFeedbackItems
import com.ellavia.domain.model.goals.CustomFilterItem
import com.ellavia.domain.model.goals.CustomRatingFormulaDetail
import com.ellavia.domain.model.goals.GoalFieldIndividual
import com.ellavia.domain.model.goals.LabelTitles
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.model.inbox.PerformanceReviewSearchReporterRequest
import com.ellavia.domain.model.inbox.Uom
import com.ellavia.domain.model.performance.CompetencyRatingDetailsItem
import com.ellavia.domain.model.performance.LevelWiseReviewDetails
import com.ellavia.domain.model.performancereview.AllowRatingGreaterThanMaxRatingScale
import com.ellavia.domain.model.performancereview.CurrentLevelReviewDetails
import com.ellavia.domain.model.performancereview.OthersRatingItem
import com.ellavia.domain.model.performancereview.ReviewItemStatus
import com.ellavia.domain.model.performancereview.ReviewKpiDetail
import com.ellavia.domain.model.performancereview.ReviewKraKpiRatingDetail
import com.ellavia.domain.model.performancereview.ScaleRating
import com.ellavia.domain.model.performancereview.ScaleRatingDetail
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.fileUpload.IFileUploadUseCase
import com.ellavia.domain.usecase.goal.IGoalUseCase
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.performancereview.IPerformanceReviewUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.talvovan.DetailVm
import com.ellavia.performancereview.model.PerformanceReviewCompetencyItem
import com.ellavia.performancereview.model.PerformanceReviewKpiItem
import com.ellavia.performancereview.model.ReviewItemType
import com.ellavia.performancereview.model.ReviewTypeDetailItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import com.ellavia.domain.model.inbox.PerformanceReviewSaveCompetencyRequest
import com.ellavia.domain.model.inbox.PerformanceReviewSaveKpiRequest
import com.ellavia.domain.model.inbox.SkipToLastReviewRequest
import com.ellavia.domain.model.WorkFlowDetail
import kotlin.math.roundToInt

/**
 * The three internal use cases stay reachable from elsewhere in the module. taskUseCase and both
 * delegates are passed to DetailVm, and taskUseCase is also used once by the startup coroutine.
 */
class PerformanceReviewVm(
    private val inboxUseCase: IInboxUseCase,
    internal val fileUploadUseCase: IFileUploadUseCase,
    internal val featureUseCase: SupportedFeatureUseCase,
    internal val goalUseCase: IGoalUseCase,
    taskUseCase: ITasksUseCase,
    internal val performanceReviewUseCase: IPerformanceReviewUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate
) : DetailVm(taskUseCase, dialogDelegate, loaderDelegate) {

    /**
     * Review level of the reviewed employee; null until loaded. Most builders below fall back to
     * defaults when it is null.
     */
    var currentLevelDetails: CurrentLevelReviewDetails? = null
    var labelTitles: LabelTitles? = null
    /**
     * Index into reviewTypeItems of the open step. moveToNextReview treats a value equal to the
     * size as past the end.
     */
    var currentReviewIndex = 0

    val isInitialized = MutableLiveData(false)
    val isReviewInProgress = MutableLiveData(false)
    val isSubmitting2 = MutableLiveData(false)
    val isNextEnabled = MutableLiveData(false)
    @JvmField
    val isRefreshing = MutableLiveData(false)

    val commentText = MutableLiveData("")
    val ratingValue = MutableLiveData("0")
    val remarksText = MutableLiveData("")

    val reviewTypeItems = MutableLiveData<List<ReviewTypeDetailItem>>()
    val kpiItems = MutableLiveData<List<PerformanceReviewKpiItem>>()
    val competencyItems = MutableLiveData<List<PerformanceReviewCompetencyItem>>()
    val feedbackItems = MutableLiveData<List<CommonFeedbackItems>>()

    val kpiRatingText = MutableLiveData("")
    val kpiRatingValue = MutableLiveData("0")
    val kpiRemarks = MutableLiveData("")
    val selectedRatingValue = MutableLiveData(0)
    val ratingText = MutableLiveData("")

    val isRatingEditable = MutableLiveData(false)
    val reviewItemType = MutableLiveData(ReviewItemType.KRA)
    val isReportingManager = MutableLiveData(false)
    val goalFieldIndividual = MutableLiveData(GoalFieldIndividual(emptyList()))

    /**
     * Scale for KPI ratings; pendingScaleRating holds the competency scale. Both are filled
     * together by loadKpiCompetencyScaleRating.
     */
    var scaleRating: ScaleRating? = null
    var pendingScaleRating: ScaleRating? = null
    var selectedScaleRatingDetail: ScaleRatingDetail? = null
    /**
     * ratingSelectionIndex and selectedScaleRatingDetail are reset to 0 and null whenever a new
     * step opens.
     */
    var ratingSelectionIndex = 0
    var currentEmployeeId = 0
    var isReviewLocked = false
    var levelWiseReviewDetails: List<LevelWiseReviewDetails> = emptyList()
    var customFilterItems: List<CustomFilterItem> = emptyList()
    var isFeedbackEnabled = false
    lateinit var selectedItem: ReviewKpiDetail
    var submitAlertTemplate: String = ""
    var uomList: List<Uom> = emptyList()
    var attendanceSettings: List<AttendanceSetting> = emptyList()
    val pendingEvent = SingleLiveData<Any>()
    var employees: List<Employee> = emptyList()

    /**
     * Two independent coroutines start here; the validation loop does not wait for the data load.
     */
    init {
        // dispatched, so that it runs after the screen hands over the task (init) in the same frame
        viewModelScope.launch(Dispatchers.Main) {
            loadCurrentEmployeeId(taskUseCase)
            loadInitialData()
        }
        // Re-validates the current review step every 500 ms while the scope is active
        viewModelScope.launch {
            // Stops when viewModelScope is cancelled, so the loop ends with the ViewModel.
            while (isActive) {
                delay(500)
                // Skips validation while no step is open, e.g. an empty list gives a size of 0 and
                // index 0 is not below it.
                if (currentReviewIndex < (reviewTypeItems.value?.size ?: 0)) {
                    validateFields()
                }
            }
        }
    }

    override fun findWorkFlowInfo() {
        viewModelScope.launch {
            // Shows approval only when the workflow has a non-zero flowId. On failure neither the
            // visibility nor workFlowItem changes.
            val workflowResult = inboxUseCase.getWorkFlowInfo(taskItem.inboxTypeId)
            if (workflowResult.succeeded) {
                val workFlow = (workflowResult as RequestResult.Success).data
                isApproveVisible.asMutable().value = workFlow.flowId != 0
                workFlowItem = workFlow
            }
        }
    }

    private fun refreshReviewData() {
        // Raised before the reload and lowered in refreshPmsReviewDataSaveKpiCompetency once
        // loadInitialData returns.
        isRefreshing.asMutable().value = true
        viewModelScope.launch {
            refreshPmsReviewDataSaveKpiCompetency()
        }
    }

    internal suspend fun checkReportingManager() {
        // Asks for the reports of the signed-in employee (currentEmployeeId). isReportingManager
        // becomes true only if the reviewed employee is among them. A failed call or null data
        // leaves the flag unchanged.
        val request = PerformanceReviewSearchReporterRequest(currentEmployeeId,0)
        val reportingResult = performanceReviewUseCase.searchReporting(request)
        if (reportingResult.succeeded) {
            val reports = reportingResult.data ?: return
            val targetEmployeeId = currentLevelDetails?.employeeInfo?.employeeId ?: 0
            val isManager = reports.any { it.employeeId == targetEmployeeId }
            isReportingManager.asMutable().value = isManager
        }
    }

    fun buildOthersRatingItems(
        kraScores: List<ReviewKraKpiRatingDetail>?,
        competencyScores: List<CompetencyRatingDetailsItem>?
    ): List<OthersRatingItem> {
        // This local shadows the field and holds the reviewed employee's id, so the reviewee's own
        // ratings are left out, not the signed-in user's.
        val currentEmployeeId = currentLevelDetails?.employeeInfo?.employeeId ?: 0
        // KRA scores win whenever the list is non-null, even if empty; competency scores are used
        // only when kraScores is null.
        if (kraScores != null) {
            val uomTitle = labelTitles?.getUomTitle().orEmpty()
            return kraScores
                .filter { it.employeeId != currentEmployeeId }
                .map { OthersRatingItem(reviewKraKpiRatingDetail = it, uomTitle = uomTitle) }
        }
        if (competencyScores != null) {
            val uomTitle = labelTitles?.getUomTitle().orEmpty()
            return competencyScores
                .filter { it.employeeId != currentEmployeeId }
                .map { OthersRatingItem(competencyRatingDetailsItem = it, uomTitle = uomTitle) }
        }
        return emptyList()
    }

    internal fun buildKpiItem(
        detail: ReviewKpiDetail,
        othersRatings: List<CustomRatingFormulaDetail?>,
        isReviewInProgress: Boolean
    ): PerformanceReviewKpiItem {
        // Takes the rating recorded at the current level. If there is none and the level copies
        // ratings forward, it takes the previous level's rating instead: at level 3 it looks for
        // levelNumber 2. Otherwise it is null.
        val currentRating = detail.reviewKraKpiRatingDetails.firstOrNull {
            currentLevelDetails != null && it.levelNumber == currentLevelDetails!!.levelNo
        } ?: currentLevelDetails?.let { level ->
            if (level.isCopyReviewRatingToNextLevel) {
                detail.reviewKraKpiRatingDetails.find { it.levelNumber == level.levelNo - 1 }
            } else null
        }

        // Requires labelTitles to be set, because of the !!, and goalFieldIndividual to hold a
        // value. The latter starts non-null.
        return PerformanceReviewKpiItem(
            labelTitles = labelTitles!!,
            reviewKpiDetail = detail,
            uom = uomList.find { it.unitOfMeasurementId == detail.uomId }?.unitOfMeasurementCode.orEmpty(),
            ratingEditable = currentLevelDetails?.isAllowToEditSystemCalculatedRating ?: false,
            ratingVisible = isRatingEditable.value == true,
            isAllowGoalRatingGreaterThanMaxRatingScale = currentLevelDetails?.isAllowGoalRatingGreaterThanMaxRatingScale
                ?: AllowRatingGreaterThanMaxRatingScale.Default,
            isRatingDropdown = scaleRating?.isRatingDropdown() ?: false,
            customRatingFormulaDetails = othersRatings.filterNotNull(),
            disabledPreviousButton = isReviewInProgress,
            ratingValue = scaleRating?.takeIf { it.isRatingDropdown() }
                ?.let {
                    // With a dropdown scale the shown value is a label: a kpiRating of 3.6 rounds
                    // to 4 and maps through getRatingLabel. Without a dropdown it is
                    // kpiRatingString, unless that is "0" or missing, which gives "0".
                    val rating = currentRating?.kpiRating ?: 0.0
                    if (rating == 0.0) getRatingLabel(0) else getRatingLabel(rating.roundToInt())
                }
                ?: currentRating?.kpiRatingString?.takeIf { it != "0" } ?: "0",
            isRestrictAchievement = currentLevelDetails?.isRestrictAchievement ?: false,
            isCopyReviewRatingToNextLevel = currentLevelDetails?.isCopyReviewRatingToNextLevel ?: false,
            isManager = isReportingManager.value ?: false,
            achievementRestrictedFor = currentLevelDetails?.let { level ->
                val isRestricted = level.isRestrictAchievement
                // When achievement is not restricted at this level, no role is restricted.
                if (!isRestricted) {
                    false
                } else {
                    // "E": the reviewed employee, "M": reporting manager, "A": anyone else
                    val employeeInfo = level.employeeInfo
                    // The signed-in user counts as the reviewee first, then as manager, else as
                    // anyone. The item is restricted if the level's achievementRestrictedFor
                    // contains that key; a null list means no restriction.
                    val roleTypeKey = when {
                        employeeInfo != null && currentEmployeeId == employeeInfo.employeeId -> "E"
                        isReportingManager.value == true -> "M"
                        else -> "A"
                    }
                    val restrictedRoles = currentLevelDetails?.achievementRestrictedFor
                    if (restrictedRoles != null) {
                        restrictedRoles.contains(roleTypeKey)
                    } else {
                        false
                    }
                }
            } ?: false,
            lastReviewKraKpiDetails = currentRating,
            customGoalRatingValue = currentLevelDetails?.customGoalRatingValue ?: 0,
            isUnitOfMeasurementAndTargetMandatory = currentLevelDetails?.isUnitOfMeasurementAndTargetMandatory ?: true,
            isKpiCommentMandatory = attendanceSettings.firstOrNull {
                // Comments are mandatory only when the attendance setting with id 107 exists and
                // its status is "Y"; a missing setting makes them optional.
                it.generalSettingId == 107
            }?.status == "Y",
            goalFieldIndividual = goalFieldIndividual.value!!
        )
    }

    fun moveToNextReview() {
        // An empty or unset step list does nothing, which also keeps the else branch from indexing
        // an empty list.
        if ((reviewTypeItems.value ?: emptyList()).isEmpty()) return

        // Next is enabled only on the first step of a later level that copies ratings and has not
        // started. For example, isReviewStarted false, levelNo 2, copy true and index 0 gives
        // true. A null isReviewStarted counts as started.
        isNextEnabled.asMutable().value =
            (!(currentLevelDetails?.isReviewStarted ?: true) &&
                    (currentLevelDetails?.levelNo ?: 0) > 1 &&
                    true == currentLevelDetails?.isCopyReviewRatingToNextLevel &&
                    currentReviewIndex == 0)

        // Clears the previous step's items and rating fields before loading, so stale rows are not
        // shown while the new step loads.
        if (currentReviewIndex < (reviewTypeItems.value ?: emptyList()).size) {
            val currentItem = (reviewTypeItems.value ?: emptyList())[currentReviewIndex]
            isReviewInProgress.value = true

            competencyItems.asMutable().value = emptyList()
            kpiItems.asMutable().value = emptyList()
            kpiRatingText.value = ""
            kpiRatingValue.value = "0"
            kpiRemarks.value = ""
            selectedRatingValue.value = 0
            ratingSelectionIndex = 0
            selectedScaleRatingDetail = null

            currentItem.setStatus(ReviewItemStatus.CURRENT)

            val details = currentItem.reviewTypeDetail
            // Display types "K", "F" and "C" choose the loader; any other type only clears the
            // fields and loads nothing.
            when (details.reviewDisplayType) {
                "K" -> {
                    reviewItemType.asMutable().value = ReviewItemType.KRA
                    viewModelScope.launch { getKraDetails(details) }
                }
                "F" -> {
                    reviewItemType.asMutable().value = ReviewItemType.FEEDBACK
                    viewModelScope.launch { loadFeedbackItems(details) }
                }
                "C" -> {
                    reviewItemType.asMutable().value = ReviewItemType.COMPETENCY
                    viewModelScope.launch { loadCompetencyDetails(details) }
                }
            }
        } else {
            // Past the end, e.g. index 3 with 3 steps, steps back to index 2, re-marks that step
            // as current and asks for confirmation. submitAlertTemplate is filled with the KRA,
            // competency and feedback titles in that order.
            currentReviewIndex--
            (reviewTypeItems.value ?: emptyList())[currentReviewIndex].setStatus(ReviewItemStatus.CURRENT)
            showDialog(
                DialogConfig.Alert(
                    message = String.format(
                        submitAlertTemplate,
                        labelTitles?.getKraTitle().orEmpty(),
                        labelTitles?.getCompetencyTitle().orEmpty(),
                        labelTitles?.getFeedbackTitle().orEmpty()
                    ),
                    titleStringRes = R.string.are_you_sure_performance,
                    positiveStringRes = R.string.yes,
                    negativeStringRes = R.string.no,
                    positiveCallback = submitAlertCallback()
                )
            )
        }
    }

    /**
     * Upper bound for entered goal ratings. Allow gives 999.99, Custom gives customGoalRatingValue
     * (0.0 if the level is null), and Default or no level gives 100.0.
     */
    fun getMaxRatingScale(): Double = when {
        currentLevelDetails?.isAllowGoalRatingGreaterThanMaxRatingScale == AllowRatingGreaterThanMaxRatingScale.Allow -> 999.99
        currentLevelDetails?.isAllowGoalRatingGreaterThanMaxRatingScale == AllowRatingGreaterThanMaxRatingScale.Custom ->
            currentLevelDetails?.customGoalRatingValue?.toDouble() ?: 0.0
        else -> 100.0
    }

    /**
     * Bands are read in list order: with toRatingScale 50 and 100 mapping to 1 and 2, a rating of
     * 70 gives 2, a rating of 120 falls back to the last band's 2, and an empty list gives 0.0.
     */
    fun getDisplayRatingScale(formulaDetails: List<CustomRatingFormulaDetail>, rating: Double): Double {
        for (detail in formulaDetails) {
            if (rating <= detail.toRatingScale) {
                return detail.displayRatingScale
            }
        }
        return formulaDetails.lastOrNull()?.displayRatingScale ?: 0.0
    }

    /**
     * Returns the first scale detail whose toScale covers the rating. With toScale 2, 4, 5, a
     * rating of 3 takes the second label, a rating above 5 takes the last, and no scale gives "".
     */
    fun getRatingLabel(rating: Int): String {
        return scaleRating?.scaleRatingDetails?.firstOrNull {
            rating <= it.toScale
        }?.avgWithName ?: (scaleRating?.scaleRatingDetails?.lastOrNull()?.avgWithName ?: "")
    }

    /**
     * Walks the feedback list in order and never resets the running sum, so each average item
     * covers every answered question above it. For example, answers 4, 0 and 2 give a total of 6
     * over a count of 2. Unanswered questions (0) are skipped, and a count of 0 passes 1 to avoid
     * dividing by zero.
     */
    fun updateFeedbackAverages() {
        if (!isFeedbackEnabled) return
        var totalRating = 0
        var count = 0
        feedbackItems.value.orEmpty().forEach { item ->
            when (item) {
                is CommonFeedbackItems.FeedbackRatingQuestion -> {
                    val value = item.rating.value ?: 0
                    if (value > 0) {
                        totalRating += value
                        count++
                    }
                }
                is CommonFeedbackItems.AverageRatingItem -> {
                    item.updateAverageRating(totalRating, if (count == 0) 1 else count)
                }
                else -> {}
            }
        }
    }

    /**
     * Updates every KPI item with that id; does nothing when kpiItems has no value.
     */
    fun setKpiRating(reviewKpiId: Int, rating: String) {
        kpiItems.value?.forEach {
            if (reviewKpiId == it.reviewKpiDetail.reviewKpiId) {
                it.ratingValueLive.value = rating
            }
        }
    }

    /**
     * Sets name and path together on each matching KPI item; does nothing when kpiItems has no
     * value.
     */
    fun setKpiFile(reviewKpiId: Int, fileName: String, filePath: String) {
        kpiItems.value?.forEach {
            if (reviewKpiId == it.reviewKpiDetail.reviewKpiId) {
                it.kpiUploadedFileName.value = fileName
                it.kpiUploadedFilePath.value = filePath
            }
        }
    }

    /**
     * Throws when competencyItems has no value or is empty.
     */
    fun getFirstCompetencyItem(): PerformanceReviewCompetencyItem =
        competencyItems.value!!.first()

    val kraTitle = MutableLiveData<String>()

    // The screen's binding (FragmentPerformanceReviewBindingImpl) reads these under these names
    @JvmField val loading: LiveData<Boolean> = isInitialized
    /**
     * Each alias is the same object as its source, so values written to the source names reach the
     * bound screen.
     */
    @JvmField val enable: LiveData<Boolean> = isReviewInProgress
    @JvmField val isEnableNext: LiveData<Boolean> = isNextEnabled
    @JvmField val currentReviewType: LiveData<ReviewItemType> = reviewItemType
    @JvmField val reviewList: LiveData<List<ReviewTypeDetailItem>> = reviewTypeItems
    @JvmField val statusListLiveData: LiveData<List<PerformanceReviewKpiItem>> = kpiItems
    @JvmField val observableCompetencyValue: LiveData<List<PerformanceReviewCompetencyItem>> = competencyItems
    @JvmField val observableFeedbackList: LiveData<List<CommonFeedbackItems>> = feedbackItems
    @JvmField val individualReviewFields: LiveData<GoalFieldIndividual> = goalFieldIndividual
    @JvmField val observableCommentsValue: LiveData<String> = commentText
    @JvmField val observableFeedbackValueString: LiveData<String> = ratingValue
    @JvmField val hintValue: LiveData<String> = remarksText
    @JvmField val observableFeedbackStep2: LiveData<Boolean> = isRatingEditable
    @JvmField val observableKPIRating: LiveData<String> = kpiRatingText
    @JvmField val observableKPIRatingValue: LiveData<String> = kpiRatingValue
    @JvmField val observableKPIRemarksValue: LiveData<String> = kpiRemarks
    @JvmField val observableFeedbackValueInt: LiveData<Int> = selectedRatingValue
    /**
     * Follows selectedRatingValue as text: 3 becomes "3".
     */
    @JvmField val observableKRAWeightageValue: LiveData<String> =
        selectedRatingValue.map { it.toString() }

    /**
     * The review's task, as the inbox hands it to the screen.
     */
    override fun init(taskItem: TaskItem) {
        // Only stores the task; loading is started by the init block's dispatched coroutine.
        this.taskItem = taskItem
    }

    fun reviewArgs(): TaskItem = taskItem

    /**
     * The goal and competency rating scales of the review's cycle; the first review then loads.
     */
    internal suspend fun loadKpiCompetencyScaleRating() {
        // A missing level asks for cycle 0. If the call succeeds but carries no data, the previous
        // scales stay and the first step still opens.
        val response = performanceReviewUseCase.getKpiCompetencyScaleRating(
            currentLevelDetails?.performanceCycleId ?: 0
        )
        if (response.succeeded) {
            response.data?.let {
                scaleRating = it.kpiRatingList
                pendingScaleRating = it.competencyRatingList
            }
            moveToNextReview()
        } else {
            postMessage(response.errorMsg)
        }
    }

    /**
     * The feedback's average rating items take the loaded answers.
     */
    internal fun notifyFeedbackLoaded() {
        // Does nothing while isFeedbackEnabled is false.
        updateFeedbackAverages()
    }

    /**
     * Yes on the submit prompt posts the pending event, on which the screen opens the final review.
     */
    fun submitAlertCallback(): () -> Unit = { pendingEvent.value = Unit }

    /**
     * After a KPI or competency is saved the review's data loads again.
     */
    private suspend fun refreshPmsReviewDataSaveKpiCompetency() {
        // Sequential within the caller's coroutine, so the flag drops only after the reload has
        // finished.
        loadInitialData()
        isRefreshing.value = false
    }

    /** The KPI the screen acted on last (the shared rating goes to it). */
    var selectedKpiDetail: ReviewKpiDetail
        get() = selectedItem
        set(value) { selectedItem = value }

    /** The scale's labels in a sheet; the chosen one becomes the item's rating. */
    fun showRatingOption(item: Any) {
        // A KPI item uses the KPI scale; any other item uses the competency scale. The chosen
        // label is written to whichever of the two item types was passed.
        val kpiItem = item as? PerformanceReviewKpiItem
        val details = (if (kpiItem != null) scaleRating else pendingScaleRating)?.scaleRatingDetails.orEmpty()
        showDialog(DialogConfig.BottomSheet(items = details.map { it.avgWithName }, selectionCallback = { index ->
            val rating = details[index].avgWithName
            kpiItem?.ratingValueLive?.value = rating
            (item as? PerformanceReviewCompetencyItem)?.ratingValueLive?.value = rating
        }))
    }

    /**
     * On success the whole review reloads through refreshReviewData; on failure the error message
     * is posted and nothing reloads.
     */
    fun saveKpis(request: PerformanceReviewSaveKpiRequest) {
        viewModelScope.launch {
            val result = performanceReviewUseCase.saveKpiAction(request)
            if (result.succeeded) refreshReviewData() else postMessage(result.errorMsg)
        }
    }

    /**
     * Same flow as saveKpis, for competencies.
     */
    fun saveCompetency(request: PerformanceReviewSaveCompetencyRequest) {
        viewModelScope.launch {
            val result = performanceReviewUseCase.saveCompetencyAction(request)
            if (result.succeeded) refreshReviewData() else postMessage(result.errorMsg)
        }
    }

    /**
     * Uses the open step's employeeReviewId, the reviewee and the level number, each falling back
     * to 0 when not loaded.
     */
    fun postSkipToLastReview() {
        viewModelScope.launch {
            val result = performanceReviewUseCase.postSkipReviewRating(
                SkipToLastReviewRequest(
                    employeeReviewId = reviewTypeItems.value?.getOrNull(currentReviewIndex)?.reviewTypeDetail?.employeeReviewId ?: 0,
                    employeeId = currentLevelDetails?.employeeInfo?.employeeId ?: 0,
                    levelNumber = currentLevelDetails?.levelNo ?: 0
                )
            )
            if (result.succeeded) refreshReviewData() else postMessage(result.errorMsg)
        }
    }

    /** The task's workflow, once findWorkFlowInfo has read it. */
    fun workflowUiItem(): WorkFlowDetail? = try { workFlowItem } catch (e: UninitializedPropertyAccessException) { null }

    /**
     * findDisplayRating has no instance state, so it can be called without a ViewModel.
     */
    companion object {
        const val defaultZero = 0

        /** The first band whose upper bound covers the value, else the last band (as getDisplayRatingScale). */
        fun findDisplayRating(ratings: List<CustomRatingFormulaDetail>, value: Double): Double =
            ratings.firstOrNull { value <= it.toRatingScale }?.displayRatingScale
                ?: (ratings.lastOrNull()?.displayRatingScale ?: 0.0)
    }
}
