package com.ellavia.android.login

import android.Manifest
import com.ellavia.android.R
import com.ellavia.android.app.DaggerEllaViaApplication_HiltComponents_SingletonC
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.MainActivity
import com.ellavia.android.host.HostRunner
import dagger.hilt.internal.GeneratedComponentManager
import java.net.URLDecoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Log in by scanning a QR code: the splash's QR button (camera allowed), the scanner reads the code held
 * before the camera (the `qr.scan` property of the scanner's stand-in), the user's logon type, the
 * password, then the main screen.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class QrLoginTest {

    private lateinit var app: LoginScreens

    @After
    fun stop() {
        System.clearProperty("qr.scan")
        app.server.close()
    }

    private fun scanner() {
        app = LoginScreens("server-data")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    // (the phone here holds the configuration of an earlier scan of this user, which the new scan replaces)
    @Test
    fun `the scanned code's company and user log the user in`() {
        scanner()
        val url = app.server.url()
        System.setProperty("qr.scan", """{"ServerConfig":"$url","UserId":101,"DomainCode":"DEMO2","UserCode":"9876543210",
            "AuthorizationServer":"$url","GatewayServer":"$url","BroadcastServer":"$url"}""")
        app.click(R.id.qrLogIn)
        app.waitUntil("the password screen") { app.destination() == R.id.password_fragment }
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent()
            as DaggerEllaViaApplication_HiltComponents_SingletonC
        // the stored configuration reaches the token provider through Room's change notice, as on a phone
        app.waitUntil("the scanned configuration") {
            component.tokenProviderProvider.get().getUserQrConfig()?.domainCode == "DEMO2"
        }
        app.type("Secret#42")
        app.click(R.id.submitPassword)

        val main = app.waitFor("MainActivity to be started") { shadowOf(app.login).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, main.component?.className)
        val form = app.server.requests("/oauth2/token").single().body.split('&').associate {
            val (key, value) = it.split('=', limit = 2)
            key to URLDecoder.decode(value, "UTF-8")
        }
        assertEquals("9876543210", form["username"])
        assertEquals("DEMO2", form["companyDomainCode"])
        assertEquals("Secret#42", form["password"])
    }

    @Test
    fun `a code that isn't the app's goes back with the app's message`() {
        scanner()
        System.setProperty("qr.scan", "https://example.com/menu")
        app.click(R.id.qrLogIn)
        val dialog = app.waitFor("the refused code's message") { ShadowAlertDialog.getLatestAlertDialog() }
        assertEquals(app.login.getString(R.string.invalid_credentials), shadowOf(dialog).message.toString())
        assertEquals(R.id.splash_fragment, app.destination())
        assertEquals(emptyList<Any>(), app.server.requests("/api/Default/LogOnType"))
    }
}
