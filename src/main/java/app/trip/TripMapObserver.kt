/*
 * Draws trip data on the detail dialog's Google map, choosing the branch from the kind given at
 * construction. Kind 0 plots location points and marks the last one, kind 1 draws a polyline
 * through the locations, and any other kind animates the camera to fit the given bounds. Every
 * branch does nothing while the dialog's map is still null.
 */
package app.trip

import androidx.lifecycle.Observer
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.ellavia.dialog.trip.TripDetailDialog
import com.ellavia.domain.model.location.LocationItemEntry
import com.ellavia.essentials.ext.addMarker
import com.ellavia.essentials.ext.plotPoints
import com.ellavia.essentials.ext.plotPolyLine
import com.ellavia.essentials.ext.toLatLng

/**
 * Observer for the trip map; [kind] selects which LiveData it handles.
 */
class TripMapObserver(
    val dialog: TripDetailDialog,
    val kind: Int
) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                // Any exception from the cast or from plotting is caught here, so a failing update
                // never propagates to the LiveData dispatcher.
                try {
                    val map = dialog.googleMap
                    if (map != null) {
                        val items = t as List<LocationItemEntry>
                        plotPoints(items, map)
                        if (items.isNotEmpty()) {
                            addMarker(map, items.last().toLatLng(), -16776961)
                        }
                    }
                } catch (e: Exception) {
                    // Plotting failures are ignored
                }
            }
            1 -> {
                val map = dialog.googleMap
                if (map != null) {
                    val items = t as List<LocationItemEntry>
                    plotPolyLine(items, map)
                }
            }
            else -> {
                val map = dialog.googleMap
                if (map != null) {
                    val bounds = t as LatLngBounds
                    // The second argument is the padding in pixels kept around the bounds.
                    map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 16))
                }
            }
        }
    }
}
