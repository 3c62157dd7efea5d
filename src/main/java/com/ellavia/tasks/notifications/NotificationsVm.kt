/*
 * Backs a paged notifications screen. It fetches notifications through the task use case, puts a
 * date header before each new day, and publishes the combined list and a count as LiveData. The
 * pagination delegate holds the page, isFirstPage and hasMore state, and both overrides send their
 * requests to loadNotifications. The count is cached in configDataService so it can be shown again
 * without a request.
 */
package com.ellavia.tasks.notifications

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.service.IConfigDataService
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationsVm @Inject constructor(
  private val taskUseCase: ITasksUseCase,
  dialogDelegate : DialogViewModelDelegate,
  paginationDelegate : PaginationViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate, PaginationViewModelDelegate by paginationDelegate {

  /**
   * Lateinit and set by field injection, so it must be assigned before loadNotificationCount or
   * clearAllNotifications runs.
   */
  @Inject
  lateinit var configDataService : IConfigDataService

  val notifications = MutableLiveData<List<NotificationItem>>()
  val notificationCount = MutableLiveData(0)

  /**
   * With showCachedCount true, this posts the saved count and makes no request. Otherwise it saves
   * NOTIFICATION_DONE as true, fetches the count, and caches and posts it. A failed fetch changes
   * neither the cache nor the LiveData.
   */
  fun loadNotificationCount(showCachedCount : Boolean) {
    val previousCount = configDataService.getInt(NOTIFICATION_COUNT, 0)
    viewModelScope.launch {
      if (showCachedCount) {
        notificationCount.postValue(previousCount)
        return@launch
      }
      configDataService.save(NOTIFICATION_DONE, true)
      val result = taskUseCase.notificationCount()
      if (result.succeeded) {
        val count = result.data ?: 0
        configDataService.save(NOTIFICATION_COUNT, count)
        notificationCount.postValue(count)
      }
    }
  }

  fun loadNotifications() {
    viewModelScope.launch {
      setPageLoading(true)
      val result = taskUseCase.getNotifications(page, PAGE_SIZE)
      if (result.succeeded) {
        val data = result.data
        // The first page starts from an empty list, which drops items from an earlier load. Later
        // pages append to the list already posted.
        val previousItems = if (isFirstPage) {
          listOf()
        } else {
          notifications.value ?: listOf()
        }
        // Seeded from the last shown notification so a page that continues the same day gets no
        // duplicate header. If the last item is a header, the cast gives null, so the next
        // notification gets a header.
        var previousDate = previousItems.lastOrNull()?.let {
          (it as? NotificationItem.NotificationListItem)?.notification?.date
        }
        // A null or empty page posts nothing, and the current list stays on screen.
        if (!data.isNullOrEmpty()) {
          mutableListOf<NotificationItem>().apply {
            addAll(previousItems)
            data.forEach { notification ->
              // A date header starts each new day
              if (!DateTimeUtil.isSameDate(notification.date, previousDate)) {
                add(NotificationItem.NotificationHeader(notification.date))
                previousDate = notification.date
              }
              add(NotificationItem.NotificationListItem(notification))
            }
          }.also { list ->
            notifications.asMutable().postValue(list)
          }
        }
        if (data != null) {
          hasMore = data.size < PAGE_SIZE
        }
        // The page advances only on success, so a failed load requests the same page again.
        page++
      }
      setPageLoading(false)
      setLoading(false)
    }
  }

  /**
   * Success closes the dialog, shows the server message if there is one, empties the list, zeroes
   * the count, resets paging and reloads. Failure only closes the dialog and shows the error.
   */
  fun clearAllNotifications() {
    viewModelScope.launch {
      showProgress()
      val result = taskUseCase.clearAllNotifications()
      if (result.succeeded) {
        dismissDialog()
        val data = result.data
        if (data != null) {
          postMessageWithFlag(data.message, null, data.success)
        }
        notifications.asMutable().postValue(listOf())
        configDataService.save(NOTIFICATION_DONE, false)
        notificationCount.postValue(0)
        // Paging is reset before the reload so that loadNotifications reads the reset page state.
        reset()
        loadNotifications()
      } else {
        dismissDialog()
        postMessage(result.errorMsg)
      }
    }
  }

  override fun showFirstPageLoading() {
    loadNotifications()
  }

  override fun loadNextPage() {
    // Super runs first, so the fetch reads the page state as the delegate leaves it.
    super.loadNextPage()
    loadNotifications()
  }

  companion object {
    private const val NOTIFICATION_COUNT = "notification_count"
    private const val NOTIFICATION_DONE = "notification_done"
    private const val PAGE_SIZE = 20
  }

}
