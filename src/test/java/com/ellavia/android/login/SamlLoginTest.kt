package com.ellavia.android.login

import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.android.app.DaggerEllaViaApplication_HiltComponents_SingletonC
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.LoginActivity
import com.ellavia.android.app.MainActivity
import com.ellavia.android.host.HostRunner
import com.ellavia.android.login.saml.SAMLSignInActivity
import com.ellavia.android.login.saml.SAMLSignInClient
import com.ellavia.android.login.ui.SSOFragmentSamlCallback
import com.ellavia.domain.model.LogOnSetting
import com.ellavia.domain.model.LogonType
import dagger.hilt.internal.GeneratedComponentManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The SAML single sign-on from the start: the user name of a SAML logon type opens the SSO screen, which opens the
 * identity provider's page in SAMLSignInActivity; the page redirects with the session value as
 * access_token, the screen logs the user in with it (the token is stored) and the login goes on to
 * the main screen.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class SamlLoginTest {

    @Test
    fun `the session value of the SAML redirect logs the user in`() {
        val screens = LoginScreens("server-data-shell-saml", "server-data")
        val login = screens.login
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent()
            as DaggerEllaViaApplication_HiltComponents_SingletonC
        // the user name of a SAML logon type (5): the SSO screen opens the identity provider's page
        screens.click(R.id.btnLogIn)
        screens.waitUntil("the user-name screen") { screens.destination() == R.id.username_fragment }
        screens.type("9876543210")
        screens.click(R.id.submitUserName)
        screens.waitUntil("the SAML sign-in") { SAMLSignInClient.callback != null }

        val started = shadowOf(login).nextStartedActivity
        assertEquals(SAMLSignInActivity::class.java.name, started.component?.className)
        assertTrue(SAMLSignInClient.callback is SSOFragmentSamlCallback)
        val signIn = Robolectric.buildActivity(SAMLSignInActivity::class.java, started).setup().get()
        val webView = signIn.findViewById<WebView>(R.id.webview)
        assertEquals("https://idp.test/saml/login", shadowOf(webView).lastLoadedUrl)

        val client = shadowOf(webView).webViewClient
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://idp.test/saml/step")))
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://app.test/sso?access_token=session-42")))
        assertTrue(signIn.isFinishing)
        assertNull(SAMLSignInClient.callback)

        val deadline = System.currentTimeMillis() + 10_000
        var main = shadowOf(login).nextStartedActivity
        while (main == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            main = shadowOf(login).nextStartedActivity
        }
        assertEquals(MainActivity::class.java.name, main?.component?.className)
        // the token provider caches the stored token from a flow
        screens.waitFor("the stored token") { component.tokenProviderProvider.get().getToken() }
        assertEquals("session-42", component.tokenProviderProvider.get().getToken()?.token)
        screens.server.close()
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }
}
