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
 * Office 365 single sign-on from the start: for a user name of an Office logon setting the SSO screen signs in through MSAL (its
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
        val screens = LoginScreens("server-data-shell-sso", "server-data")
        server = screens.server
        val login = screens.login
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent()
            as DaggerEllaViaApplication_HiltComponents_SingletonC
        // the user name of an Office logon type (3): the SSO screen signs in through MSAL
        screens.click(R.id.btnLogIn)
        screens.waitUntil("the user-name screen") { screens.destination() == R.id.username_fragment }
        screens.type("ravi.kumar@demo.example")
        screens.click(R.id.submitUserName)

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
        // the token provider caches the stored token from a flow
        screens.waitFor("the stored token") { component.tokenProviderProvider.get().getToken() }
        assertEquals("demo-sso-access-token", component.tokenProviderProvider.get().getToken()?.token)
    }
}
