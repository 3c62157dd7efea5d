/*
 * Reads a directions result that holds routes, each split into legs and steps. Only the first
 * route is used: its leg distances are summed into a kilometre count or a readable label, and the
 * step polylines of its first leg are decoded into blue, geodesic polyline options for a map.
 * Empty routes or legs give zero, "0 m" or empty options.
 */
package com.ellavia.domain.model.expense.direction

import android.graphics.Color
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions

data class Direction(
    val routes: List<RoutesItem>,
    val status: String = ""
) {
    /**
     * Adds up the leg distance values, with a null distance counting as 0, then divides by 1000
     * using integer division. For example, 1999 becomes 1, and anything under 1000 becomes 0.
     */
    fun getDistance(): Long {
        var distance: Long = 0
        if (routes.isNotEmpty())
            routes[0].legs.forEach {
                distance += (it.distance?.value ?: 0).toLong()
            }

        return distance / 1000
    }

    fun getDistanceString(): String {
        if (routes.isNotEmpty()) {
            var distance: Long = 0
            routes[0].legs.forEach {
                distance += (it.distance?.value ?: 0).toLong()
            }

            // Sums below 1000 print as metres, for example "999 m". Larger sums print as whole
            // kilometres with the fraction cut off, so 1500 prints as "1 Km".
            if (distance < 1000)
                return "$distance m"
            else {
                distance /= 1000
                return "$distance Km"
            }
        }
        return "0 m"
    }

    /**
     * The points of every step are joined into one list, so path holds a single entry and the loop
     * below runs once.
     */
    fun getPolyLines(): PolylineOptions {
        val path: MutableList<List<LatLng>> = ArrayList()
        val lineOption = PolylineOptions()
        if (routes.isNotEmpty()) {
            if (routes[0].legs.isNotEmpty()) {
                val stepCoordinates = mutableListOf<LatLng>()

                for (i in 0 until routes[0].legs[0].steps.size) {
                    val polyline = routes[0].legs[0].steps[i].polyline

                    // A step with no polyline decodes the empty string and adds no points.
                    stepCoordinates.addAll(decodePolyline(polyline?.points ?: ""))
                }

                path.add(stepCoordinates)


                //Adding all the points in the route to LineOptions
                for (i in path.indices) {
                    val points = path[i]
                    lineOption.addAll(points)
                    lineOption.width(12f)
                    lineOption.color(Color.BLUE)
                    lineOption.geodesic(true)
                }
            }
        }
        return lineOption
    }

    /* Method to decode polyline points */
    private fun decodePolyline(encoded: String): List<LatLng> {
        val poly: MutableList<LatLng> = ArrayList()
        var index = 0
        val len = encoded.length
        var lat = 0
        var lng = 0
        while (index < len) {
            var b: Int
            var shift = 0
            var result = 0
            do {
                // A group of 0x20 or more means more groups follow. A string that ends partway
                // through a value makes the index run past the end and throw.
                b = encoded[index++].code - 63
                result = result or (b and 0x1f shl shift)
                shift += 5
            } while (b >= 0x20)
            // An odd result marks a negative delta: '@' gives 1, which becomes -1.
            var dlat = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            lat += dlat
            shift = 0
            result = 0
            do {
                b = encoded[index++].code - 63
                result = result or (b and 0x1f shl shift)
                shift += 5
            } while (b >= 0x20)
            val dlng = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            lng += dlng
            // The running totals are fixed-point values, so dividing by 1E5 restores degrees.
            val p = LatLng(
                lat / 1E5,
                lng / 1E5
            )
            poly.add(p)
        }
        return poly
    }
}
