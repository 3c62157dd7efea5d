/*
 * Two Robolectric tests drive the trip tracker's background paths against the login's local
 * server, and each first calls startTrip, which points WorkManager at the application's own
 * configuration, logs in and stores trip T-2001 as started ten minutes earlier. The first test
 * adds one waypoint row and one error row for that trip, runs LocationSyncWorker once and reads
 * the bodies the server received on the waypoints and error log endpoints. The second gives the
 * device a last known GPS fix, sends a broadcast to StopTrackingBroadcastReceiver, and checks that
 * the end-trip upload carries that fix and that the stored trip turns finished.
 */
package com.ellavia.locationtracker

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.host.HostRunner
import com.ellavia.domain.model.location.TripItemEntry
import com.ellavia.domain.model.location.TripSource
import com.ellavia.domain.model.location.TripStatus
import com.ellavia.locationtracker.location.model.RoomLocationEntry
import com.ellavia.locationtracker.location.model.RoomLocationErrorEntry
import com.ellavia.locationtracker.location.model.RoomTripEntry
import com.ellavia.locationtracker.location.worker.LocationSyncWorker
import com.ellavia.locationtracker.location.worker.StopTrackingBroadcastReceiver
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowApplication

/**
 * A running trip's non-UI jobs after the login: the sync worker uploads the trip's recorded waypoints, and the
 * tracking notification's stop action ends the trip with the device's last position.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class TripTrackingTest {

    private lateinit var shell: ShellLogin

    @After
    fun stopServer() {
        if (::shell.isInitialized) shell.server.close()
    }

    @Test
    fun `the sync worker uploads the running trip's waypoints and location errors`() {
        val app = RuntimeEnvironment.getApplication()
        startTrip()
        // Both rows use the trip id that startTrip stored, so the worker has a waypoint and an
        // error to upload for the running trip.
        runBlocking {
            shell.component.locationTrackerDatabaseProvider.get().locationDao().insert(
                RoomLocationEntry(1, "T-2001", System.currentTimeMillis(), 12.9716, 77.5946, 900.0, 8f,
                    12.9716, 77.5946, false, "MG Road")
            )
            shell.component.locationTrackerDatabaseProvider.get().locationDao().insertError(
                RoomLocationErrorEntry(1, "T-2001", System.currentTimeMillis(), "GPS_OFF", "Location turned off", false)
            )
        }

        // A one-time request runs the worker once; get() blocks on the work info future, and the
        // wait ends on any finished state (succeeded, failed or cancelled), so the assert then
        // tells which one it was.
        val request = OneTimeWorkRequestBuilder<LocationSyncWorker>().build()
        val work = WorkManager.getInstance(app)
        work.enqueue(request)
        shell.waitFor("the worker's end") { work.getWorkInfoById(request.id).get().state.takeIf { it.isFinished } }
            .let { assertEquals(WorkInfo.State.SUCCEEDED, it) }

        // A sync of a running trip sends EndTrip false, and its first waypoint carries the
        // inserted latitude 12.9716.
        val sent = JSONObject(shell.server.requests("/api/trip/Waypoints").first().body)
        assertEquals("T-2001", sent.getString("TripId"))
        assertEquals(false, sent.getBoolean("EndTrip"))
        assertEquals(12.9716, sent.getJSONArray("Waypoints").getJSONObject(0).getDouble("LATITUDE"), 1e-6)
        // single() also fails if the error log was posted more than once.
        val errors = JSONArray(shell.server.requests("/api/trip/ErrorLog").single().body)
        assertEquals("T-2001", errors.getJSONObject(0).getString("TripId"))
        assertEquals("Location turned off", errors.getJSONObject(0).getString("ErrorDescription"))
    }

    @Test
    fun `the notification's stop action ends the trip at the device's position`() {
        val app = RuntimeEnvironment.getApplication()
        // Location permissions, an enabled GPS provider and a last known fix at 12.9352, 77.6245
        // are set before the trip starts, so the stop action has a device position to end the trip
        // with.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.FOREGROUND_SERVICE_LOCATION
        )
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 12.9352; longitude = 77.6245; accuracy = 8f; time = System.currentTimeMillis()
        })
        startTrip()

        // An explicit intent reaches the receiver directly; idling the main looper delivers the
        // broadcast and runs the main-thread work it posts.
        app.sendBroadcast(Intent(app, StopTrackingBroadcastReceiver::class.java))
        shadowOf(Looper.getMainLooper()).idle()

        val sent = shell.waitFor("the trip's end") {
            shell.server.requests("/api/trip/Waypoints").firstOrNull()?.let { JSONObject(it.body) }
        }
        assertEquals("T-2001", sent.getString("TripId"))
        assertTrue(sent.getBoolean("EndTrip"))
        // The last waypoint in the array is the end position, so its longitude must be 77.6245
        // from the last known fix.
        assertEquals(77.6245, sent.getJSONArray("Waypoints").let { it.getJSONObject(it.length() - 1) }.getDouble("LONGITUDE"), 1e-6)
        // The phone's own copy must also reach FINISHED, read by id because an ended trip is no
        // longer the current one.
        shell.waitFor("the trip finished") {
            runBlocking { shell.component.locationTrackerDatabaseProvider.get().tripDao().getTripById("T-2001") }
                ?.takeIf { it.status == TripStatus.FINISHED.value }
        }
    }

    /** Logs in, with the app's WorkManager, and gives the phone a trip it is tracking, as the tracker stores it. */
    private fun startTrip() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // WorkManager runs work only in the app's own process, on the app's configuration
        ShadowApplication.setProcessName(app.applicationInfo.processName)
        val config = (app as EllaViaApplication).workManagerConfiguration
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor)))
        shell = ShellLogin("server-data-attendance-trips", "server-data-attendance", "server-data")
        // Inserted straight into the database, with STARTED as both local and remote status, so a
        // running trip exists without going through the UI.
        shell.component.locationTrackerDatabaseProvider.get().tripDao().insertTrip(
            RoomTripEntry.fromTripItemEntry(
                TripItemEntry(
                    tripId = "T-2001", startTime = System.currentTimeMillis() - 600_000, endTime = 0,
                    status = TripStatus.STARTED, statusRemote = TripStatus.STARTED,
                    statusString = "Started", tripSource = TripSource.EXPENSE
                )
            )
        )
    }
}
