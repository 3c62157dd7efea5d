package com.ellavia.tasks

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.extensions.toRandom
import com.ellavia.domain.model.Celebration
import com.ellavia.domain.model.Pagination
import com.ellavia.domain.model.request.RequestRecentChip
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.tasks.FeedRequest
import com.ellavia.domain.usecase.badges.IBadgeUseCase
import com.ellavia.domain.usecase.dataversion.IDataVersionUseCase
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.language.ILanguageUseCase
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.usecase.widgets.IWidgetsUseCase
import com.ellavia.domain.usecase.wishes.IGetWishesUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.tasks.model.SocialAction
import com.ellavia.tasks.model.SocialWallItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// The rest of TasksVm (TasksVm.kt), still to be moved into it.

    private var wishesCount = 0
    private var feedInitialized = false

    val firstNameLiveData = MutableLiveData("")
    val feedCountLiveData = MutableLiveData(0)
    var socialPosts = arrayListOf<SocialPost>()
    var recentRequests: List<RequestRecentChip> = arrayListOf()
    val hrWishes = arrayListOf<SocialWallItem>()
    val referrals = arrayListOf<SocialWallItem>()
    val widgetsSupportedLiveData = SingleLiveData<Boolean>()
    val errorLiveData = SingleLiveData<String>()
    val dialogEventLiveData = SingleLiveData<DialogConfig?>()
    val actionLiveData = SingleLiveData<SocialAction>()
    var myWishes = arrayListOf<SocialWallItem>()
    private var lastFeedId = 0
    private val initializedLiveData = SingleLiveData<Unit>()
    private var visibilityJob: Job? = null
    private val hasFeedItemsLiveData = MutableLiveData(false)
    val toastLiveData = SingleLiveData<String>()
    private var isVisible = false
    private var isReferral = false
    private var referralTotal = 0
    private var referralLimit = 0
    val loadingLiveData = MutableLiveData(true)
    private val moreActionLiveData = SingleLiveData<Unit>()
    var selectedAction: SocialAction = SocialAction.MoreAction
    private var celebration: Celebration? = null
    private val celebrationLiveData = MutableLiveData<Unit>()
    private val shareLiveData = SingleLiveData<Unit>()
    private var showBadgeAttachment = false
    private var isInitialized = false


    private var loadItemsJob: Job? = null
    val companyLiveData = MutableLiveData("")

    init {
        viewModelScope.launch {
            emitLoading(true)
            // Pending tasks load in a separate coroutine so they do not hold up the user and
            // feature lookups below.
            viewModelScope.launch {
                getPendingTasks()
            }
            isReferral = widgetsUseCase.isReferral()
            widgetsSupportedLiveData.asMutable().value = featureUseCase.isSupportedWidgets()
            currentEmployee = taskUseCase.getCurrentUser().data
            firstNameLiveData.value = currentEmployee?.firstName ?: ""
            companyLiveData.value = currentEmployee?.company ?: ""
        }
    }


    fun moreFeedAction(item: SocialAction) {
        viewModelScope.launch {
            // The selection is published 500 ms after the call, not immediately.
            delay(500)
            selectedAction = item
            moreActionLiveData.asMutable().value = Unit
        }
    }

    fun onVisible() {
        isVisible = true
        visibilityJob = viewModelScope.launch {
            widgetsSupportedLiveData.asMutable().value = featureUseCase.isSupportedWidgets()
            delay(1000)

            // The feed is initialised only once per ViewModel. It runs in its own coroutine so
            // that a later cancellation of visibilityJob does not stop it.
            if (isActive) {
                if (!feedInitialized) {
                    feedInitialized = true
                    viewModelScope.launch {
                        initializeFeed()
                    }
                }
                initializedLiveData.asMutable().value = Unit
            }
        }
    }


    fun postComment(feedId: Int, comment: String) {
        viewModelScope.launch {
            showProgress()
            val result = taskUseCase.postFeedComment(feedId, comment)
            if (result.succeeded) {
                result.data?.let { data ->
                    if (data.success) {
                        feedItemsLiveData.value?.let { items ->
                            items.forEach { item ->
                                if (item is SocialWallItem.SocialFeedItem && item.feedItem.feedId == feedId) {
                                    // The count is changed in place on the existing item and
                                    // pushed through that item's own LiveData. The list LiveData
                                    // is not re-emitted.
                                    item.feedItem.commentsCount++
                                    item.commentsCount.value = item.feedItem.commentsCount
                                }
                            }
                        }
                    } else {
                        postValidationError(data.message, data.validationType)
                    }
                }
            } else {
                postMessage(result.errorMsg)
            }
            // This pairs with showProgress above and runs whether the post succeeded, failed or
            // was rejected by validation.
            dismissDialog()
        }
    }



    fun loadItems(showProgress: Boolean) {
        // Cancelling the previous load keeps two overlapping requests from both writing the list
        // and advancing the page. A cancelled load never reaches the loading resets at the end.
        loadItemsJob?.cancel()
        loadItemsJob = viewModelScope.launch {
            emitLoading(true)
            // This is a page of 20 items after lastFeedId. The current loading flag is passed so
            // that the first or refresh load can be told apart from later pages.
            val result = dataVersionUseCase.getFeed(
                FeedRequest(pagination = Pagination(page, 20), feedId = lastFeedId),
                loadingLiveData.value ?: false,
                showProgress
            )
            // The feed is flagged for refresh when the data version reports it is not up to date.
            // This flag drives the FeedRefreshItem visibility.
            feedRefreshLiveData.value = !dataVersionUseCase.isFeedUpdated()
            val badgeResult = badgeUseCase.isShareBadge()
            // The feed and badge results must both succeed. Otherwise the list stays as it was and
            // the page does not advance.
            if (result.succeeded && badgeResult.succeeded) {
                result.data?.let { feedItems ->
                    val isFeedRefreshed = feedItems.isNotEmpty() && (feedItems.first().feedId == lastFeedId)
                    val isShareBadge = badgeResult.data
                    val list = arrayListOf<SocialWallItem>()
                    // Header items are only built for the first page; later pages append to the current list
                    if (isFirstPage()) {
                        if (socialPosts.isNotEmpty()) {
                            list.add(SocialWallItem.HRPostItem(socialPosts))
                        }
                        if (recentRequests.isNotEmpty()) {
                            list.add(SocialWallItem.FeedRecentRequestItem(recentRequests))
                        }
                        celebration?.let {
                            list.add(SocialWallItem.FeedCelebrationItem(it))
                        }
                    } else {
                        // Later pages start from the current list, so the first page's headers and
                        // earlier items are kept and the new page is appended.
                        list.addAll(feedItemsLiveData.value ?: emptyList())
                    }
                    isFirstPage().let { isFirstPage ->
                        if (isFirstPage) {
                            // This counts only the header items added above, before wishes,
                            // referrals and feed items.
                            hasFeedItemsLiveData.value = list.isNotEmpty()
                        }
                    }
                    // With no current employee, only the headers are emitted, with no wishes,
                    // referrals or feed items.
                    val employee = currentEmployee
                    employee?.let { emp ->
                        if (isFirstPage() && emp.isShowMyWishes && featureUseCase.isSupportedHomeMyWish()) {
                            list.add(SocialWallItem.MyWishesListItem(myWishes, emp))
                        }
                        if (isFirstPage() && hrWishes.isNotEmpty()) {
                            list.add(SocialWallItem.HRWishesListItem(hrWishes, emp))
                        }
                        if (isFirstPage() && featureUseCase.isSupportedReferral() && isReferral && referrals.isNotEmpty()) {
                            list.add(SocialWallItem.ReferralListItem(referrals, referralTotal, referralLimit, emp))
                        }
                        if (isFirstPage()) {
                            val isVisible = feedRefreshLiveData.value == true
                            list.add(SocialWallItem.FeedRefreshItem(isVisible))
                        }
                        feedItems.forEachIndexed { index, item ->
                            val feedItem = SocialWallItem.SocialFeedItem(
                                feedItem = item,
                                employeeId = emp.employeeId,
                                employee = emp,
                                isShareBadge = isShareBadge ?: false,
                                isFeedRefreshed = index == 0 && isFeedRefreshed,
                                seed = toRandom(),
                                isBadgeAttachmentEnabled = showBadgeAttachment
                            )
                            list.add(feedItem)
                        }
                    }
                    feedItemsLiveData.asMutable().value = list
                    // Home list loading starts only after the new list is emitted, and it does not
                    // delay the state updates below.
                    viewModelScope.launch {
                        loadHomeList()
                    }
                    refreshFeedRefreshItems()
                    loadingLiveData.value = false
                    setHasMore(feedItems.size < 20)
                }
                // The page advances after any successful pair of results, even when the data is
                // null.
                page.inc().let { setPage(it) }
            }
            emitLoading(false)
            // These run on both success and failure. They are skipped only if this job is
            // cancelled.
            setLoading(false)
        }
    }





    fun refreshAll(isRefreshFeed: Boolean) {
        reset()
        viewModelScope.launch {
            loadBadgeAttachmentSetting()
        }
        viewModelScope.launch {
            loadCelebrationData()
        }
        viewModelScope.launch {
            loadReferralItems()
        }
        viewModelScope.launch {
            loadMyWishes()
        }
        viewModelScope.launch {
            loadWishesItems()
        }
        // This is cleared at the end of loadItems.
        setLoading(true)
        viewModelScope.launch {
            loadRecentList()
        }
        loadingLiveData.value = true
        // With isRefreshFeed, the progress flag comes from feedRefreshLiveData. If that holds
        // null, loadItems is skipped, though reset and the loaders above have already started.
        loadItems(if (isRefreshFeed) feedRefreshLiveData.value ?: return else false)
    }




    override fun showFirstPageLoading() {
        super<PaginationViewModelDelegate>.showFirstPageLoading()
        // Showing first-page loading also starts a load with no progress dialog.
        loadItems(false)
    }


}
