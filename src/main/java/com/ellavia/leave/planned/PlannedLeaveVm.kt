/*
 * Loads planned leave records page by page for a date range, an optional reporting employee and
 * search text, and collects the rows in leaveList. loadData picks one of two use case calls,
 * depending on whether the screen was opened from a widget. Both paths build the same request with
 * page size 10. On the first page the list is replaced, and on later pages the new rows are
 * appended. Paging and dialog state come from the two delegates, and showFirstPageLoading and
 * loadNextPage trigger each load. loadWidgetDetail must be assigned before any load, and
 * leaveAllTypes caches leave types separately.
 */
package com.ellavia.leave.planned

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.more.LeaveType
import com.ellavia.domain.model.widgets.Pagination
import com.ellavia.domain.model.widgets.PlannedLeaveRequest
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.usecase.widgets.IWidgetsUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch
import app.ui.text.BindingHelpers

class PlannedLeaveVm(
    val requestUseCase: IRequestUseCase,
    val widgetUseCase: IWidgetsUseCase,
    private val dialogDelegate: DialogViewModelDelegate,
    private val paginationDelegate: PaginationViewModelDelegate
) : BaseVm(),
    DialogViewModelDelegate by dialogDelegate,
    PaginationViewModelDelegate by paginationDelegate {

    /**
     * These dates feed every non-widget load, and widget loads when usingWidgetFilter is false.
     * Each is formatted as yyyy-MM-dd before it is sent.
     */
    var fromDate: Long = 0
    var toDate: Long = 0
    /**
     * When this is null, the request carries an empty employee id string.
     */
    var selectedEmp: ReportingEmpItem? = null
    var searchQuery: String? = null

    /**
     * One-shot switch for the widget path: the next load uses loadWidgetDetail's dates, then the
     * flag resets to false whether or not the request succeeded.
     */
    var usingWidgetFilter = false
    /**
     * Reading this in loadData before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var loadWidgetDetail: PlannedLeaveFilterUiModel

    /**
     * Exposed read-only; loadData writes to it through asMutable.
     */
    val leaveList: LiveData<List<Any>> = MutableLiveData()

    var isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    val errorMessage = MutableLiveData<String>()

    /**
     * Replaced only by a successful leaveAllTypes result with non-null data, so a failed call
     * keeps the previous list.
     */
    var leaveTypes: List<LeaveType> = ArrayList()

    fun loadData() {
        if (loadWidgetDetail.fromWidget) {
            viewModelScope.launch {
                showProgress()
                setPageLoading(true)
                // For example, with the flag set the widget's dates are used once, and later loads
                // fall back to fromDate and toDate.
                val queryFrom = if (usingWidgetFilter) loadWidgetDetail.fromDate else fromDate
                val queryTo = if (usingWidgetFilter) loadWidgetDetail.toDate else toDate
                val from = DateTimeUtil.formattedDateTime(queryFrom, "yyyy-MM-dd")
                val to = DateTimeUtil.formattedDateTime(queryTo, "yyyy-MM-dd")

                val pagination = Pagination(page, 10)
                val request = PlannedLeaveRequest(
                    from,
                    to,
                    selectedEmp?.item?.employeeId?.toString().orEmpty(),
                    searchQuery,
                    pagination
                )
                val result = widgetUseCase.getPlannedLeaves(request)
                BindingHelpers.postSucceeded(result, isLoading)
                // With 10 rows already held on a later page and 4 returned, the list becomes 14
                // rows.
                val previousList = if (isFirstPage) {
                    emptyList()
                } else {
                    leaveList.value.orEmpty()
                }
                if (result.succeeded) {
                    result.data?.let { res ->
                        leaveList.asMutable().value = previousList + res.leaveDetails
                        hasMore = res.leaveDetails.size < 10
                    }
                    // The page counter moves only on success, so a failed load asks for the same
                    // page again; it still moves if success carries null data.
                    page++
                }
                usingWidgetFilter = false
                dismissDialog()
                setPageLoading(false)
                setLoading(false)
            }
        } else {
            viewModelScope.launch {
                showProgress()
                setPageLoading(true)

                val from = DateTimeUtil.formattedDateTime(fromDate, "yyyy-MM-dd")
                val to = DateTimeUtil.formattedDateTime(toDate, "yyyy-MM-dd")

                val pagination = Pagination(page, 10)
                val request = PlannedLeaveRequest(
                    from,
                    to,
                    selectedEmp?.item?.employeeId?.toString().orEmpty(),
                    searchQuery,
                    pagination
                )
                // Same flow as the widget branch, but with a different use case call, always this
                // VM's own dates, and no flag reset.
                val result = widgetUseCase.getPlannedLeaveDetail(request)
                BindingHelpers.postSucceeded(result, isLoading)
                val previousList = if (isFirstPage) {
                    emptyList()
                } else {
                    leaveList.value.orEmpty()
                }
                if (result.succeeded) {
                    result.data?.let { res ->
                        leaveList.asMutable().value = previousList + res.leaveDetails
                        hasMore = res.leaveDetails.size < 10
                    }
                    page++
                }
                dismissDialog()
                setPageLoading(false)
                setLoading(false)
            }
        }
    }

    fun leaveAllTypes() {
        viewModelScope.launch {
            val result = requestUseCase.getAllLeaveBalanceType()
            if (result.succeeded) {
                result.data?.let {
                    leaveTypes = it
                }
            }
        }
    }

    /**
     * Runs the inherited step before loadData, so loadData reads page and isFirstPage afterwards.
     */
    override fun showFirstPageLoading() {
        super.showFirstPageLoading()
        loadData()
    }

    override fun loadNextPage() {
        super.loadNextPage()
        loadData()
    }

    companion object
}
