/*
 * Runs a step-by-step performance review screen. The user moves through a list of review types:
 * KPIs, competencies and feedback. Four click listeners take typed item actions from the list
 * adapters and turn them into calls on PerformanceReviewVm. That view model holds the shared
 * state: the current review index, the live item lists and the selected KPI. Moving inside a
 * review passes a flag from item to item. Going past the first item changes currentReviewIndex and
 * calls moveToNextReview, and the last KPI or competency builds and sends a save request.
 * onViewInflated must run first to bind the view model, start init and attach the adapters and
 * observers.
 */
package com.ellavia.performancereview

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.ellavia.dialog.base.EmptyDialogFragmentArgs
import com.ellavia.domain.IMAGE_TYPES
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.domain.model.DialogType
import com.ellavia.domain.model.DialogUiDataModel
import com.ellavia.domain.model.GoalType
import com.ellavia.domain.model.JobType
import com.ellavia.domain.model.goals.ModifyTarget
import com.ellavia.domain.model.inbox.PerformanceReviewCheckInHistoryRequest
import com.ellavia.domain.model.inbox.PerformanceReviewKpiRating
import com.ellavia.domain.model.inbox.PerformanceReviewSaveCompetencyRequest
import com.ellavia.domain.model.inbox.PerformanceReviewSaveKpiRequest
import com.ellavia.domain.model.performancereview.AllowRatingGreaterThanMaxRatingScale
import com.ellavia.domain.model.performancereview.ReviewItemStatus
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.sizeValue
import com.ellavia.essentials.ext.toKpiRatingFormat
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.feedback.CommonFeedBackItemAction
import com.ellavia.essentials.ui.feedback.CommonFeedbacksAdapter
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.goals.base.EmptyGoalsDialogFragmentArgs
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import com.ellavia.performancereview.databinding.FragmentPerformanceReviewBinding
import com.ellavia.performancereview.model.PerformanceReviewCompetencyItemAction
import com.ellavia.performancereview.model.PerformanceReviewKpiItemAction
import com.ellavia.performancereview.model.ReviewTypeDetailItem
import dagger.hilt.android.AndroidEntryPoint
import performancereview.observer.PerformanceReviewObserver
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Fragment that supplies expanded, collapsed and bottom layouts to its base class as top, middle
 * and bottom views. It implements MediaSelectionListener so the image picker started from a KPI
 * item reports its result back to onMediaSelected.
 */
@AndroidEntryPoint
internal class PerformanceReviewFragment :
    Hilt_PerformanceReviewFragment<FragmentPerformanceReviewBinding, PerformanceReviewVm>(),
    MediaSelectionListener {

    /**
     * Scoped to this fragment, and createViewModel returns this same instance. Every
     * createViewModel() call in the listeners therefore reads and writes one shared state.
     */
    private val viewModel: PerformanceReviewVm by viewModels()
    /**
     * Activity-scoped so a value posted to sharedLiveData from another screen reaches this
     * fragment; the observer in onViewInflated applies it as a KPI rating.
     */
    private val sharedViewModel by activityViewModels<PerformanceReviewSharedViewModel>()
    /**
     * taskItem feeds init, the custom rating dialog and the workflow dialog; when it is null, init
     * is not called at all.
     */
    val navArgs by navArgs<PerformanceReviewFragmentArgs>()
    /**
     * Activity-scoped media picker; this fragment passes itself as the listener, so results arrive
     * in onMediaSelected.
     */
    private val mediaViewModel: MediaVm by activityViewModels()

    public override fun createViewModel(): PerformanceReviewVm = viewModel

    override val layoutRes: Int = R.layout.fragment_performance_review

    /**
     * JvmName renames the generated getters of these three lazy properties. Otherwise bottomView's
     * getter would compile to getBottomView() and clash with the overridden getBottomView() below,
     * and the same holds for the other two. Each layout is inflated once, on first access, and is
     * bound to the same view model.
     */
    @get:JvmName("collapsedViewLazy") private val collapsedView by lazy {
        inflateLayout<ViewDataBinding, PerformanceReviewVm>(
            R.layout.inbox_detail_collapsed_view,
            createViewModel()
        )
    }

    @get:JvmName("expandedViewLazy") private val expandedView by lazy {
        inflateLayout<ViewDataBinding, PerformanceReviewVm>(
            R.layout.inbox_detail_expand_view,
            createViewModel()
        )
    }

    @get:JvmName("bottomViewLazy") private val bottomView by lazy {
        inflateLayout<ViewDataBinding, PerformanceReviewVm>(
            R.layout.inbox_detail_bottom_view,
            createViewModel()
        )
    }

    /**
     * Handles every KPI item action. It first stores the tapped KPI as selectedKpiDetail, so that
     * a later rating from sharedLiveData is written to the last KPI the user touched.
     */
    private val kpiListener =
        OnItemClickListener<PerformanceReviewKpiItemAction> { view ->
            val action = view as PerformanceReviewKpiItemAction
            createViewModel().selectedKpiDetail = action.kpiItem.reviewKpiDetail
            when (action) {
                is PerformanceReviewKpiItemAction.CheckInHistoryDetailsAction -> {
                    // Opens the check-in history dialog. The request is built from selectedItem,
                    // not from the tapped kpiItem. employeeId falls back to 0 when selectedItem
                    // has no rating details, and the dialog's own employeeId is -1 when the
                    // current level has no employee info.
                    navController.navigate(
                        R.id.dialog_nav_graph,
                        EmptyDialogFragmentArgs.Builder(
                            DialogUiDataModel(
                                dialogType = DialogType.CHECK_IN_HISTORY,
                                checkInHistory = PerformanceReviewCheckInHistoryRequest(
                                    performaceReviewId = createViewModel().selectedItem.employeeReviewId,
                                    employeeId = createViewModel().selectedItem
                                        .reviewKraKpiRatingDetails.firstOrNull()?.reviewUserEmployeeId
                                        ?: 0,
                                    keyPerformanceName = createViewModel().selectedItem.kpiName
                                ),
                                employeeId = createViewModel().currentLevelDetails?.employeeInfo?.employeeId
                                    ?: -1
                            )
                        ).build().toBundle()
                    )
                }

                is PerformanceReviewKpiItemAction.VelvaTixAction -> {
                    // Builds the same request as the check-in history branch but opens the
                    // INITIATIVE_DETAILS dialog type instead.
                    navController.navigate(
                        R.id.dialog_nav_graph,
                        EmptyDialogFragmentArgs.Builder(
                            DialogUiDataModel(
                                dialogType = DialogType.INITIATIVE_DETAILS,
                                checkInHistory = PerformanceReviewCheckInHistoryRequest(
                                    performaceReviewId = createViewModel().selectedItem.employeeReviewId,
                                    employeeId = createViewModel().selectedItem
                                        .reviewKraKpiRatingDetails.firstOrNull()?.reviewUserEmployeeId
                                        ?: 0,
                                    keyPerformanceName = createViewModel().selectedItem.kpiName
                                ),
                                employeeId = createViewModel().currentLevelDetails?.employeeInfo?.employeeId
                                    ?: -1
                            )
                        ).build().toBundle()
                    )
                }

                is PerformanceReviewKpiItemAction.UploadImageButtonAction -> {
                    // Starts image picking; the chosen file comes back through onMediaSelected,
                    // which validates it before calling updateDocument.
                    mediaViewModel.pickImage(2, this)
                }

                is PerformanceReviewKpiItemAction.ClearImageButtonAction -> {
                    with(createViewModel()) {
                        // Clears both the uploaded file path and the file name of the KPI
                        // identified by selectedItem.reviewKpiId, by setting them to empty
                        // strings.
                        setKpiFile(selectedItem.reviewKpiId, "", "")
                    }
                }

                is PerformanceReviewKpiItemAction.ShowRatingAction -> {
                    createViewModel().showRatingOption(action.kpiItem)
                }

                is PerformanceReviewKpiItemAction.UpdateRatingAction -> {
                    with(createViewModel()) {
                        val value =
                            action.kpiItem.kpiTargetAchievement.value?.takeIf { it.isNotEmpty() } ?: "0"
                        // The top of the rating scale is the toScale of the last scale detail, or
                        // 1.0 when no scale is loaded.
                        val scaleValue =
                            scaleRating?.scaleRatingDetails?.lastOrNull()?.toScale ?: 1.0
                        // The KPI's rating type picks the formula. Any type other than the three
                        // handled ones returns without touching the rating.
                        val displayRating = when (action.kpiItem.reviewKpiDetail.ratingTypeEnum) {
                            ModifyTarget.MAXIMISE -> {
                                // Rating = achievement / target × scale. Example: achievement 80,
                                // target 100 and scale 5 give 4.0, while 120 gives 6.0. The 6.0 is
                                // capped to getMaxRatingScale() only when the item is
                                // ratingEditable or its over-max setting is Default. A zero target
                                // gives Infinity, or NaN when the achievement is also 0.
                                value
                                    .toDouble()
                                    .div(action.kpiItem.reviewKpiDetail.kpiTarget)
                                    .times(scaleValue)
                                    .let {
                                        if ((action.kpiItem.ratingEditable ||
                                                    action.kpiItem.isAllowGoalRatingGreaterThanMaxRatingScale == AllowRatingGreaterThanMaxRatingScale.Default
                                                    ) &&
                                            it > getMaxRatingScale()
                                        ) {
                                            getMaxRatingScale()
                                        } else {
                                            it
                                        }
                                    }
                                    .let {
                                        // A free-text rating is formatted as a number. A dropdown
                                        // rating is rounded to an Int and mapped to its label,
                                        // with NaN becoming 0 first so that roundToInt does not
                                        // throw.
                                        if (!action.kpiItem.isRatingDropdown)
                                            it.toKpiRatingFormat()
                                        else
                                            getRatingLabel(it.takeUnless { it.isNaN() }
                                                ?.roundToInt() ?: 0)
                                    }
                            }

                            ModifyTarget.MINIMIZE -> {
                                // Rating = (target − achievement) / target × scale. Example:
                                // target 10, achievement 4 and scale 5 give 3.0. An achievement of
                                // 12 gives −1.0, which is floored to 0.0. Any result above 100 is
                                // also set to 0.0.
                                action.kpiItem.reviewKpiDetail.kpiTarget.minus(value.toDouble())
                                    .div(action.kpiItem.reviewKpiDetail.kpiTarget)
                                    .times(scaleValue)
                                    .let { if (it < 0) 0.0 else it }
                                    .let { if (it > 100) 0.0 else it }
                                    .let { if (!action.kpiItem.isRatingDropdown) it.toKpiRatingFormat() else getRatingLabel(it.takeUnless { it.isNaN() }?.roundToInt() ?: 0) }
                            }

                            // CUSTOM looks up the rating in customRatingFormulaDetails by the
                            // achievement's percentage of the target; for example 45 of 60 gives
                            // 75.0, and NaN gives 0.0. This branch writes the rating itself and
                            // returns, so the shared setKpiRating at the end is skipped.
                            ModifyTarget.CUSTOM -> {
                                // Achievement as a percentage of the target
                                val percentage = value.toDouble()
                                    .div(action.kpiItem.reviewKpiDetail.kpiTarget)
                                    .times(100)
                                    .let { it.takeUnless { it.isNaN() } ?: 0.0 }
                                // In free-text mode the number found by findDisplayRating is
                                // stored as its string form.
                                if (!action.kpiItem.isRatingDropdown) {
                                    setKpiRating(
                                        action.kpiItem.reviewKpiDetail.reviewKpiId,
                                        PerformanceReviewVm.findDisplayRating(
                                            ratings = action.kpiItem.customRatingFormulaDetails,
                                            value = percentage
                                        ).toString()
                                    )
                                    return@with
                                }
                                // roundToInt throws IllegalArgumentException on NaN, and the catch
                                // also covers a failing getRatingLabel lookup.
                                try {
                                    setKpiRating(
                                        action.kpiItem.reviewKpiDetail.reviewKpiId,
                                        getRatingLabel(
                                            PerformanceReviewVm.findDisplayRating(
                                                ratings = action.kpiItem.customRatingFormulaDetails,
                                                value = percentage
                                            ).roundToInt()
                                        )
                                    )
                                } catch (e: Exception) {
                                    // Leave the rating unchanged when it cannot be mapped to a label
                                }
                                return@with
                            }

                            else -> return@with
                        }
                        // Only the MAXIMISE and MINIMIZE branches reach this line with their
                        // computed display rating.
                        setKpiRating(action.kpiItem.reviewKpiDetail.reviewKpiId, displayRating)
                    }
                }

                is PerformanceReviewKpiItemAction.ShowCustomAction -> {
                    // Opens the custom rating dialog in the goals graph. It passes the task item,
                    // the KPI's customRatingCodeId, the view model's current custom filter items
                    // and the source string "review".
                    navController.navigate(
                        R.id.goals_nav_graph,
                        EmptyGoalsDialogFragmentArgs.Builder(
                            navArgs.taskItem,
                            0,
                            GoalType.CUSTOM_RATING,
                            "",
                            false,
                            action.kpiItem.reviewKpiDetail.customRatingCodeId,
                            createViewModel().customFilterItems.toTypedArray(),
                            "review"
                        ).build().toBundle()
                    )
                }

                is PerformanceReviewKpiItemAction.ShowDetailsAction -> {
                    // Flips isRatingLocked on the tapped KPI and sets it to false on every other
                    // KPI, so at most one item has the flag set afterwards. The !! throws if the
                    // tapped item's flag has no value.
                    with(createViewModel()) {
                        kpiItems.value?.forEach {
                            it.isRatingLocked.value =
                                when (action.kpiItem.reviewKpiDetail.reviewKpiId == it.reviewKpiDetail.reviewKpiId) {
                                    true -> !action.kpiItem.isRatingLocked.value!!
                                    else -> false
                                }
                        }
                    }
                }

                is PerformanceReviewKpiItemAction.CheckOtherRatingAction -> {
                    // Opens the other raters' view built only from this KPI's rating details; the
                    // competency details argument is null.
                    navController.navigate(
                        PerformanceReviewFragmentDirections.actionFragmentPerformanceToOthersRatingFragment(
                            createViewModel().buildOthersRatingItems(
                                action.kpiItem.reviewKpiDetail.reviewKraKpiRatingDetails,
                                null
                            ).toTypedArray()
                        )
                    )
                }

                is PerformanceReviewKpiItemAction.PreviousButtonAction -> {
                    // Clears the flag on the tapped KPI and sets it on the one before it. Example:
                    // tapping Previous at index 2 flags index 1. On the first KPI, if an earlier
                    // review exists, the current review is marked SEEN, the index goes down by one
                    // and moveToNextReview loads that review. On the first KPI of the first
                    // review, only the flag is cleared.
                    with(createViewModel()) {
                        kpiItems.value?.forEachIndexed { index, it ->
                            if (action.kpiItem.reviewKpiDetail.reviewKpiId == it.reviewKpiDetail.reviewKpiId) {
                                it.isRatingLocked.value = false
                                if (index != DEFAULT_VALUE) {
                                    kpiItems.value.orEmpty()[index.minus(1)].isRatingLocked.value = true
                                    return@with
                                } else {
                                    if (currentReviewIndex > DEFAULT_VALUE) {
                                        reviewTypeItems.value.orEmpty()[currentReviewIndex]
                                            .setStatus(ReviewItemStatus.SEEN)
                                        currentReviewIndex = currentReviewIndex.minus(1)
                                        moveToNextReview()
                                        return@with
                                    }
                                }
                            }
                        }
                    }
                }

                is PerformanceReviewKpiItemAction.NextButtonAction -> {
                    // Clears the flag on the tapped KPI. On the last KPI it sends every KPI's
                    // values in one save request; on any other KPI it flags the next one. The loop
                    // stops after the first matching id.
                    with(createViewModel()) {
                        kpiItems.value?.forEachIndexed { index, it ->
                            if (action.kpiItem.reviewKpiDetail.reviewKpiId == it.reviewKpiDetail.reviewKpiId) {
                                it.isRatingLocked.value = false
                                when (index) {
                                    kpiItems.value?.lastIndex -> {
                                        // Saving happens only from the last KPI and is never a
                                        // draft. Note that the request's kpiUploadedFilePath takes
                                        // the item's file path, while kpiUploadedFileName takes the
                                        // item's file name.
                                        saveKpis(
                                            PerformanceReviewSaveKpiRequest(
                                                employeeReviewId = reviewTypeItems.value.orEmpty()[
                                                    currentReviewIndex
                                                ].reviewTypeDetail.employeeReviewId,
                                                levelNumber = currentLevelDetails?.levelNo ?: 0,
                                                reviewKraId = reviewTypeItems.value.orEmpty()[
                                                    currentReviewIndex
                                                ].reviewTypeDetail.reviewKraId,
                                                employeeId = currentLevelDetails?.employeeInfo?.employeeId
                                                    ?: 0,
                                                kpiRatings = kpiItems.value?.map { item ->
                                                    PerformanceReviewKpiRating(
                                                        kpiRating = run {
                                                            // Dropdown ratings hold a label (avgWithName) and
                                                            // are turned back into their scaleAverage through
                                                            // scaleRating, with "0" when no label matches.
                                                            // Free-text ratings are sent as entered, and null
                                                            // becomes "".
                                                            if (item.isRatingDropdown)
                                                                (scaleRating?.scaleRatingDetails?.firstOrNull { it.avgWithName == (item.ratingValueLive.value ?: "") }?.scaleAverage
                                                                    ?: "0")
                                                            else
                                                                (item.ratingValueLive.value ?: "")
                                                        },
                                                        kpiTargetAchievement = item.kpiTargetAchievement.value
                                                            ?: "",
                                                        kpiUploadedFilePath = item.kpiUploadedFilePath.value
                                                            ?: "",
                                                        kpiUploadedFileName = item.kpiUploadedFileName.value
                                                            ?: "",
                                                        remarks = item.remarks.value ?: "",
                                                        reviewKpiId = item.reviewKpiDetail.reviewKpiId,
                                                        uomId = item.reviewKpiDetail.uomId
                                                    )
                                                } ?: emptyList(),
                                                isAdmin = false
                                            )
                                        )
                                    }

                                    else -> {
                                        kpiItems.value.orEmpty()[index.plus(1)].isRatingLocked.value =
                                            true
                                    }
                                }
                                return@with
                            }
                        }
                    }
                }
            }
        }

    /**
     * Handles competency item actions. Unlike the KPI listener, it does not record a selected item
     * first.
     */
    private val competencyListener =
        OnItemClickListener<PerformanceReviewCompetencyItemAction> { view ->
            when (val action = view as PerformanceReviewCompetencyItemAction) {
                is PerformanceReviewCompetencyItemAction.ShowRatingAction -> {
                    createViewModel().showRatingOption(action.performanceReviewCompetencyItem)
                }

                is PerformanceReviewCompetencyItemAction.ShowDetailsAction -> {
                    // Uses previousButtonVisible as the toggle: the tapped competency's value is
                    // inverted and every other competency is set to true. At most one item is left
                    // false afterwards, and the !! throws if the tapped value is unset.
                    with(createViewModel()) {
                        competencyItems.value?.forEach {
                            it.previousButtonVisible.value =
                                if (action.performanceReviewCompetencyItem.reviewCompetencyDetail.reviewCompetencyId == it.reviewCompetencyDetail.reviewCompetencyId)
                                    !action.performanceReviewCompetencyItem.previousButtonVisible.value!!
                                else
                                    true
                        }
                    }
                }

                is PerformanceReviewCompetencyItemAction.CheckOtherRatingAction -> {
                    // Opens the other raters' view built only from the competency rating details;
                    // the KPI details argument is null.
                    navController.navigate(
                        PerformanceReviewFragmentDirections.actionFragmentPerformanceToOthersRatingFragment(
                            createViewModel().buildOthersRatingItems(
                                null, action.performanceReviewCompetencyItem.reviewCompetencyDetail.competencyRatingDetails
                            ).toTypedArray()
                        )
                    )
                }

                is PerformanceReviewCompetencyItemAction.PreviousButtonAction -> {
                    // Acts only on the first competency, and only when an earlier review exists:
                    // it marks the current review SEEN, moves the index back one and loads that
                    // review. Any other index returns without change.
                    with(createViewModel()) {
                        competencyItems.value?.forEachIndexed { index, it ->
                            if (action.performanceReviewCompetencyItem.reviewCompetencyDetail.reviewCompetencyId == it.reviewCompetencyDetail.reviewCompetencyId) {
                                when (index) {
                                    DEFAULT_VALUE -> {
                                        if (currentReviewIndex > DEFAULT_VALUE) {
                                            reviewTypeItems.value.orEmpty()[currentReviewIndex]
                                                .setStatus(ReviewItemStatus.SEEN)
                                            currentReviewIndex = currentReviewIndex.minus(1)
                                            moveToNextReview()
                                            return@with
                                        }
                                    }

                                    else -> return@with
                                }
                            }
                        }
                    }
                }

                is PerformanceReviewCompetencyItemAction.NextButtonAction -> {
                    // Acts only on the last competency, where it sends a save request; taps on any
                    // other index return without change.
                    with(createViewModel()) {
                        competencyItems.value?.forEachIndexed { index, it ->
                            if (action.performanceReviewCompetencyItem.reviewCompetencyDetail.reviewCompetencyId == it.reviewCompetencyDetail.reviewCompetencyId) {
                                when (index) {
                                    competencyItems.value?.lastIndex -> {
                                        saveCompetency(
                                            PerformanceReviewSaveCompetencyRequest(
                                                employeeReviewId = reviewTypeItems.value.orEmpty()[
                                                    currentReviewIndex
                                                ].reviewTypeDetail.employeeReviewId,
                                                employeeId = currentLevelDetails?.employeeInfo?.employeeId
                                                    ?: 0,
                                                levelNumber = currentLevelDetails?.levelNo ?: 0,
                                                competencyRating = when (getFirstCompetencyItem().isRatingDropdown) {
                                                    // The request carries a single competency: its
                                                    // rating, remarks and id all come from the first
                                                    // item in competencyItems. A dropdown label is
                                                    // mapped back through pendingScaleRating rather than
                                                    // scaleRating, with "0" when no label matches.
                                                    true -> pendingScaleRating?.scaleRatingDetails?.firstOrNull { it.avgWithName == (getFirstCompetencyItem().ratingValueLive.value ?: "") }?.scaleAverage
                                                        ?: "0"
                                                    else -> getFirstCompetencyItem().ratingValueLive.value
                                                        ?: ""
                                                },
                                                isAdmin = false,
                                                remarks = competencyItems.value.orEmpty()[0].remarksLive.value
                                                    ?: "",
                                                reviewCompetencyId = competencyItems.value.orEmpty()[0].reviewCompetencyDetail.reviewCompetencyId
                                            )
                                        )
                                    }

                                    else -> {
                                        return@with
                                    }
                                }
                                return@with
                            }
                        }
                    }
                }
            }
        }

    /**
     * Handles feedback actions. A rating change recomputes the averages, and Next and Previous
     * step between whole reviews.
     */
    private val feedbackListener =
        OnItemClickListener<CommonFeedBackItemAction> { view ->
            when (val action = view as CommonFeedBackItemAction) {
                is CommonFeedBackItemAction.RatingChangeAction -> {
                    createViewModel().updateFeedbackAverages()
                }

                is CommonFeedBackItemAction.NextButtonAction -> {
                    with(createViewModel()) {
                        // The current review is marked SEEN and the index is raised by one before
                        // moveToNextReview, with no bound check at this point. An empty
                        // reviewTypeItems list makes the indexing here throw.
                        reviewTypeItems.value.orEmpty()[currentReviewIndex]
                            .setStatus(ReviewItemStatus.SEEN)
                        currentReviewIndex += 1
                        moveToNextReview()
                    }
                }

                is CommonFeedBackItemAction.PreviousButtonAction -> {
                    with(createViewModel()) {
                        // Stops at index 0, so Previous on the first review does nothing.
                        if (currentReviewIndex > DEFAULT_VALUE) {
                            reviewTypeItems.value.orEmpty()[currentReviewIndex]
                                .setStatus(ReviewItemStatus.SEEN)
                            currentReviewIndex = currentReviewIndex.minus(1)
                            moveToNextReview()
                        }
                    }
                }
            }
        }

    /**
     * Jumps straight to a tapped review type, matched by reviewKraId. It sets isRefreshing first,
     * which makes the skip-to-last button ignore taps, then makes the match CURRENT and loads it.
     */
    private val reviewTypeListener =
        OnItemClickListener<ReviewTypeDetailItem> { view ->
            val detailItem = view as ReviewTypeDetailItem
            val viewModel = createViewModel()
            viewModel.isRefreshing.asMutable().value = true
            viewModel.reviewTypeItems.value?.forEach {
                when (detailItem.reviewTypeDetail.reviewKraId == it.reviewTypeDetail.reviewKraId) {
                    true -> {
                        // The index is found with indexOf, so it relies on the item's equality. A
                        // match that is not found gives -1.
                        viewModel.currentReviewIndex =
                            (viewModel.reviewTypeItems.value ?: emptyList()).indexOf(it)
                        it.setStatus(ReviewItemStatus.CURRENT)
                        viewModel.moveToNextReview()
                    }

                    else -> {
                        // Every other review that is not UNSEEN is marked SEEN, so reviews never
                        // visited stay UNSEEN. This also turns the previously CURRENT review into
                        // SEEN.
                        it.takeUnless { viewItem -> viewItem.status.value == ReviewItemStatus.UNSEEN }
                            ?.setStatus(
                                ReviewItemStatus.SEEN
                            )
                    }
                }
            }
        }

    /**
     * Wires the screen in order. It binds the view model, sets the submit prompt text, starts
     * observing dialogs, calls init only when taskItem is present, then attaches the adapters,
     * click handlers and observers.
     */
    override fun onViewInflated() {
        binding.performanceReviewVm = createViewModel()
        createViewModel().submitAlertTemplate =
            getString(R.string.submit_performance_review)
        observeDialogs(viewModel = createViewModel())
        navArgs.taskItem?.let { createViewModel().init(it) }
        binding.details.configure(R.layout.shimmer_request_detail)
        binding.veilReviewItem.configure(R.layout.shimmer_request_detail)
        // Each list gets its adapter together with the matching listener above and the view
        // lifecycle owner.
        binding.listFour.adapter =
            ReviewTypeAdapter(reviewTypeListener, viewLifecycleOwner)
        binding.listThree.adapter =
            PerformanceReviewKpiAdapter(kpiListener, viewLifecycleOwner)
        binding.competencyList.adapter =
            PerformanceReviewCompetencyAdapter(competencyListener, viewLifecycleOwner)
        binding.listTwo.adapter =
            CommonFeedbacksAdapter(feedbackListener, viewLifecycleOwner)
        // This is the first access to bottomView, which forces its lazy inflation; the
        // clBottomView block inside it is then hidden.
        bottomView.findViewById<View>(R.id.clBottomView).visibility = View.GONE
        // Opens the last performance review dialog. A missing lastReviewRequestId or employeeId
        // falls back to DEFAULT_VALUE, which is 0.
        binding.tvViewLastPerformance.setSafeOnClickListener {
            navController.safeNavigate(
                PerformanceReviewFragmentDirections.actionToLastPerformanceReviewDialog(
                    createViewModel().currentLevelDetails?.lastReviewRequestId
                        ?: DEFAULT_VALUE,
                    createViewModel().currentLevelDetails?.employeeInfo?.employeeId
                        ?: DEFAULT_VALUE
                )
            )
        }
        // Opens the workflow dialog in the sollevex graph with the task item, the WORKFLOW job
        // type and the view model's workflow details.
        expandedView.findViewById<View>(R.id.viewWorkflow).setSafeOnClickListener {
            navController.navigate(
                R.id.sollevex_nav_graph,
                EmptyTalvoVanDialogFragmentArgs.Builder(
                    InboxWorkflowUiItem(
                        taskItem = navArgs.taskItem,
                        jobType = JobType.WORKFLOW,
                        workFlowDetail = createViewModel().workflowUiItem()
                    )
                ).build().toBundle()
            )
        }
        // The details shimmer shows while isInitialized is true and hides otherwise.
        // the submit prompt's yes opens the final review
        createViewModel().pendingEvent.observe(viewLifecycleOwner, PerformanceReviewObserver(this, 3))
        createViewModel().isInitialized.observe(viewLifecycleOwner) {
            // A null value is treated like false, so the details are unveiled.
            if (it == true) binding.details.veil() else binding.details.unVeil()
        }
        // The review-item shimmer covers the review area while isReviewInProgress is true; null or
        // false removes it.
        createViewModel().isReviewInProgress.observe(viewLifecycleOwner) {
            if (it == true) binding.veilReviewItem.veil() else binding.veilReviewItem.unVeil()
        }
        // Passes the level-wise review details as an array to the review rating screen.
        binding.viewDetail.setSafeOnClickListener {
            navController.safeNavigate(
                PerformanceReviewFragmentDirections.actionFragmentPerformanceToReviewRatingFragment(
                    createViewModel().levelWiseReviewDetails.toTypedArray()
                )
            )
        }
        binding.viewScale.setSafeOnClickListener {
            // The scale screen needs a performanceCycleId, so the tap does nothing until
            // currentLevelDetails has loaded.
            createViewModel().currentLevelDetails?.let {
                navController.safeNavigate(
                    PerformanceReviewFragmentDirections.actionFragmentPerformanceToRatingScaleFragment(
                        it.performanceCycleId
                    )
                )
            }
        }
        binding.tvSkipToLastReview.setSafeOnClickListener {
            with(createViewModel()) {
                // Skip requests are ignored while isRefreshing is true, for example right after a
                // review type was tapped.
                if (isRefreshing.value != true) {
                    postSkipToLastReview()
                }
            }
        }
        // Only String values are taken. The rating goes to the KPI stored as selectedKpiDetail by
        // the last KPI tap, so it needs an earlier KPI action.
        sharedViewModel.sharedLiveData.observe(viewLifecycleOwner) {
            (it as? String)?.let { rating ->
                createViewModel().setKpiRating(createViewModel().selectedKpiDetail.reviewKpiId, rating)
            }
        }
        createViewModel().isNextEnabled.observe(viewLifecycleOwner) {
            // When isNextEnabled becomes true, the screen dismisses itself.
            if (it == true) dismiss()
        }
    }

    companion object {
        /**
         * Serves both as the first list index in the Previous checks and as the fallback id for
         * the last-review dialog.
         */
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Accepts only files whose extension is in IMAGE_TYPES. It then rejects any file with
     * sizeValue() above 5 with a validation error, and otherwise starts updateDocument.
     */
    override fun onMediaSelected(media: Media) {
        val validExtensions = IMAGE_TYPES
        when {
            BaseVm.hasFileExtension(media, validExtensions) -> {
                when {
                    media.file.sizeValue() > 5 -> {
                        viewModel.postValidationError(R.string.file_size_error, "3")
                        return
                    }

                    else -> {
                        // The upload runs in viewModelScope, so it is tied to the view model's
                        // lifetime rather than the fragment view's.
                        createViewModel().run { viewModelScope.launch { updateDocument(media) } }
                    }
                }
            }

            else -> {
                createViewModel().postDefaultValidationError(R.string.file_format_valid)
            }
        }
    }

    /**
     * These three overrides hand the lazily inflated layouts to the base class; whichever call
     * comes first inflates its layout.
     */
    override fun getBottomView(): View = bottomView

    override fun getMiddleView(): View = collapsedView

    override fun getTopView(): View = expandedView
}
