package com.ellavia.android.app

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import dagger.hilt.internal.GeneratedComponentManager
import hrserver.HrServer
import java.io.File
import java.net.URLDecoder
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The shell's tests start here: the HR stand-in on data folders, its address as the user's QR
 * configuration (with a hub of its own, if given), the login (as the password screen does it) and the data versions, then MainActivity.
 */
class ShellLogin(vararg folders: String, broadcast: String? = null) {
    val server: HrServer
    val component: DaggerEllaViaApplication_HiltComponents_SingletonC

    init {
        val resources = File(ShellLogin::class.java.getResource("/server-data")!!.toURI()).parentFile
        server = HrServer(0, *folders.map { if (File(it).isAbsolute) File(it) else File(resources, it) }.toTypedArray())
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1e4c0ffee0d00d")
        component = (app as GeneratedComponentManager<*>).generatedComponent()
            as DaggerEllaViaApplication_HiltComponents_SingletonC
        val url = server.url()
        val qr = """{"ServerConfig":"$url","UserId":101,"DomainCode":"DEMO","UserCode":"9876543210",
            "AuthorizationServer":"$url","GatewayServer":"$url","BroadcastServer":"${broadcast ?: url}"}"""
        runBlocking {
            val login = component.loginUseCaseProvider.get()
            login.qrCodeScanned(qr)
            // the token provider caches the stored configuration from a flow: wait until it holds this one
            while (component.tokenProviderProvider.get().getUserQrConfig()?.gatewayServer != url.toString()) Thread.sleep(20)
            component.configDataServiceProvider.get().save("push_token", "test-push-token")
            assertTrue(login.loginByPhoneNumber("9876543210", "secret123").toString(), login.userLoggedIn())
        }
        val versions = CoroutineScope(Dispatchers.IO).launch {
            component.loginUseCaseProvider.get().getCurrentUser()!!.run {
                component.dataVersionUseCaseProvider.get().updateVersionDetails(employeeCode, employeeId.toString())
            }
        }
        waitFor("the data versions") { versions.isCompleted.takeIf { it } }
    }

    fun startMain(intent: Intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    fun shown(main: MainActivity): Fragment? =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Runs the main looper and lets the app's IO work finish until [value] gives a result. */
    fun <T : Any> waitFor(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "no $what; the server received ${server.requests()}" }
            Thread.sleep(20)
        }
    }

    fun form(body: String): Map<String, String> = body.split('&').associate {
        val (key, value) = it.split('=', limit = 2)
        URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
    }
}
