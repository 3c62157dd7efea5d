/*
 * Loads one badge's detail and its feed entries for the given dialog args, and publishes them
 * through LiveData for the dialog to observe. Pagination and dialog behaviour come from the
 * delegates. getBadgeDetails stores the args and then calls showFirstPageLoading. That order
 * matters, because the coroutine reads badgeDetailArgs. Each load requests one page of size 99999.
 * On the first page the result replaces the list; on later pages it is appended. Loading flags are
 * cleared and the dialog is dismissed whether or not the request succeeded.
 */
package com.ellavia.badge.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.inbox.Pagination
import com.ellavia.domain.model.more.BadgeRequest
import com.ellavia.domain.model.more.FeedDetail
import com.ellavia.domain.model.more.Point
import com.ellavia.domain.model.tasks.Badge
import com.ellavia.domain.usecase.badges.IBadgeUseCase
import com.ellavia.domain.util.getData
import com.ellavia.domain.util.getSucceeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import javax.inject.Inject
import kotlinx.coroutines.launch

class BadgeDetailVm @Inject constructor(
    private val badgeUseCase: IBadgeUseCase,
    private val dialogDelegate: DialogViewModelDelegate,
    private val paginationDelegate: PaginationViewModelDelegate,
) : BaseVm(), DialogViewModelDelegate by dialogDelegate,
    PaginationViewModelDelegate by paginationDelegate {

    /**
     * Set only by getBadgeDetails. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var badgeDetailArgs: BadgeDetailDialogArgs

    val feedDetails = MutableLiveData<List<FeedDetail>>()
    val badge = MutableLiveData<Badge>()
    override val loading = MutableLiveData(false)
    /**
     * Copied straight from the args. When it is null, the full loading state is shown instead.
     */
    val point = MutableLiveData<Point?>()

    fun getBadgeDetails(args: BadgeDetailDialogArgs) {
        badgeDetailArgs = args
        showFirstPageLoading()
    }

    override fun showFirstPageLoading() {
        super<PaginationViewModelDelegate>.showFirstPageLoading()
        viewModelScope.launch {
            // If the args already carry a point, it is shown right away and the loading flag stays
            // false.
            loading.value = badgeDetailArgs.point == null
            point.value = badgeDetailArgs.point
            setPageLoading(true)
            // a very large page size so that all entries come back in one request
            val it = badgeUseCase.getBadgesDetail(
                BadgeRequest(
                    badgeDetailArgs.tabSelection,
                    badgeDetailArgs.duration,
                    badgeDetailArgs.badgeId,
                    badgeDetailArgs.employeeId,
                    Pagination(
                        page, 99999
                    )
                )
            )

            // isFirstPage decides the mode. The first page starts from an empty list, and later
            // pages append to what is already shown.
            var currentList = if (isFirstPage)
                listOf()
            else
                feedDetails.value.orEmpty()

            if (it.getSucceeded()) {
                it.getData()?.let { data ->
                    this@BadgeDetailVm.badge.value = data.badge
                    feedDetails.asMutable().value = currentList.toMutableList().apply { addAll(data.feedDetails) }
                    hasMore = data.feedDetails.size < 99999
                }
                // The page advances on any successful response, even when getData returns null. A
                // failed request leaves the page unchanged.
                page++
            }
            setPageLoading(false)
            loading.value = false
            // Reached on both success and failure, so the dialog never stays open waiting on a
            // failed request.
            dismissDialog()
        }
    }


}
