/*
 * Fallback used when reading the last known location fails. It logs the error when logging is
 * enabled, then asks the fused location client for a fresh update. The result reaches onUpdate
 * through the provider's single-update callback. If that request itself fails,
 * LocationErrorListener passes the exception on to onUpdate.
 */
package locus.listeners

import android.os.Looper
import android.util.Log
import com.calrira.locus.LocationProvider
import com.calrira.locus.`LocationProvider$getSingleUpdate$startUpdates$callback$1`
import com.calrira.locus.LocusResult
import com.calrira.locus.isLoggingEnabled
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.OnFailureListener

/**
 * Failure Handler in case the last location request fails
 *
 * If this thing happens, we'll just request a new location update
 */
class LastLocationFailureListener(
    private val provider: LocationProvider,
    private val request: LocationRequest,
    private val onUpdate: (LocusResult) -> Unit
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        if (isLoggingEnabled) Log.e("LocationProvider", exception.message.toString())
        if (isLoggingEnabled) Log.d("LocationProvider", "Looks like last known location is not available, requesting a new location update")
        val callback = `LocationProvider$getSingleUpdate$startUpdates$callback$1`(onUpdate, provider)
        val client = provider.c.value as FusedLocationProviderClient
        // Capping the request at one update makes the callback fire once instead of streaming; the
        // caller's request object is changed in place.
        request.numUpdates = 1
        // Passing the main looper delivers the location callback on the main thread.
        client
            .requestLocationUpdates(request, callback, Looper.getMainLooper())
            .addOnFailureListener(LocationErrorListener(onUpdate, provider))
    }
}
