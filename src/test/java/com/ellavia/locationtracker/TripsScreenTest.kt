/*
 * Two Robolectric tests reach the trips screen the way a user does, through openTrips: start the
 * main activity, switch the bottom navigation to the More tab, find the entry with the TRIPS
 * action in the More list and tap its row. The first test reads the screen's view model until its
 * expense trips hold entry items, then checks the one trip and the page number the trips request
 * asked for. The second stores a finished copy of a trip the server still lists as running, taps
 * end on the first row and accepts the confirm dialog. It then expects the phone's copy deleted
 * once the server's reply message arrives.
 */
package com.ellavia.locationtracker

import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.tap
import com.ellavia.android.host.HostRunner
import com.ellavia.domain.model.location.TripItem
import com.ellavia.domain.model.location.TripItemEntry
import com.ellavia.domain.model.location.TripSource
import com.ellavia.domain.model.location.TripStatus
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.locationtracker.databinding.ItemTripsBinding
import com.ellavia.locationtracker.location.model.RoomTripEntry
import com.ellavia.locationtracker.ui.trips.TripsFragment
import com.ellavia.more.MoreAction
import com.ellavia.more.MoreAdapter
import com.ellavia.more.MoreFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog

/**
 * See my trips from the start: the login, the More tab, its Trips entry (the trips deep link), and the trips
 * screen's expense list from what the HR stand-in answered; OK on the force end of a trip the phone no longer tracks.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class TripsScreenTest {

    private lateinit var shell: ShellLogin

    @After
    fun stopServer() {
        if (::shell.isInitialized) shell.server.close()
    }

    @Test
    fun `More - Trips lists my completed trips from the server`() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        shell = ShellLogin("server-data-attendance-trips", "server-data-more-tab", "server-data-more", "server-data")
        val screen = openTrips()
        // expenseTrips can hold other TripItem kinds, so only TripEntryItem rows count; an empty
        // list means nothing loaded yet and keeps the wait going.
        val trips = shell.waitFor("the trips") {
            screen.createViewModel().expenseTrips.value.filterIsInstance<TripItem.TripEntryItem>().takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("T-1001"), trips.map { it.tripItemEntry.tripId })
        assertEquals("Client visit", trips.single().tripItemEntry.purpose)
        // The first trips request asks for page 1, so page numbers start at 1, not 0.
        val asked = JSONObject(shell.server.requests("/api/core/trip/trips").first().body)
        assertEquals(1, asked.getJSONObject("pagination").getInt("PageNumber"))
    }

    @Test
    fun `OK on the force end of a trip the server still shows running removes the phone's copy`() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        shell = ShellLogin("server-data-trips-running", "server-data-attendance-trips", "server-data-more-tab", "server-data-more", "server-data")
        val trips = shell.component.locationTrackerDatabaseProvider.get().tripDao()
        // the phone ended the trip, so it tracks none
        runBlocking {
            trips.insertTrip(RoomTripEntry.fromTripItemEntry(TripItemEntry(
                tripId = "T-3001", startTime = 0L, endTime = 0L, status = TripStatus.FINISHED, statusRemote = TripStatus.FINISHED,
                statusString = "", tripSource = TripSource.EXPENSE
            )))
        }
        val screen = openTrips()
        val list = screen.binding.secondaryList.getRecyclerView()
        // Row 0 of the secondary list must be the running trip; the view holder is null until the
        // list is laid out, and the safe cast gives null for other row kinds, so both cases keep
        // the wait going.
        val row = shell.waitFor("the running trip's row") { (list.findViewHolderForAdapterPosition(0) as BaseVh?)?.binding as? ItemTripsBinding }
        tap(row.endTrip)
        // Only the latest MaterialDialog counts, and only while it is showing, so an earlier
        // dismissed dialog is not tapped.
        val ask = shell.waitFor("the force end question") { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing } }
        tap(ask.getActionButton(WhichButton.POSITIVE))
        // The message "Waypoints saved." marks the server's reply to the force end, and only after
        // it is the local row checked as deleted.
        shell.waitFor("the server's answer") { screen.createViewModel().messageLiveData.value?.msg?.takeIf { it == "Waypoints saved." } }
        assertNull(runBlocking { trips.getTripById("T-3001") })
    }

    /** From the login, the More tab and its Trips entry (the trips deep link): the trips screen. */
    private fun openTrips(): TripsFragment {
        val main = shell.startMain()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        shell.waitFor("the bottom navigation") { tabs.takeIf { it.isShown } }
        // Setting selectedItemId switches the tab the same way tapping it does.
        tabs.selectedItemId = R.id.more_nav_graph
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // primaryNavigationFragment is the nav host's current destination, and its view must exist
        // before its binding is read.
        val more = shell.waitFor("the More screen") {
            (host.childFragmentManager.primaryNavigationFragment as? MoreFragment)?.takeIf { it.view != null }
        }
        val list = more.binding.recyclerView
        val adapter = list.adapter as MoreAdapter
        // The entry is found by its action instead of a fixed position, so the index follows
        // whatever the More list holds; -1 means the entry is not there yet.
        val position = shell.waitFor("the Trips entry") {
            adapter.currentList.indexOfFirst { it.action == MoreAction.TRIPS }.takeIf { it >= 0 }
        }
        // the entry's row as the list shows it
        list.scrollToPosition(position)
        // Scrolling alone does not lay out the row, so the view holder stays null until a layout
        // pass and is waited for.
        tap(shell.waitFor("the Trips row shown") { list.findViewHolderForAdapterPosition(position) }.itemView)

        // Taking the last trips fragment that has a view picks the newest one created by the deep
        // link.
        return shell.waitFor("the trips screen") {
            host.childFragmentManager.fragments.filterIsInstance<TripsFragment>().lastOrNull { it.view != null }
        }
    }
}
