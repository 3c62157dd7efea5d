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
import com.ellavia.tasks.model.SocialWallItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TasksVm(
    private val tasksUseCase: ITasksUseCase,
    private val menuUseCase: IMenuUseCase,
    private val langUseCase: ILanguageUseCase,
    private val wishesUseCase: IGetWishesUseCase,
    private val featureUseCase: SupportedFeatureUseCase,
    private val requestUseCase: IRequestUseCase,
    private val widgetsUseCase: IWidgetsUseCase,
    private val badgeUseCase: IBadgeUseCase,
    private val dataVersionUseCase: IDataVersionUseCase,
    private val dialogDelegate: DialogViewModelDelegate,
    private val paginationDelegate: PaginationViewModelDelegate
) : BaseVm(),
    DialogViewModelDelegate by dialogDelegate,
    PaginationViewModelDelegate by paginationDelegate {

    val selectedTabLiveData = MutableLiveData<Int>()
    val navigationLiveData = MutableLiveData<Unit>()

    val feedItemsLiveData = MutableLiveData<List<SocialWallItem>>()
    var searchQuery: String = ""
    var pendingMessage: String = ""
    var currentEmployee: Employee? = null

    val attachmentEnabledLiveData = MutableLiveData<Boolean>()

    val attachmentLiveData = MutableLiveData<Any?>()
    val feedRefreshLiveData = MutableLiveData(false)
    val messageLiveData2 = SingleLiveData<Int>()
    @set:JvmName("setIsLoading")
    var isLoading = false
    val inboxDataResultLiveData = SingleLiveData<Request?>()
    val refreshLiveData = SingleLiveData<Unit>()


    fun checkOneAiLicense() {
        viewModelScope.launch {
            // Access right 2342 in the global menu marks the One AI license
            val isOneAi =
                dataVersionUseCase.menuGlobal()?.any { it.accessRightId == 2342 } ?: false
            // The result is published only after a fixed 2000 ms wait; a null global menu counts
            // as no license.
            delay(2000)
            attachmentEnabledLiveData.value = isOneAi
        }
    }

    /**
     * Only a non-true result (false or null) publishes employeeId on selectedTabLiveData; true
     * posts the directory_not_access error instead.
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
            // The dialog is dismissed on either branch once the access check returns.
            dismissDialog()
        }
    }

    fun getPendingTasks() {
        viewModelScope.launch {
            requestUseCase.hasPendingTask().also {
                // Missing data leaves searchQuery empty rather than null.
                searchQuery = it.getData() ?: ""
            }
        }
    }

    fun clapAction(item: FeedItem) {
        viewModelScope.launch {
            tasksUseCase.postCheers(
                item.feedId,
                currentEmployee?.employeeId ?: 0,
                item.emojiType
            ).also {
                if (it.getSucceeded()) {
                    it.getData()?.apply {
                        // Validation type "3" suppresses the message; any other type is shown.
                        if (validationType != "3") {
                            postErrorMessage(message, validationType)
                        }
                    }
                }
            }
        }
    }

    fun delete(item: FeedItem) {
        viewModelScope.launch {
            showProgress()
            tasksUseCase.deletePost(item.feedId).also {
                if (it.getSucceeded()) {
                    it.getData()?.apply {
                        if (validationType != "3") {
                            // The list is pruned only when validationType isn't "3". The message
                            // is posted either way.
                            feedItemsLiveData.apply {
                                // Keeps every referral, HR post and HR wishes item, plus social
                                // items whose feedId differs. Any other item type is dropped. A
                                // null list yields an empty one.
                                value.orEmpty().filter { feed ->
                                    feed is SocialWallItem.ReferralListItem ||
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

    fun getDownloadFile(attachmentId: Int) {
        viewModelScope.launch {
            tasksUseCase.getDownloadFile(attachmentId).also {
                if (it.getSucceeded()) {
                    val fileUrl = it.getData()
                    if(fileUrl != null && fileUrl.isNotEmpty()){
                        // pendingMessage is set before navigation fires so its observer reads the
                        // new URL.
                        pendingMessage = fileUrl
                        navigationLiveData.asMutable().value = Unit
                    }
                }
            }
        }
    }

    fun getInboxNotificationDataTasks(filter: String,onlyUnReadNotification: Boolean){
        viewModelScope.launch {
            showProgress()
            tasksUseCase.getNotificationInboxData(filter,onlyUnReadNotification).also {
                if (it.getSucceeded()) {
                    // On failure the previous value stays; the dialog is still dismissed.
                    attachmentLiveData.asMutable().value = it.getData()
                }
            }
            dismissDialog()
        }
    }

    fun loadInboxNotificationTasks(inboxId: String) {
        viewModelScope.launch {
            getInboxNotificationDataTasks(inboxId, false)
        }
    }

    fun refreshFeedRefreshItems() {
        // Mapping builds a new list, so observers receive a fresh value. A null list becomes an
        // empty one.
        feedItemsLiveData.asMutable().value =
            (feedItemsLiveData.value?.map {
                if (it is SocialWallItem.FeedRefreshItem) {
                    val isVisible = feedRefreshLiveData.value == true
                    it.copy(isRefreshItem = isVisible)
                } else it
            } ?: arrayListOf()).toMutableList()
    }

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

    fun dataVersionUpdateNotification(remoteMessage: String) {
        viewModelScope.launch {
            dataVersionUseCase.updateCurrentVersion(remoteMessage)
            // Every message updates the stored version. Only those starting with "3_" also mark
            // the feed for refresh.
            if (remoteMessage.startsWith("3_")) {
                feedRefreshLiveData.value = true
                refreshFeedRefreshItems()
            }
        }

    }
}
