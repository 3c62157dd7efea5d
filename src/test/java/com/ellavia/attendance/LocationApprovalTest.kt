/*
 * Covers the location approval from a logged-in start, with a last-known GPS fix and location
 * permissions set up first. openApproval goes from the Request tab to the mark-attendance tile,
 * waits for the position and then for the approval sheet, and taps the sheet's secondary button to
 * reach LocationApprovalDialog. One test checks that the typed days and remarks reach the
 * attendance request endpoint. The other checks that too many days give the app's message and send
 * nothing. login and main are set by openApproval, and shownOf reads main.
 */
package com.ellavia.attendance

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.MainActivity
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.find
import com.ellavia.android.app.tap
import com.ellavia.android.app.type
import com.ellavia.android.host.HostRunner
import com.ellavia.request.RequestFragment
import com.google.android.material.chip.Chip
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A check-in outside the approved locations, from the login: Request tab > Mark attendance, the
 * geo-fence check at the stand-in says outside, the sheet's request button opens the location
 * approval, whose request the stand-in receives.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class LocationApprovalTest {

    /**
     * Holds the HR server whose recorded requests the tests check; close shuts it down only if
     * openApproval created it.
     */
    private lateinit var login: ShellLogin
    private lateinit var main: MainActivity

    @After
    fun close() {
        if (::login.isInitialized) login.server.close()
    }

    @Test
    fun `approval asked for a specific period reaches the server and shows its message`() {
        val dialog = openApproval()
        // Typing 3 days makes the request a specific period of 3 days.
        type(dialog.binding.locationField, "3")
        type(dialog.binding.remarksField, "Client visit")
        tap(dialog.binding.btnSubmit)

        // singleOrNull keeps polling while no request has arrived; it also stays null if more than
        // one arrives.
        val sent = login.waitFor("the approval request") {
            login.server.requests("/api/timeoffice/mobile/checkin/Attendance/Request").singleOrNull()
        }
        // The body is checked by substrings, so field order and extra fields don't matter; the
        // latitude is the GPS fix set in openApproval.
        listOf("\"requestType\":\"L\"", "\"isSpecificPeriod\":true", "\"specificPeriodDays\":3",
            "\"remarks\":\"Client visit\"", "\"latitude\":12.9716").forEach { assertTrue(sent.body, sent.body.contains(it)) }
        assertEquals("Location sent for approval.",
            login.waitFor("the server's message") { dialog.viewModel.messageLiveData.value?.msg })
    }

    @Test
    fun `more days than the policy allows show the app's message and send nothing`() {
        val dialog = openApproval()
        // 10 days is more than the limit of 7 that the expected message is formatted with.
        type(dialog.binding.locationField, "10")
        tap(dialog.binding.btnSubmit)

        // The expected text is the app's own specific_value_error string with 7 filled in, so the
        // check follows the current wording.
        assertEquals(String.format(dialog.getString(com.ellavia.domain.R.string.specific_value_error), 7),
            login.waitFor("the app's message") { dialog.viewModel.messageLiveData.value?.msg })
        // Read after the message has appeared, so the refusal came before any request was sent.
        assertTrue(login.server.requests("/api/timeoffice/mobile/checkin/Attendance/Request").isEmpty())
    }

    private fun openApproval(): LocationApprovalDialog {
        val app = RuntimeEnvironment.getApplication()
        // Granted up front, so permission checks pass without a system prompt.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.FOREGROUND_SERVICE_LOCATION
        )
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The GPS provider is enabled and given a last-known fix at the current time with 8 m
        // accuracy.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 12.9716; longitude = 77.5946; accuracy = 8f; time = System.currentTimeMillis()
        })
        // The "outside" data folder comes first, ahead of the general attendance data and the base
        // data.
        login = ShellLogin("server-data-attendance-outside", "server-data-attendance", "server-data")
        main = login.startMain()
        val tabButton = login.waitFor("the Request tab") { main.findViewById<View>(R.id.request_nav_graph)?.takeIf { it.isShown } }
        tap(tabButton)
        val tab = login.waitFor("the Request screen") { shownOf(RequestFragment::class.java) }
        val title = main.getString(com.ellavia.domain.R.string.request_mark_att)
        // The tile is matched by its localised title among the chips in the first chip group.
        tap(login.waitFor("the mark-attendance tile") { find(tab.binding.firstChipsLayout, Chip::class.java) { it.text == title } })

        val screen = login.waitFor("the mark-attendance screen") { shownOf(MarkAttendanceFragment::class.java) }
        // The approval sheet is looked for only once the screen holds non-empty coordinates.
        login.waitFor("the position") { screen.viewModel.locationCoordinates.value?.takeIf { it.isNotEmpty() } }
        val sheet = login.waitFor("the approval sheet") { shownOf(GeoLocationApprovalSheetDialog::class.java) }
        // The sheet's secondary button is the one that leads to the location approval.
        tap(sheet.binding.secondaryButton)
        return login.waitFor("the location approval") { shownOf(LocationApprovalDialog::class.java) }
    }

    /**
     * Returns the newest added fragment of the given type that has a view, or null, so waitFor
     * keeps polling until one appears.
     */
    private fun <T : Fragment> shownOf(type: Class<T>): T? =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.lastOrNull { type.isInstance(it) && it.view != null && it.isAdded }?.let(type::cast)
}
