/*
 * Tests the trip detail screen reached the way a user would. loginWithRunningTrip installs a
 * WorkManager built from the app's own configuration, logs in through ShellLogin over several data
 * folders and inserts a trip into the tracker's Room database. openRunningTrip then starts
 * MainActivity, opens More, its Trips entry and the trip's row, and waits for
 * LocationDetailFragment. Each test reads the detail's bound labels, taps its controls, and checks
 * the HR server's recorded requests and the stored trip row. Location permission and the last GPS
 * fix are set through Robolectric shadows, and the first test is the only one that grants them.
 */
package com.ellavia.locationtracker

import com.ellavia.android.app.assertTappable
import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.MainActivity
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.tap
import com.ellavia.expense.expense.report.CreateExpenseFragment
import com.ellavia.android.host.HostRunner
import com.ellavia.domain.model.location.TripItem
import com.ellavia.domain.model.location.TripItemEntry
import com.ellavia.domain.model.location.TripSource
import com.ellavia.domain.model.location.TripStatus
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.locationtracker.databinding.ItemTripsBinding
import com.ellavia.locationtracker.location.model.RoomTripEntry
import com.ellavia.locationtracker.ui.detail.LocationDetailFragment
import com.ellavia.locationtracker.ui.trips.TripsFragment
import com.ellavia.more.MoreAction
import com.ellavia.more.MoreAdapter
import com.ellavia.more.MoreFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowApplication

/**
 * Follow a trip and end it from the start: the login with a trip the phone tracks, More > Trips, the running trip's
 * row, its detail (on going, with its end button), and the end at the device's position on the HR stand-in; without
 * the location permission the end is refused with the app's message. The tracking notification opens the detail too.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class TripDetailTest {

    /**
     * Set in loginWithRunningTrip; every test calls it first.
     */
    private lateinit var shell: ShellLogin

    @After
    fun stopServer() {
        // Guarded so a test that failed before login does not throw again here.
        if (::shell.isInitialized) shell.server.close()
    }

    @Test
    fun `a running trip's detail ends the trip at the device's position`() {
        val app = RuntimeEnvironment.getApplication()
        // Fine, coarse and foreground-service location are granted so ending the trip can read the
        // position.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.FOREGROUND_SERVICE_LOCATION
        )
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // An enabled GPS provider with a fresh last-known fix; its latitude is what the sent
        // waypoint must carry.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 12.9352; longitude = 77.6245; accuracy = 8f; time = System.currentTimeMillis()
        })
        val detail = openRunningTrip()
        shell.waitFor("the trip on going") { detail.binding.tripStatus.text?.toString()?.takeIf { it == "On going" } }
        // A running trip has no distance to show yet.
        assertEquals("Not available", detail.binding.distanceLabel.text.toString())
        assertTrue(detail.binding.startTrip.isShown)
        // While the trip is on going, this button ends it.
        tap(detail.binding.startTrip)

        // The first Waypoints request is parsed; the lambda is null until one arrives.
        val sent = shell.waitFor("the trip's end") {
            shell.server.requests("/api/trip/Waypoints").firstOrNull()?.let { JSONObject(it.body) }
        }
        assertEquals("T-2001", sent.getString("TripId"))
        assertTrue(sent.getBoolean("EndTrip"))
        // The last waypoint in the array holds the device's latitude, compared within 1e-6.
        assertEquals(12.9352, sent.getJSONArray("Waypoints").let { it.getJSONObject(it.length() - 1) }.getDouble("LATITUDE"), 1e-6)
        // The stored row must turn FINISHED after the end is sent; runBlocking runs the DAO call
        // from the test thread.
        shell.waitFor("the trip finished") {
            runBlocking { shell.component.locationTrackerDatabaseProvider.get().tripDao().getTripById("T-2001") }
                ?.takeIf { it.status == TripStatus.FINISHED.value }
        }
    }

    @Test
    fun `ending a trip without the location permission shows the app's message and keeps the trip`() {
        // This test grants no location permission, so ending the trip must be refused.
        val detail = openRunningTrip()
        shell.waitFor("the trip on going") { detail.binding.tripStatus.text?.toString()?.takeIf { it == "On going" } }
        tap(detail.binding.startTrip)

        // The message is read from the Snackbar's text view found under the detail's root view.
        shell.waitFor("the app's message") {
            detail.view?.rootView?.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
        }.let { assertEquals("Please allow Location permission to end trip.", it) }
        // Nothing is sent and the stored trip stays STARTED.
        assertTrue(shell.server.requests("/api/trip/Waypoints").isEmpty())
        assertEquals(TripStatus.STARTED.value, runBlocking {
            shell.component.locationTrackerDatabaseProvider.get().tripDao().getTripById("T-2001")
        }!!.status)
    }

    @Test
    fun `the tracking notification opens the running trip's detail`() {
        // No navigation is done by the test; the intent's extra alone must bring up the detail.
        loginWithRunningTrip()
        val main = shell.startMain(
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("ellavia_location_notification", true)
        )
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val detail = shell.waitFor("the trip's detail") {
            host.childFragmentManager.fragments.filterIsInstance<LocationDetailFragment>().lastOrNull { it.view != null }
        }
        shell.waitFor("the trip on going") { detail.binding.tripStatus.text?.toString()?.takeIf { it == "On going" } }
    }

    @Test
    fun `claiming a trip from its detail opens the expense form`() {
        val detail = openRunningTrip()
        shell.waitFor("the trip on going") { detail.binding.tripStatus.text?.toString()?.takeIf { it == "On going" } }
        // Index 0 must be the yes option; checking its id makes sure the click picks yes.
        val yes = detail.binding.radioGroupLD.getChildAt(0) as android.widget.RadioButton
        assertEquals(R.id.yes, yes.id)
        yes.also(::assertTappable).performClick()

        // Claiming first loads the cards, then opens the expense form.
        shell.waitFor("the cards") { shell.server.requests("/api/Expense/Card").firstOrNull() }
        // the expense start goes straight on to the trip's mileage form, which asks for the tracked-trip categories
        val host = detail.requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        shell.waitFor("the expense form") {
            host.childFragmentManager.fragments.filterIsInstance<CreateExpenseFragment>().lastOrNull { it.view != null }
        }
        val categories = shell.waitFor("the mileage categories") {
            shell.server.requests("/api/expense/receipt/categories/byEffectiveDate").firstOrNull()
        }
        // The categories request must ask for KM categories marked for live tracking.
        assertTrue(categories.body, categories.body.contains("\"categoryType\":\"KM\"") && categories.body.contains("\"isLiveTrackingCategory\":\"1\""))
    }

    @Test
    fun `a finished trip's row in the completed list opens its summary`() {
        // Start at 09:05 and end 70 × 60_000 ms later give end 10:15 and "1 Hours 10 Mins" on the
        // labels below.
        val start = org.joda.time.DateTime(2026, 12, 14, 9, 5).millis
        // A finished trip, found in the list by its id instead of the default T-2001.
        val detail = openRunningTrip(TripItemEntry(
            tripId = "T-1001", startTime = start, endTime = start + 70 * 60_000, status = TripStatus.FINISHED,
            statusRemote = TripStatus.FINISHED, purpose = "Client visit", statusString = "", tripSource = TripSource.EXPENSE
        ))
        // the maps library's services are not on the host: the detail gets its map as the library hands it once ready
        detail.onMapReady(GoogleMap(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IGoogleMapDelegate::class.java)) { _, method, _ ->
            mapOf(java.lang.Boolean.TYPE to false, Integer.TYPE to 0, java.lang.Float.TYPE to 0f, java.lang.Long.TYPE to 0L, java.lang.Double.TYPE to 0.0)[method.returnType]
        } as IGoogleMapDelegate))
        // The labels fill after the trip loads, so the end time is waited for and the others read
        // after it.
        shell.waitFor("the trip's end time") { detail.binding.endTimeLabel.text?.toString()?.takeIf { it == "14/12/2026 10:15" } }
        assertEquals("14/12/2026 09:05", detail.binding.startTimeLabel.text.toString())
        assertEquals("1 Hours 10 Mins", detail.binding.timeTakenLabel.text.toString())
        // the trip table keeps no distance, so a stored trip's is 0
        assertEquals("0.00 KM", detail.binding.distanceLabel.text.toString())
        assertTrue(detail.binding.tripStatus.text.toString() != "On going")
        assertEquals(detail.getString(com.ellavia.domain.R.string.trip_summary), detail.binding.title.text.toString())
        // A finished trip shows its summary block and hides the end button.
        assertTrue(detail.binding.tripSummaryData.isShown && !detail.binding.startTrip.isShown)
    }

    /** Logs in, with the app's WorkManager, and gives the phone a trip it is tracking (or [trip]), as the tracker stores it. */
    private fun loginWithRunningTrip(trip: TripItemEntry? = null) {
        // The parts up to the login prepare the host for the app's tracking work before anything
        // is scheduled.
        val app = RuntimeEnvironment.getApplication()
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Makes the process name report the app's main process from its ApplicationInfo.
        ShadowApplication.setProcessName(app.applicationInfo.processName)
        val config = (app as EllaViaApplication).workManagerConfiguration
        // Installs a WorkManager built from the app's own configuration and task executor as the
        // one WorkManager hands out.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor)))
        // Data folders for trips, the claim, the More tab and the shared answers.
        shell = ShellLogin("server-data-attendance-trips", "server-data-attendance-claim", "server-data-more-tab", "server-data-more", "server-data")
        runBlocking {
            // Inserted after login through the component's database, converted as the tracker
            // stores trips; the default trip started ten minutes ago with endTime 0.
            shell.component.locationTrackerDatabaseProvider.get().tripDao().insertTrip(
                RoomTripEntry.fromTripItemEntry(
                    trip ?: TripItemEntry(
                        tripId = "T-2001", startTime = System.currentTimeMillis() - 600_000, endTime = 0,
                        status = TripStatus.STARTED, statusRemote = TripStatus.STARTED, purpose = "Site visit",
                        statusString = "Started", tripSource = TripSource.EXPENSE
                    )
                )
            )
        }
    }

    /** Logs in with a trip the phone tracks (or [trip]), and opens it from More > Trips: its row in the expense list. */
    private fun openRunningTrip(trip: TripItemEntry? = null): LocationDetailFragment {
        loginWithRunningTrip(trip)
        val main = shell.startMain()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        shell.waitFor("the bottom navigation") { tabs.takeIf { it.isShown } }
        // Selecting the item switches to the More tab as a tap on it would.
        tabs.selectedItemId = R.id.more_nav_graph
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val more = shell.waitFor("the More screen") {
            (host.childFragmentManager.primaryNavigationFragment as? MoreFragment)?.takeIf { it.view != null }
        }
        // The entry's index is found in the adapter's list; takeIf keeps polling while no TRIPS
        // entry is there.
        val moreRows = more.binding.recyclerView.adapter as MoreAdapter
        tap(more.binding.recyclerView, shell.waitFor("the Trips entry") {
            moreRows.currentList.indexOfFirst { it.action == MoreAction.TRIPS }.takeIf { it >= 0 }
        }) { it.root }

        val trips = shell.waitFor("the trips screen") {
            host.childFragmentManager.fragments.filterIsInstance<TripsFragment>().lastOrNull { it.view != null }
        }
        // Row index of the TripEntryItem with the wanted id in the trips list; -1 becomes null so
        // waitFor keeps polling.
        val row = shell.waitFor("the running trip's row") {
            trips.createViewModel().expenseTrips.value
                .indexOfFirst { it is TripItem.TripEntryItem && it.tripItemEntry.tripId == (trip?.tripId ?: "T-2001") }.takeIf { it >= 0 }
        }
        // Tapping the row's root layout opens the trip's detail.
        tap(trips.binding.secondaryList.getRecyclerView(), row) { (it as ItemTripsBinding).rootLayout }

        return shell.waitFor("the trip's detail") {
            host.childFragmentManager.fragments.filterIsInstance<LocationDetailFragment>().lastOrNull { it.view != null }
        }
    }

    /** Taps the view [view] picks from row [position] of [list], as the list shows it. */
    private fun tap(list: RecyclerView, position: Int, view: (androidx.databinding.ViewDataBinding) -> View) {
        // Scrolling first makes the RecyclerView bind a holder for that position.
        list.scrollToPosition(position)
        // The holder is null until the row is laid out, so the wait retries until it is there.
        val holder = shell.waitFor("row $position shown") { list.findViewHolderForAdapterPosition(position) as BaseVh? }
        // the row itself, not a button inside it
        assertTrue(view(holder.binding).also(::assertTappable).performClick())
    }
}
