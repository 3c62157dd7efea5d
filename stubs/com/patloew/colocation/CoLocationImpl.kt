// Stand-in for CoLocation (not served): the platform's last known location, and the GPS provider's updates.
package com.patloew.colocation

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

class CoLocationImpl(private val context: Context) : CoLocation {

    private val locationManager get() = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @SuppressLint("MissingPermission")
    override suspend fun getLastLocation(): Location? =
        locationManager.getProviders(true).firstNotNullOfOrNull { locationManager.getLastKnownLocation(it) }

    /**
     * Gives the last known fix, where CoLocation asks the fused provider for a fresh one.
     */
    override suspend fun getCurrentLocation(): Location? = getLastLocation()

    /**
     * Ignores the request and capacity, which CoLocation honours.
     */
    @SuppressLint("MissingPermission")
    override fun getLocationUpdates(locationRequest: LocationRequest, capacity: Int): Flow<Location> = callbackFlow {
        val listener = LocationListener { trySend(it) }
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, Looper.getMainLooper())
        awaitClose { locationManager.removeUpdates(listener) }
    }
}
