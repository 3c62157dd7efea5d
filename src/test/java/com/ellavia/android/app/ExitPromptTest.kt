/*
 * Starts the hosted main screen over the shared data and drives its bottom navigation with real
 * clicks, waiting after each step until the navigation state matches. The first test pops any
 * dialog destination until the home tab's tasks screen is current, then checks the exit alert and
 * its positive answer. The second moves to the Inbox and taps the centre button twice, three
 * seconds apart.
 */
package com.ellavia.android.app

import android.app.AlertDialog
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.android.host.HostRunner
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import com.ellavia.request.RequestFragment

/**
 * Moving between the main areas: the back on the home tab (the app asks before closing, and its yes closes the
 * main screen), and the centre button, which opens the Request tab and on its second tap goes back.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class ExitPromptTest {

    private lateinit var shell: ShellLogin

    @After
    fun stopServer() = shell.server.close()

    @Test
    fun `back on the home tab asks before closing the app, and yes closes it`() {
        // Makes the platform's exact-alarm check report true under Robolectric.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        shell = ShellLogin("server-data")
        val app = RuntimeEnvironment.getApplication()
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        // The key is built from the running version name, so the saved false applies to this
        // build.
        shell.component.configDataServiceProvider.get().save("ipl-banner-$version", false)
        val main = shell.startMain()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        shell.waitFor("the bottom navigation") { tabs.takeIf { it.isShown } }
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        shell.waitFor("the home screen") {
            // Any dialog on top is popped on each poll, so start-up prompts don't keep the home
            // screen from becoming current.
            if (nav.currentDestination is DialogFragmentNavigator.Destination) nav.popBackStack()
            // Both the activity's current fragment and the navigation destination must be the
            // tasks screen before back is pressed.
            Unit.takeIf { main.currentFragmentId == R.id.tasks_fragment && nav.currentDestination?.id == R.id.tasks_fragment }
        }

        main.onBackPressed()
        val alert = shell.waitFor("the exit question") { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
        assertEquals(app.getString(R.string.alert_msg), shadowOf(alert).message.toString())
        // The activity is still open while the question shows; only the positive answer closes it.
        assertTrue(!main.isFinishing)
        alert.getButton(AlertDialog.BUTTON_POSITIVE).also(::assertTappable).performClick()
        shell.waitFor("the main screen closing") { Unit.takeIf { main.isFinishing } }
    }

    @Test
    fun `the centre button opens the Request tab, and its second tap goes back to the tab that was open`() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        shell = ShellLogin("server-data")
        val main = shell.startMain()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        shell.waitFor("the bottom navigation") { tabs.takeIf { it.isShown } }
        // performClick returns true only when a click listener handled the tap.
        assertTrue(main.findViewById<android.view.View>(R.id.inbox_nav_graph).also(::assertTappable).performClick())
        shell.waitFor("the Inbox tab") { Unit.takeIf { tabs.selectedItemId == R.id.inbox_nav_graph } }

        // Advances the main looper 3100 ms, so tasks posted with delays up to that time run before
        // the centre tap.
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS)
        assertTrue(main.binding.anchorView.also(::assertTappable).performClick())
        shell.waitFor("the Request tab") { (shell.shown(main) as? RequestFragment)?.takeIf { tabs.selectedItemId == R.id.request_nav_graph } }
        // the button takes one tap in three seconds (its safe-click listener reads the wall clock)
        Thread.sleep(3100)
        // The looper is advanced as well, because Thread.sleep moves only the wall clock and not
        // Robolectric's clock.
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS)
        assertTrue(main.binding.anchorView.also(::assertTappable).performClick())
        // The second tap leaves the Request screen and selects the Inbox tab again, the tab that
        // was open before the first tap.
        shell.waitFor("the Inbox tab again") { Unit.takeIf { tabs.selectedItemId == R.id.inbox_nav_graph && shell.shown(main) !is RequestFragment } }
    }
}
