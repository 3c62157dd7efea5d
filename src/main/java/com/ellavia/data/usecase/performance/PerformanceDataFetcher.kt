/*
 * Builds the PerformanceData for the performance screen in one suspend call that runs inside the
 * caller's coroutine scope. Filters, labels and general settings are fetched in parallel, then the
 * current employee, and the tab list is built from menu access rights only when those first three
 * calls all succeed. The selected filter supplies the cycle id for the concurrent final rating,
 * per-tab and counter calls. Tab results are matched back to tabs by list position, and the review
 * tab then makes further sequential calls for review details and scorecard settings.
 */
package com.ellavia.data.usecase.performance

import com.ellavia.domain.model.goals.GoalFieldIndividual
import com.ellavia.domain.model.menu.GlobalMenuItem
import com.ellavia.domain.model.performance.Counter
import com.ellavia.domain.model.performance.FeedBackRequest
import com.ellavia.domain.model.performance.FinalRatingDetail
import com.ellavia.domain.model.performance.Initiative
import com.ellavia.domain.model.performance.Labels
import com.ellavia.domain.model.performance.OneOnOneRequest
import com.ellavia.domain.model.performance.PerformanceData
import com.ellavia.domain.model.performance.PerformanceFilter
import com.ellavia.domain.model.performance.ReviewPeriod
import com.ellavia.domain.model.performance.Tab
import com.ellavia.domain.model.performance.ThreeSixtyRequest
import com.ellavia.domain.model.performance.Training
import com.ellavia.domain.model.performance.getPerformanceTabByMenuAccessId
import com.ellavia.domain.model.performance.getTeamsPerformanceTab
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * A tabIndex of -1 builds tabs from the own performance menu only; any other value also adds the
 * teams menu and is passed to every data call.
 */
internal suspend fun CoroutineScope.fetchPerformanceData(
    useCase: PerformanceUseCase,
    tabIndex: Int,
    filter: PerformanceFilter?
): RequestResult<PerformanceData> {

    val performanceData = PerformanceData()
    val performanceFilterDeferred = async {
        filtersCall(useCase)
    }
    val labelsDeferred = async {
        labelCall(useCase)
    }
    val generalSettingDeferred = async {
        generalSettingCall(useCase)
    }
    val performanceFilterResult = performanceFilterDeferred.await()
    val labelsResult = labelsDeferred.await()
    val generalSettingResult = generalSettingDeferred.await()

    // Awaited at once, so this call runs by itself after the first three have finished, and its
    // result is stored whatever those three returned.
    performanceData.currentEmployee = async {
        currentEmployeeCall(useCase)
    }.await()

    if (performanceFilterResult.succeeded && labelsResult.succeeded && generalSettingResult.succeeded) {
        if (tabIndex == -1) {
            // Tabs are ordered by menuAccessId ascending, not by the order the menu returns them.
            performanceData.performanceTabs =
                useCase.menuUseCase.getPerformanceMenu().map { getPerformanceTabByMenuAccessId(it.accessRightId) }
                    .sortedBy {
                        return@sortedBy it.menuAccessId
                    }
        } else {
            // Teams menu items are added before the own menu items, but the sort below decides the
            // final tab order.
            val mutableListOfAccessRights = ArrayList<GlobalMenuItem>()
            mutableListOfAccessRights.addAll(useCase.menuUseCase.getPerformanceFromTeamsMenu())
            mutableListOfAccessRights.addAll(useCase.menuUseCase.getPerformanceMenu())
            // Tabs that map to no menu access id (zero) are dropped
            performanceData.performanceTabs =
                mutableListOfAccessRights.map { getTeamsPerformanceTab(it.accessRightId) }
                    .filter { it.menuAccessId != 0 }.sortedBy {
                        return@sortedBy it.menuAccessId
                    }
        }
    }
    // A failed filter call yields no data, so the list is empty and the whole fetch ends with an
    // error.
    performanceData.filterList = performanceFilterResult.data ?: emptyList()
    if (performanceData.filterList.isEmpty()) {
        return RequestResult.Error.defaultRequestError()
    }

    // The selected filter cannot be null here, because the list was just checked to be non-empty.
    performanceData.selectedFilter = filter ?: performanceData.filterList[0]
    val cycleId = performanceData.selectedFilter!!.performanceCycleId

    //  api call

    val finalRatingDeferred = async {
        finalRatingCall(useCase, cycleId, tabIndex)
    }

    // Stays null when the tabs were never built, which happens when labels or general settings
    // failed; otherwise there is one deferred per tab, in tab order.
    val tabDeferred = performanceData.performanceTabs?.map {
        async {
            when (it.type) {
                Tab.REVIEW -> {
                    reviewPeriodsCall(useCase, cycleId, tabIndex)
                }
                Tab.INITIATIVE -> {
                    initiativeCall(useCase, cycleId, tabIndex)
                }
                Tab.ONE_ON_ON -> {
                    oneOnOneCall(useCase, cycleId, tabIndex)
                }
                Tab.THREE_SIXTY -> {
                    rating360Call(useCase, cycleId, tabIndex)
                }
                Tab.CONTINUES_FEEDBACK -> {
                    continuesFeedbackCall(useCase, cycleId, tabIndex)
                }
                Tab.TRAINING -> {
                    trainingCall(useCase, cycleId, tabIndex)
                }
                else -> {
                    // A tab with no call of its own gets a failed result, which leaves its field
                    // untouched below.
                    RequestResult.Error.defaultRequestError()
                }
            }
        }
    }
    val counterDeferred = async {
        tabCounterCall(useCase, cycleId, tabIndex)
    }
    // Awaited in tab order, so tabResult[i] belongs to performanceTabs[i].
    val tabResult = tabDeferred?.map { it.await() } ?: emptyList()
    val finalRatingResult = finalRatingDeferred.await()
    val counterResult = counterDeferred.await()

    // Failed tab calls are skipped, so their fields keep the defaults of a fresh PerformanceData.
    tabResult.forEachIndexed { index, data ->
        if (data.succeeded && (performanceData.performanceTabs?.size
                ?: 0) > index
        ) {
            if (performanceData.performanceTabs!![index].type == Tab.REVIEW) {
                val list = data.data as List<ReviewPeriod>?
                list?.let {
                    performanceData.reviewPeriod = it
                }
                // The final rating is stored only when the review tab succeeded, so it is read
                // even if its own call failed.
                performanceData.finalRatingDetail = finalRatingResult.data as FinalRatingDetail?
                if (!list.isNullOrEmpty()) {
                    // Only the first period's review id is used; with three periods, only the
                    // first one's details are loaded.
                    val reviewId = list.first().employeeReviewId
                    val reviewRequest = useCase.getReviews(reviewId, tabIndex)
                    if (reviewRequest.succeeded) {
                        reviewRequest.data?.currentLevelReviewDetails?.let { review ->
                            val goalSheetId = review.goalSheetId
                            val currentUser = useCase.userRepository.getCurrentUser()
                            // "E" when the reviewed employee is the current user, otherwise "M"
                            val type = if (currentUser != null && currentUser.employeeId == useCase.getEmployeeId(tabIndex).toInt()) "E" else "M"
                            // These calls run one after another and are awaited in place, so they
                            // add to the total fetch time.
                            val scoreCardResult = useCase.getGoalSheetScorecardAdvanceSetting(goalSheetId, tabIndex, type)
                            if (scoreCardResult.succeeded) {
                                scoreCardResult.data?.let {
                                    performanceData.goalFieldIndividual = GoalFieldIndividual(it)
                                }
                            }
                        }
                    }
                    // Stored whether or not the review request succeeded.
                    performanceData.reviewRequest = reviewRequest.data
                }
            } else if (performanceData.performanceTabs!![index].type == Tab.INITIATIVE) {
                performanceData.initiativeData = data.data as Initiative?
            } else if (performanceData.performanceTabs!![index].type == Tab.ONE_ON_ON) {
                performanceData.oneOnOneList = data.data as List<OneOnOneRequest>
            } else if (performanceData.performanceTabs!![index].type == Tab.THREE_SIXTY) {
                performanceData.threeSixtyList = data.data as List<ThreeSixtyRequest>
            } else if (performanceData.performanceTabs!![index].type == Tab.CONTINUES_FEEDBACK) {
                performanceData.continuesFeedBackList = data.data as List<FeedBackRequest>
            } else if (performanceData.performanceTabs!![index].type == Tab.TRAINING) {
                performanceData.trainingList = data.data as List<Training>
            }
        }
    }
    if (labelsResult.succeeded) {
        // Missing label data becomes an empty Labels rather than leaving the field unset.
        performanceData.labels = Labels(labelsResult.data?: emptyList())
    }


    if (counterResult.succeeded) {
        performanceData.counter = counterResult.data as Counter
    }
    // Succeeds even when tab, label, counter or rating calls failed; only an empty filter list
    // returns an error.
    return RequestResult.Success(performanceData)
}
