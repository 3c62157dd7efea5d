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

/** The main shell's back on the home tab: the app asks before closing, and its yes closes the main screen. */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class ExitPromptTest {

    private lateinit var shell: ShellLogin

    @After
    fun stopServer() = shell.server.close()

    @Test
    fun `back on the home tab asks before closing the app, and yes closes it`() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        shell = ShellLogin("server-data")
        val app = RuntimeEnvironment.getApplication()
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        shell.component.configDataServiceProvider.get().save("ipl-banner-$version", false)
        val main = shell.startMain()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        shell.waitFor("the bottom navigation") { tabs.takeIf { it.isShown } }
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        shell.waitFor("the home screen") {
            if (nav.currentDestination is DialogFragmentNavigator.Destination) nav.popBackStack()
            Unit.takeIf { main.currentFragmentId == R.id.tasks_fragment && nav.currentDestination?.id == R.id.tasks_fragment }
        }

        main.onBackPressed()
        val alert = shell.waitFor("the exit question") { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
        assertEquals(app.getString(R.string.alert_msg), shadowOf(alert).message.toString())
        assertTrue(!main.isFinishing)
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shell.waitFor("the main screen closing") { Unit.takeIf { main.isFinishing } }
    }
}
