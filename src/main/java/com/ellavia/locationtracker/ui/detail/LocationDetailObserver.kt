/*
 * Updates the location detail screen from several observed streams, using a single Observer class
 * whose constructor-time caseId decides how each emitted value is read and applied. Each case
 * casts the untyped value to the type its stream carries, then draws on the fragment's map, fills
 * the trip labels, or navigates to the expense or trip-completed screens. The cases share the
 * fragment's marker fields (startMarker, currentMarker, endMarker), so markers are placed once or
 * replaced rather than stacked. Passing a value of the wrong type to a case with a hard cast
 * throws ClassCastException.
 */
package com.ellavia.locationtracker.ui.detail

import android.graphics.Color
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.ellavia.domain.R
import com.ellavia.domain.model.expense.InputField
import com.ellavia.domain.model.expense.ReportData
import com.ellavia.domain.model.location.LocationItemEntry
import com.ellavia.domain.model.location.TripInfo
import com.ellavia.domain.model.location.TripItemEntry
import com.ellavia.domain.model.location.TripReportStatus
import com.ellavia.domain.model.location.TripSource
import com.ellavia.domain.model.location.TripStatus
import com.ellavia.essentials.ext.addMarker
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.plotPoints
import com.ellavia.essentials.ext.plotPolyLine
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.ext.toLatLng
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.expense.expense.model.CreateExpenseFrom
import com.ellavia.locationtracker.utils.getDistance
import com.ellavia.locationtracker.utils.getTimeTaken
import com.ellavia.locationtracker.utils.getTripEndTime
import com.ellavia.locationtracker.utils.getTripStartTime
import app.helpers.AppHelpers
import kotlinx.coroutines.launch

/**
 * caseId is fixed for the observer's lifetime, so each stream needs its own instance; any id
 * outside 0 to 8 falls into the else branch, which expects a Boolean.
 */
class LocationDetailObserver(
    val caseId: Int,
    val fragment: LocationDetailFragment
) : Observer<Any?>
{
    /**
     * Cases 0, 7 and 8 ignore value and only react to the emission itself.
     */
    override fun onChanged(value: Any?)
    {
        when(caseId) {
            0 -> {
                fragment.showTripSummary()
            }
            1 -> {
                // Unchecked cast: only the List type is checked at runtime, and element types are
                // checked when elements are used.
                val locationList = value as List<LocationItemEntry>
                // Exceptions from plotting or adding the marker are caught, so one bad batch
                // cannot crash the observer.
                try
                {
                    fragment.googleMap?.apply {
                        plotPoints(locationList, this)
                        // The previous end marker is removed before a blue one is added at the
                        // newest point, so only one end marker follows the track; an empty list
                        // leaves the old marker in place.
                        if (locationList.isNotEmpty()) {
                            fragment.endMarker?.remove()
                            fragment.endMarker =
                                this.addMarker(locationList.last().toLatLng(), Color.BLUE)
                        }
                    }
                } catch (e: Exception) {
                    // Plotting failures are ignored
                }
            }
            2 -> {
                val list = value as List<LocationItemEntry>
                fragment.googleMap?.let {
                    plotPolyLine(list, it)
                }
            }
            3 -> {
                val tripInfo = value as TripInfo
                val binding = fragment.binding
                val title = tripInfo.tripItemEntry.status
                val status = tripInfo.tripItemEntry.statusString
                // STARTED shows the on-going label on its own background; every other status shows
                // statusString on the green background.
                if (title == TripStatus.STARTED) {
                    binding.statusLabel.setText(R.string.on_going)
                    binding.statusLabel.setBackgroundResource(com.ellavia.android.R.drawable.bg_ongoing_trip)
                    fragment.updateOngoingTripUi()
                } else {
                    binding.statusLabel.setBackgroundResource(com.ellavia.android.R.drawable.bg_green_roundcorner)
                    binding.statusLabel.text = status
                }
                binding.timeTakenLabel.text = tripInfo.getTimeTaken()
                binding.startTimeLabel.text = tripInfo.getTripStartTime()
                binding.endTimeLabel.text = tripInfo.getTripEndTime()
                binding.distanceLabel.text = tripInfo.getDistance()
                // If the address is null or empty, the text falls back to raw coordinates joined
                // by a comma, for example lat 12.9 and lng 77.6 give "12.9,77.6".
                if (tripInfo.startLocation != null) {
                    val address = tripInfo.tripItemEntry.startAddress
                    binding.startingCoordinates.text =
                        if (address.isNullOrEmpty()) "${tripInfo.tripItemEntry.startLocation?.lat},${tripInfo.tripItemEntry.startLocation?.lng}"
                        else tripInfo.tripItemEntry.startAddress
                }
                if (tripInfo.endLocation != null) {
                    val address = tripInfo.tripItemEntry.endAddress
                    binding.endCoordinatesValue.text =
                        if (address.isNullOrEmpty()) "${tripInfo.tripItemEntry.endLocation?.lat},${tripInfo.tripItemEntry.endLocation?.lng}"
                        else tripInfo.tripItemEntry.endAddress

                }
                // A completed trip drops the blue end marker, leaving only the start and current
                // markers.
                if (tripInfo.completed) {
                    fragment.endMarker?.remove()
                }
                tripInfo.startLocation?.let {
                    // The start marker is added only while the field is null, so later emissions
                    // with a different start location keep the first marker.
                    if (fragment.startMarker == null) {
                        fragment.startMarker =
                            fragment.googleMap.addMarker(it, Color.RED)
                    }
                }

                tripInfo.endLocation?.let {
                    // The green marker follows the same add-once rule as the start marker.
                    if (fragment.currentMarker == null) {
                        fragment.currentMarker =
                            fragment.googleMap.addMarker(it, Color.GREEN)
                    }
                }
                // A finished trip switches to the summary and clears receipt visibility in the
                // view model; the expense question is hidden once a receipt exists or the trip
                // came from attendance marking.
                if (tripInfo.tripItemEntry.status == TripStatus.FINISHED) {
                    fragment.showTripSummary()
                    fragment.createViewModel().expenseReceiptVisible.asMutable().value = false
                    if (tripInfo.tripItemEntry.isExpenseReceiptCreated || tripInfo.tripItemEntry.tripSource == TripSource.MARK_ATTENDANCE) {
                        binding.radioGroupLD.hide()
                        binding.expenseQuestion.hide()
                        binding.saperator.hide()
                    }
                } else {
                    fragment.updateOngoingTripUi()
                }
                // End details, the expense question and the start button are hidden for an
                // in-progress report that is not locked, or for any attendance trip.
                if ((tripInfo.tripItemEntry.tripReportStatus == TripReportStatus.IN_PROGRESS && !fragment.createViewModel().isReportLocked) || tripInfo.tripItemEntry.tripSource == TripSource.MARK_ATTENDANCE) {

                        binding.llEndCoordinates.hide()
                        binding.llTimeTaken.hide()
                        binding.llEndTime.hide()
                        binding.llDistance.hide()
                        binding.radioGroupLD.hide()
                    binding.expenseQuestion.hide()
                    binding.saperator.hide()
                        binding.startTrip.hide()
                        // For attendance trips, end coordinates and end time are shown again
                        // unless the report is still in progress.
                        if(tripInfo.tripItemEntry.tripSource == TripSource.MARK_ATTENDANCE)
                        {
                            if(tripInfo.tripItemEntry.tripReportStatus == TripReportStatus.IN_PROGRESS)
                            {
                                binding.llEndCoordinates.hide()
                                binding.llEndTime.hide()
                            }
                            else
                            {
                                binding.llEndCoordinates.show()
                                binding.llEndTime.show()
                            }
                        }


                }
            }
            4 -> {
                val latLngBounds = value as LatLngBounds
                // The padding of 16 pixels keeps the bounds off the map edges; newLatLngBounds
                // with padding needs a laid-out map, otherwise the Maps SDK throws
                // IllegalStateException.
                fragment.googleMap?.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        latLngBounds, 16
                    )
                )
            }
            5 -> {
                val tripItemEntry = value as TripItemEntry
                fragment.binding.addressView.text = tripItemEntry.startAddress
            }
            6 -> {
                val fields = value as? ReportData

                // The safe cast means null or any non-ReportData value ends the case without
                // navigating.
                if (fields == null) return
                // The projects and card fields are set on the shared report view model before
                // navigation, so the expense graph opens with them already in place.
                fragment.createReportVm.projects = fields.projects
                fragment.createReportVm.inputField = InputField(fields.cards)
                fragment.navController.safeNavigate(
                    LocationDetailFragmentDirections.actionLocationDetailFragmentToExpenseNavGraph(
                        createExpenseFrom = CreateExpenseFrom.LOCATION,
                        tripId = fragment.createViewModel().tripId
                    )
                )
                // Trip observation is started again in the view model's scope, which continues
                // after the fragment navigates away.
                fragment.createViewModel().viewModelScope.launch {
                    fragment.observeTripDataBlock()
                }
            }
            7 -> {
                val binding = fragment.binding
                binding.radioGroupLD.hide()
                binding.expenseQuestion.hide()
                binding.saperator.hide()
            }
            8 -> {
                AppHelpers.navigateSafely(
                    com.ellavia.android.R.id.action_locationDetailFragment_to_tripCompletedFragment,
                    fragment.navController
                )
            }
            else -> {
                // True relabels the start button to the end-point text; false returns to the
                // summary and posts Unit to refreshEvent so observers of the shared view model
                // reload.
                val isStartTripSuccess = value as Boolean
                if (isStartTripSuccess) {
                    fragment.binding.startTrip.text = fragment.getString(R.string.end_point)
                } else {
                    fragment.showTripSummary()
                    fragment.tripsSharedVm.refreshEvent.value = Unit
                }
            }
        }
    }

}
