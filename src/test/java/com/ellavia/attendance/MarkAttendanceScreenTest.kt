/*
 * Drives the mark-attendance screen inside an AppSession built from server-data folders, and
 * checks what the check-in request carries and what the screen shows. Each test opens the screen
 * through the navigation action and waits on the view model's live data. It then reads the
 * requests the session's server recorded, by path. The session field is shared with close, which
 * shuts the session only if a test got as far as creating it.
 */
package com.ellavia.attendance

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.fragment.app.DialogFragment
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.texts
import com.ellavia.android.host.HostRunner
import com.ellavia.goals.AppSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Mark attendance from the login: the app's action to the screen (the Request tile's and the landing
 * prompt's), the check-in setting from the HR stand-in, the position from the device's location
 * manager, and the check-in that the stand-in receives.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class MarkAttendanceScreenTest {

    private lateinit var session: AppSession

    @After
    fun close() {
        if (::session.isInitialized) session.close()
    }

    @Test
    fun `a check-in sends the device's position and shows the server's message`() {
        val app = RuntimeEnvironment.getApplication()
        // The permissions and the last known GPS position are set before the session is built, so
        // they are already in place when the screen asks for a position.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.FOREGROUND_SERVICE_LOCATION
        )
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The assertions below look for these exact numbers in the request body, so latitude
        // 12.9716 must appear as "latitude":12.9716 in the JSON the app sends.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 12.9716; longitude = 77.5946; accuracy = 8f; time = System.currentTimeMillis()
        })
        session = AppSession("server-data-attendance", "server-data")

        session.navController.navigate(R.id.action_to_request_mark_attendance_fragment)
        val screen = session.screen(MarkAttendanceFragment::class.java)
        // Waiting here makes the tap below happen after the view model holds non-empty
        // coordinates, which the latitude and longitude assertions depend on.
        session.waitFor("the position") { screen.viewModel.locationCoordinates.value?.takeIf { it.isNotEmpty() } }
        session.tap(screen.binding.markButton)

        // singleOrNull yields null both when there is no request and when there are several, so a
        // duplicate check-in makes this wait time out rather than pass.
        val request = session.waitFor("the check-in") {
            session.server.requests("/api/timeoffice/mobile/checkin/Attendance/Request").singleOrNull()
        }
        assertTrue(request.body, request.body.contains("\"latitude\":12.9716"))
        assertTrue(request.body, request.body.contains("\"longitude\":77.5946"))
        assertTrue(request.body, request.body.contains("\"attendanceType\":\"Online\""))
        assertEquals("Attendance marked successfully.",
            session.waitFor("the server's message") { screen.viewModel.messageLiveData.value?.msg })
    }

    @Test
    fun `check-in settings the server can't give show the app's own message`() {
        session = AppSession("server-data-attendance-nosetting", "server-data-attendance", "server-data")

        session.navController.navigate(R.id.action_to_request_mark_attendance_fragment)
        val screen = session.screen(MarkAttendanceFragment::class.java)

        // The alert is found by the tag it is shown under, and its text is read from the dialog
        // window's view tree. The wait ends only once that text contains the expected message.
        session.waitFor("the alert") {
            screen.childFragmentManager.findFragmentByTag("dismiss_default_dialog_fragment")
                ?.let { (it as DialogFragment).dialog?.window?.decorView }
                ?.let { texts(it) }?.takeIf { "Invalid mark attendance" in it }
        }
        // No check-in request may reach the server when the screen shows its own message instead.
        assertTrue(session.server.requests("/api/timeoffice/mobile/checkin/Attendance/Request").isEmpty())
    }
}
