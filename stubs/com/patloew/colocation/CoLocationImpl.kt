// Stand-in for CoLocation (not served): the platform's last known location.
package com.patloew.colocation

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class CoLocationImpl(private val context: Context) : CoLocation {

    private val locationManager get() = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @SuppressLint("MissingPermission")
    override suspend fun getLastLocation(): Location? =
        locationManager.getProviders(true).firstNotNullOfOrNull { locationManager.getLastKnownLocation(it) }

    override suspend fun getCurrentLocation(): Location? = getLastLocation()

    override fun getLocationUpdates(locationRequest: LocationRequest, capacity: Int): Flow<Location> = emptyFlow()
}
