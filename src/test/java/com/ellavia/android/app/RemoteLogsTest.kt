/*
 * Drives the remote-logs switch end to end. A ShellLogin over three data folders logs in, and
 * MainActivity starts on the More tab. Start-up dialogs are popped until More is both the current
 * destination and the primary fragment, then the Miscellaneous row is scrolled to and tapped. The
 * switch and MainActivity share two preferences: pref_using_logs and its enable timing. Backdating
 * the timing and resuming the activity shows the age check clearing the flag.
 */
package com.ellavia.android.app

import android.content.Intent
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.android.host.HostRunner
import com.ellavia.more.MoreAction
import com.ellavia.more.MoreAdapter
import com.ellavia.more.MoreFragment
import com.ellavia.more.miscellaneousNotification.MiscellaneousNotificationFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

/**
 * Remote diagnostic logs: the user's switch (More > Miscellaneous) turns them on for a day; each return
 * to the main screen checks their age and turns them off after 24 hours.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class RemoteLogsTest {

    private lateinit var app: ShellLogin

    @After
    fun stopServer() = app.server.close()

    @Test
    fun `the logs switch turns remote logs on, and the main screen turns them off a day later`() {
        // Lets canScheduleExactAlarms report true for whatever the start-up path schedules.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // The More-tab answers are listed before the general server-data ones.
        app = ShellLogin("server-data-more-tab", "server-data-more", "server-data")
        val prefs = app.component.configDataServiceProvider.get()
        val context = RuntimeEnvironment.getApplication()
        // the contest banner was seen already (it shows once a version, over whatever tab is open)
        prefs.save("ipl-banner-${context.packageManager.getPackageInfo(context.packageName, 0).versionName}", false)
        // The extra is false, as in the intent the login starts MainActivity with.
        val intent = Intent(context, MainActivity::class.java).putExtra("ellavia_location_notification", false)
        val started = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val main = started.get()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        app.waitFor("the bottom navigation") { tabs.takeIf { it.isShown } }
        // Setting the selected item navigates as a tap on the tab would.
        tabs.selectedItemId = R.id.more_nav_graph
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val nav = host.navController
        // the start-up prompts are closed, as a user would
        val more = app.waitFor("the More screen") {
            // Each pass pops one dialog destination, so prompts that open one after another are
            // all closed. The loop returns only once More is both current and primary.
            if (nav.currentDestination is DialogFragmentNavigator.Destination && nav.currentDestination?.id != R.id.more_fragment) nav.popBackStack()
            (host.childFragmentManager.primaryNavigationFragment as? MoreFragment)?.takeIf { nav.currentDestination?.id == R.id.more_fragment }
        }
        val list = more.binding.recyclerView
        val adapter = list.adapter as MoreAdapter
        // The list is filled asynchronously. indexOfFirst gives -1 while the entry is missing, and
        // takeIf turns that into null so waitFor keeps trying.
        val position = app.waitFor("the Miscellaneous entry") {
            adapter.currentList.indexOfFirst { it.action == MoreAction.MISCELLANEOUS }.takeIf { it >= 0 }
        }
        tap(app.waitFor("the Miscellaneous row") {
            // The scroll is repeated each pass because findViewHolderForAdapterPosition returns
            // null until the row is laid out.
            list.scrollToPosition(position)
            list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { it.isShown }
        })
        val screen = app.waitFor("the Miscellaneous screen") {
            host.childFragmentManager.primaryNavigationFragment as? MiscellaneousNotificationFragment
        }

        assertFalse(screen.binding.logsSwitch.isChecked)
        idle(3100)
        screen.binding.logsSwitch.also(::assertTappable).performClick()
        // The switch's effect reaches the preference asynchronously.
        app.waitFor("the logs on") { true.takeIf { prefs.getBoolean("pref_using_logs", false) } }
        assertTrue(prefs.getString("pref_using_logs_enable_timing", "").isNotEmpty())

        // switched on 25 hours ago: the next return to the main screen turns them off
        prefs.save("pref_using_logs_enable_timing", DateTime().minusHours(25).toString("yyyy-MM-dd'T'HH:mm:ss"))
        // Pausing and resuming the same activity reruns its resume checks without recreating it.
        started.pause().resume()
        // The default is true, so a missing key is not mistaken for the logs being off.
        app.waitFor("the logs off") { true.takeIf { !prefs.getBoolean("pref_using_logs", true) } }
    }
}
