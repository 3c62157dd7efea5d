// Stand-in for CoLocation (not served): coroutine access to the device's location, answered from
// the platform's LocationManager (last known fixes, and the GPS provider's updates).
package com.patloew.colocation

import android.location.Location
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.flow.Flow

interface CoLocation {
    suspend fun getLastLocation(): Location?
    suspend fun getCurrentLocation(): Location?
    fun getLocationUpdates(locationRequest: LocationRequest, capacity: Int): Flow<Location>
}
