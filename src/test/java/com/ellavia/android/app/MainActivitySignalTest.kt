package com.ellavia.android.app

import androidx.lifecycle.ViewModelProvider
import com.ellavia.android.host.HostRunner
import com.ellavia.domain.model.Token
import com.ellavia.essentials.viewmodel.SignalRVm
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * MainActivity's signal view model connects to the hub that the user's stored QR configuration names
 * (its BroadcastServer), with the signed-in user's token.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class MainActivitySignalTest {

    @Test
    fun `the signal view model connects to the stored hub address`() {
        val app = RuntimeEnvironment.getApplication()
        val component = (app as GeneratedComponentManager<*>).generatedComponent()
            as DaggerEllaViaApplication_HiltComponents_SingletonC
        val qr = """{"ServerConfig":"https://api.test.example/","UserId":101,"DomainCode":"DEMO","UserCode":"9876543210",
            "AuthorizationServer":"https://auth.test.example/","GatewayServer":"https://gateway.test.example/",
            "BroadcastServer":"https://hub.test.example/"}"""
        assertNotNull(runBlocking { component.loginUseCaseProvider.get().qrCodeScanned(qr) })
        waitFor { component.tokenProviderProvider.get().getUserQrConfig() }
        runBlocking {
            component.localUserDataSourceProvider.get().saveToken(
                Token("demo-access-token", "bearer", 3600, "", "9876543210", "", "", "", false, emptyList(), null, false)
            )
        }

        // created only: its tasks tab's home screen binding isn't found yet when it starts (README, "The start")
        val main = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val signal = ViewModelProvider(main)[SignalRVm::class.java]

        val hub = waitFor { signal.field("messagesUseCase")?.field("signalService")?.field("connection")?.field("url") }
        assertEquals("wss://hub.test.example/hubs/presence?access_token=demo-access-token", hub)
    }

    private fun Any.field(name: String): Any? =
        javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

    /** Waits for the app's background work (the main looper isn't run: the activity is only created). */
    private fun <T : Any> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
