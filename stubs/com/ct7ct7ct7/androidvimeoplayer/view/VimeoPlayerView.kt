// Stand-in for the Vimeo player view (com.github.ct7ct7ct7:Android-VimeoPlayer, JitPack, not served): a
// web view that plays a Vimeo video in the player page. Member names are those its callers use.
package com.ct7ct7ct7.androidvimeoplayer.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class VimeoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    /** The video shown. */
    @JvmField
    var j: Int = 0

    private val webView = WebView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }

    /** Loads the video: the hash of an unlisted video and the page it is embedded in are optional. */
    @SuppressLint("SetJavaScriptEnabled")
    fun b(videoId: Int, hash: String?, baseUrl: String?, autoPlay: Boolean) {
        webView.settings.javaScriptEnabled = true
        val url = StringBuilder("https://player.vimeo.com/video/").append(videoId)
        val query = listOfNotNull(hash?.let { "h=$it" }, if (autoPlay) "autoplay=1" else null)
        if (query.isNotEmpty()) url.append('?').append(query.joinToString("&"))
        webView.loadUrl(url.toString(), baseUrl?.let { mapOf("Referer" to it) } ?: emptyMap())
    }

    override fun onPause(owner: LifecycleOwner) {
        webView.onPause()
    }

    override fun onResume(owner: LifecycleOwner) {
        webView.onResume()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        webView.destroy()
    }
}
