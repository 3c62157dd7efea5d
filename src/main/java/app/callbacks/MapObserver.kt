/*
 * Reacts to map screen LiveData changes, and the selector decides what each value means. Selector
 * 0 reruns origin place predictions from the current origin query, 1 runs destination predictions
 * for the emitted text, and 2 and 3 redraw the route. Any other selector draws a received
 * Direction on the map. Every branch reads its queries and locations from the fragment's view
 * model, and each cast throws if the observed LiveData emits a different type.
 */
package app.callbacks

import androidx.lifecycle.Observer
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.ellavia.domain.model.expense.direction.Direction
import com.ellavia.expense.expense.map.MapFragment
import com.ellavia.expense.expense.model.MapLocation

class MapObserver(
    val fragment: MapFragment,
    val selector: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when(selector) {
            0 -> {
                // The value is only type-checked; the query comes from originQuery, and true here
                // versus false in selector 1 separates the origin search from the destination one.
                t as Unit
                fragment.createViewModel().getPlacePredictions(
                    fragment.createViewModel().originQuery.value ?: "", true
                )
            }
            1 -> {
                t as String
                fragment.createViewModel().getPlacePredictions(t, false)
            }
            2 -> {
                t as MapLocation
                fragment.showRoute()
            }
            3 -> {
                t as MapLocation
                fragment.showRoute()
            }
            else -> {
                // A null Direction draws nothing, and a missing location falls back to 0,0 so two
                // markers are still placed.
                t as Direction?
                t?.let { direction ->
                    val originLocation = fragment.createViewModel().destinationLocation.value
                    val sourceLatLng = originLocation?.let { LatLng(it.lat.toDouble(), it.long.toDouble()) } ?: LatLng(0.0, 0.0)
                    val destinationLocation = fragment.createViewModel().originLocation.value
                    val destLatLng = destinationLocation?.let { LatLng(it.lat.toDouble(), it.long.toDouble()) } ?: LatLng(0.0, 0.0)
                    // Clearing first removes the previous markers and polyline so a redraw does
                    // not stack routes.
                    fragment.googleMap?.clear()
                    fragment.googleMap?.let { map ->
                        map.addMarker(MarkerOptions().position(sourceLatLng))
                        map.addMarker(MarkerOptions().position(destLatLng))
                        val builder = LatLngBounds.builder()
                        builder.include(sourceLatLng)
                        builder.include(destLatLng)
                        val bounds = builder.build()
                        // The bounds span both markers with 100 pixels of padding, so the camera
                        // animates to fit both points on screen.
                        val cu = CameraUpdateFactory.newLatLngBounds(
                            bounds, 100
                        )
                        map.animateCamera(cu)
                        fragment.googleMap?.addPolyline(direction.getPolyLines())
                        fragment.createViewModel().isSearching.value = true
                    }
                }
            }
        }
    }
}
