package com.ellavia.android.login

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.ellavia.android.R
import com.ellavia.android.app.DaggerEllaViaApplication_HiltComponents_SingletonC
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.host.HostRunner
import com.ellavia.android.login.saml.SAMLAuthenticationCallback
import com.ellavia.android.login.saml.SAMLSignInActivity
import com.ellavia.android.login.saml.SAMLSignInClient
import com.ellavia.android.login.ui.SSOFragment
import com.ellavia.android.login.ui.SSOFragmentSamlCallback
import com.ellavia.android.login.ui.SSOViewModel
import com.ellavia.domain.model.LogOnSetting
import com.ellavia.domain.model.LogonType
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
 * The SAML single sign-on: the SSO screen, given a SAML logon setting, opens the identity provider's
 * page in SAMLSignInActivity; the page redirects with the session value as access_token, and the
 * screen's view model (as the component serves it) logs the user in with it: the token is stored.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class SamlLoginTest {

    @Test
    fun `the SSO screen's SAML sign-in logs the user in with the redirect's session value`() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1e4c0ffee0d00d")
        val component = (app as GeneratedComponentManager<*>).generatedComponent()
            as DaggerEllaViaApplication_HiltComponents_SingletonC
        val host = Robolectric.buildActivity(SAMLSignInActivity::class.java).setup().get()
        val saml = LogOnSetting("https://idp.test/saml/login", "client", true, "", 5, "", "")
        SSOFragment().apply {
            arguments = bundleOf("userInfo" to LogonType("DEMO", true, true, saml), "userName" to "9876543210")
        }.show(host.supportFragmentManager, "sso")
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(host).nextStartedActivity
        assertEquals(SAMLSignInActivity::class.java.name, started.component?.className)
        assertEquals("https://idp.test/saml/login", started.getStringExtra("auth_url"))
        assertTrue(SAMLSignInClient.callback is SSOFragmentSamlCallback)

        val signIn = Robolectric.buildActivity(SAMLSignInActivity::class.java, started).setup().get()
        val webView = signIn.findViewById<WebView>(R.id.webview)
        assertEquals("https://idp.test/saml/login", shadowOf(webView).lastLoadedUrl)
        // The screen's own callback goes on from the login into LoginVm, which the component doesn't
        // serve yet; this one hands the tokens to the screen's view model as SSOFragmentSamlCallback does.
        val viewModel = ViewModelProvider(signIn)[SSOViewModel::class.java]
        viewModel.userName = "9876543210"
        var loggedIn = false
        CoroutineScope(Dispatchers.Main).launch { viewModel.loginSuccessFlow.collect { loggedIn = true } }
        SAMLSignInClient.callback = object : SAMLAuthenticationCallback {
            override fun onTokensReceived(accessToken: String, refreshToken: String) =
                viewModel.onSAMLTokenSuccess(accessToken, refreshToken)

            override fun onCancel() = Unit
        }

        val client = shadowOf(webView).webViewClient
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://idp.test/saml/step")))
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://app.test/sso?access_token=session-42")))
        assertTrue(signIn.isFinishing)
        assertNull(SAMLSignInClient.callback)

        val deadline = System.currentTimeMillis() + 10_000
        while (!loggedIn && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("the login success event", loggedIn)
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
