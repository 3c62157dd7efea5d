/*
 * Hosts a WebView that loads the URL published by the shared view model and connects the page's
 * requests to Android. When a page finishes loading, the progress dialog is dismissed. Permission
 * requests are allowed only from the scheme, host and port of loadedUrl. A microphone request is
 * held in pendingPermissionRequest until the runtime-permission result arrives, while other
 * resources are granted at once. File inputs open a system chooser, and its result is returned
 * through the stored filePathCallback. Until the first URL arrives, loadedUrl is null, so every
 * permission request is denied.
 */
package com.ellavia.tasks.oneApi

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.ellavia.android.R
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.tasks.databinding.FragmentOneAiBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OneAiFragment : Hilt_OneAiFragment<FragmentOneAiBinding, OneAIVm>() {

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * URL event.
     */
    override val viewModel: OneAIVm by activityViewModels()

    override val layoutRes: Int = R.layout.fragment_one_ai

    @SuppressLint("SetJavaScriptEnabled")
    override fun onPreBind() {
        viewModel.init()
        with(binding) {
            webView.apply {
                settings.apply {
                    javaScriptEnabled = true
                    javaScriptCanOpenWindowsAutomatically = true
                    mediaPlaybackRequiresUserGesture = false
                    domStorageEnabled = true
                    allowFileAccess = true
                    allowContentAccess = true
                    domStorageEnabled = true
                    mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                    setSupportMultipleWindows(true);
                }
                webViewClient = object : WebViewClient() {
                    // Runs after every finished navigation, not only the first load, so each one
                    // dismisses the dialog.
                    override fun onPageFinished(view: WebView, url: String) {
                        viewModel.showWebLoading(false)
                    }
                }
                webChromeClient = object : WebChromeClient() {
                    override fun onPermissionRequest(request: PermissionRequest) {
                        // Requests from any origin other than the loaded page are refused
                        // outright.
                        if (!isFromLoadedOrigin(request.origin)) {
                            request.deny()
                            return
                        }
                        val requestedResources = request.resources
                        if (requestedResources.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                            // A newer audio request replaces the held one, which is denied so the
                            // page does not wait forever.
                            pendingPermissionRequest?.deny()
                            pendingPermissionRequest = request
                            // The answer arrives in permissionLauncher, which grants or denies the
                            // held request.
                            permissionLauncher.launch(
                                arrayOf(
                                    Manifest.permission.RECORD_AUDIO,
                                    Manifest.permission.MODIFY_AUDIO_SETTINGS
                                )
                            )
                            return
                        }
                        // Non-audio resources from the matching origin are granted exactly as
                        // requested.
                        request.grant(request.resources)
                    }

                    override fun onShowFileChooser(
                        webView: WebView?,
                        filePathCallback: ValueCallback<Array<Uri>>,
                        fileChooserParams: WebChromeClient.FileChooserParams
                    ): Boolean {
                        // Ensure any previous callback is cancelled
                        this@OneAiFragment.filePathCallback?.onReceiveValue(null)
                        // Kept so fileChooserLauncher can deliver the chosen file to the page.
                        this@OneAiFragment.filePathCallback = filePathCallback

                        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                            addCategory(Intent.CATEGORY_OPENABLE)
                            type = "*/*" // Allow all file types
                        }

                        val chooserIntent = Intent.createChooser(intent, "Select File")
                        fileChooserLauncher.launch(chooserIntent)
                        // Returning true tells the WebView that the app will invoke
                        // filePathCallback itself.
                        return true
                    }
                }
            }
        }
        viewModel.baseUrlLiveData.observe(viewLifecycleOwner) { url ->
            loadedUrl = url
            // loadedUrl is set before loading, so origin checks compare against the page now being
            // loaded.
            binding.webView.loadUrl(url)
        }
        observeDialogs(viewModel)
    }

    /**
     * Registered while the fragment is constructed, because AndroidX requires registration before
     * the fragment is created.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val request = pendingPermissionRequest ?: return@registerForActivityResult
            pendingPermissionRequest = null
            // Only RECORD_AUDIO decides the outcome, and the MODIFY_AUDIO_SETTINGS result is not
            // checked.
            if (result[Manifest.permission.RECORD_AUDIO] == true) {
                request.grant(request.resources)
            } else {
                request.deny()
            }
        }

    private var pendingPermissionRequest: PermissionRequest? = null

    private val fileChooserLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data?.data
                // Only the single URI in the result's data is passed on, and the callback is
                // cleared after use.
                filePathCallback?.onReceiveValue(arrayOf(data!!))
                filePathCallback = null
            } else {
                // Cancel the callback to stop the WebView wait
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
        }
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    private var loadedUrl: String? = null

    private fun isFromLoadedOrigin(origin: Uri?): Boolean {
        // A null loadedUrl, or a base URL without a host, makes every origin fail.
        val base = loadedUrl?.let { Uri.parse(it) } ?: return false
        if (origin == null || base.host.isNullOrEmpty()) return false
        return origin.scheme.equals(base.scheme, ignoreCase = true) &&
            origin.host.equals(base.host, ignoreCase = true) &&
            effectivePort(origin) == effectivePort(base)
    }

    private fun effectivePort(uri: Uri): Int = when {
        uri.port != -1 -> uri.port
        uri.scheme.equals("https", ignoreCase = true) -> 443
        uri.scheme.equals("http", ignoreCase = true) -> 80
        else -> -1
    }
}
