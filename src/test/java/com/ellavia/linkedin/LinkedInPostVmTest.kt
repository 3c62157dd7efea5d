/*
 * Starts HrServer itself on a free port from two data folders, logs in by handing the login use
 * case a QR JSON that points every server address at that URL, and waits until the token provider
 * holds the stored configuration. It then builds LinkedInPostVm from the Hilt component's task and
 * widget use cases, waits for the client id, and checks the prefilled text and team selection.
 * Submitting an auth code must produce one recorded POST body carrying the code, text, contest and
 * team.
 */
package com.ellavia.linkedin

import android.os.Looper
import com.ellavia.android.app.DaggerEllaViaApplication_HiltComponents_SingletonC
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.host.HostRunner
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import dagger.hilt.internal.GeneratedComponentManager
import hrserver.HrServer
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Sharing a contest result on LinkedIn: the post dialog's view model, on the app's task and widget use
 * cases against the HR server stand-in, takes the chosen team's text and sends it with the LinkedIn
 * sign-in's code.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class LinkedInPostVmTest {

    private lateinit var server: HrServer

    @After
    fun stopServer() {
        if (::server.isInitialized) server.close()
    }

    @Test
    fun `a contest result is shared with the chosen team's text`() {
        // The data folders sit beside server-data on the test classpath; parentFile is their
        // shared directory.
        val resources = File(javaClass.getResource("/server-data")!!.toURI()).parentFile
        // Port 0 lets the system pick a free port; url() reports the one chosen.
        server = HrServer(0, File(resources, "server-data-linkedin"), File(resources, "server-data"))
        // Under Robolectric the running application is the Hilt app, so its generated component
        // hands out the same providers the app uses.
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent()
            as DaggerEllaViaApplication_HiltComponents_SingletonC
        val url = server.url()
        val qr = """{"ServerConfig":"$url","UserId":101,"DomainCode":"DEMO","UserCode":"9876543210",
            "AuthorizationServer":"$url","GatewayServer":"$url","BroadcastServer":"$url"}"""
        assertNotNull(runBlocking { component.loginUseCaseProvider.get().qrCodeScanned(qr) })
        // A non-null scan result alone is not enough; later calls need the configuration stored,
        // so the test waits for it.
        waitFor { component.tokenProviderProvider.get().getUserQrConfig() }

        val vm = LinkedInPostVm(component.tasksUseCaseProvider.get(), component.widgetsUseCaseProvider.get(),
            DialogViewModelDelegateImpl())
        // Team 5 is the one whose id the share body must carry.
        vm.init(5)
        // ifEmpty turns an empty id into null, so waitFor keeps polling until a real id arrives.
        assertEquals("demo-linkedin-client", waitFor { vm.linkedInClientId.value?.ifEmpty { null } })
        assertEquals("Team five won the league", vm.shareContent.value)
        // Two teams, with the second one (team 5) selected by init.
        assertEquals(listOf(false, true), vm.shareContentFlow.value.map { it.selected })

        vm.submit("linkedin-auth-code")
        // singleOrNull is null for zero or for duplicate sends, so a second send keeps polling
        // until the timeout fails the test.
        val share = JSONObject(waitFor { server.requests("/api/Engage/linkedin/Contest").singleOrNull() }.body)
        assertEquals("linkedin-auth-code", share.getString("code"))
        assertEquals("Team five won the league", share.getString("description"))
        assertEquals(12, share.getInt("contestId"))
        assertEquals(5, share.getInt("teamId"))
    }

    /**
     * Polls like the helper in the pending-request test: 50 ms of main looper per round, a
     * ten-second limit, and the server's requests in the failure message.
     */
    private fun <T : Any> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out; the server received ${server.requests()}" }
            Thread.sleep(20)
        }
    }
}
