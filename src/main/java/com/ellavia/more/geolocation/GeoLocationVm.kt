/*
 * Loads the current user's geo locations page by page. fetchCurrentUser resolves employeeId first
 * and then calls loadGeoLocations. That call sends employeeId with the pagination delegate's page
 * and builds the list in geoLocations. Pull-to-refresh, first-page loading and next-page loading
 * all go back through loadGeoLocations. Dialog and pagination behaviour come from the delegates
 * passed in.
 */
package com.ellavia.more.geolocation

import com.ellavia.domain.util.error
import com.ellavia.domain.util.errorResponse
import com.ellavia.domain.util.getErrorCode
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.Pagination
import com.ellavia.domain.model.more.GeoLocationRequest
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import javax.inject.Inject
import kotlinx.coroutines.launch

class GeoLocationVm @Inject constructor(
    val moreUseCase: IMoreUseCase,
    val taskUseCase: ITasksUseCase,
    private val dialogDelegate: DialogViewModelDelegate,
    private val paginationDelegate: PaginationViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate,
    PaginationViewModelDelegate by paginationDelegate {

    /**
     * Stays 0 until fetchCurrentUser succeeds, and stays 0 if the result carries no id. Every
     * request sends this value.
     */
    var employeeId = 0
    val geoLocations = MutableLiveData<List<Any>>()

    fun fetchCurrentUser() {
        viewModelScope.launch {
            val result = taskUseCase.getCurrentUser()

            if (result.succeeded) {
                employeeId = result.data?.employeeId ?: 0
                loadGeoLocations()
            } else {
                // On failure no load is started; only the message is posted.
                postMessage(result.errorMsg)
            }
        }
    }

    internal fun loadGeoLocations() {
        viewModelScope.launch {
            setPageLoading(true)

            val result = moreUseCase.getGeoLocations(
                GeoLocationRequest(
                    employeeId = employeeId,
                    pagination = Pagination(
                        pageNumber = page,
                        pageSize = ITEMS_PER_PAGE
                    )
                )
            )

            // On the first page, earlier results are dropped so the list is replaced. On later
            // pages, new items are appended, so 15 held plus 15 fetched gives 30.
            val currentPagedList = if (isFirstPage) {
                emptyList()
            } else {
                geoLocations.value.orEmpty()
            }

            if (result.succeeded) {
                result.data?.let { holdings ->
                    geoLocations.asMutable().value = currentPagedList + holdings
                    hasMore = holdings.size < ITEMS_PER_PAGE
                }
                // The page only advances on success, so a failed request asks for the same page
                // next time.
                page += 1
            }

            // Both loading flags are cleared whether or not the request succeeded.
            setPageLoading(false)
            setLoading(false)
        }
    }

    /** Reloads from the first page; [done] runs once the reload has started. */
    fun pullToRefresh(done: () -> Unit) {
        reset()
        showFirstPageLoading()
        done()
    }

    override fun showFirstPageLoading() {
        // The delegate call runs first, so the request reads whatever page state it leaves.
        super.showFirstPageLoading()
        loadGeoLocations()
    }

    override fun loadNextPage() {
        super.loadNextPage()
        loadGeoLocations()
    }
}
