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
 * The SAML single sign-on: the login flow opens the SSO screen for a SAML logon setting, which opens the
 * identity provider's page in SAMLSignInActivity; the page redirects with the session value as
 * access_token, the screen logs the user in with it (the token is stored) and the login goes on to
 * the main screen.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class SamlLoginTest {

    @Test
    fun `the session value of the SAML redirect logs the user in`() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1e4c0ffee0d00d")
        val component = (app as GeneratedComponentManager<*>).generatedComponent()
            as DaggerEllaViaApplication_HiltComponents_SingletonC
        // the push token that the messaging service keeps on a phone (Firebase doesn't run here)
        component.configDataServiceProvider.get().save("push_token", "test-push-token")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val saml = LogOnSetting("https://idp.test/saml/login", "client", true, "", 5, "", "")
        (login.supportFragmentManager.findFragmentById(R.id.login_nav_host_fragment) as NavHostFragment)
            .navController.navigate(
                R.id.action_to_sso_fragment,
                bundleOf("userInfo" to LogonType("DEMO", true, true, saml), "userName" to "9876543210")
            )
        shadowOf(Looper.getMainLooper()).idle()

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
        assertEquals("session-42", component.tokenProviderProvider.get().getToken()?.token)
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
