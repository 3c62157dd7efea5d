/*
 * Backs the social-wall tasks screen. It loads the current employee, feed pages, comments, cheers,
 * deletions, downloads and inbox data through the injected use cases, and publishes each result
 * into LiveData fields that the view observes. loadItems assembles the feed list from header data
 * held in fields plus the fetched page; delete, postComment and refreshFeedRefreshItems later edit
 * that list. Paging state such as page, isFirstPage and hasMore, along with the progress helpers,
 * is not declared here and reaches this class through its supertypes. Nearly every action runs in
 * its own viewModelScope coroutine, so calls do not wait for one another unless they are nested.
 */
package com.ellavia.tasks

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.model.audit.DirectoryRequest
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.tasks.FeedItem
import com.ellavia.domain.usecase.dataversion.IDataVersionUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.getData
import com.ellavia.domain.util.getSucceeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.domain.model.more.Request
import com.ellavia.domain.usecase.badges.IBadgeUseCase
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.language.ILanguageUseCase
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.widgets.IWidgetsUseCase
import com.ellavia.domain.usecase.wishes.IGetWishesUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegate
import com.ellavia.tasks.model.SocialAction
import com.ellavia.tasks.model.SocialWallItem
import com.ellavia.domain.model.referral.ReferralItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.ellavia.domain.extensions.toRandom
import com.ellavia.domain.model.Celebration
import com.ellavia.domain.model.Pagination
import com.ellavia.domain.model.request.RequestRecentChip
import com.ellavia.domain.model.tasks.FeedRequest
import com.ellavia.domain.model.menu.GlobalMenuItem
import com.ellavia.domain.model.wishes.WishItem
import com.ellavia.domain.model.wishes.MyWishItem
import com.ellavia.domain.util.errorMsg
import com.ellavia.essentials.ui.dialog.DialogConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive

/**
 * Both delegate interfaces are implemented by forwarding to the injected instances. Overriding
 * showFirstPageLoading and loadNextPage below is how paging events start a feed load.
 */
class TasksVm(
    val tasksUseCase: ITasksUseCase,
    val menuUseCase: IMenuUseCase,
    val langUseCase: ILanguageUseCase,
    val wishesUseCase: IGetWishesUseCase,
    val featureUseCase: SupportedFeatureUseCase,
    private val requestUseCase: IRequestUseCase,
    val widgetsUseCase: IWidgetsUseCase,
    val badgeUseCase: IBadgeUseCase,
    private val dataVersionUseCase: IDataVersionUseCase,
    private val dialogDelegate: DialogViewModelDelegate,
    private val paginationDelegate: PaginationViewModelDelegate
) : BaseVm(),
    DialogViewModelDelegate by dialogDelegate,
    PaginationViewModelDelegate by paginationDelegate {

    /**
     * Receives the employeeId given to checkDirectoryAccess when that check's data is not true.
     */
    val selectedTabLiveData = MutableLiveData<Int>()
    val navigationLiveData = MutableLiveData<Unit>()

    val feedItemsLiveData = MutableLiveData<List<SocialWallItem>>()
    var searchQuery: String = ""
    var pendingMessage: String = ""
    /**
     * Set by the init block. Until then, clapAction sends 0 as the employee id, and loadItems adds
     * no employee-dependent items, including the fetched posts.
     */
    var currentEmployee: Employee? = null

    val attachmentEnabledLiveData = MutableLiveData<Boolean>()

    val attachmentLiveData = MutableLiveData<Any?>()
    /**
     * Says whether the feed refresh item should show. loadItems sets it to the negation of
     * isFeedUpdated, and dataVersionUpdateNotification forces it to true.
     */
    val feedRefreshLiveData = MutableLiveData(false)
    val messageLiveData2 = SingleLiveData<Int>()
    /**
     * The property's default JVM setter name would be setLoading. Renaming it keeps it from
     * colliding with a setLoading(Boolean) of the same signature, such as the one loadItems calls.
     */
    @set:JvmName("setIsLoading")
    var isLoading = false
    val inboxDataResultLiveData = SingleLiveData<Request?>()
    val refreshLiveData = SingleLiveData<Unit>()


    /**
     * A null global menu counts as false. The two-second wait starts after the lookup, so the flag
     * is published at least that long after this call.
     */
    fun checkOneAiLicense() {
        viewModelScope.launch {
            // Access right 2342 in the global menu marks the One AI license
            val isOneAi =
                dataVersionUseCase.menuGlobal()?.any { it.accessRightId == 2342 } ?: false
            delay(2000)
            attachmentEnabledLiveData.value = isOneAi
        }
    }

    /**
     * Progress is dismissed after the call on either branch. Data equal to true posts
     * directory_not_access with type "3"; false or null selects the employee's tab instead.
     */
    fun checkDirectoryAccess(employeeId: Int) {
        viewModelScope.launch {
            showProgress()
            tasksUseCase.hasDirectoryAccess(DirectoryRequest(employeeId)).also {
                if (it.getData() == true) {
                    postValidationError(R.string.directory_not_access, "3")
                } else {
                    selectedTabLiveData.value = employeeId
                }
            }
            dismissDialog()
        }
    }

    /**
     * Copies the use case's data into searchQuery, or an empty string when the data is null. init
     * launches this.
     */
    fun getPendingTasks() {
        viewModelScope.launch {
            requestUseCase.hasPendingTask().also {
                searchQuery = it.getData() ?: ""
            }
        }
    }

    /**
     * The error message is posted only when the call succeeds, returns data, and that data's
     * validationType is not "3". Other outcomes stay silent.
     */
    fun clapAction(item: FeedItem) {
        viewModelScope.launch {
            tasksUseCase.postCheers(
                item.feedId,
                currentEmployee?.employeeId ?: 0,
                item.emojiType
            ).also {
                if (it.getSucceeded()) {
                    it.getData()?.apply {
                        if (validationType != "3") {
                            postErrorMessage(message, validationType)
                        }
                    }
                }
            }
        }
    }

    /**
     * When the result succeeds and its validationType is not "3", the list is filtered and
     * republished without the deleted post. The returned message then goes to postErrorMessage,
     * and progress is dismissed whether or not the call succeeded.
     */
    fun delete(item: FeedItem) {
        viewModelScope.launch {
            showProgress()
            tasksUseCase.deletePost(item.feedId).also {
                if (it.getSucceeded()) {
                    it.getData()?.apply {
                        if (validationType != "3") {
                            feedItemsLiveData.apply {
                                // Keeps every referral, HR post, HR wishes, my-wishes, refresh,
                                // recent-request and celebration item, plus social items whose
                                // feedId differs. Any other item type is dropped. A null list
                                // yields an empty one.
                                value.orEmpty().filter { feed ->
                                    feed is SocialWallItem.ReferralListItem ||
                                            feed is SocialWallItem.FeedRefreshItem ||
                                            feed is SocialWallItem.FeedRecentRequestItem ||
                                            feed is SocialWallItem.FeedCelebrationItem ||
                                            feed is SocialWallItem.MyWishesListItem ||
                                            feed is SocialWallItem.HRPostItem ||
                                            feed is SocialWallItem.HRWishesListItem ||
                                            (feed is SocialWallItem.SocialFeedItem && feed.feedItem.feedId != item.feedId)
                                }.let { list ->
                                    feedItemsLiveData.asMutable().value = list
                                }
                            }
                        }
                        postErrorMessage(message, validationType)
                    }
                }
            }
            dismissDialog()
        }
    }

    /**
     * Stores the URL in pendingMessage before firing navigationLiveData, so an observer reading
     * pendingMessage sees the new URL. A null or empty URL triggers nothing.
     */
    fun getDownloadFile(attachmentId: Int) {
        viewModelScope.launch {
            tasksUseCase.getDownloadFile(attachmentId).also {
                if (it.getSucceeded()) {
                    val fileUrl = it.getData()
                    if(fileUrl != null && fileUrl.isNotEmpty()){
                        pendingMessage = fileUrl
                        navigationLiveData.asMutable().value = Unit
                    }
                }
            }
        }
    }

    /**
     * Shows progress, publishes the inbox data into attachmentLiveData only on success, and always
     * dismisses progress afterwards.
     */
    fun getInboxNotificationDataTasks(filter: String,onlyUnReadNotification: Boolean){
        viewModelScope.launch {
            showProgress()
            tasksUseCase.getNotificationInboxData(filter,onlyUnReadNotification).also {
                if (it.getSucceeded()) {
                    attachmentLiveData.asMutable().value = it.getData()
                }
            }
            dismissDialog()
        }
    }

    /**
     * Launches a coroutine only to call getInboxNotificationDataTasks, which launches its own. The
     * inboxId is used as the filter, with unread-only off.
     */
    fun loadInboxNotificationTasks(inboxId: String) {
        viewModelScope.launch {
            getInboxNotificationDataTasks(inboxId, false)
        }
    }

    /**
     * Rebuilds the list so every FeedRefreshItem carries the current feedRefreshLiveData flag;
     * null counts as false. The list is reassigned rather than mutated, so observers fire. A null
     * list becomes an empty one.
     */
    fun refreshFeedRefreshItems() {
        feedItemsLiveData.asMutable().value =
            (feedItemsLiveData.value?.map {
                if (it is SocialWallItem.FeedRefreshItem) {
                    val isVisible = feedRefreshLiveData.value == true
                    it.copy(isRefreshItem = isVisible)
                } else it
            } ?: arrayListOf()).toMutableList()
    }

    /**
     * Progress is dismissed in every case, and the result's data is published only on success.
     */
    fun getInboxNotificationDataRequest(requestId: String) {
        viewModelScope.launch {
            showProgress()
            val result = tasksUseCase.getNotificationRequestData(requestId)
            if (result.succeeded) {
                inboxDataResultLiveData.asMutable().value = result.data
            }
            dismissDialog()
        }
    }

    /**
     * The version update completes first. Only messages starting with "3_" then raise the refresh
     * flag and reapply it to the refresh items already shown.
     */
    fun dataVersionUpdateNotification(remoteMessage: String) {
        viewModelScope.launch {
            dataVersionUseCase.updateCurrentVersion(remoteMessage)
            if (remoteMessage.startsWith("3_")) {
                feedRefreshLiveData.value = true
                refreshFeedRefreshItems()
            }
        }

    }


    var wishesCount = 0
    /**
     * Guards onVisible so initializeFeed is launched only once per view model.
     */
    private var feedInitialized = false

    val firstNameLiveData = MutableLiveData("")
    val feedCountLiveData = MutableLiveData(0)
    var socialPosts = arrayListOf<GlobalMenuItem>()
    var recentRequests: MutableList<RequestRecentChip> = arrayListOf()
    val hrWishes = arrayListOf<WishItem>()
    val referrals = arrayListOf<ReferralItem>()
    val widgetsSupportedLiveData = SingleLiveData<Boolean>()
    val errorLiveData = SingleLiveData<String>()
    val dialogEventLiveData = SingleLiveData<DialogConfig?>()
    val actionLiveData = MutableLiveData<Boolean>()
    var myWishes = arrayListOf<MyWishItem>()
    /**
     * Sent with every feed request. When the first returned post has this id, that post is marked
     * selected.
     */
    var lastFeedId = 0
    private val initializedLiveData = SingleLiveData<Unit>()
    private var visibilityJob: Job? = null
    val hasFeedItemsLiveData = MutableLiveData(false)
    val toastLiveData = SingleLiveData<Unit>()
    var isVisible = false
    var isReferral = false
    var referralTotal = 0
    var referralLimit = 0
    /**
     * Starts true and is passed to getFeed. loadItems sets it to false once a page is built, and
     * refreshAll sets it back to true.
     */
    val loadingLiveData = MutableLiveData(true)
    val moreActionLiveData = SingleLiveData<Unit>()
    /**
     * Written by moreFeedAction just before moreActionLiveData fires.
     */
    var selectedAction: SocialAction = SocialAction.MoreAction
    var celebration: Celebration? = null
    val celebrationLiveData = MutableLiveData<List<GlobalMenuItem>>()
    val shareLiveData = SingleLiveData<Int>()
    /**
     * Copied into every SocialFeedItem as showAttachment.
     */
    var showBadgeAttachment = false
    var isInitialized = false


    /**
     * Holds the running feed load so a newer loadItems call can cancel it.
     */
    private var loadItemsJob: Job? = null
    val companyLiveData = MutableLiveData("")

    /**
     * Pending tasks load in a separate coroutine. The referral flag, widget support, employee and
     * names then load in sequence; firstName and company fall back to empty strings when no
     * employee is returned.
     */
    init {
        viewModelScope.launch {
            setPageLoading(true)
            viewModelScope.launch {
                getPendingTasks()
            }
            isReferral = widgetsUseCase.isReferral()
            widgetsSupportedLiveData.asMutable().value = featureUseCase.isSupportedWidgets
            currentEmployee = tasksUseCase.getCurrentUser().data
            firstNameLiveData.value = currentEmployee?.firstName ?: ""
            companyLiveData.value = currentEmployee?.company ?: ""
        }
    }


    /**
     * Waits half a second, then stores the action before firing the event, so observers read the
     * new selectedAction.
     */
    fun moreFeedAction(item: SocialAction) {
        viewModelScope.launch {
            delay(500)
            selectedAction = item
            moreActionLiveData.asMutable().value = Unit
        }
    }

    /**
     * After a one-second wait, if the coroutine is still active, it starts initializeFeed once in
     * a separate coroutine and then emits initializedLiveData on every call. isVisible is set
     * before the wait.
     */
    fun onVisible() {
        isVisible = true
        visibilityJob = viewModelScope.launch {
            widgetsSupportedLiveData.asMutable().value = featureUseCase.isSupportedWidgets
            delay(1000)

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


    /**
     * On a successful result whose data reports success, the matching post's comment count is
     * incremented. Data without success goes to postErrorMessage, while a failed call posts its
     * errorMsg. Progress is dismissed in all three cases.
     */
    fun postComment(feedId: Int, comment: String) {
        viewModelScope.launch {
            showProgress()
            val result = tasksUseCase.postFeedComment(feedId, comment)
            if (result.succeeded) {
                result.data?.let { data ->
                    if (data.success) {
                        feedItemsLiveData.value?.let { items ->
                            items.forEach { item ->
                                if (item is SocialWallItem.SocialFeedItem && item.feedItem.feedId == feedId) {
                                    // The count is changed in place and pushed through the item's
                                    // own LiveData. feedItemsLiveData is not reassigned, so its
                                    // observers are not notified.
                                    item.feedItem.commentsCount++
                                    item.commentsCount.value = item.feedItem.commentsCount
                                }
                            }
                        }
                    } else {
                        postErrorMessage(data.message, data.validationType)
                    }
                }
            } else {
                postMessage(result.errorMsg)
            }
            dismissDialog()
        }
    }



    /**
     * Cancels any earlier load so only the latest one writes the list, then requests page `page`
     * with 20 items. Nothing is published unless both the feed and badge calls succeed.
     */
    fun loadItems(showProgress: Boolean) {
        loadItemsJob?.cancel()
        loadItemsJob = viewModelScope.launch {
            setPageLoading(true)
            val result = dataVersionUseCase.getFeed(
                FeedRequest(pagination = Pagination(page, 20), feedId = lastFeedId),
                loadingLiveData.value ?: false,
                showProgress
            )
            // Runs before the result is checked, so the refresh flag updates even when the feed
            // call fails.
            feedRefreshLiveData.value = !dataVersionUseCase.isFeedUpdated()
            val badgeResult = badgeUseCase.isShareBadge()
            if (result.succeeded && badgeResult.succeeded) {
                result.data?.let { feedItems ->
                    val isFeedRefreshed = feedItems.isNotEmpty() && (feedItems.first().feedId == lastFeedId)
                    val isShareBadge = badgeResult.data
                    val list = arrayListOf<SocialWallItem>()
                    // Header items are only built for the first page; later pages append to the current list
                    if (isFirstPage) {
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
                        list.addAll(feedItemsLiveData.value ?: emptyList())
                    }
                    // Measured before the wishes, referral, refresh and feed items are added.
                    // Example: socialPosts non-empty, no recent requests and no celebration give a
                    // list of one HRPostItem, so this becomes true.
                    isFirstPage.let { isFirstPage ->
                        if (isFirstPage) {
                            hasFeedItemsLiveData.value = list.isNotEmpty()
                        }
                    }
                    val employee = currentEmployee
                    // With no employee loaded, none of the items below are added, including the
                    // fetched posts. The list then holds only the header items, or only the
                    // previous items on later pages.
                    employee?.let { emp ->
                        if (isFirstPage && emp.isShowMyWishes && featureUseCase.isSupportedHomeMyWish) {
                            list.add(SocialWallItem.MyWishesListItem(myWishes, emp))
                        }
                        if (isFirstPage && hrWishes.isNotEmpty()) {
                            list.add(SocialWallItem.HRWishesListItem(hrWishes, emp))
                        }
                        if (isFirstPage && featureUseCase.isSupportedReferral && isReferral && referrals.isNotEmpty()) {
                            list.add(SocialWallItem.ReferralListItem(referrals, referralTotal, referralLimit, emp))
                        }
                        if (isFirstPage) {
                            val isVisible = feedRefreshLiveData.value == true
                            list.add(SocialWallItem.FeedRefreshItem(isVisible))
                        }
                        feedItems.forEachIndexed { index, item ->
                            val feedItem = SocialWallItem.SocialFeedItem(
                                feedItem = item,
                                empId = emp.employeeId,
                                employee = emp,
                                isShare = isShareBadge ?: false,
                                select = index == 0 && isFeedRefreshed,
                                id = toRandom(),
                                showAttachment = showBadgeAttachment
                            )
                            list.add(feedItem)
                        }
                    }
                    feedItemsLiveData.asMutable().value = list
                    // loadHomeList runs in its own coroutine after the list is published.
                    // refreshFeedRefreshItems then reapplies the refresh flag to the new list.
                    viewModelScope.launch {
                        loadHomeList()
                    }
                    refreshFeedRefreshItems()
                    loadingLiveData.value = false
                    hasMore = feedItems.size < 20
                }
                // page advances whenever both calls succeed, even if the feed data is null.
                page = page.inc()
            }
            setPageLoading(false)
            setLoading(false)
        }
    }





    /**
     * reset() runs first. The six loaders are launched independently, and loadItems starts without
     * waiting for them, so a first page reads whatever socialPosts, recentRequests, celebration
     * and the wishes and referral fields hold when it is built.
     */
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
        setLoading(true)
        viewModelScope.launch {
            loadRecentList()
        }
        loadingLiveData.value = true
        // For a feed refresh, the current refresh flag decides whether getFeed shows progress; a
        // null flag returns without loading. Otherwise progress is off.
        loadItems(if (isRefreshFeed) feedRefreshLiveData.value ?: return else false)
    }




    /**
     * Runs the delegate's handling first, then loads the feed page without progress.
     */
    override fun showFirstPageLoading() {
        super<PaginationViewModelDelegate>.showFirstPageLoading()
        loadItems(false)
    }

    /**
     * The delegate's handling runs first; the next feed page then loads without progress.
     */
    override fun loadNextPage() {
        super<PaginationViewModelDelegate>.loadNextPage()
        loadItems(false)
    }
}
