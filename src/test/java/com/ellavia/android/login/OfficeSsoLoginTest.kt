package com.ellavia.android.login

import android.os.Looper
import android.provider.Settings
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.android.app.DaggerEllaViaApplication_HiltComponents_SingletonC
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.LoginActivity
import com.ellavia.android.app.MainActivity
import com.ellavia.android.host.HostRunner
import com.ellavia.domain.model.LogOnSetting
import com.ellavia.domain.model.LogonType
import dagger.hilt.internal.GeneratedComponentManager
import hrserver.HrServer
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Office 365 single sign-on: for an Office logon setting the SSO screen signs in through MSAL (its
 * stand-in hands back an access token), hands that token to the HR server's sso2hrone call and goes on
 * to the main screen with the server's token.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class OfficeSsoLoginTest {

    private lateinit var server: HrServer

    @After
    fun stopServer() = server.close()

    @Test
    fun `an Office sign-in logs the user in through the HR server`() {
        val resources = File(javaClass.getResource("/server-data")!!.toURI()).parentFile
        server = HrServer(0, File(resources, "server-data-shell-sso"), File(resources, "server-data"))
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1e4c0ffee0d00d")
        val component = (app as GeneratedComponentManager<*>).generatedComponent()
            as DaggerEllaViaApplication_HiltComponents_SingletonC
        val url = server.url()
        runBlocking {
            component.loginUseCaseProvider.get().qrCodeScanned("""{"ServerConfig":"$url","UserId":101,"DomainCode":"DEMO",
                "UserCode":"ravi.kumar@demo.example","AuthorizationServer":"$url","GatewayServer":"$url","BroadcastServer":"$url"}""")
        }
        while (component.tokenProviderProvider.get().getUserQrConfig() == null) Thread.sleep(20)
        component.configDataServiceProvider.get().save("push_token", "test-push-token")

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val office = LogOnSetting("", "office-client", true, "", 3, "", "ravi.kumar@demo.example")
        (login.supportFragmentManager.findFragmentById(R.id.login_nav_host_fragment) as NavHostFragment)
            .navController.navigate(
                R.id.action_to_sso_fragment,
                bundleOf("userInfo" to LogonType("DEMO", true, true, office), "userName" to "ravi.kumar@demo.example")
            )

        val end = System.currentTimeMillis() + 30_000
        var main = shadowOf(login).nextStartedActivity
        while (main == null) {
            check(System.currentTimeMillis() < end) { "no main screen; the server received ${server.requests()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            main = shadowOf(login).nextStartedActivity
        }
        assertEquals(MainActivity::class.java.name, main.component?.className)
        val sso = server.requests("/api/sso2hrone/token").single()
        assertEquals("msal-access-token", sso.headers["ssotoken"])
        assertEquals("3", sso.headers["logontype"])
        assertEquals("demo-sso-access-token", component.tokenProviderProvider.get().getToken()?.token)
    }
}
