package com.ellavia.notification

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.navigation.fragment.NavHostFragment
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.MainActivity
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.tap
import com.ellavia.android.host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowApplication

/**
 * Allow exact alarms for shift reminders, from the login: a phone that doesn't let the app set exact
 * alarms gets the prompt in the start-up queue; its button opens the phone's setting, and back from
 * it with the alarms allowed the prompt closes and the shift worker asks the stand-in for the shifts.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class AlarmPermissionTest {

    private lateinit var login: ShellLogin

    @After
    fun close() {
        if (::login.isInitialized) login.server.close()
    }

    @Test
    fun `the prompt opens the alarm setting and, once allowed, starts the shift reminders`() {
        val app = RuntimeEnvironment.getApplication()
        ShadowApplication.setProcessName(app.applicationInfo.processName)
        val config = (app as EllaViaApplication).workManagerConfiguration
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor)))
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        login = ShellLogin("server-data-attendance", "server-data")
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        val host = activity.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val prompt = login.waitFor("the alarm prompt") {
            host.childFragmentManager.fragments.lastOrNull { it is AlarmPermissionDialog && it.view != null } as AlarmPermissionDialog?
        }

        tap(prompt.binding.grantPermission)
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(app).nextStartedActivity.action)
        // the setting can grant exact alarms only to an app that asks for them; the reminders' re-arming
        // hears of a boot only with the boot permission
        val asks = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty().toList()
        assertTrue(asks.toString(), asks.containsAll(listOf(Manifest.permission.SCHEDULE_EXACT_ALARM, Manifest.permission.RECEIVE_BOOT_COMPLETED)))

        // the user allows the alarms in the phone's setting and comes back
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        activity.pause().resume()
        login.waitFor("the prompt to close") { prompt.isAdded.not().takeIf { it } }
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("sync_shift_worker").get().size)
        val asked = login.waitFor("the shifts' request") { login.server.requests("/api/timeoffice/attendance/Calendar").firstOrNull() }
        assertTrue(asked.body, asked.body.contains("\"employeeId\":101"))
    }
}
