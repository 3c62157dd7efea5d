/*
 * Hosts a WebView sign-in page and passes the tokens from its redirect to the callback held in
 * SAMLSignInClient. onCreate clears WebView caches, cookies and storage, enables JavaScript, then
 * loads the auth_url intent extra. The WebView client checks each navigation for an access_token
 * query parameter, while a back press reports a cancellation instead. Either outcome finishes the
 * activity and then sets the shared callback to null.
 */
package com.ellavia.android.login.saml

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.ellavia.android.R
import com.ellavia.android.login.databinding.ActivitySamlBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SAMLSignInActivity : Hilt_SAMLSignInActivity<ActivitySamlBinding, SAMLViewModel>() {
    override val layoutRes: Int
        get() = R.layout.activity_saml

    override val viewModel by viewModels<SAMLViewModel>()

    override fun onBackPressed() {
        finish()
        // The cancel notice runs 500 ms after finish(), on the main thread, and the callback is
        // cleared right after it is notified.
        Handler(Looper.getMainLooper()).postDelayed({
            SAMLSignInClient.callback?.onCancel()
            SAMLSignInClient.callback = null
        }, 500)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //clean up everything
        try {
            binding.webView.clearCache(true)
            binding.webView.clearFormData()
            binding.webView.clearHistory()
            binding.webView.clearSslPreferences()
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
            WebStorage.getInstance().deleteAllData()
        } catch (e: Exception) {
        }
        binding.webView.loadUrl("about:blank")

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.builtInZoomControls = true

        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                webView: WebView,
                request: WebResourceRequest
            ): Boolean {
                val accessToken = request.url.getQueryParameter("access_token")
                val refreshToken = request.url.getQueryParameter("refresh_token")

                // When access_token is missing or blank, returning false lets the WebView load the
                // URL itself. Otherwise the load is stopped by returning true, and a missing
                // refresh_token is passed on as an empty string.
                return if (accessToken.isNullOrBlank()) {
                    false
                } else {
                    // The page is blanked and finish() is called before the callback is notified,
                    // so the tokens arrive after the activity has started closing.
                    webView.loadUrl("about:blank")
                    finish()
                    SAMLSignInClient.callback?.onTokensReceived(
                        accessToken, refreshToken.orEmpty()
                    )
                    SAMLSignInClient.callback = null
                    return true
                }
            }
        }
        // A missing auth_url extra becomes an empty string.
        binding.webView.loadUrl(
            intent.getStringExtra(
                "auth_url"
            ).orEmpty()
        )
    }

    companion object
}
