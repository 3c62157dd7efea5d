/*
 * Backs a trips screen with two paged lists, expense trips and attendance trips, and the selected
 * tab decides which one is shown. On creation it reads two feature flags into state flows and then
 * watches the running trip, refreshing the list when a running trip disappears. Loading runs
 * through the pagination delegate: refreshList resets it and clears the active tab's list. The
 * tab's loader then fetches a page, appends it to a copy of the current list (or to a fresh list
 * on the first page) and publishes the result. Ending a trip calls endTrip, or shows an alert
 * whose OK button force-ends the trip by id when no trip is running.
 */
package com.ellavia.locationtracker.ui.trips

import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.location.IFileLogging
import com.ellavia.domain.model.location.Pagination
import com.ellavia.domain.model.location.TripItem
import com.ellavia.domain.model.location.TripItemEntry
import com.ellavia.domain.model.location.TripPagination
import com.ellavia.domain.model.location.TripSource
import com.ellavia.domain.model.location.TripStatus
import com.ellavia.domain.usecase.dataversion.IDataVersionUseCase
import com.ellavia.domain.usecase.location.ILocationUseCase
import com.ellavia.domain.usecase.locationtracker.IUserTrackingUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TripsViewModel(
    private val iUserTrackingUseCase: IUserTrackingUseCase,
    private val iLocationUseCase: ILocationUseCase,
    private val dataUseCase: IDataVersionUseCase,
    private val fileLogging: IFileLogging,
    dialogDelegate: DialogViewModelDelegate,
    paginationDelegate: PaginationViewModelDelegate,
) : BaseVm(), DialogViewModelDelegate by dialogDelegate, PaginationViewModelDelegate by paginationDelegate {

    /**
     * Expense-tab rows are TripEntryItem rows, plus a completed-trips Heading on the first page.
     */
    val expenseTrips =
        MutableStateFlow<List<TripItem>>(emptyList())

    /**
     * Attendance-tab rows are each a TripAttendanceEntryItem, and no headings are inserted.
     */
    val attendanceTrips =
        MutableStateFlow<List<TripItem>>(emptyList())

    /**
     * Decides which loader refreshList and showFirstPageLoading call, and starts on the expense
     * tab.
     */
    val selectedTab = MutableStateFlow(TripMoreTab.Expense)

    /**
     * Each flag is set once in init from the feature's isActive, and is false when the feature
     * lookup returns null.
     */
    val expenseEnabled = MutableStateFlow(false)
    val attendanceEnabled = MutableStateFlow(false)

    init {
        // Load the feature flags, then follow the running trip; when it ends the list is refreshed
        viewModelScope.launch {
            (dataUseCase.getFeaturesById(214)?.isActive ?: false).run {
                expenseEnabled.asMutable().emit(this)
            }
            (dataUseCase.getFeaturesById(262)?.isActive ?: false).run {
                attendanceEnabled.asMutable().emit(this)
            }
            // collectLatest does not return while the flow stays open, so this coroutine keeps
            // running for the scope's life. Only a non-null to null change triggers a refresh:
            // entry A then null refreshes once, while null then null does nothing.
            iUserTrackingUseCase.getCurrentTripFlow().collectLatest {tripItemEntry ->
                if (currentTripEntry != null && tripItemEntry == null) {
                    currentTripEntry = null
                    refreshList()
                } else {
                    currentTripEntry = tripItemEntry
                }
            }
        }
    }

    /**
     * Holds the last non-null running trip seen. It is cleared whenever a trip is ended here, so
     * the next null from the flow does not trigger a second refresh.
     */
    private var currentTripEntry: TripItemEntry? = null

    private fun showStartTripAlert(tripId: String) {
        // Launched on its own coroutine so that either branch of endTracking can call it without
        // waiting for the dialog.
        viewModelScope.launch {
            showDialog(
                DialogConfig.Alert(
                    titleStringRes = R.string.alert,
                    messageStringRes = R.string.trip_message_1,
                    positiveStringRes = R.string.ok,
                    positiveCallback = {
                        viewModelScope.launch {
                            fileLogging.log("Force End trip, unable to validate.")
                            val result = iUserTrackingUseCase.forceEndTrip(tripId)
                            // On success it clears the tracked trip and posts the returned message
                            // as an error message, using empty text when the message is null. It
                            // then reloads the active tab.
                            if (result.succeeded) {
                                currentTripEntry = null
                                postErrorMessage(result.data?.message ?: "", null)
                                refreshList()
                            }
                        }
                    },
                    negativeStringRes = R.string.cancel,
                )
            )
        }
    }

    internal fun getTripAttendanceList() {
        viewModelScope.launch {
            setPageLoading(true)
            // The first page starts empty. Later pages copy the current list, so the state flow
            // receives a new list object rather than a mutated one.
            val attendanceTripsCopy = if (isFirstPage) mutableListOf<TripItem>() else attendanceTrips.value.toMutableList()
            val result = iLocationUseCase.getAllTrips(
                TripPagination(
                    pagination = Pagination(page, PAGE_SIZE),
                    tripSource = TripSource.MARK_ATTENDANCE
                )
            )
            if (result.succeeded) {
                val list = result.data?.map {
                    TripItem.TripAttendanceEntryItem(it)
                }
                // A failed call or null data leaves the list, the paging state and the loading
                // flag unchanged.
                if (list != null) {
                    attendanceTripsCopy.addAll(list)
                    // page only advances when the page came back with at least PAGE_SIZE rows: 20
                    // rows gives page + 1, while 7 rows keeps the same page.
                    hasMore = list.size < PAGE_SIZE
                    page = if (hasMore) page else page + 1
                    attendanceTrips.asMutable().value = attendanceTripsCopy
                    setPageLoading(false)
                }
            }
        }
    }

    internal fun getTripList() {
        viewModelScope.launch {
            setPageLoading(true)
            val tripsCopy = if (isFirstPage) mutableListOf<TripItem>() else expenseTrips.value.toMutableList()
            val list = iUserTrackingUseCase.getTrips(
                TripPagination(
                    pagination = Pagination(page, PAGE_SIZE),
                    tripSource = TripSource.EXPENSE
                )
            ).map {
                TripItem.TripEntryItem(it)
            }.toMutableList<TripItem>()

            if (list.isNotEmpty()) {
                // The cast holds because the list is non-empty and every element built above is a
                // TripEntryItem.
                val item = list.firstOrNull() as TripItem.TripEntryItem
                // On the first page an unfinished trip stays on top, the finished ones get a heading
                if (isFirstPage) {
                    // For example, a first page [running, done1, done2] becomes [running, Heading,
                    // done1, done2]. A lone running trip gets no heading, and [done1, ...] gets
                    // the heading at index 0.
                    if (item.tripItemEntry.status != TripStatus.FINISHED) {
                        if (list.size > 1) {
                            list.add(1, TripItem.Heading(R.string.completed_trips))
                        }
                    } else {
                        list.add(0, TripItem.Heading(R.string.completed_trips))
                    }
                }
                tripsCopy.addAll(list)
            }
            // The size here includes any inserted heading, so a first page of 19 trips plus a
            // heading counts as 20.
            hasMore = list.size < PAGE_SIZE
            page = if (hasMore) page else page + 1
            expenseTrips.asMutable().value = tripsCopy
            setPageLoading(false)
        }
    }

    // the trips screen's observer's name for it
    fun refresh() = refreshList()

    fun refreshList() {
        viewModelScope.launch {
            // reset() runs before the loaders read isFirstPage and page from the delegate. Any tab
            // other than Expense loads attendance.
            reset()
            if (selectedTab.value != TripMoreTab.Expense) {
                attendanceTrips.asMutable().emit(emptyList())
                getTripAttendanceList()
            } else {
                expenseTrips.asMutable().emit(emptyList())
                getTripList()
            }
        }
    }

    /**
     * Both this override and loadNextPage route to the same tab loader, which picks up the
     * delegate's current page.
     */
    override fun showFirstPageLoading() {
        if (selectedTab.value == TripMoreTab.Expense)
            getTripList()
        else
            getTripAttendanceList()
    }

    override fun loadNextPage() {
        showFirstPageLoading()
    }

    internal fun endTracking(tripItemEntry: TripItemEntry) {
        viewModelScope.launch {
            // With no running trip, it goes straight to the force-end alert for the given trip id.
            if (iUserTrackingUseCase.getCurrentTrip() == null) {
                showStartTripAlert(tripItemEntry.tripId)
            } else {
                showProgress()
                fileLogging.log("End trip on trip view.")
                val result = iUserTrackingUseCase.endTrip()
                // Cleared before the result is checked, so the flow's later null does not refresh
                // a second time.
                currentTripEntry = null
                dismissDialog()
                // On failure it posts the returned message. On success it refreshes when success
                // is true and shows the force-end alert when invalid is true, and both can happen.
                if (!result.succeeded) {
                    postMessage(result.data?.message)
                } else {
                    if (result.data?.success == true)
                        refreshList()
                    if (result.data?.invalid == true) {
                        showStartTripAlert(tripItemEntry.tripId)
                    }
                }
            }
        }
    }

    /**
     * Only emits the tab, with no reload here.
     */
    internal fun tabSelection(it: TripMoreTab) {
        viewModelScope.launch {
            selectedTab.asMutable().emit(it)
        }
    }

    companion object {
        /**
         * Page size used in the requests for both lists.
         */
        private const val PAGE_SIZE = 20
    }
}
