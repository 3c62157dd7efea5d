package com.ellavia.locationtracker

import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.tap
import com.ellavia.android.host.HostRunner
import com.ellavia.domain.model.location.TripItem
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.locationtracker.ui.trips.TripsFragment
import com.ellavia.more.MoreAction
import com.ellavia.more.MoreAdapter
import com.ellavia.more.MoreFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

/**
 * See my trips from the start: the login, the More tab, its Trips entry (the trips deep link), and the trips
 * screen's expense list from what the HR stand-in answered.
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
        val main = shell.startMain()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        shell.waitFor("the bottom navigation") { tabs.takeIf { it.isShown } }
        tabs.selectedItemId = R.id.more_nav_graph
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val more = shell.waitFor("the More screen") {
            (host.childFragmentManager.primaryNavigationFragment as? MoreFragment)?.takeIf { it.view != null }
        }
        val list = more.binding.recyclerView
        val adapter = list.adapter as MoreAdapter
        val position = shell.waitFor("the Trips entry") {
            adapter.currentList.indexOfFirst { it.action == MoreAction.TRIPS }.takeIf { it >= 0 }
        }
        // the entry's row as the list shows it
        list.scrollToPosition(position)
        tap(shell.waitFor("the Trips row shown") { list.findViewHolderForAdapterPosition(position) }.itemView)

        val screen = shell.waitFor("the trips screen") {
            host.childFragmentManager.fragments.filterIsInstance<TripsFragment>().lastOrNull { it.view != null }
        }
        val trips = shell.waitFor("the trips") {
            screen.createViewModel().expenseTrips.value.filterIsInstance<TripItem.TripEntryItem>().takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("T-1001"), trips.map { it.tripItemEntry.tripId })
        assertEquals("Client visit", trips.single().tripItemEntry.purpose)
        val asked = JSONObject(shell.server.requests("/api/core/trip/trips").first().body)
        assertEquals(1, asked.getJSONObject("pagination").getInt("PageNumber"))
    }
}
