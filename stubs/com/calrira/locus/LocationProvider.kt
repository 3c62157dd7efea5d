// Stand-in for Locus (renamed as com.calrira.locus, not served): the location provider, with the members its
// callers here use under their short names: c, the fused location client (made when first read), and the
// callback of a single update, which answers the first location it gets; isLoggingEnabled, whether Locus logs.
package com.calrira.locus

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

var isLoggingEnabled = false

class LocationProvider(context: Context) {
    val c: Lazy<FusedLocationProviderClient> = lazy { LocationServices.getFusedLocationProviderClient(context) }
}

class `LocationProvider$getSingleUpdate$startUpdates$callback$1`(
    private val onUpdate: (LocusResult) -> Unit,
    private val provider: LocationProvider
) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        result.lastLocation?.let { onUpdate(LocusResult(it, null)) }
    }
}
