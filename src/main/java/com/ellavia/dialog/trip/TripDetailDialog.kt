/*
 * Shows one trip's details in a dialog. The text fields come straight from the navigation argument
 * item, while the route is fetched remotely by trip id. The fetch coroutine fills trackedEntries
 * and lastTimestamp on the view model, posts the track and the merged bounds, and then, after a
 * short pause, posts the waypoints. Three TripMapObserver instances, bound to the view lifecycle,
 * receive those streams.
 */
package com.ellavia.dialog.trip

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLngBounds
import com.ellavia.android.R
import com.ellavia.dialog.databinding.DialogDetailTripBinding
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.meterToKm
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.includeLatLng
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.ui.dialog.observeDialogs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.trip.TripMapObserver

@AndroidEntryPoint
class TripDetailDialog : Hilt_TripDetailDialog<DialogDetailTripBinding, TripDetailVm>(), OnMapReadyCallback {

    var googleMap: GoogleMap? = null
    private val viewModel: TripDetailVm by viewModels()
    private val args by navArgs<TripDetailDialogArgs>()

    override val layoutRes = R.layout.dialog_detail_trip

    override fun onViewInflated() {
        val detail = args.item
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)?.getMapAsync(
            this
        )
        createViewModel().apply {
            // With the list emptied here, the filter below keeps every fetched waypoint unless
            // entries are added before it runs. Once the list holds entries, only waypoints newer
            // than lastTimestamp pass.
            trackedEntries.clear()
            viewModelScope.launch {
                val tripWaypoints =
                    iUserTrackingUseCase.getTripWaypointsOnlyRemote(tripId = detail.tripId)
                val coordinates =
                    tripWaypoints.filter { trackedEntries.isEmpty() || it.timeStamp > lastTimestamp }.toMutableList()
                // lastTimestamp becomes the final fetched waypoint's time even when the filter
                // kept nothing, so a later pass with a non-empty list skips everything up to it.
                tripWaypoints.lastOrNull()?.timeStamp?.let {
                    lastTimestamp = it
                }
                val trackedWaypoint = coordinates.map {
                    trackedEntries.add(it)
                }
                if (trackedEntries.isNotEmpty()) {
                    // The posted value is the view model's own trackedEntries list, not a copy, so
                    // later additions change what observers already received.
                    trackLiveData.asMutable().postValue(trackedEntries)
                }
                launch {
                    // The box grows from any previously posted bounds plus the new coordinates.
                    // For example, earlier bounds given by two corners plus three new points yield
                    // a box covering all five.
                    val latLngBoundsLiveData = LatLngBounds.builder().apply {
                        boundsLiveData.value?.let {
                            include(it.northeast)
                            include(it.southwest)
                        }
                        includeLatLng(coordinates, this)
                    }
                    // LatLngBounds.Builder.build throws when no point was included, which happens
                    // with no earlier bounds and no coordinates. In that case nothing is posted.
                    try {
                        boundsLiveData.asMutable().postValue(latLngBoundsLiveData.build())
                    } catch (E: Exception) {
                        /*
                         * Ignored
                         * */
                    }
                }
                // Waypoints are posted half a second after the track is posted and the bounds work
                // is launched.
                delay(500L)
                tripWaypoints.lastOrNull()?.let {
                    // The last fetched waypoint goes in front of the kept coordinates, so it
                    // appears twice when the filter kept it. The fallback runs only when nothing
                    // was fetched, which posts an empty list.
                    waypointsLiveData.asMutable().postValue(listOf(it) + coordinates)
                    lastTimestamp = it.timeStamp
                } ?: run {
                    waypointsLiveData.asMutable().postValue(coordinates)
                }
            }
        }
        observeDialogs(createViewModel())

        binding.run {
            // A non-empty title argument replaces the distance text and hides its heading;
            // otherwise the trip distance in metres is shown through meterToKm.
            if (args.title.isNotEmpty()) {
                totalKmsHeading.hide()
                totalKms.text = args.title
            } else {
                totalKmsHeading.show()
                totalKms.text = detail.tripDistanceMetre.meterToKm()
            }
            startDate.text =
                DateTimeUtil.formatDate(detail.startTimestamp, "dd/MM/yy , hh:mm " + "a")
            startAddress.text = detail.startAddress
            startCoordinates.text = getString(com.ellavia.domain.R.string.two_texts).format(
                detail.startLatitude, detail.startLongitude
            )
            endDate.text = DateTimeUtil.formatDate(detail.lastTimestamp, "dd/MM/yy , hh:mm " + "a")
            endAddress.text = detail.lastAddress
            endCoordinates.text = getString(com.ellavia.domain.R.string.two_texts).format(
                detail.lastLatitude, detail.lastLongitude
            )

            // Each stream gets its own TripMapObserver for this dialog, told apart by the integer
            // 0, 1 or 2, and stops receiving once the view is destroyed.
            createViewModel().waypointsLiveData.observe(
                viewLifecycleOwner, TripMapObserver(this@TripDetailDialog, 0)
            )
            createViewModel().trackLiveData.observe(
                viewLifecycleOwner, TripMapObserver(
                    this@TripDetailDialog, 1
                )
            )
            createViewModel().boundsLiveData.observe(
                viewLifecycleOwner, TripMapObserver(
                    this@TripDetailDialog, 2
                )
            )
        }
    }

    /**
     * googleMap stays null until this runs; the map observers skip their values until then.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
    }

    /**
     * Returns the same viewModels()-scoped instance on every call, so each createViewModel() call
     * above works on one shared state.
     */
    override fun createViewModel(): TripDetailVm = viewModel

    companion object {
        const val ZERO = 0
    }
}
