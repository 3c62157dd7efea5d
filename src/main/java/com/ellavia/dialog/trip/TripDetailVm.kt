/*
 * Holds the trip dialog's route state. The use case fetches waypoints, and three LiveData fields
 * carry the waypoints, the growing track and the map bounds to the dialog. Dialog and loader
 * behaviour come from the injected delegates through interface delegation.
 */
package com.ellavia.dialog.trip

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLngBounds
import com.ellavia.domain.model.location.LocationItemEntry
import com.ellavia.domain.usecase.locationtracker.IUserTrackingUseCase
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm

class TripDetailVm(
    val iUserTrackingUseCase: IUserTrackingUseCase,
    val dialogDelegate: DialogViewModelDelegate,
    val loaderViewModelDelegate: LoaderViewModelDelegate
) : BaseVm(),
    DialogViewModelDelegate by dialogDelegate,
    LoaderViewModelDelegate by loaderViewModelDelegate {
    val waypointsLiveData: SingleLiveData<List<LocationItemEntry>> = SingleLiveData()
    val trackLiveData: SingleLiveData<MutableList<LocationItemEntry>> = SingleLiveData()
    /**
     * The dialog reads the current value back to widen the bounds on each fetch.
     */
    val boundsLiveData: MutableLiveData<LatLngBounds> = MutableLiveData()
    /**
     * Accumulates the waypoints the dialog keeps; it is cleared on each view inflation and posted
     * as the track itself.
     */
    val trackedEntries: MutableList<LocationItemEntry> = mutableListOf()
    /**
     * Time of the last fetched waypoint; stays 0 until a fetch returns results.
     */
    var lastTimestamp = 0L
}
