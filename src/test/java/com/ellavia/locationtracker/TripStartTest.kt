package com.ellavia.locationtracker

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.PowerManager
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.tap
import com.ellavia.android.host.HostRunner
import com.ellavia.domain.model.location.ActivityState
import com.ellavia.domain.model.location.TripSource
import com.ellavia.domain.model.location.TripStatus
import com.ellavia.locationtracker.location.model.RoomLocationEntry
import com.ellavia.locationtracker.location.services.LocationForegroundService
import com.ellavia.locationtracker.ui.detail.LocationDetailFragment
import com.ellavia.locationtracker.usecase.UserActivityUseCase
import com.ellavia.request.RequestFragment
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
import com.google.android.material.chip.Chip
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowApplication

/**
 * Start a live-location trip from the start: the login, the Request tab's Start trip tile, the location permission
 * and battery setting the screen checks, the trip's start at the device's position on the HR stand-in, and the trip
 * the phone then tracks, whose detail opens.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class TripStartTest {

    private lateinit var app: ShellLogin

    @After
    fun stopServer() {
        if (::app.isInitialized) app.server.close()
    }

    @Test
    fun `the Start trip tile starts a trip at the device's position`() {
        val main = startFromTile()
        val sent = app.waitFor("the trip's start") {
            app.server.requests("/api/v2/core/trip/start").firstOrNull()?.let { JSONObject(it.body) }
        }
        assertTrue(sent.toString(), sent.toString().contains("12.9352") && sent.toString().contains("77.6245"))
        val trip = app.waitFor("the trip the phone tracks") {
            runBlocking { app.component.locationTrackerDatabaseProvider.get().tripDao().getCurrentTrip() }
        }
        assertEquals(TripStatus.STARTED.value, trip.status)
        assertEquals("G-3001", trip.tripGuid)
        assertEquals(TripSource.EXPENSE.value, trip.tripSource)
        // the started trip's detail opens, on going
        val detail = app.waitFor("the trip's detail") { main.shown<LocationDetailFragment>() }
        app.waitFor("the trip on going") { detail.binding.tripStatus.text?.toString()?.takeIf { it == "On going" } }
    }

    /**
     * The started trip's tracking: its work starts the foreground service, which stores the device's next
     * positions for the trip and follows the movement type that activity recognition reports.
     */
    @Test
    fun `a started trip's tracking stores the device's positions and its movement type`() {
        val (controller, stored) = trackFirstPosition("the position stored for the trip", 12.9716, 77.5946, 8f)
        assertEquals(77.5946, stored.gpsLongitude, 1e-6)

        val context = RuntimeEnvironment.getApplication()
        val activity = controller.get().locationActivityUseCase as UserActivityUseCase
        app.waitFor("the movement type") {
            context.sendBroadcast(Intent("com.ellavia.android.TRANSITIONS_RECEIVER_ACTION").putExtra(
                "com.google.android.location.internal.EXTRA_ACTIVITY_RESULT",
                ActivityRecognitionResult(arrayListOf(DetectedActivity(DetectedActivity.IN_VEHICLE, 90)), System.currentTimeMillis(), SystemClock.elapsedRealtime())
            ))
            activity.activityStateFlow.value.takeIf { it == ActivityState.IN_VEHICLE }
        }
        controller.destroy()
    }

    /**
     * A position too coarse for the tracker's filter is still stored as the device gives it when the trip has no
     * position yet: the first such fix counts as more than two minutes after the last one.
     */
    @Test
    fun `a started trip's tracking stores a first coarse position as the device gives it`() {
        // 500 m is past every movement profile's accuracy limit, so the filter gives no corrected position
        val (controller, stored) = trackFirstPosition("the coarse position stored for the trip", 12.9611, 77.6387, 500f)
        assertEquals(500f, stored.accuracy, 0f)
        assertEquals(12.9611, stored.correctedLatitude, 1e-6)
        assertEquals(77.6387, stored.correctedLongitude, 1e-6)
        controller.destroy()
    }

    /** Logs in and taps the Request tab's Start trip tile, with the location, battery and activity settings granted. */
    private fun startFromTile(): FragmentActivity {
        val context = RuntimeEnvironment.getApplication()
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        shadowOf(context).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.FOREGROUND_SERVICE_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION
        )
        val locations = shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 12.9352; longitude = 77.6245; accuracy = 8f; time = System.currentTimeMillis()
        })
        shadowOf(context.getSystemService(Context.POWER_SERVICE) as PowerManager)
            .setIgnoringBatteryOptimizations(context.packageName, true)
        // WorkManager runs the tracking work only in the app's own process, on the app's configuration
        ShadowApplication.setProcessName(context.applicationInfo.processName)
        val config = (context as EllaViaApplication).workManagerConfiguration
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, config, WorkManagerTaskExecutor(config.taskExecutor)))

        app = ShellLogin("server-data-attendance-start", "server-data")
        val main = app.startMain()
        app.waitFor("the bottom navigation") { main.findViewById<View>(R.id.request_nav_graph)?.takeIf { it.isShown } }
        tap(main.findViewById(R.id.request_nav_graph))
        closePromptsOver(main, R.id.request_fragment)
        val tab = app.waitFor("the Request tab") { main.shown<RequestFragment>() }
        app.waitFor("the Start trip tile") {
            (chips(tab.binding.firstChipsLayout) + chips(tab.binding.secondChipsLayout)).firstOrNull { it.text == "Start trip" }
        }.let(::tap)
        return main
    }

    /**
     * Starts a trip from the tile, runs the tracking service its work starts, and has the device give a position at
     * [latitude], [longitude] and [accuracy] until the trip stores it: the running service and the stored position.
     */
    private fun trackFirstPosition(
        what: String, latitude: Double, longitude: Double, accuracy: Float
    ): Pair<ServiceController<LocationForegroundService>, RoomLocationEntry> {
        startFromTile()
        val context = RuntimeEnvironment.getApplication()
        val trip = app.waitFor("the trip the phone tracks") {
            runBlocking { app.component.locationTrackerDatabaseProvider.get().tripDao().getCurrentTrip() }
        }
        val start = app.waitFor("the tracking service's start") {
            shadowOf(context).allStartedServices.lastOrNull { it.component?.className == LocationForegroundService::class.java.name }
        }
        val controller = Robolectric.buildService(LocationForegroundService::class.java, start).create().startCommand(0, 1)

        val locations = shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        return controller to app.waitFor(what) {
            locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                this.latitude = latitude; this.longitude = longitude; this.accuracy = accuracy; time = System.currentTimeMillis()
            })
            runBlocking { app.component.locationTrackerDatabaseProvider.get().locationDao().getLocationEntry(trip.tripId) }
                ?.takeIf { it.gpsLatitude == latitude }
        }
    }

    private fun chips(view: View): List<Chip> = when (view) {
        is Chip -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { chips(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Closes the start-up prompts that the dialog queue opens over [destination], as a user does. */
    private fun closePromptsOver(main: FragmentActivity, destination: Int) {
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        app.waitFor("${main.resources.getResourceEntryName(destination)} on top") {
            while (nav.currentDestination?.navigatorName == "dialog" && nav.currentDestination?.id != destination) nav.popBackStack()
            (nav.currentDestination?.id == destination).takeIf { it }
        }
    }

    private inline fun <reified T : Fragment> FragmentActivity.shown(): T? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.isAdded && it.view != null }
}
