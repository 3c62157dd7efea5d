/*
 * Loads a person's badges or reward points for the badge screen and holds them in LiveData for the
 * UI. init settles the employee id, then fetchData loads the badges tab plus the total points and
 * the self-redeem flag. selectTab reloads a tab using the shared filterType, period and
 * employeeId, which FilterOptionCallback updates before calling it again. Reward points arrive in
 * pages of 15 through the pagination delegate, and progress and loading state come from the
 * delegated interfaces.
 */
package com.ellavia.badge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.inbox.Pagination
import com.ellavia.domain.model.more.FilterType
import com.ellavia.domain.model.more.FilterTypeTab
import com.ellavia.domain.model.more.MainTab
import com.ellavia.domain.model.more.Point
import com.ellavia.domain.model.more.RewardsRequest
import com.ellavia.domain.model.tasks.Badge
import com.ellavia.domain.usecase.badges.IBadgeUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Dialog and pagination members such as showProgress, page, isFirstPage and hasMore are forwarded
 * to the injected delegates, so that state lives there rather than in this class.
 */
class BadgeRewardsVm @Inject constructor(
    private val taskUseCase: ITasksUseCase,
    private val badgeUseCase: IBadgeUseCase,
    private val dialogDelegate: DialogViewModelDelegate,
    private val paginationDelegate: PaginationViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate,
    PaginationViewModelDelegate by paginationDelegate {

    /**
     * Index into the period and label arrays, set by FilterOptionCallback.
     */
    var filterIndex: Int = 0
    /**
     * Stays 0 until init sets it; the badge, reward-points and total-points requests all pass it.
     */
    var employeeId: Int = 0
    val selectedTab = MutableLiveData(MainTab.TabBadges.id)
    val selectedFilterTab = MutableLiveData(FilterTypeTab.TabReceived.id)
    /**
     * Default filter code, replaced by selectTab from the selected filter tab before each request.
     */
    var filterType: String = "R"
    val filterLabel = MutableLiveData("3 months")
    val badgesCount = MutableLiveData(0)
    val pointsCount = MutableLiveData(0)
    /**
     * Default duration sent with requests until FilterOptionCallback picks another period.
     */
    var period: String = "3M"
    val totalPoints = MutableLiveData(0)
    val selfRedeem = MutableLiveData(false)
    val badges = MutableLiveData<List<Badge>>()
    val points = MutableLiveData<List<Point>>()

    fun selectTab(tab: Int) {
        reset()
        pointsCount.value = 0
        // filterType is recomputed on each tab load, so a change to selectedFilterTab only applies
        // on the next selectTab call.
        filterType = if (selectedFilterTab.value == FilterTypeTab.TabReceived.id)
            FilterType.Received.value
        else FilterType.Given.value

        if (tab == MainTab.TabBadges.id) {
            viewModelScope.launch {
                showProgress()
                setPageLoading(true)
                val response = badgeUseCase.getBadges(filterType, period, employeeId)
                // On failure the old badge list and count stay as they were, while the dialog and
                // loading flags are still cleared below.
                if (response.succeeded) {
                    val data = response.data
                    badgesCount.value = data?.badgesCount ?: 0
                    badges.asMutable().value = data?.badges ?: emptyList()
                }
                dismissDialog()
                setPageLoading(false)
                setLoading(false)
            }
        } else if (tab == MainTab.TabRewardsPoints.id) {
            viewModelScope.launch {
                // Only the first page shows the progress dialog; later pages rely on the
                // page-loading flag.
                if (page == 1) {
                    showProgress()
                }
                setPageLoading(true)
                val rewardsRequest = RewardsRequest(
                    filterType = filterType,
                    duration = period,
                    employeeId = employeeId,
                    pagination = Pagination(
                        pageNumber = page,
                        pageSize = 15
                    )
                )
                val response = badgeUseCase.getRewardPoints(rewardsRequest)
                // On the first page existingItems is null, so the new page replaces the list
                // instead of being appended to it.
                val existingItems = if (isFirstPage) null else points.value ?: emptyList()
                if (response.succeeded) {
                    response.data?.let {
                        val items = it.pointsList
                        // pointsCount was zeroed at the top of selectTab and adds each page's
                        // count, so pages reporting 10 and 5 give 15.
                        pointsCount.value = pointsCount.value?.plus(it.pointsCount)
                        val newItems = arrayListOf<Point>()
                        existingItems?.let { newItems.addAll(it) }
                        newItems.addAll(items)
                        points.asMutable().value = newItems
                        hasMore = items.size < 15
                    }
                    // page only advances after a successful response, so a failed page is
                    // requested again next time.
                    page += 1
                }
                setPageLoading(false)
                setLoading(false)
                dismissDialog()
            }
        }
    }

    // An id of -1 means no employee was given, so the current user's id is used.
    fun init(employeeId: Int) {
        // The current-user lookup suspends, so it runs in a coroutine, and fetchData starts only
        // once employeeId is set.
        viewModelScope.launch {
            if (employeeId != -1) {
                this@BadgeRewardsVm.employeeId = employeeId
                viewModelScope.launch {
                    fetchData()
                }

            } else {
                val employee = taskUseCase.getCurrentUser().data
                // A null current user leaves employeeId at 0.
                this@BadgeRewardsVm.employeeId = employee?.employeeId ?: 0
                viewModelScope.launch {
                    fetchData()
                }

            }
        }
    }

    private suspend fun fetchData() {
        // selectTab launches its own coroutine and returns at once, so the two calls below run
        // alongside the badge request.
        selectTab(MainTab.TabBadges.id)
        totalPoints.value = badgeUseCase.getTotalAvailablePoints(employeeId).data
        selfRedeem.value = badgeUseCase.isSelfRedeemPoints().data
    }

    /**
     * Falls back to the badges tab when no tab is selected.
     */
    fun onSwipeRefresh() = selectTab(selectedTab.value ?: MainTab.TabBadges.id)

    /**
     * The returned function takes the index of the chosen filter option.
     */
    fun showFilterOptions(periods: Array<String>, labels: Array<String>): (Int) -> Unit =
        FilterOptionCallback(this, periods, labels)

    companion object {}

    /**
     * Repeats the reward-points branch of selectTab without resetting pagination, so it loads
     * whatever page the delegate currently holds.
     */
    override fun showFirstPageLoading() {
        viewModelScope.launch {
            if (page == 1) {
                showProgress()
            }
            setPageLoading(true)
            val rewardsRequest = RewardsRequest(
                filterType = filterType,
                duration = period,
                employeeId = employeeId,
                pagination = Pagination(
                    pageNumber = page,
                    pageSize = 15
                )
            )
            val response = badgeUseCase.getRewardPoints(rewardsRequest)
            val existingItems = if (isFirstPage) null else points.value ?: emptyList()
            if (response.succeeded) {
                response.data?.let {
                    val items = it.pointsList
                    pointsCount.value = pointsCount.value?.plus(it.pointsCount)
                    val newItems = arrayListOf<Point>()
                    existingItems?.let { newItems.addAll(it) }
                    newItems.addAll(items)
                    points.asMutable().value = newItems
                    hasMore = items.size < 15
                }
                page += 1
            }
            setPageLoading(false)
            setLoading(false)
            dismissDialog()
        }
    }

    /**
     * The next page always requests reward points, whatever tab is selected.
     */
    override fun loadNextPage() {
        super.loadNextPage()
        showFirstPageLoading()
    }
}
