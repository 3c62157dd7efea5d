/*
 * Drives the mark-attendance screen end to end from a ShellLogin and the main activity: the
 * Request tab, its mark-attendance chip, then the swipe bar. It asserts on what the server
 * recorded for the trip start, the check-in, the photo upload and the face match. openScreen
 * grants permissions, sets the GPS position and builds the login from the test's folders plus the
 * shared ones, then waits until the screen holds coordinates. swipe feeds synthetic touches, and
 * started drains recorded activity starts until one of a given class appears. login and main are
 * set by openScreen and read by the helpers, so openScreen must run first.
 */
package com.ellavia.attendance

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.MainActivity
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.find
import com.ellavia.android.app.tap
import com.ellavia.android.host.HostRunner
import com.ellavia.domain.media.Media
import com.ellavia.essentials.media.FaceLiveMediaActivity
import com.ellavia.essentials.media.MediaActivity
import com.ellavia.request.RequestFragment
import com.google.android.material.chip.Chip
import java.io.File
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Mark attendance with its own controls, from the login: Request tab > Mark attendance, the trip's start
 * checked, the swipe; the trip's start and the check-in reach the HR stand-in. A photo check-in's camera and a
 * registered face's match, each with its check-in.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class MarkAttendanceSwipeTest {

    private lateinit var login: ShellLogin
    private lateinit var main: MainActivity

    @After
    fun close() {
        // Only the server is closed, and only when openScreen got as far as building the login.
        if (::login.isInitialized) login.server.close()
    }

    @Test
    fun `the swipe with the trip's start checked starts the trip and marks the attendance`() {
        // ACTIVITY_RECOGNITION is granted only here; the next test leaves it out and expects the
        // swipe to send nothing.
        val screen = openScreen(Manifest.permission.ACTIVITY_RECOGNITION)
        tap(screen.binding.termsCheck)
        swipe(screen.binding.swipeSeekBar)

        // firstOrNull is used here, unlike singleOrNull for the check-in, so more than one
        // trip-start request would still end this wait.
        val trip = login.waitFor("the trip's start") {
            login.server.requests("/api/v2/core/trip/start").firstOrNull()?.let { JSONObject(it.body) }
        }
        // The latitude set in openScreen must appear somewhere in the trip-start body.
        assertTrue(trip.toString(), trip.toString().contains("12.9716"))
        val checkIn = login.waitFor("the check-in") {
            login.server.requests("/api/timeoffice/mobile/checkin/Attendance/Request").singleOrNull()
        }
        assertTrue(checkIn.body, checkIn.body.contains("\"latitude\":12.9716"))
        assertEquals("Attendance marked successfully.",
            login.waitFor("the server's message") { screen.viewModel.messageLiveData.value?.msg })
        // The swipe bar turning GONE is the last thing waited for after a successful check-in.
        login.waitFor("the swipe hidden") { screen.binding.swipeSeekBar.takeIf { it.visibility == View.GONE } }
    }

    @Test
    fun `without the activity permission the swipe shows the app's message and sends nothing`() {
        val screen = openScreen()
        tap(screen.binding.termsCheck)
        swipe(screen.binding.swipeSeekBar)

        // The expected text is read from the app's own string resource, not written as a literal.
        assertEquals(screen.getString(com.ellavia.domain.R.string.permission_denied_warning),
            login.waitFor("the app's message") { screen.viewModel.messageLiveData.value?.msg })
        assertTrue(login.server.requests("/api/v2/core/trip/start").isEmpty())
        assertTrue(login.server.requests("/api/timeoffice/mobile/checkin/Attendance/Request").isEmpty())
    }

    @Test
    fun `a photo check-in's photo section opens the camera and the photo goes with the check-in`() {
        val screen = openScreen(data = listOf("server-data-attendance-photo"))
        tap(screen.binding.cameraLayout)
        // The camera section must start MediaActivity. The photo is then handed in through the
        // media service, as that activity's pick would deliver it.
        started(MediaActivity::class.java)
        val photo = File.createTempFile("checkin", ".jpg").apply { writeText("my check-in photo") }
        login.component.mediaServiceProvider.get().mediaPicked(Media(Uri.fromFile(photo), photo.path))
        swipe(screen.binding.swipeSeekBar)

        val checkIn = login.waitFor("the check-in") {
            login.server.requests("/api/timeoffice/mobile/checkin/Attendance/Request").singleOrNull()
        }
        // The upload body must hold the text written into the temp file, and the check-in body
        // must hold the path attendance/checkin-101.jpg.
        assertTrue(login.server.requests("/api/File/UploadUserFile").single().body.contains("my check-in photo"))
        assertTrue(checkIn.body, checkIn.body.contains("attendance/checkin-101.jpg"))
    }

    @Test
    fun `a registered face's photo is matched and the match goes with the check-in`() {
        val screen = openScreen(data = listOf("server-data-attendance-faceok", "server-data-attendance-photo"))
        // No tap comes before this wait. With the faceok folder in front, FaceLiveMediaActivity
        // must be started just by opening the screen.
        started(FaceLiveMediaActivity::class.java)
        val photo = File.createTempFile("face", ".jpg").apply { writeText("my face") }
        login.component.mediaServiceProvider.get().mediaFacePicked(Media(Uri.fromFile(photo), photo.path))

        val match = login.waitFor("the face match") { login.server.requests("/api/facialrecognition/verify").singleOrNull() }
        assertTrue(match.body, match.body.contains("checkin-101.jpg"))
        // The swipe waits until the view model's first media is the picked file.
        login.waitFor("the matched photo added") { screen.viewModel.firstMedia.value?.realPath?.takeIf { it == photo.path } }
        swipe(screen.binding.swipeSeekBar)
        val checkIn = login.waitFor("the check-in") {
            login.server.requests("/api/timeoffice/mobile/checkin/Attendance/Request").singleOrNull()
        }
        assertTrue(checkIn.body, checkIn.body.contains("face-token-77"))
    }

    /**
     * Each nextStartedActivity call removes one recorded intent, so intents of other classes are
     * consumed on the way. The sequence stops at the first match or at null, and waitFor retries
     * while nothing matches.
     */
    private fun started(type: Class<*>) = login.waitFor("${type.simpleName} started") {
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .firstOrNull { it.component?.className == type.name }
    }

    /**
     * more adds permissions on top of the location ones. data folders go in front of the fixed
     * ones: openScreen(data = listOf("a")) builds ShellLogin("a", "server-data-attendance-swipe",
     * "server-data-attendance", "server-data").
     */
    private fun openScreen(vararg more: String, data: List<String> = emptyList()): MarkAttendanceFragment {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.FOREGROUND_SERVICE_LOCATION, *more
        )
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 12.9716; longitude = 77.5946; accuracy = 8f; time = System.currentTimeMillis()
        })
        login = ShellLogin(*(data + listOf("server-data-attendance-swipe", "server-data-attendance", "server-data")).toTypedArray())
        main = login.startMain()
        // The tab button is waited for until isShown, so the tap goes to a visible view.
        val tabButton = login.waitFor("the Request tab") { main.findViewById<View>(R.id.request_nav_graph)?.takeIf { it.isShown } }
        tap(tabButton)
        val tab = login.waitFor("the Request screen") { shownOf(RequestFragment::class.java) }
        val title = main.getString(com.ellavia.domain.R.string.request_mark_att)
        // The chip is matched by the text of request_mark_att, searched under the Request screen's
        // root.
        tap(login.waitFor("the mark-attendance tile") { find(tab.binding.root, Chip::class.java) { it.text == title } })
        val screen = login.waitFor("the mark-attendance screen") { shownOf(MarkAttendanceFragment::class.java) }
        // The screen is returned only once it has coordinates, so every test starts from the same
        // known position.
        login.waitFor("the position") { screen.viewModel.locationCoordinates.value?.takeIf { it.isNotEmpty() } }
        return screen
    }

    /** The thumb dragged from the bar's start to its end and released there. */
    private fun swipe(bar: SwipeSeekBar) {
        // A non-zero width is needed for the x positions below, and an enabled bar for it to take
        // the events.
        login.waitFor("the swipe laid out") { bar.takeIf { it.width > 0 && it.isEnabled } }
        val y = bar.height / 2f
        val start = SystemClock.uptimeMillis()
        // Four events 50 ms apart, all at half the height: down at x=1, move to half the width,
        // move to the full width, then up there. For a 400-pixel bar the x values are 1, 200, 400
        // and 400.
        listOf(MotionEvent.ACTION_DOWN to 1f, MotionEvent.ACTION_MOVE to bar.width / 2f,
            MotionEvent.ACTION_MOVE to bar.width.toFloat(), MotionEvent.ACTION_UP to bar.width.toFloat())
            .forEachIndexed { i, (action, x) ->
                bar.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 50L, action, x, y, 0))
            }
        // Advancing the main looper by 50 ms lets work that the bar posted run before the caller
        // goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /**
     * Only an added fragment with a view counts, and the last such fragment in the nav host wins.
     * A screen that has no view yet is passed over while waiting.
     */
    private fun <T : Fragment> shownOf(type: Class<T>): T? =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.lastOrNull { type.isInstance(it) && it.view != null && it.isAdded }?.let(type::cast)
}
