/*
 * Provides device location for the domain layer: one-shot fixes, a last known location, a stream
 * of live updates, reverse-geocoded addresses and a diagnosis of why location may be unavailable.
 * A one-shot fix first asks Locus on the main thread under a 30-second limit, then asks
 * CoLocation. It prefers the CoLocation fix, falls back to the Locus one, and rejects mock fixes
 * after choosing. The shared CoLocation client is created lazily from the application context.
 * Each CoLocation call and each error check goes through the permission test, which requires
 * coarse, fine and, from API 34, foreground-service location permission.
 */
package com.ellavia.android.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.PowerManager
import androidx.core.content.ContextCompat
import com.calrira.locus.Locus
import com.calrira.locus.LocusResult
import com.google.android.gms.location.LocationRequest
import com.ellavia.domain.location.LocationService
import com.ellavia.domain.location.MockLocationException
import com.ellavia.domain.logs.Logs
import com.ellavia.domain.model.location.LocationError
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.patloew.colocation.CoLocation
import com.patloew.colocation.CoLocationImpl
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class DefaultLocationService(
    private val context: Context,
    private val logs: Logs,
) : LocationService {

    companion object {
        /**
         * Start index for walking an address's lines in getAddress.
         */
        const val zero = 0
    }

    /**
     * Built on first use and then reused by getLastLocation, getLocationUpdates and
     * getCurrentLocationIfPermitted.
     */
    private val coLocation: CoLocation by lazy {
        CoLocationImpl(context.applicationContext)
    }

    /**
     * Always returns Success. A null location, a lookup that finds nothing or an exception each
     * gives a string that may be empty, and the last two are only logged.
     */
    override suspend fun getAddress(location: Location?): RequestResult<String> {
        if (location == null) {
            return RequestResult.Success("")
        }
        return suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation {
                continuation.cancel(null)
            }
            // Locale.US fixes the language and format of the returned address text.
            val geocoder = Geocoder(context, Locale.US)
            val address = StringBuilder()
            try {
                val addresses = geocoder.getFromLocation(
                    location.latitude, location.longitude, 1
                )
                if (!addresses.isNullOrEmpty()) {
                    for (i in zero..addresses.first().maxAddressLineIndex) {
                        address.appendLine(addresses.first().getAddressLine(i))
                    }
                } else {
                    logs.error(service = "LocationService", message = "No address found for $location")
                }
            } catch (e: Exception) {
                logs.error("LocationService", "Error in getting Address for $location")
            }
            continuation.resume(RequestResult.Success(address.toString()))
        }
    }

    override suspend fun getCurrentLocation(): RequestResult<Location> {
        val result = withContext(Dispatchers.IO) {
            // Take result from locus library
            var locationFromLocus: Location?
            try {
                // Waits at most 30000 ms for Locus. On timeout result is null, so no early return
                // happens and the Locus location stays null.
                val result = withTimeoutOrNull(30000) {
                    getLocationFromLocus()
                }
                // These Locus errors are returned directly without falling back to CoLocation
                when (result?.b?.message) {
                    "resolution_failed",
                    "location_settings_denied",
                    -> {
                        // These two messages end the call at once with an Error carrying the
                        // message, and CoLocation is never tried.
                        return@withContext RequestResult.Error(Exception(result?.b?.message))
                    }
                }

                locationFromLocus = result?.a
            } catch (e: Exception) {
                // Any Locus failure is treated as "no Locus fix" so the CoLocation attempt still
                // runs.
                locationFromLocus = null
            }

            // Take result from CoLocation library
            try {
                val locationFromCoLocation = getCurrentLocationIfPermitted()
                logs.debug(service = "LocationService", message = "CoLocation location found : $locationFromCoLocation")
                // CoLocation wins when both sources give a fix. Locus is used only when CoLocation
                // returns null, and Error is returned only when both are null.
                locationFromCoLocation
                    ?.let {
                        RequestResult.Success(it)
                    }
                    ?: locationFromLocus
                        ?.let {
                            RequestResult.Success(it)
                        }
                    ?: RequestResult.Error(Exception("Unable to get location"))
            } catch (exception: Exception) {
                logs.error(service = "LocationService", message = "Error in getting location", exception)
                RequestResult.Error(exception)
            }
        }

        // The mock check runs after source selection, so a mock fix from either library turns a
        // Success into an Error(MockLocationException).
        if (result.succeeded) {
            val location = result.data as? Location
            val isMockLocation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // API >= 31
                location?.isMock == true
            } else {
                // API < 31
                @Suppress("DEPRECATION")
                location?.isFromMockProvider == true
            }
            if (isMockLocation) {
                logs.error(service = "LocationService", message = "Mock Location turned ON")
                return RequestResult.Error(MockLocationException())
            }
        }

        return result
    }

    /**
     * Switches to the Main dispatcher before starting Locus. The coroutine resumes with whatever
     * result the callback delivers, whether or not it holds an error.
     */
    private suspend fun getLocationFromLocus() = withContext(Dispatchers.Main) {
        suspendCancellableCoroutine<LocusResult> { continuation ->
            continuation.invokeOnCancellation {
                continuation.cancel(null)
            }
            Locus.a(context) { result ->
                logs.debug(service = "LocationService", message = "Result found from Locus location : ${result.a}, error : ${result.b}")
                continuation.resume(result)
            }
        }
    }

    /**
     * Returns null without touching CoLocation when permission is missing, so callers cannot tell
     * that case from having no cached location.
     */
    override suspend fun getLastLocation(): Location? {
        return withContext(Dispatchers.IO) {
            if (!isLocationPermissionGranted()) {
                logs.debug(service = "LocationService", message = "Location permission not provided")
                null
            } else {
                coLocation.getLastLocation()
            }
        }
    }

    /**
     * Checks run in a fixed order and the first failure wins. For example, with permission
     * granted, GPS off and battery optimisation on, the result is GPS_DISABLED. It returns null
     * only when all three checks pass.
     */
    override suspend fun getLocationError(): LocationError? {
        return withContext(Dispatchers.Main) {
            if (!isLocationPermissionGranted()) {
                return@withContext LocationError.PERMISSION
            }

            if (!isGpsOn()) {
                return@withContext LocationError.GPS_DISABLED
            }

            if (isBatteryOptimizationEnabled()) {
                return@withContext LocationError.BATTERY_OPTIMISATION
            }
            return@withContext null
        }
    }

    /**
     * Permission is not checked here, so callers must ensure it is granted before collecting.
     */
    @SuppressLint("MissingPermission")
    override fun getLocationUpdates(): Flow<Location> {
        // 10 meters : smallest displacement between updates
        // 1 second : update interval
        val locationRequest = LocationRequest.create()
            .setInterval(1000L)
            .setFastestInterval(1000L)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setSmallestDisplacement(10f)
            .setWaitForAccurateLocation(true)

        // Mock fixes are dropped from the stream rather than reported, so a mocked device simply
        // receives no updates.
        return coLocation.getLocationUpdates(locationRequest, -1)
            .mapNotNull { location ->
                val isLocationFromMock = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // API >= 31
                    location.isMock
                } else {
                    // API < 31
                    @Suppress("DEPRECATION")
                    location.isFromMockProvider
                }
                if (isLocationFromMock) {
                    null
                } else {
                    location
                }
            }
    }

    /**
     * @return True if battery optimization is enabled, False otherwise
     */
    override fun isBatteryOptimizationEnabled(): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val packageName = context.packageName
        // Inverted: true means the system is not exempting this package from battery optimisation.
        return !powerManager.isIgnoringBatteryOptimizations(packageName)
    }

    override suspend fun isGpsOn(): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is consulted, so network-only location counts as off.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    override suspend fun isLocationPermissionGranted(): Boolean {
        val coarsePermission = ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_COARSE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED

        val fine = ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED

        // Defaults to true so that below API 34, where this permission is not checked, only coarse
        // and fine decide the result.
        var foreground = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            foreground = ContextCompat.checkSelfPermission(
                context, Manifest.permission.FOREGROUND_SERVICE_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED
        }
        return coarsePermission && fine && foreground
    }

    /**
     * Returns null instead of throwing when permission is missing, which lets getCurrentLocation
     * fall back to the Locus fix.
     */
    private suspend fun getCurrentLocationIfPermitted(): Location? {
        if (!isLocationPermissionGranted()) {
            logs.debug(service = "LocationService", message = "Location permission not provided")
            return null
        }
        return coLocation.getCurrentLocation()
    }
}
