/*
 * Loads job requests for the current employee page by page, splits them into open and closed lists
 * with their counts, and exposes the list for the selected tab through items. fetchCurrentUser
 * resolves employeeId and then calls loadItems, and showFirstPageLoading also starts loadItems.
 * The page number and hasMore come from the pagination delegate, and loadItems advances page after
 * each successful response. While page is above 1, new results are appended to the earlier open
 * and closed lists.
 */
package com.ellavia.more.jobOpenings

import com.ellavia.domain.util.error
import com.ellavia.domain.util.errorResponse
import com.ellavia.domain.util.getErrorCode
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.Pagination
import com.ellavia.domain.model.more.JobOpenRequest
import com.ellavia.domain.model.more.TalvoVan
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch

class TalvoVanVm(
    private val moreUseCase: IMoreUseCase,
    private val taskUseCase: ITasksUseCase,
    private val dialogDelegate: DialogViewModelDelegate,
    private val paginationDelegate: PaginationViewModelDelegate,
) : BaseVm(),
    DialogViewModelDelegate by dialogDelegate,
    PaginationViewModelDelegate by paginationDelegate {

    /**
     * Sent as a string in each JobOpenRequest. It stays 0 until fetchCurrentUser succeeds, and
     * also becomes 0 when the user data is null.
     */
    var employeeId = 0

    val items = MutableLiveData<List<TalvoVan>>()
    val openRequests = MutableLiveData<List<TalvoVan>>()
    val closedRequests = MutableLiveData<List<TalvoVan>>()
    val pageLoaded = SingleLiveData<Boolean>()

    val selectedTab = MutableLiveData(defaultTab)
    val openCount = MutableLiveData(0.toString())
    val closeCount = MutableLiveData(0.toString())
    val emptyVisible = MutableLiveData(false)

    companion object {
        const val defaultTab = 0
    }

    fun fetchCurrentUser() {
        viewModelScope.launch {
            val result = taskUseCase.getCurrentUser()
            if (result.succeeded) {
                employeeId = result.data?.employeeId ?: 0
                loadItems()
            } else {
                postMessage(result.errorMsg)
            }
        }
    }

    fun loadItems() {
        viewModelScope.launch {
            setPageLoading(true)

            // Cleared before the request, so the list is empty while a page loads.
            items.value = emptyList()

            // The empty placeholder is shown during loading only while pageLoaded is unset or
            // false.
            if (pageLoaded.value == null || pageLoaded.value == false)
                emptyVisible.value = true

            val result = moreUseCase.getJobListDetails(
                JobOpenRequest(
                    employeeId.toString(),
                    pagination = Pagination(page, 30)
                )
            )

            if (result.succeeded) {
                result.data?.let { requests ->

                    viewModelScope.launch {

                        val open = ArrayList<TalvoVan>()
                        val close = ArrayList<TalvoVan>()

                        // Later pages are appended to what is already loaded
                        if (page > 1) {

                            open.apply {
                                addAll(openRequests.value.orEmpty())
                            }

                            close.apply {
                                addAll(closedRequests.value.orEmpty())
                            }

                        }

                        var openJobCount = "0"
                        var closeJobCount = "0"

                        requests.forEach {

                            // A containment test against the string "1,2": status "1" or "2" goes
                            // to open, and others such as "3" go to closed.
                            if (it.requestStatus in "1,2") open.add(it) else close.add(it)

                            // Each item carries totals, so the last item of the batch sets both
                            // counts, and an empty batch leaves them at "0".
                            openJobCount = it.openCount.toString()
                            closeJobCount = it.closeCount.toString()

                        }

                        openRequests.value = open
                        closedRequests.value = close
                        openCount.value = openJobCount
                        closeCount.value = closeJobCount

                    }

                    updateVisibleItems()
                    emptyVisible.value = false

                    // Set from the batch size against the page size of 30: a batch of 12 gives
                    // true, and a full batch of 30 gives false.
                    hasMore = requests.size < 30
                }
                // Advanced on every successful response, even when data is null.
                page++

            } else if (result.getErrorCode != "204") {
                // Errors other than code "204" reach the user here.
                postMessage(result.errorMsg)
            }
            setPageLoading(false)
            setLoading(false)
        }
    }

    fun updateVisibleItems() {
        val tab = selectedTab.value
        // Tab 0 shows open requests, and null or any other tab shows closed ones.
        if (tab != null && tab == 0)
            items.value = openRequests.value
        else
            items.value = closedRequests.value
    }

    override fun showFirstPageLoading() {
        // Runs the delegate's own handling first, then starts the load.
        super<PaginationViewModelDelegate>.showFirstPageLoading()
        loadItems()
    }
}
