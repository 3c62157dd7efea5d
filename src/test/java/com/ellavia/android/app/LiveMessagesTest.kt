package com.ellavia.android.app

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.ellavia.android.R
import com.ellavia.android.host.HostRunner
import com.ellavia.tasks.TasksVm
import hrserver.SignalHub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Real-time messages: MainActivity connects to the hub of the user's QR configuration with the user's
 * token; a PAYSLIP message shows the app's toast, a DTVN message of the feed's data marks the feed for refresh, and a LOGOFF
 * message for this session logs the user out to the login screen.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class LiveMessagesTest {

    private val hub = SignalHub(0)
    private lateinit var app: ShellLogin

    @After
    fun stop() {
        hub.close()
        app.server.close()
    }

    @Test
    fun `the hub's messages reach the main screen`() {
        app = ShellLogin("server-data", broadcast = hub.url())
        val main = app.startMain()
        app.waitFor("the hub connection") { hub.connections().takeIf { it > 0 } }
        assertEquals("demo-access-token", hub.accessTokens.first())

        hub.send("PAYSLIP", "")
        val toast = main.findViewById<AppCompatTextView>(R.id.messageTxt)
        app.waitFor("the payslip toast") { toast.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("Payslip generated successfully.", toast.text.toString())

        hub.send("DTVN", "3_7")
        app.waitFor("the data version's feed refresh") {
            ViewModelProvider(main)[TasksVm::class.java].feedRefreshLiveData.value?.takeIf { it }
        }

        hub.send("LOGOFF", "demo-refresh-token")
        app.waitFor("the login screen") {
            generateSequence { shadowOf(main).nextStartedActivity }
                .firstOrNull { it.component?.className == LoginActivity::class.java.name }
        }
        assertTrue(main.isFinishing)
    }
}
