package com.ellavia.dialog

import android.net.ConnectivityManager
import android.os.Looper
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.host.HostRunner
import com.ellavia.dialog.network.NoNetworkDialog
import com.ellavia.tasks.HomeSession
import java.io.File
import java.nio.file.Files
import java.time.Duration
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork

/**
 * From the login, on the home tab: the phone loses its network and the server can't be reached, and the app
 * says so; once the network is back the notice closes.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class NoNetworkPromptTest {

    private var session: HomeSession? = null

    @After
    fun stopServer() {
        session?.close()
    }

    /** What the phone's connectivity service tells the app's network listeners. */
    private fun network(available: Boolean) {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.toList().forEach {
            if (available) it.onAvailable(ShadowNetwork.newInstance(1)) else it.onLost(ShadowNetwork.newInstance(1))
        }
    }

    @Test
    fun `a lost network with the server out of reach shows the no-network notice until the network is back`() {
        // a folder the test changes while the app runs: the server's feed stops answering
        val outage = Files.createTempDirectory("server-data-home-outage").toFile()
        val session = HomeSession(outage.path, "server-data-home", "server-data").also { session = it }
        session.home()
        // the app checks the server at the start (a one-post feed page)
        session.waitFor("the start's check") { session.server.requests("/api/Engage/Badge/Feed").firstOrNull { "\"pageSize\":1}" in it.body } }
        network(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        File(outage, "api/Engage/Badge").mkdirs()
        File(outage, "api/Engage/Badge/Feed.POST.json").writeText("""{ "status": 503 }""")
        network(false)
        val notice = session.waitForScreen<NoNetworkDialog>()

        File(outage, "api/Engage/Badge/Feed.POST.json").delete()
        network(true)
        session.waitFor("the notice to close") { notice.isAdded.not().takeIf { it } }
    }
}
