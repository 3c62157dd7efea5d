package com.ellavia.locationtracker.location.filters

import android.location.Location
import org.robolectric.RuntimeEnvironment
import com.ellavia.domain.model.location.ActivityState
import com.ellavia.locationtracker.location.filters.liverun.LiveRunLocationFilter
import com.ellavia.locationtracker.location.services.FileLogging
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The filter that the location service runs each fix through before a trip stores it. */
@RunWith(RobolectricTestRunner::class)
class LiveRunLocationFilterTest {

    private val filter = LiveRunLocationFilter(
        RuntimeEnvironment.getApplication(), FileLogging(RuntimeEnvironment.getApplication())
    ).apply { onDetectedActivity(ActivityState.WALKING) }

    private fun fix(lat: Double, lng: Double, accuracy: Float, time: Long) = Location("gps").apply {
        latitude = lat; longitude = lng; this.accuracy = accuracy; this.time = time
    }

    @Test
    fun dropsUnusableFixesAndJumps() = runBlocking {
        val start = fix(12.9716, 77.5946, 10f, 1_000_000L)
        assertSame(start, filter.fixLocation(start))
        // no accuracy, and accuracy worse than walking's 75 m
        assertNull(filter.fixLocation(fix(12.9717, 77.5946, 0f, 1_010_000L)))
        assertNull(filter.fixLocation(fix(12.9717, 77.5946, 80f, 1_010_000L)))
        // about 1.1 km in 10 s: faster than walking allows
        assertNull(filter.fixLocation(fix(12.9816, 77.5946, 10f, 1_010_000L)))
    }

    @Test
    fun aMoveIsSmoothedOverTheRecentFixes() = runBlocking {
        filter.fixLocation(fix(12.9716, 77.5946, 10f, 1_000_000L))
        // about 11 m on, 10 s later: the output lies between the two fixes, nearer the newer one
        val smoothed = filter.fixLocation(fix(12.9717, 77.5946, 20f, 1_010_000L))!!
        assertTrue(smoothed.latitude > 12.97165 && smoothed.latitude < 12.9717)
    }
}
