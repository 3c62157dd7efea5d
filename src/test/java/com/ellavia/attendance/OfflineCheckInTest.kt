/*
 * Runs the offline check-in path from login through the main activity. The mark-attendance screen
 * is first opened online so the check-in settings load, then the network is made to drop. The
 * offline screen is reached through the no-network dialog's link. The test submits a remark and
 * checks the app's saved message, the remark stored on the phone, and one enqueued unique sync
 * work item, with no check-in reaching the server. WorkManager is set up on the app's
 * configuration before login, and close cancels all work afterwards.
 */
package com.ellavia.attendance

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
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
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowApplication

/**
 * Check in while offline, from the login: the check-in settings fetched once online (Request tab >
 * Mark attendance), then the network lost, the no-network dialog's link to the offline check-in,
 * whose check-in is kept on the phone for the sync worker.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class OfflineCheckInTest {

    private lateinit var login: ShellLogin
    private lateinit var main: MainActivity

    @After
    fun close() {
        if (::login.isInitialized) login.server.close()
        // the check-in's periodic sync goes with the test: WorkManager's instance outlives it, and would run it in a later one
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).cancelAllWork().result.get()
    }

    @Test
    fun `an offline check-in is kept for the sync worker and shows the app's message`() {
        val app = RuntimeEnvironment.getApplication()
        // WorkManager runs in the app's own process, with the app's configuration
        ShadowApplication.setProcessName(app.applicationInfo.processName)
        // The delegate is set before anything asks WorkManager for its instance, so the app's own
        // configuration is the one used.
        val config = (app as EllaViaApplication).workManagerConfiguration
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor)))
        // A temporary folder lets the test rewrite the badge feed's answer mid-test; it starts as
        // status 200 with an empty list.
        val online = Files.createTempDirectory("server-data-online").toFile()
        val feed = File(online, "api/Engage/Badge/Feed.POST.json").apply { parentFile.mkdirs(); writeText("""{"status": 200, "body": []}""") }
        // The temporary folder is listed first, ahead of the attendance and shared folders.
        login = ShellLogin(online.absolutePath, "server-data-attendance-online", "server-data-attendance", "server-data")
        main = login.startMain()
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

        // online: the check-in settings, from the Request tab's tile
        val tabButton = login.waitFor("the Request tab") { main.findViewById<View>(R.id.request_nav_graph)?.takeIf { it.isShown } }
        tap(tabButton)
        val tab = login.waitFor("the Request screen") { shownOf(RequestFragment::class.java) }
        val title = main.getString(com.ellavia.domain.R.string.request_mark_att)
        // Here the chip is searched under firstChipsLayout rather than the whole root.
        tap(login.waitFor("the mark-attendance tile") { find(tab.binding.firstChipsLayout, Chip::class.java) { it.text == title } })
        val screen = login.waitFor("the mark-attendance screen") { shownOf(MarkAttendanceFragment::class.java) }
        // The screen is dismissed only after isConfigLoaded turns true.
        login.waitFor("the check-in settings") { screen.viewModel.isConfigLoaded.value?.takeIf { it } }
        screen.dismiss()

        // the network lost (as NetworkLossTest loses it): the no-network dialog, and its link
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The !! fails the test at once if there is no active network.
        val network = connectivity.activeNetwork!!
        // The callbacks are first told the network is available, so the loss that follows starts
        // from an online state.
        login.waitFor("the network callback") { shadowOf(connectivity).networkCallbacks.takeIf { it.isNotEmpty() } }
            .forEach { it.onAvailable(network) }
        // The feed's answer becomes status 503 before the callbacks hear of the loss.
        feed.writeText("""{"status": 503, "body": {}}""")
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        // The dialog is a navigation destination, so the nav controller's current id is checked
        // before its fragment is looked up.
        login.waitFor("the no-network dialog") { nav.currentDestination?.id?.takeIf { it == R.id.network_dialog } }
        val noNetwork = login.waitFor("the no-network dialog's screen") { shownOf(com.ellavia.dialog.network.NoNetworkDialog::class.java) }
        // its offline check-in link shows once the check-in settings on the phone allow it
        tap(login.waitFor("the offline check-in link") { noNetwork.binding.button.takeIf { it.isShown } })

        val offline = login.waitFor("the offline check-in") { shownOf(OfflineMarkAttendanceFragment::class.java) }
        // canSubmit must be true before the remark is typed and confirm is tapped; the view model
        // is fetched anew on each read.
        login.waitFor("the settings on the phone") { offline.createViewModel().canSubmit.value?.takeIf { it } }
        type(offline.binding.enterRemark, "No signal at the site")
        tap(offline.binding.confirmBtn)

        // The message is compared by its resource id, msgId, not by its text.
        assertEquals(R.string.record_saved_message,
            login.waitFor("the app's message") { offline.createViewModel().messageLiveData.value?.msgId })
        // Up to 10 stored requests are read back, and exactly one remark must be among them.
        val kept = runBlocking { login.component.menuUseCase().getAttendanceRequests(10) }
        assertEquals(listOf("No signal at the site"), kept.map { it.remarks })
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("sync_attendance_worker").get()
        // Exactly one work item must exist under the unique name, and it must be in the ENQUEUED
        // state.
        assertEquals(listOf(WorkInfo.State.ENQUEUED), work.map { it.state })
        // The check-in endpoint must have received no request at all.
        assertTrue(login.server.requests("/api/timeoffice/mobile/checkin/Attendance/Request").isEmpty())
    }

    private fun <T : Fragment> shownOf(type: Class<T>): T? =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.lastOrNull { type.isInstance(it) && it.view != null && it.isAdded }?.let(type::cast)
}
