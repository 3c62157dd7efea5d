/*
 * Runs LinkedIn's OAuth sign-in in a dialog's WebView and hands the authorization code to an
 * activity-scoped view model. On inflation it loads the authorization URL with a random state
 * token unique to this instance, and a custom WebViewClient intercepts navigation to the callback
 * address. There the state is checked, the code is published through
 * SharedLinkedInAuthVm.successEvent, and the dialog dismisses. The post view model can also close
 * the dialog through closeEvent.
 */
package com.ellavia.linkedin

import android.net.Uri
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.linkedin.databinding.DialogLinkedinAuthBinding
import dagger.hilt.android.AndroidEntryPoint
import java.security.SecureRandom

@AndroidEntryPoint
class LinkedinAuthDialog : Hilt_LinkedinAuthDialog<DialogLinkedinAuthBinding, BaseVm>() {

    private val postViewModel by viewModels<LinkedInPostVm>()
    private val sharedViewModel by activityViewModels<SharedLinkedInAuthVm>()
    /**
     * Sixteen random bytes, written as two hex digits each, give a 32-character token that stays
     * fixed for this dialog instance.
     */
    private val authState: String =
        ByteArray(16).also { SecureRandom().nextBytes(it) }.joinToString("") { "%02x".format(it) }

    override val layoutRes: Int
        get() = R.layout.dialog_linkedin_auth

    override fun createViewModel(): BaseVm = postViewModel

    override fun onViewInflated() {
        binding.setViewModel(postViewModel)

        postViewModel.closeEvent.observe(viewLifecycleOwner) { dismiss() }

        // LinkedIn's sign-in page, or the one the "linkedin.auth" setting names (a stand-in on this machine)
        val page = System.getProperty("linkedin.auth") ?: "https://www.linkedin.com/oauth/v2/authorization"
        // client_id is the shared view model's current urlEvent value, and redirect_uri must match
        // the prefix the client intercepts, or the callback would load as an ordinary page.
        val url =
            "$page?response_type=code&client_id=${sharedViewModel.urlEvent.value}&redirect_uri=http://auth.example/callback&scope=w_member_social,openid,profile,email&state=$authState"
        binding.webView.let {
            it.isVerticalScrollBarEnabled = false
            it.isHorizontalScrollBarEnabled = false
            it.webViewClient = LinkedInWebViewClient()
            it.settings.javaScriptEnabled = true
            it.loadUrl(url)
        }
        observeDialogs(postViewModel)
    }

    inner class LinkedInWebViewClient : WebViewClient() {
        // Passes the authorization code from the OAuth redirect to the shared view model.
        private fun handleCallbackUrl(url: String) {
            val uri = Uri.parse(url)
            // Any URL containing "code" anywhere takes this branch, and the dialog dismisses even
            // when the state check fails, publishing nothing.
            if (url.contains("code")) {
                if (uri.getQueryParameter("state") == authState) {
                    // A callback with a matching state but no code parameter publishes an empty
                    // string.
                    val code = uri.getQueryParameter("code") ?: ""
                    sharedViewModel.successEvent.asMutable().setValue(code)
                }
                dismiss()
            } else if (url.contains("error")) {
                uri.getQueryParameter("error")
            }
        }

        @RequiresApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // Returning true stops the WebView from loading the callback, while any other URL
            // returns false and loads normally.
            return if (request?.url.toString().startsWith("http://auth.example/callback")) {
                handleCallbackUrl(request?.url.toString())
                if ((request?.url ?: null).toString().contains("?code=")) {
                    dismiss()
                }
                return true
            } else {
                false
            }
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // This does the same interception on API levels below N, where the request-based
            // overload is not available.
            return if (url.startsWith("http://auth.example/callback")) {
                handleCallbackUrl(url)
                if (url.contains("?code=")) {
                    dismiss()
                }
                return true
            } else {
                false
            }
        }
    }
}
