/*
 * Shows a help page in a WebView. The fragment binds the activity-scoped FAQVm, asks it to build
 * the URL and loads each URL that helpUrl emits. A custom User-Agent header is sent with each
 * load. The back icon pops the navigation stack, and the view model's progress dialogs are
 * observed here.
 */
package com.ellavia.more

import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.more.databinding.FragmentFaqBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FAQFragment : Hilt_FAQFragment<FragmentFaqBinding, FAQVm>() {

    override val viewModel: FAQVm by activityViewModels()
    override val layoutRes: Int
        get() = R.layout.fragment_faq

    override fun onPreBind() {
        binding.run {
            bindVm()
            backIcon.setSafeOnClickListener {
                navController.popBackStack()
            }
        }
        // Runs on every view creation, so the URL is fetched and posted again each time, even
        // though the model outlives the fragment.
        viewModel.init()
        binding.webView.apply {
            isVerticalScrollBarEnabled = false
            settings.apply {
                javaScriptEnabled = true
                setJavaScriptCanOpenWindowsAutomatically(true)
                domStorageEnabled = true
            }
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            webViewClient = WebViewClient()
        }
        // Each emitted URL replaces the current page, and the header map is rebuilt for every
        // load.
        viewModel.helpUrl.observe(viewLifecycleOwner) { url ->
            val extraHeaders : MutableMap<String?, String> = HashMap()
            extraHeaders["User-Agent"] = "apple"
            binding.webView.loadUrl(url, extraHeaders)
        }
        observeDialogs(viewModel)
    }
}
