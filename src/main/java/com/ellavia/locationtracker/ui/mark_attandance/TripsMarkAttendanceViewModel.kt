/*
 * Holds the mark-attendance screen: a paged list of trips for one chosen day, loaded through the
 * tracking use case, where each row can carry its waypoints. getTripList loads 20 trips at a time
 * and adds them to the shown rows, starting fresh only on the first page. refresh clears the rows
 * and starts again. Waypoints are fetched when a row asks for them, or at once when page one holds
 * a single trip. A current-trip flow brings a refresh when a tracked trip ends, and scroll signals
 * go out after short delays.
 */
package com.ellavia.locationtracker.ui.mark_attandance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.location.LocationType
import com.ellavia.domain.model.location.Pagination
import com.ellavia.domain.model.location.TripItemEntry
import com.ellavia.domain.model.location.TripMarkAttendance
import com.ellavia.domain.model.location.TripPagination
import com.ellavia.domain.model.location.TripSource
import com.ellavia.domain.model.location.TripStatus
import com.ellavia.domain.usecase.locationtracker.IUserTrackingUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.toLatLng
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.locationtracker.model.MarkAttendanceTrip
import com.ellavia.locationtracker.model.RecyclerViewState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class TripsMarkAttendanceViewModel(
    private val userTrackingUseCase: IUserTrackingUseCase,
    private val dialogDelegate: DialogViewModelDelegate,
    private val paginationDelegate: PaginationViewModelDelegate,
) : BaseVm(),
    DialogViewModelDelegate by dialogDelegate,
    PaginationViewModelDelegate by paginationDelegate {

    /**
     * Last value seen from the current-trip flow. A change from non-null to null means the tracked
     * trip has ended.
     */
    private var selectedTrip: TripItemEntry? = null

    val tripList = MutableLiveData<List<MarkAttendanceTrip>>()
    val isLoading = MutableLiveData(true)
    /**
     * Used as both fromDate and toDate, so each query covers a single day. OnDateSelected replaces
     * it.
     */
    var selectedDate: DateTime = DateTime()
    val selectedDateText =
        MutableLiveData(DateTimeUtil.formatDateEngLocale(selectedDate, "dd MMM yyyy"))
    /**
     * One-shot signal for the view to scroll. It is posted 500 ms after a row expands, collapses
     * or loads on its own.
     */
    val scrollEvent = SingleLiveData<Unit>()

    init {
        viewModelScope.launch {
            // collectLatest drops work on an older value when a newer one arrives. The list
            // refreshes only when a known trip turns into none; any other value is just stored.
            userTrackingUseCase.getCurrentTripFlow().collectLatest { trip ->
                if (selectedTrip != null && trip == null) {
                    selectedTrip = null
                    refresh()
                } else selectedTrip = trip
            }
        }
        getTripList()
    }

    suspend fun loadFirstItem(trip: MarkAttendanceTrip) {
        // This child coroutine puts the loaded trip back into its own row, matched by tripId. If
        // no row has that id, the list is left as it is.
        viewModelScope.launch {
            val tripWithLocations = getTripWithLocations(trip)
            val index = tripList.value?.indexOfFirst { it.tripItemEntry.tripId == trip.tripItemEntry.tripId } ?: -1
            if (index != -1){
                val mutableList = tripList.value?.toMutableList()
                mutableList?.let {
                    it.removeAt(index)
                    it.add(index, tripWithLocations)
                    tripList.postValue(it)
                }
            }
        }
        // The suspending load here posts a list that holds only the loaded trip.
        tripList.postValue(listOf(getTripWithLocations(trip)))
    }

    private fun getTripList() {
        viewModelScope.launch {
            setPageLoading(true)
            // On the first page the rows start empty; later pages add to the rows already shown.
            val list = if (isFirstPage) mutableListOf() else (tripList.value ?: emptyList()).toMutableList()
            val trips = userTrackingUseCase.getTrips(
                TripPagination(
                    pagination = Pagination(page, 20),
                    tripSource = TripSource.MARK_ATTENDANCE,
                    fromDate = selectedDate,
                    toDate = selectedDate
                )
            ).map { tripItemEntry -> MarkAttendanceTrip(tripItemEntry = tripItemEntry) }
            list.addAll(trips)
            hasMore = trips.size < 20
            tripList.asMutable().postValue(
                list
            )
            // When page 1 brings back exactly one trip, its waypoints load at once and the view is
            // asked to scroll 500 ms later.
            if (trips.size == 1 && page == 1){
                val first = trips.getOrNull(0)
                first?.let {
                    loadFirstItem(first)
                    viewModelScope.launch {
                        delay(500)
                        scrollEvent.postValue(Unit)
                    }
                }
            }
            // The page number goes up after every load, so the next call asks for the following 20
            // trips.
            page++
            setPageLoading(false)
        }
    }

    /**
     * Builds a row's points from the newest first. For example, remote waypoints A, B, C become C,
     * B, A.
     */
    private suspend fun getTripWithLocations(it: MarkAttendanceTrip): MarkAttendanceTrip {
        val wayPoints =
            userTrackingUseCase.getTripWaypointsOnlyRemote(it.tripItemEntry.tripId)
                .map { loc ->
                    TripMarkAttendance(
                        tripId = it.tripItemEntry.tripId,
                        address = loc.address,
                        date = DateTime(loc.timeStamp),
                        locationType = LocationType.WAYPOINT,
                        latLng = loc.toLatLng()
                    )
                }.reversed().toMutableList()
        // START is added last, after the reversed waypoints.
        wayPoints.add(
            TripMarkAttendance(
                tripId = it.tripItemEntry.tripId,
                address = it.tripItemEntry.startAddress.orEmpty(),
                date = DateTime(it.tripItemEntry.startTime),
                locationType = LocationType.START,
                latLng = it.tripItemEntry.startLocation?.location
            )
        )
        // END goes first only for a finished trip with a known end location. So A, B, C becomes
        // END, C, B, A, START.
        if (it.tripItemEntry.statusRemote == TripStatus.FINISHED && it.tripItemEntry.endLocation != null) {
            wayPoints.add(
                0,
                TripMarkAttendance(
                    tripId = it.tripItemEntry.tripId,
                    address = it.tripItemEntry.endAddress.orEmpty(),
                    date = DateTime(it.tripItemEntry.endTime),
                    locationType = LocationType.END,
                    latLng = it.tripItemEntry.endLocation?.location
                )
            )
        }
        // The returned copy is marked as expanded, so the row opens with its points.
        return it.copy(
            itemState = RecyclerViewState.EXPAND,
            wayPointList = wayPoints
        )
    }

    /** A row's waypoints, loaded into its place in the list. */
    suspend fun getWayPoints(trip: MarkAttendanceTrip) {
        // Unlike loadFirstItem, this also marks the row as loaded. If there is no list yet, the
        // result is dropped.
        val loaded = getTripWithLocations(trip).copy(wayPointLoaded = true)
        val list = tripList.value?.toMutableList() ?: return
        val index = list.indexOfFirst { it.tripItemEntry.tripId == trip.tripItemEntry.tripId }
        if (index != -1) {
            list[index] = loaded
            tripList.postValue(list)
        }
    }

    // a trip's detail closed: the day's trips again
    fun onUserDismiss(event: Unit) = refresh()

    /**
     * Clears the shown rows and calls reset() before loading again; isFirstPage then decides
     * whether getTripList starts a new list.
     */
    fun refresh() {
        tripList.asMutable().postValue(emptyList())
        reset()
        getTripList()
    }

    /**
     * Hook from the pagination delegate; it loads one more page.
     */
    override fun loadNextPage() {
        getTripList()
    }

    /**
     * Waits 500 ms so the collapse can finish before the view scrolls.
     */
    fun onCollapse() {
        viewModelScope.launch {
            delay(500)
            scrollEvent.postValue(Unit)
        }
    }

    /**
     * Waits the same 500 ms after expanding before the scroll signal goes out.
     */
    fun onExpand() {
        viewModelScope.launch {
            delay(500)
            scrollEvent.postValue(Unit)
        }
    }

    companion object {
        const val NO_SELECTION = 0
    }
}
