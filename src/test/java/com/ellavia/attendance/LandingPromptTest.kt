package com.ellavia.attendance

import com.ellavia.android.app.DaggerEllaViaApplication_HiltComponents_SingletonC
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.LoginActivity
import com.ellavia.android.host.HostRunner
import com.ellavia.domain.model.Token
import android.provider.Settings
import androidx.lifecycle.Lifecycle
import dagger.hilt.internal.GeneratedComponentManager
import hrserver.HrServer
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The attendance landing prompt that the dialog router opens, attached to a Hilt activity: the app's
 * component injects it and gives it its view model, which loads the signed-in user and the pending
 * task lock from the HR server stand-in.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class LandingPromptTest {

    private lateinit var server: HrServer

    @After
    fun stopServer() {
        if (::server.isInitialized) server.close()
    }

    @Test
    fun `the landing prompt's view model loads the user and the pending task lock`() {
        val resources = File(javaClass.getResource("/server-data")!!.toURI()).parentFile
        server = HrServer(0, File(resources, "server-data-attendance"), File(resources, "server-data"))
        val app = RuntimeEnvironment.getApplication()
        // what every phone has and Robolectric leaves unset
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1e4c0ffee0d00d")
        val component = (app as GeneratedComponentManager<*>).generatedComponent()
            as DaggerEllaViaApplication_HiltComponents_SingletonC
        val url = server.url()
        val qr = """{"ServerConfig":"$url","UserId":101,"DomainCode":"DEMO","UserCode":"9876543210",
            "AuthorizationServer":"$url","GatewayServer":"$url","BroadcastServer":"$url"}"""
        assertNotNull(runBlocking { component.loginUseCaseProvider.get().qrCodeScanned(qr) })
        waitFor { component.tokenProviderProvider.get().getUserQrConfig() }
        runBlocking {
            component.localUserDataSourceProvider.get().saveToken(
                Token("demo-access-token", "bearer", 3600, "", "9876543210", "", "", "", false, emptyList(), null, false)
            )
        }
        // the token provider caches the stored token from a flow, as the QR configuration: the calls carry it once it holds it
        waitFor { component.tokenProviderProvider.get().getToken() }

        // on the login screens' activity, up to CREATED: its layout's binding is found only once the app's
        // mapper lists the attendance mapper (README, "The start"), and MainActivity's home tab waits on it too
        val host = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val prompt = MarkAttendanceLandingPageDialog()
        host.supportFragmentManager.beginTransaction().add(prompt, "landing")
            .setMaxLifecycle(prompt, Lifecycle.State.CREATED).commitNow()
        val vm = prompt.createViewModel()

        assertEquals("Asha", waitFor { vm.employeeName.value?.takeIf { it.isNotEmpty() } })
        assertEquals("Approve 2 pending requests before marking attendance.",
            waitFor { vm.pendingTaskMessage.value?.takeIf { it.isNotEmpty() } })
        assertEquals("Bearer demo-access-token",
            server.requests("/api/core/esslock/PendingTask").single().headers["Authorization"])
    }

    /** Runs the main looper and waits for the app's IO work until [value] gives a result. */
    private fun <T : Any> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out; the server received ${server.requests()}" }
            Thread.sleep(20)
        }
    }
}
