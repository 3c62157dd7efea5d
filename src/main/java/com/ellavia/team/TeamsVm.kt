/*
 * Drives a team screen: it checks whether the team feature is supported, loads the current user,
 * then loads pages of direct or indirect employees into one list of rows and tracks which employee
 * rows are selected. The items list mixes header rows (search bar, tabs, select-all) with
 * employee, shimmer and empty rows. Most methods rebuild it by filtering out the non-header rows
 * and appending new ones. Paging state such as page, hasMore and isFirstPage comes from the
 * pagination delegate, and dialogs go through the dialog delegate. Select-all state lives in
 * selectAllEnabled and selectAllItem and is reapplied after every load, so newly appended rows
 * match it.
 */
package com.ellavia.team

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.inbox.DirectIndirectRequest
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.inbox.Pagination
import com.ellavia.domain.model.widgets.WidgetItem
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.usecase.team.ITeamUseCase
import com.ellavia.domain.usecase.widgets.IWidgetsUseCase
import com.ellavia.domain.util.getData
import com.ellavia.domain.util.getErrorCode
import com.ellavia.domain.util.getSucceeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TeamsVm(
    val teamUseCase: ITeamUseCase,
    val taskUseCase: ITasksUseCase,
    val widgetUseCase: IWidgetsUseCase,
    val featureUseCase: SupportedFeatureUseCase,
    val menuUseCase: IMenuUseCase,
    dialogDelegate: DialogViewModelDelegate,
    paginationDelegate: PaginationViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate,
    PaginationViewModelDelegate by paginationDelegate {

    /**
     * Set from the current user in init, or 0 when no user came back; it is sent as the employee
     * id for employee search.
     */
    var currentEmployeeId: Int = 0
    var selectedEmployee: EmployeeInfo? = null
    var ascendingOrder: Boolean = false
    var selectAllEnabled: Boolean = false

    var directIndirectJob: Job? = null
    var updateJob: Job? = null

    @JvmField val widgetsData = MutableLiveData<List<WidgetItem>?>()

    @JvmField val selectedTab = MutableLiveData(TeamTab.MyTeam.tabId)
    @JvmField val items = MutableLiveData<List<MyTeamItem>?>()
    @JvmField val loadingData = MutableLiveData<Boolean?>()
    @JvmField val hasManagerAccess = MutableLiveData<Boolean?>(false)
    @JvmField val loadCompleted = MutableLiveData(false)
    val multiSelectIdsEvent = SingleLiveData<List<Int>?>()
    @JvmField val supportedTeamEvent = SingleLiveData<Boolean>()
    val organizationKeysEvent = SingleLiveData<Pair<Int, Int>?>()
    val actionVisible = MutableLiveData(false)
    /**
     * Starts at -1 and holds the single employee whose actions were last opened by showAction.
     */
    var selectedEmployeeId: MutableLiveData<Int?> = MutableLiveData(-1)
    @JvmField val selectedCount = MutableLiveData(0)
    var searchText = ""
    // the team screen's own state: its view switch (a screen state and its value), the organization
    // keys of the chosen employees, a swipe refresh in progress and whether widgets exist
    val screenState = MutableLiveData<Pair<Int, Int>>()
    var organizationKeys: List<OrganizationKey>? = null
    var swipePerformed = false
    var isWidgetExist = false

    var firstPage = true
    /**
     * Read by loadNextPage: 0 requests tab index 1, and any other value requests tab index 2.
     */
    var currentTab = MyTeamTab.DirectTab.tabIndex
    /**
     * The last select-all row passed to applySelectAll, reused after each page load to reapply the
     * same selection.
     */
    var selectAllItem = MyTeamItem.SelectionAllEmployee()

    init {
        // Stops right after posting supportedTeamEvent when the feature is unsupported, so no user
        // or employee data is loaded then. Each organization key defaults to 0 when the user is
        // missing.
        viewModelScope.launch {
            val supportedTeam = featureUseCase.isSupportedTeam
            supportedTeamEvent.asMutable().value = supportedTeam
            if(!supportedTeam)return@launch
            hasManagerAccess.value = teamUseCase.hasManagerAccess().getData()
            fetchUpdatedPermissions()
            val employee = taskUseCase.getCurrentUser().getData()
            organizationKeysEvent.asMutable().value = (employee?.organizationKeyOne ?: 0) to (employee?.organizationKeyTwo ?: 0)
            currentEmployeeId = employee?.employeeId ?: 0
            loadDirectIndirectEmployees(1)
        }
    }

    fun deselectAllEmployees() {
        selectAllEnabled = false
        val updatedList = items.value?.map { item ->
            when (item) {
                is MyTeamItem.SelectionAllEmployee -> MyTeamItem.SelectionAllEmployee(false)
                is MyTeamItem.Employee -> item.withSelected(false)
                else -> item
            }
        }
        items.asMutable().value = updatedList
        updateSelectedCount()
    }

    /**
     * Clears any select-all selection; it does nothing when select-all is off.
     */
    fun fetchUpdatedPermissions() {
        viewModelScope.launch {
            if (selectAllEnabled) deselectAllEmployees()
        }
    }

    fun loadDirectIndirectEmployees(tabIndex: Int) {
        // Cancelling the previous job keeps an older request from writing its rows over a newer
        // one.
        directIndirectJob?.cancel()
        directIndirectJob = viewModelScope.launch {
            if (firstPage) setPageLoading(true)

            // An empty id is sent when no employee is selected.
            val employeeId = selectedEmployee?.employeeId?.toString().orEmpty()
            val pagination = Pagination(page, PAGE_SIZE)

            val response = teamUseCase.postDirectIndirect(
                DirectIndirectRequest(tabIndex, "RM", employeeId, pagination)
            )

            if (response.getSucceeded()) {
                val directIndirectList = response.getData()

                // A null list skips the rebuild, but the page still advances below.
                directIndirectList?.let { list ->
                    val list1: List<MyTeamItem> = if (firstPage.not()) {
                        // Keep only the header rows of the current list
                        val newList = ArrayList<MyTeamItem>(items.value.orEmpty()
                            .filter {
                                it !is MyTeamItem.Employee
                                        && it !is MyTeamItem.ShimmerView
                                        && it !is MyTeamItem.EmptyView
                            })
                        if (tabIndex == 1) {
                            newList.add(MyTeamItem.SelectionAllEmployee(false))
                        }
                        newList
                    } else {
                        // With firstPage true, the current rows are kept unchanged when the
                        // delegate says this is not the first page; otherwise fresh headers are
                        // built. Tab index 1 also gets an unselected select-all row.
                        when {
                            !isFirstPage -> {
                                items.value
                            }

                            else -> {
                                if (tabIndex == 1)
                                    listOf(
                                        MyTeamItem.SearchEmployeeBar(searchText),
                                        MyTeamItem.DirectInDirectTabs(),
                                        MyTeamItem.SelectionAllEmployee(false)
                                    )
                                else
                                    listOf(
                                        MyTeamItem.SearchEmployeeBar(searchText),
                                        MyTeamItem.DirectInDirectTabs()
                                    )
                            }
                        }
                    }.orEmpty()

                    // firstPage is only ever set to true in this file, so the header-reuse branch
                    // above runs only if a caller has set it to false.
                    firstPage = true
                    val newItems = ArrayList<MyTeamItem>(list1)

                    newItems.addAll(list.map {
                        // Only tab index 1 shows selection boxes on employee rows, matching the
                        // select-all header added for that tab.
                        val isSelected = tabIndex == 1
                        MyTeamItem.Employee(it, showSelection = isSelected)
                    })


                    items.asMutable().value = newItems
                    hasMore = list.size < PAGE_SIZE
                }
                // The page advances on every successful response, even when the data was null.
                page = page + 1
            } else if (response.getErrorCode == "204") {
                // No content: show the empty view on the first page, otherwise stop paging
                if (page == 1) {
                    // On the first page the select-all row is also removed, so only the remaining
                    // header rows sit above the empty view.
                    val newItems = ArrayList<MyTeamItem>(items.value.orEmpty()
                        .filter {
                            it !is MyTeamItem.Employee
                                    && it !is MyTeamItem.ShimmerView
                                    && it !is MyTeamItem.EmptyView
                                    && it !is MyTeamItem.SelectionAllEmployee
                        })

                    newItems.add(MyTeamItem.EmptyView)
                    items.asMutable().value = newItems
                } else {
                    hasMore = true
                }
            }
            // These steps run alike after success, no content or any other error. Reapplying
            // selectAllItem keeps newly loaded rows selected: a stored row with selected false
            // yields every row selected again.
            loadCompleted.value = true
            if(selectAllEnabled)
                applySelectAll(selectAllItem)
            setPageLoading(false)
            setLoading(false)
        }
    }


    fun showAction(employeeInfo: EmployeeInfo?) {
        // Collects the ids of selected employee rows. With fewer than two, the action panel opens
        // for the given employee alone.
        val selectedIds = items.value?.filter { it is MyTeamItem.Employee && it.isSelected }
            ?.map { (it as MyTeamItem.Employee).employeeInfo.employeeId } ?: listOf()
        if (selectedIds.size < 2) {
            selectedEmployeeId.value = employeeInfo?.employeeId
            actionVisible.value = true
        } else {
            // With two or more selected, the multi-user menu names are shown in a bottom sheet.
            // Picking index 0 sets ascendingOrder true and any other index sets it false, and then
            // the selected ids are emitted.
            viewModelScope.launch {
                val sortings = menuUseCase.getTeamMenusMultiUserActions()
                showDialog(
                    DialogConfig.BottomSheet(
                        titleStringRes = com.ellavia.domain.R.string.actions,
                        items = sortings.map { it.displayName },
                        selectionCallback = {
                            dismissDialog()
                            ascendingOrder = it == 0
                            if (selectedIds.size > 1) {
                                multiSelectIdsEvent.asMutable().value = selectedIds
                            }
                        }
                    )
                )
            }
        }
    }

    fun getWidgetList() {
        viewModelScope.launch { loadWidgetData() }
    }

    fun showShimmer() {
        // Removes employee, shimmer, empty and select-all rows, then adds one shimmer row below
        // the remaining headers.
        val updatedItems = items.value
            .orEmpty()
            .filter { it !is MyTeamItem.Employee && it !is MyTeamItem.ShimmerView && it !is MyTeamItem.EmptyView && it !is MyTeamItem.SelectionAllEmployee}
            .toMutableList()
        val shimmerList = ArrayList<MyTeamItem>(updatedItems)
        shimmerList.add(MyTeamItem.ShimmerView)
        items.asMutable().value = shimmerList
    }

    fun applySelectAll(item: MyTeamItem.SelectionAllEmployee) {
        selectAllItem = item
        // The new state is the opposite of the passed row's state, so passing a row with selected
        // false selects every employee row and the select-all row.
        val isSelected = item.selected.not()
        selectAllEnabled = isSelected

        val updatedList = items.value?.map { item ->
            when (item) {
                is MyTeamItem.SelectionAllEmployee -> MyTeamItem.SelectionAllEmployee(isSelected)
                is MyTeamItem.Employee -> item.withSelected(isSelected)
                else -> item
            }
        }

        items.asMutable().value = updatedList
        updateSelectedCount()
    }

    fun updateSelectedCount() {
        // Becomes null when items is null.
        selectedCount.value = items.value?.count { item ->
            item is MyTeamItem.Employee && item.isSelected
        }
    }

    override fun loadNextPage() {
        // The delegate runs first, then the next page is requested for the tab mapped from
        // currentTab.
        super<PaginationViewModelDelegate>.loadNextPage()
        loadDirectIndirectEmployees(if (currentTab == 0) 1 else 2)
    }

    companion object {
        /**
         * Sent as the page size in each request, and compared with the size of each returned page
         * to set hasMore.
         */
        private const val PAGE_SIZE = 15
    }
}

/**
 * Organization keys are plain Ints.
 */
typealias OrganizationKey = Int
