/*
 * Backs an inbox search screen. It pages search results for the chosen request type into a list of
 * selectable rows, then runs approve, reject, archive or read-announcement over the selected rows
 * and tallies the outcomes into LiveData counters. bulkAction checks the selection and shows
 * progress. It then either sends the whole selection in one bulk call or walks the rows one at a
 * time, and both paths set isCompleted and dismiss the dialog a second later. loadSearch reads and
 * advances the paging state (page, isFirstPage, hasMore), which is not declared in this class.
 * employeeId is filled in from the current user in a coroutine started at construction.
 */
package com.ellavia.inbox.bulkaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.model.Pagination
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.inbox.ActionRequest
import com.ellavia.domain.model.inbox.AnnouncementRequestAction
import com.ellavia.domain.model.inbox.InboxRequestType
import com.ellavia.domain.model.inbox.TalvoVanBulkRequest
import com.ellavia.domain.model.inbox.SearchRequest
import com.ellavia.domain.model.inbox.createApproveRequest
import com.ellavia.domain.model.inbox.createRejectRequest
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.getData
import com.ellavia.domain.util.getSucceeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.inbox.filters.TypeItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Calls not declared here, such as showProgress, dismissDialog, setPageLoading and reset, resolve
 * to BaseVm or to one of the three delegated interfaces, so their state lives there.
 */
class InboxSearchVm(
    private val inboxUseCase: IInboxUseCase,
    private val taskUseCase: ITasksUseCase,
    private val featureUseCase: SupportedFeatureUseCase,
    dialogDelegate: DialogViewModelDelegate,
    paginationDelegate: PaginationViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate,
    PaginationViewModelDelegate by paginationDelegate,
    LoaderViewModelDelegate by loaderDelegate {

    /**
     * Supplies the menu id that loadSearch searches and the branch both action dispatchers take.
     * While it is null, loadSearch fetches nothing and every approve or reject resolves to a null
     * result.
     */
    var selectedType: TypeItem? = null
    /**
     * Sent as searchBy in every search request, read as 0 when null. It is also exposed as
     * selectedTab.
     */
    val offset = MutableLiveData(0)
    val items = MutableLiveData<List<InboxSearchItem>>()
    val query = MutableLiveData("")
    /**
     * Despite its name, updateSelectionState sets this true when no row is selected. It starts
     * true to match the empty list, and it is exposed as showSelectAll.
     */
    val isLoading = MutableLiveData(true)

    val isBusy = MutableLiveData(false)
    val processedCount = MutableLiveData(0)
    val totalCount = MutableLiveData(0)
    /**
     * Set true once a run has tallied its results. resetCounters clears it when the next run
     * starts.
     */
    val isCompleted = MutableLiveData(false)
    /**
     * Stays 0 until the init coroutine returns, and remains 0 if no user data comes back.
     */
    private var employeeId = 0

    private var successCount = MutableLiveData(0)
    var failureCount = MutableLiveData(0)
    /**
     * Set true inside a run's coroutine and back to false after its tallies. bulkAction returns at
     * once while it is true.
     */
    private val isProcessing = MutableLiveData(false)

    // The names the search screen's binding reads these by (fields): the same LiveData objects.
    @JvmField val busy: LiveData<Boolean> = isBusy
    @JvmField val total: LiveData<Int> = totalCount
    @JvmField val processed: LiveData<Int> = processedCount
    @JvmField val success: LiveData<Int> = successCount
    @JvmField val failed: LiveData<Int> = failureCount
    @JvmField val searchResults: LiveData<List<InboxSearchItem>> = items
    @JvmField val selectedTab: MutableLiveData<Int> = offset
    @JvmField val header: LiveData<String> = query
    @JvmField val showSelectAll: LiveData<Boolean> = isLoading

    /**
     * Runs in viewModelScope, so actions started before this finishes see employeeId as 0.
     */
    init {
        viewModelScope.launch {
            val user = taskUseCase.getCurrentUser().getData()
            employeeId = user?.employeeId ?: 0
        }
    }

    enum class BulkAction { APPROVE, REJECT, ARCHIVE, READ_ANNOUNCEMENT }

    /**
     * Example on the one-by-one path: three selected rows, two accepted and one rejected by the
     * server, end with total 3, processed 3, success 2 and failed 1.
     */
    fun bulkAction(action: BulkAction) {
        if (isProcessing.value == true) return

        // Only rows whose selected flag is set are acted on. With none selected, the method posts
        // a validation message and starts nothing.
        val selectedItems = items.value.orEmpty().filter { it.selected }
        if (selectedItems.isEmpty()) {
            postValidationError(R.string.please_select_task, "3")
            return
        }

        // Called before launching, so the progress dialog is up before any request is made.
        showProgress()
        viewModelScope.launch {
            isProcessing.value = true
            // Must come before totalCount is set, because resetCounters zeroes totalCount as well.
            resetCounters()
            totalCount.value = selectedItems.size

            // Takes the single bulk call only when the feature flag is on, the action is APPROVE
            // or REJECT, and the selected type is in this list. For example, LEAVE with APPROVE
            // goes bulk, while PROFILE_BANK falls through to the per-item loop even with the flag
            // on.
            if (featureUseCase.isSupportedBulkApprovalChanges
                && action != BulkAction.ARCHIVE && action != BulkAction.READ_ANNOUNCEMENT
                && selectedType?.id in listOf(
                    InboxRequestType.ATTENDANCE_REGULARIZATION_CANCEL.id,
                    InboxRequestType.ON_DUTY_CANCEL.id,
                    InboxRequestType.OVERTIME.id,
                    InboxRequestType.ATTENDANCE_REGULARIZATION.id,
                    InboxRequestType.ON_DUTY.id,
                    InboxRequestType.SHORT_LEAVE.id,
                    InboxRequestType.SHORT_LEAVE_CANCEL.id,
                    InboxRequestType.LEAVE.id,
                    InboxRequestType.LEAVE_CANCEL.id,
                    InboxRequestType.MARK_ATTENDANCE.id,
                    InboxRequestType.RELIVING_LETTER.id,
                    InboxRequestType.CONFIRMATION_LETTER.id,
                    InboxRequestType.TERMINATION_LETTER.id,
                    InboxRequestType.EXTENSION_LETTER.id,
                    InboxRequestType.TRANSFER_LETTER.id,
                    InboxRequestType.PERFORMANCE_LETTER.id,
                    InboxRequestType.PIP_LETTER.id,
                    InboxRequestType.RESIGNATION_LETTER.id,
                    InboxRequestType.APPOINTMENT_LETTER.id,
                    InboxRequestType.SALARY_REVISION_LETTER.id,
                    InboxRequestType.PIP_LETTER_EVALUATION.id,
                    InboxRequestType.CONTRACT_LETTER.id
                )
            ) {

                // The condition above rules out ARCHIVE and READ_ANNOUNCEMENT, so every selected
                // item yields one request here.
                val requests = selectedItems.mapNotNull { item ->
                    when (action) {
                        BulkAction.APPROVE -> createApproveRequest(item.taskItem, "")
                        BulkAction.REJECT -> createRejectRequest(item.taskItem, "")
                        else -> null
                    }
                }
                // Runs as its own coroutine, so the outer one ends right after starting it.
                // isProcessing stays true until this inner one finishes tallying.
                viewModelScope.launch {
                    // This is one call for the whole selection. A null result, from a type not
                    // mapped in actionBulkApprovedReject, adds a single failure however many items
                    // were selected. A result that did not succeed counts each selected item as a
                    // failure, as none of them was processed.
                    val result = requests.actionBulkApprovedReject()

                    result?.let { requestResult ->
                        if (requestResult.getSucceeded()) {
                            // Counts follow the items in the returned list rather than the
                            // selection size. A succeeded result with null data adds nothing to
                            // either counter.
                            requestResult.getData()?.forEach { item ->
                                if (item.success) {
                                    successCount.value = successCount.value?.plus(1)
                                } else {
                                    incrementFailure()
                                }
                            }
                        } else {
                            repeat(requests.size) { incrementFailure() }
                        }
                    } ?: incrementFailure()

                    isProcessing.value = false
                    isCompleted.value = true
                    // Holds the completed state on screen for a second before the dialog closes.
                    delay(1000L)
                    dismissDialog()
                }
            } else {
                // Requests run one after another. Each is awaited before the next row starts, so a
                // slow call delays the rest.
                for (item in selectedItems) {
                    // Advanced before the request is made, so it counts rows started, not rows
                    // finished.
                    processedCount.value = processedCount.value?.plus(1)

                    val result = when (action) {
                        BulkAction.APPROVE -> createApproveRequest(item.taskItem, "").actionApprovedReject()
                        BulkAction.REJECT -> createRejectRequest(item.taskItem, "").actionApprovedReject()
                        // Archiving uses the row's inboxTaskId, while the announcement action uses
                        // its requestId.
                        BulkAction.ARCHIVE -> inboxUseCase.moveToArchive(item.taskItem.inboxTaskId)
                        BulkAction.READ_ANNOUNCEMENT -> inboxUseCase.announcementAction(
                            AnnouncementRequestAction(item.taskItem.requestId)
                        )
                    }

                    result?.let { requestResult ->
                        if (requestResult.getSucceeded()) {
                            // Only succeeded data whose success flag is true counts as a success.
                            // Null data is tallied as a failure.
                            val data = requestResult.getData() as ValidationResponse?
                            if (data != null && data.success) {
                                successCount.value = successCount.value?.plus(1)
                            } else {
                                incrementFailure()
                            }
                        } else {
                            incrementFailure()
                        }
                    } ?: incrementFailure()
                }

                isProcessing.value = false
                isCompleted.value = true
                delay(1000L)
                dismissDialog()
            }
        }
    }

    /**
     * Sends one request to the use-case call matching selectedType. It returns null when no type
     * is chosen or the type has no branch here, which bulkAction counts as one failure.
     * LOCATION_APPROVAL and MARK_ATTENDANCE share markAttendanceAction.
     */
    private suspend fun ActionRequest.actionApprovedReject(): RequestResult<*>? {
        return selectedType?.id?.let {
            when {
                it == InboxRequestType.SOLLEVEX.id -> {
                    // requestId falls back to 0. requestBy is employeeId, which stays 0 until the
                    // current user has loaded in init.
                    inboxUseCase.talvoVanBulkAction(
                        TalvoVanBulkRequest(
                            transactionId = this.transactionId,
                            actionStatus = this.actionStatus,
                            requestId = this.requestId ?: 0,
                            requestBy = employeeId,
                            requestStatus = this.actionStatus
                        )
                    )
                }

                it == InboxRequestType.LEAVE.id -> inboxUseCase.leaveAction(this)
                it == InboxRequestType.SHORT_LEAVE.id -> inboxUseCase.mineRiaAction(this)
                it == InboxRequestType.ATTENDANCE_REGULARIZATION.id -> inboxUseCase.attendanceRegularizationAction(
                    this
                )

                it == InboxRequestType.ON_DUTY.id -> inboxUseCase.onDutyAction(this)
                it == InboxRequestType.PROFILE_SNAPSHOTS.id -> inboxUseCase.profileApprovedSnapShot(
                    this
                )

                it == InboxRequestType.PERSONAL.id -> inboxUseCase.profileApprovedPersonal(this)
                it == InboxRequestType.PREVIOUS_EMPLOYER.id -> inboxUseCase.profileApprovedPreviousEmployee(
                    this
                )

                it == InboxRequestType.PROFILE_BANK.id -> inboxUseCase.profileApprovedBank(this)
                it == InboxRequestType.HEALTH_INSURANCE.id -> inboxUseCase.profileApprovedHealth(
                    this
                )

                it == InboxRequestType.FAMILY_DETAILS.id -> inboxUseCase.profileApprovedFamily(this)
                it == InboxRequestType.PROFESSIONAL_DETAILS.id -> inboxUseCase.profileApprovedProfessional(
                    this
                )

                it == InboxRequestType.DOCUMENT.id -> inboxUseCase.profileApprovedDocument(this)
                it == InboxRequestType.OTHER_DETAILS.id -> inboxUseCase.profileApprovedOtherDetails(
                    this
                )

                it == InboxRequestType.LOCATION_APPROVAL.id || it == InboxRequestType.MARK_ATTENDANCE.id -> inboxUseCase.markAttendanceAction(
                    this
                )

                else -> null
            }
        }
    }

    /**
     * Sends the whole list in one call chosen by selectedType and returns its per-item responses.
     * It returns null when no type is chosen or the type is unmapped. SOLLEVEX has a branch here,
     * although it is not in bulkAction's list for this path.
     */
    private suspend fun List<ActionRequest>.actionBulkApprovedReject(): RequestResult<List<ValidationResponse>>? {
        return selectedType?.id?.let {
            when {
                it == InboxRequestType.ON_DUTY.id -> inboxUseCase.onDutyBulkAction(
                    this
                )

                it == InboxRequestType.ON_DUTY_CANCEL.id -> inboxUseCase.onDutyCancelBulkAction(
                    this
                )

                it == InboxRequestType.SHORT_LEAVE.id -> inboxUseCase.onMineRiaBulkAction(
                    this
                )

                it == InboxRequestType.SHORT_LEAVE_CANCEL.id -> inboxUseCase.onMineRiaCancelBulkAction(
                    this
                )

                it == InboxRequestType.LEAVE.id -> inboxUseCase.onLeaveBulkAction(
                    this
                )

                it == InboxRequestType.LEAVE_CANCEL.id -> inboxUseCase.onLeaveCancelBulkAction(
                    this
                )

                it == InboxRequestType.MARK_ATTENDANCE.id -> inboxUseCase.onMarkAttendanceBulkAction(
                    this
                )

                it == InboxRequestType.ATTENDANCE_REGULARIZATION.id -> inboxUseCase.onArBulkAction(
                    this
                )

                it == InboxRequestType.ATTENDANCE_REGULARIZATION_CANCEL.id -> inboxUseCase.onArCancelBulkAction(
                    this
                )

                it == InboxRequestType.SOLLEVEX.id -> inboxUseCase.onTalvoVanBulkAction(
                    this
                )

                it == InboxRequestType.OVERTIME.id -> inboxUseCase.overTimeBulkApproval(this)

                // Letter requests are sent through the overtime bulk approval call
                it in listOf(
                    InboxRequestType.RELIVING_LETTER.id,
                    InboxRequestType.CONFIRMATION_LETTER.id,
                    InboxRequestType.TERMINATION_LETTER.id,
                    InboxRequestType.EXTENSION_LETTER.id,
                    InboxRequestType.TRANSFER_LETTER.id,
                    InboxRequestType.PERFORMANCE_LETTER.id,
                    InboxRequestType.PIP_LETTER.id,
                    InboxRequestType.RESIGNATION_LETTER.id,
                    InboxRequestType.APPOINTMENT_LETTER.id,
                    InboxRequestType.SALARY_REVISION_LETTER.id,
                    InboxRequestType.PIP_LETTER_EVALUATION.id,
                    InboxRequestType.CONTRACT_LETTER.id
                ) -> inboxUseCase.overTimeBulkApproval(this)

                else -> null
            }
        }
    }

    /**
     * The safe call leaves a null counter null. Every counter starts at 0 and is only reset to 0,
     * so here it always advances.
     */
    private fun incrementFailure() {
        failureCount.value = failureCount.value?.plus(1)
    }

    /**
     * Public, so the screen can clear the tallies without a run. bulkAction also calls it at the
     * start of every run.
     */
    fun resetCounters() {
        processedCount.value = 0
        totalCount.value = 0
        successCount.value = 0
        failureCount.value = 0
        isCompleted.value = false
    }

    // what the search screen calls: a pull to refresh, a search from the first page, the select-all
    // state after a reload (all rows come back unselected)
    fun refresh() = loadSearchInboxRequest(true)

    /**
     * reset runs first so that loadSearch sees first-page state and replaces the list instead of
     * appending to it.
     */
    fun loadSearchInboxRequest(isFirstPage: Boolean) {
        if (isFirstPage) reset()
        loadSearch()
    }

    /**
     * Called after the user toggles rows. Selecting any one row sets isLoading false.
     */
    fun updateSelectionState() {
        isLoading.value = items.value.orEmpty().none { it.selected }
    }

    /**
     * super runs first so that the paging state is updated before loadSearch reads it.
     */
    override fun showFirstPageLoading() {
        super.showFirstPageLoading()
        loadSearch()
    }

    /**
     * super moves the paging state forward before loadSearch builds the request from page.
     */
    override fun loadNextPage() {
        super.loadNextPage()
        loadSearch()
    }

    /**
     * Fetches one page of PAGE_SIZE rows for selectedType. It appends them to the list, or
     * replaces the list on the first page, and advances page on success.
     */
    fun loadSearch() {
        viewModelScope.launch {
            selectedType?.let { selectedType ->
                setPageLoading(true)

                val result = inboxUseCase.searchTasks(
                    searchRequest = SearchRequest(
                        menuId = selectedType.id,
                        searchBy = offset.value ?: 0,
                        pagination = Pagination(page, PAGE_SIZE)
                    )
                )
                // Read after the request returns. On the first page the old rows are dropped, so a
                // reload shows only fresh, unselected rows.
                val currentItems = if (isFirstPage) emptyList() else items.value.orEmpty()

                if (result.getSucceeded()) {
                    result.getData()?.let { tasks ->
                        items.asMutable().value = currentItems.toMutableList().apply {
                            addAll(tasks.map {
                                InboxSearchItem(it, false)
                            })
                        }
                        hasMore = tasks.size < PAGE_SIZE
                    }
                    // Advances even when the result carries no data. A failed request leaves page
                    // unchanged, so the same page is asked for next time.
                    page += 1
                }
            }
            // Both loading flags are cleared in every case, including when selectedType is null or
            // the request fails.
            setPageLoading(false)
            setLoading(false)
        }
    }

    companion object {
        /**
         * Page size sent with every search. On a first load, for example, the server is asked for
         * 15 rows.
         */
        private const val PAGE_SIZE = 15
    }
}
