/*
 * Backs a trip detail screen with a map. getTripDetails starts one parent job that runs two
 * collectors at the same time: one turns the trip's location stream into new map points, map
 * bounds and trip info, and the other turns the trip record into distance, start and end points
 * and the active state. Both collectors and endTracking share lastTimeStamp, distance,
 * startLatLng, trackedLocations and isIdle. endTracking asks the use case to end the trip, then
 * either reloads the details and signals the screen to close, or shows an alert or a message.
 * processReceiptData loads projects and cards into a ReportData event.
 */
package com.ellavia.locationtracker.ui.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.ellavia.domain.R
import com.ellavia.domain.location.IFileLogging
import com.ellavia.domain.model.expense.ReportData
import com.ellavia.domain.model.location.LocationItemEntry
import com.ellavia.domain.model.location.TripInfo
import com.ellavia.domain.model.location.TripItemEntry
import com.ellavia.domain.model.location.TripSource
import com.ellavia.domain.model.location.TripStatus
import com.ellavia.domain.usecase.expense.IExpenseUseCase
import com.ellavia.domain.usecase.locationtracker.IUserTrackingUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.includeLatLng
import com.ellavia.essentials.ext.toLatLng
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * showDialog and dismissDialog are reached through interface delegation to dialogDelegate.
 */
class LocationDetailViewModel(
    private val iUserTrackingUseCase: IUserTrackingUseCase,
    private val iFileLogging: IFileLogging,
    private val expenseUseCase: IExpenseUseCase,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    val reportData = SingleLiveData<ReportData>()
    val tripActiveState = SingleLiveData<Boolean>()
    val tripEnded = SingleLiveData<Boolean>()
    val tripInfo = MutableLiveData<TripInfo>()
    val bounds = MutableLiveData<LatLngBounds>()
    val currentLocation = MutableLiveData<LatLng>()
    val tripItem = MutableLiveData<TripItemEntry>()
    val newLocations = SingleLiveData<List<LocationItemEntry>>()
    val trackedLocationsLiveData = SingleLiveData<List<LocationItemEntry>>()
    val closeScreenSignal = SingleLiveData<Boolean>()

    /**
     * This is the parent of both collectors, so cancelling it stops the location and trip streams
     * together.
     */
    private var tripJob: Job? = null
    /**
     * Newest timestamp already handled; only points after it count as new, and getTripDetails
     * resets it to 0.
     */
    private var lastTimeStamp: Long = 0
    private var distance: Float = 0f
    /**
     * Taken from the first location of the first non-empty emission and then kept, because it is
     * assigned only while still null.
     */
    private var startLatLng: LatLng? = null
    private var hasCurrentTrip = false
    var tripId = ""
    val fileLogging get() = iFileLogging
    val expenseReceiptVisible = MutableLiveData(true)
    var isReportLocked = false
    /**
     * Collects every new point in order, and the same list instance is posted on each emission.
     */
    private val trackedLocations = arrayListOf<LocationItemEntry>()
    val alertEvents = MutableSharedFlow<Boolean>()

    /**
     * Lets the "trip vanished" branch run only once; endTracking clears it before ending so its
     * own end does not trigger that branch, and sets it again on failure.
     */
    private var isIdle = true

    fun getTripDetails(trip: TripItemEntry) {
        trackedLocations.clear()
        tripJob?.cancel()
        lastTimeStamp = 0
        distance = 0f
        tripJob = viewModelScope.launch {
            // The progress indicator appears only for finished trips that are not from
            // MARK_ATTENDANCE.
            if (trip.status == TripStatus.FINISHED && trip.tripSource != TripSource.MARK_ATTENDANCE) {
                showProgress()
            }
            hasCurrentTrip = iUserTrackingUseCase.getCurrentTrip() != null
            launch {
                iUserTrackingUseCase.getLocationsForTrip(trip.tripId, trip.tripSource)
                    .collectLatest { locations ->
                        val currentFetchList = locations.filter { it.timeStamp > lastTimeStamp }.toMutableList()
                        lastTimeStamp = locations.lastOrNull()?.timeStamp ?: lastTimeStamp
                        if (locations.isNotEmpty() && startLatLng==null){
                            startLatLng = locations.firstOrNull()?.toLatLng()
                        }
                        currentFetchList.forEach { newLocation ->
                            trackedLocations.add(newLocation)
                        }
                        if (trackedLocations.isNotEmpty()) {
                            trackedLocationsLiveData.asMutable().postValue(trackedLocations)
                        }

                        // Grows the previous bounds by the new points, so the map bounds only ever
                        // widen across emissions.
                        launch {
                            val builder = LatLngBounds.builder()
                            bounds.value?.let { bounds ->
                                builder.include(bounds.northeast)
                                builder.include(bounds.southwest)
                            }
                            includeLatLng(currentFetchList, builder)
                            try {
                                this@LocationDetailViewModel.bounds.asMutable().postValue(builder.build())
                            } catch (e: Exception) {
                                // build() fails while no point has been included
                            }
                        }
                        // collectLatest cancels this block if a newer emission arrives during the
                        // pause, so only the latest emission posts newLocations and tripInfo.
                        delay(500)
                        // The posted list is the last point of the whole emission, followed by the
                        // new points.
                        if (locations.lastOrNull() != null) {
                            val lastLocations = mutableListOf<LocationItemEntry>()
                            locations.lastOrNull()?.let {
                                lastLocations.add(it)
                                lastLocations.addAll(currentFetchList)
                                newLocations.asMutable().postValue(lastLocations)
                                lastTimeStamp = it.timeStamp
                            }
                        } else {
                            newLocations.asMutable().postValue(currentFetchList)
                        }
                        // Runs only once tripInfo has been set by the trip collector; it reuses
                        // that collector's distance and gives an end point only for finished
                        // trips.
                        tripInfo.value?.also {
                            val tripItemEntry = it.tripItemEntry
                            tripId = tripItemEntry.tripId
                            val firstLatLang = locations.firstOrNull()?.toLatLng()
                            val lastLatLng = if (trip.status == TripStatus.FINISHED) {
                                locations.lastOrNull()?.toLatLng()
                            } else {
                                null
                            }
                            tripInfo.asMutable().postValue(
                                TripInfo(
                                    tripItemEntry,
                                    distance,
                                    firstLatLang,
                                    lastLatLng
                                )
                            )
                        }
                    }
            }
            launch {
                iUserTrackingUseCase.getTripById(trip.tripId, trip.tripSource)
                    .collectLatest { tripItemEntry ->
                        if (isIdle && tripItemEntry == null) {
                            isIdle = false
                            getTripDetails(trip)
                            dismissDialog()
                            tripEnded.asMutable().postValue(true)
                        }
                        tripItemEntry?.also {
                            distance = tripItemEntry.distance.toFloat()
                            // Falls back to a fresh TripInfo when the location collector has not
                            // posted one yet.
                            val info = tripInfo.value ?: TripInfo(it, distance)
                            // A finished trip takes its start and end points from the trip record
                            // and marks the trip inactive.
                            if (tripItemEntry.status == TripStatus.FINISHED) {
                                val tripItem = TripInfo(it, tripItemEntry.distance.toFloat())
                                tripInfo.asMutable().postValue(
                                    tripItem.copy(
                                        tripItemEntry = tripItemEntry,
                                        distanceInMeters = tripItemEntry.distance.toFloat(),
                                        startLocation = tripItemEntry.startLocation?.location,
                                        endLocation = tripItemEntry.endLocation?.location
                                    )
                                )
                                tripActiveState.asMutable().postValue(false)
                                dismissDialog()
                            } else {
                                // A running trip keeps the first tracked point as its start and
                                // has no end point.
                                tripItem.asMutable().postValue(it)
                                tripInfo.asMutable().postValue(
                                    info.copy(
                                        tripItemEntry = it,
                                        distanceInMeters = distance,
                                        startLocation = startLatLng
                                    )
                                )
                                tripActiveState.asMutable().postValue(true)
                            }
                        }
                    }
            }
        }
    }

    /**
     * Progress is shown and isIdle is cleared before the network call, so the null trip emission
     * that follows a successful end is ignored by the trip collector.
     */
    fun endTracking() {
        viewModelScope.launch {
            showProgress()
            isIdle = false
            iFileLogging.log("End trip on Location detail screen..")
            val result = iUserTrackingUseCase.endTrip()
            val response = result.data
            // A successful call without a response body also counts as ended
            if (result.succeeded && (response == null || response.success)) {
                // Waits before reloading so the ended trip's final state can be fetched, then
                // signals the screen to close.
                delay(1000)
                tripInfo.value?.also {
                    val trip = it.tripItemEntry
                    getTripDetails(trip)
                }
                closeScreenSignal.postValue(true)
                tripEnded.asMutable().postValue(true)
                dismissDialog()
            } else {
                dismissDialog()
                isIdle = true
                // An invalid response shows a non-cancellable alert, with an empty message if the
                // response has none.
                if (response?.invalid == true) {
                    val message = response.message ?: ""
                    viewModelScope.launch {
                        showTripEndAlert(message)
                    }
                } else {
                    // The response's own message takes precedence, and the result's error text is
                    // used only when it is null.
                    response?.message?.also {
                        postMessage(message = it)
                    } ?: kotlin.run {
                        postMessage(result.errorMsg)
                    }
                }
                dismissDialog()
            }
        }

    }

    /**
     * Pressing OK marks the trip inactive and emits true on alertEvents from a new coroutine,
     * because emit suspends.
     */
    private fun showTripEndAlert(message: String) {
        showDialog(
            DialogConfig.Alert(
                titleStringRes = R.string.alert,
                message = message,
                positiveCallback = {
                    viewModelScope.launch {
                        tripActiveState.asMutable().postValue(false)
                        alertEvents.asMutable().emit(true)
                    }
                },
                cancellable = false,
                positiveStringRes = R.string.ok
            )
        )
    }


    // the detail's end button
    fun showTripIdEnableDialog() = endTracking()

    /**
     * Posts the use case's current answer once; it does not observe later changes.
     */
    fun isTripActive() {
        viewModelScope.launch {
            val isTripActive = iUserTrackingUseCase.isTripActive()
            tripActiveState.asMutable().postValue(isTripActive)
        }
    }

    /**
     * Fetches projects and then cards in sequence; a failed call yields an empty list, and the
     * remaining report fields are empty lists or null.
     */
    fun processReceiptData() {
        viewModelScope.launch {
            showProgress()
            val projectsResponse = expenseUseCase.getProjects()
            val projects = projectsResponse.data ?: listOf()
            val cardsResponse = expenseUseCase.getCards()
            val cards = cardsResponse.data ?: listOf()
            dismissDialog()
            reportData.postValue(
                ReportData(
                    projects,
                    cards,
                    listOf(),
                    listOf(),
                    listOf(),
                    null
                )
            )
        }
    }
}
