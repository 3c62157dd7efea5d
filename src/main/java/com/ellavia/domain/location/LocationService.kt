/*
 * Abstracts location access: one-shot and last-known fixes, a Flow of updates and address lookup
 * wrapped in RequestResult. It also offers checks for location permission, GPS and battery
 * optimization, and reports the current LocationError, if any.
 */
package com.ellavia.domain.location

import android.location.Location
import com.ellavia.domain.model.location.LocationError
import com.ellavia.domain.util.RequestResult
import kotlinx.coroutines.flow.Flow

interface LocationService {
    suspend fun getCurrentLocation(): RequestResult<Location>

    fun getLocationUpdates(): Flow<Location>

    suspend fun getLastLocation(): Location?

    suspend fun getAddress(location: Location?): RequestResult<String>

    suspend fun isLocationPermissionGranted(): Boolean

    suspend fun isGpsOn(): Boolean

    fun isBatteryOptimizationEnabled() : Boolean

    suspend fun getLocationError(): LocationError?
}
