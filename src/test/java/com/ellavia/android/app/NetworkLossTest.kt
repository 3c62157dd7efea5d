package com.ellavia.android.app

import android.content.Context
import android.net.ConnectivityManager
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.android.host.HostRunner
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Network loss: while the server answers the feed the main screen stays as it is; when the network is
 * lost and the feed check fails too, the app shows its no-network dialog.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class NetworkLossTest {

    private lateinit var app: ShellLogin

    @After
    fun stopServer() = app.server.close()

    @Test
    fun `a lost network shows the no-network dialog`() {
        val online = Files.createTempDirectory("server-data-online").toFile()
        val feed = File(online, "api/Engage/Badge/Feed.POST.json").apply { parentFile.mkdirs(); writeText("""{"status": 200, "body": []}""") }
        app = ShellLogin(online.absolutePath, "server-data")
        val main = app.startMain()
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetwork!!
        // as Android does for a callback registered while a network is up
        app.waitFor("the network callback") { shadowOf(connectivity).networkCallbacks.takeIf { it.isNotEmpty() } }
            .forEach { it.onAvailable(network) }
        repeat(60) { app.waitFor("time") { Unit } }
        assertNotEquals(R.id.network_dialog, nav.currentDestination?.id)

        feed.writeText("""{"status": 503, "body": {}}""")
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        app.waitFor("the no-network dialog") { nav.currentDestination?.id?.takeIf { it == R.id.network_dialog } }
    }
}
