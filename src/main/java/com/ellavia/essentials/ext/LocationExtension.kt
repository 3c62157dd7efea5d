/*
 * Turns lists of LocationItemEntry into Google Maps drawings and derived values: a small blue
 * circle per point, one red polyline through all points, colored markers with a coordinate
 * snippet, the summed path length, and a bounds builder fed with each entry's coordinates. Drawing
 * and distance use the corrected coordinates through toLatLng and toLocation, while includeLatLng
 * adds both the GPS and the corrected pair. Distance and bounds work run inside
 * withContext(Dispatchers.IO); the drawing functions make direct GoogleMap calls on whatever
 * thread calls them. getAddress reverse-geocodes a Location into text.
 */
package com.ellavia.essentials.ext

import android.content.Context
import android.graphics.Color
import android.location.Geocoder
import android.location.Location
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.ellavia.domain.model.location.LocationItemEntry
import com.ellavia.essentials.const_.LocationConstants
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The suppression covers the synchronous Geocoder.getFromLocation overload, which blocks the
 * calling thread until it answers. The result joins every address line of the first match, each
 * followed by a newline (two lines A and B give "A\nB\n"). An empty result gives "No address
 * found.", and an exception returns whatever was appended so far, possibly an empty string.
 */
@Suppress("DEPRECATION")
fun Location.getAddress(context: Context): String {
    val geoCoder = Geocoder(context, Locale.US)
    val strAddress = StringBuilder()
    try {
        val addresses = geoCoder.getFromLocation(latitude, longitude, 1)
        if (!addresses.isNullOrEmpty()) {
            val returnedAddress = addresses.first()
            // maxAddressLineIndex is -1 when the address has no lines, so the range 0..-1 is empty
            // and nothing is appended.
            for (i in 0..returnedAddress?.maxAddressLineIndex!!) {
                strAddress.append(addresses.first()?.getAddressLine(i)).append("\n")
            }
        } else {
            strAddress.append("No address found.")
        }
    } catch (e: Exception) {
    }
    return strAddress.toString()
}

/**
 * Draws the entry at its corrected position in blue; any exception is swallowed, so one bad entry
 * does not stop plotPoints.
 */
private fun addCircle(googleMap: GoogleMap, item: LocationItemEntry) {
    try {
        addCircle(googleMap, item.toLatLng(), Color.BLUE)
    } catch (ignored: Exception) {
    }
}

private fun addCircle(googleMap: GoogleMap, point: LatLng, color: Int) {
    try {
        // Radius is in meters, and stroke and fill share one color, so each point shows as a solid
        // dot about 4 m across.
        val circleOptions = CircleOptions().center(point).radius(2.0).strokeColor(color).fillColor(color)
        googleMap.addCircle(circleOptions)
    } catch (ignored: java.lang.Exception) {
    }
}

private fun drawLine(googleMap: GoogleMap, from: LocationItemEntry, to: LocationItemEntry) {
    drawLine(googleMap, from.toLatLng(), to.toLatLng(), Color.GREEN)
}

private fun drawLine(googleMap: GoogleMap, from: LatLng, to: LatLng, color: Int) {
    val polylineOptions = PolylineOptions()
        .add(from)
        .add(to)
        .color(color)
        .width(15f)
    googleMap.addPolyline(polylineOptions)
}

private fun drawPolyLine(googleMap: GoogleMap, list: List<LatLng>) {
    val polylineOptions = PolylineOptions()
        .addAll(list)
        .color(Color.RED)
        .width(15f)
    googleMap.addPolyline(polylineOptions)
}

/**
 * Adds one circle per entry, in list order.
 */
fun plotPoints(items: List<LocationItemEntry>, googleMap: GoogleMap) {
    if (items.isEmpty()) return
    try {
        items.forEach { entry ->
            addCircle(googleMap, entry)
        }
    } catch (ignored: java.lang.Exception) {
    }
}

/**
 * defaultMarker takes only a hue in degrees, so the ARGB color is converted to HSV and only index
 * 0 is used; Color.BLUE gives 240 and Color.RED gives 0, and saturation, value and alpha are
 * dropped. Returns null when the map is null or marker creation throws.
 */
fun addMarker(googleMap: GoogleMap?, latLng: LatLng, color: Int): Marker? {
    try {
        val hsvColor = FloatArray(3)
        Color.colorToHSV(color, hsvColor)
        return googleMap?.addMarker(
            MarkerOptions().icon(BitmapDescriptorFactory.defaultMarker(hsvColor.first()))
                .position(latLng).draggable(false)
                .snippet(
                    LocationConstants.LATITUDE.value + ": " + latLng.latitude + ", " +
                            LocationConstants.LONGITUDE.value + ": " + latLng.longitude
                )
        )
    } catch (ignored: java.lang.Exception) {
    }
    return null
}

/**
 * Sums the straight-line meters between consecutive entries, so for A, B, C the result is d(A,B) +
 * d(B,C); an empty or one-item list gives 0.
 */
suspend fun calculateDistance(items: List<LocationItemEntry>): Float {
    return withContext(Dispatchers.IO) {
        var distance = 0.0f
        var previous: Location? = null
        items.forEach { item ->
            previous?.let { pre ->
                distance += pre.distanceTo(item.toLocation())
            }
            previous = item.toLocation()
        }
        distance
    }
}

/**
 * Carries the corrected coordinates, timestamp and accuracy, so distances use the same positions
 * that are drawn.
 */
private fun LocationItemEntry.toLocation(): Location {
    return Location("").also {
        it.latitude = correctedLatitude
        it.longitude = correctedLongitude
        it.time = timeStamp
        it.accuracy = this.accuracy
    }
}

/**
 * Each entry adds two points, the raw GPS pair and the corrected pair, so the bounds cover both.
 * The builder is mutated in place and should be built only after this returns.
 */
suspend fun includeLatLng(items: List<LocationItemEntry>, builder: LatLngBounds.Builder) {
    withContext(Dispatchers.IO) {
        items.forEach { entry ->
            builder.include(LatLng(entry.gpsLatitude, entry.gpsLongitude))
            builder.include(LatLng(entry.correctedLatitude, entry.correctedLongitude))
        }
    }
}

fun plotPolyLine(items: List<LocationItemEntry>, googleMap: GoogleMap) {
    if (items.isEmpty()) return
    val userLocation = mutableListOf<LatLng>()
    items.forEach { item ->
        userLocation.add(item.toLatLng())
    }
    drawPolyLine(googleMap, userLocation)
}

/**
 * Uses the corrected coordinates, not the GPS ones.
 */
fun LocationItemEntry.toLatLng() = LatLng(correctedLatitude, correctedLongitude)

/** The same, on the map (the trip detail's observer). */
@JvmName("addMarkerOn")
fun GoogleMap?.addMarker(latLng: LatLng, color: Int): Marker? = addMarker(this, latLng, color)
