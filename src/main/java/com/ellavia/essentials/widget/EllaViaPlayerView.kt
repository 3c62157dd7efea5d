/*
 * Plays a YouTube or a Vimeo video in one layout and shows only the player view that matches the
 * URL. loadVideo first tries to read a YouTube id, then a Vimeo id. A YouTube id is kept in
 * videoId, so if the YouTube player is not ready yet its onReady callback loads the stored id
 * later. observeLifecycle connects both player views to a lifecycle and does so only on its first
 * call.
 */
package com.ellavia.essentials.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView
import com.ellavia.android.R
import com.ellavia.essentials.RequiresLayoutResId
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import java.util.regex.Pattern

class EllaViaPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RequiresLayoutResId {

    /**
     * Stays null until the YouTube view reports onReady, so earlier calls to pause or loadVideo on
     * it do nothing.
     */
    private var youTubePlayer: YouTubePlayer? = null
    private var youTubePlayerView: YouTubePlayerView? = null
    private var vimeoPlayerView: VimeoPlayerView? = null
    /**
     * The YouTube id still waiting to be loaded when onReady fires; loading a Vimeo video clears
     * it.
     */
    private var videoId: String? = null
    private var lifecycleAttached: Boolean=false

    override val layoutRes: Int get() = R.layout.view_ellavia_video

    init {
        // Any exception during inflation or listener setup is swallowed, which can leave the
        // player view fields null; later code reaches them through safe calls.
        try {
            inflate(context, layoutRes, this)
            youTubePlayerView = findViewById(R.id.youtube_player_view)
            vimeoPlayerView = findViewById(R.id.vimeoPlayer)
            youTubePlayerView?.let { youTubePlayerView ->
                youTubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                        override fun onReady(youTubePlayer: YouTubePlayer) {
                            this@EllaViaPlayerView.youTubePlayer = youTubePlayer
                            videoId?.let { youtubeId ->
                                this@EllaViaPlayerView.youTubePlayer?.loadVideo(youtubeId, 0f)
                                this@EllaViaPlayerView.youTubePlayerView?.visibility = View.VISIBLE
                                this@EllaViaPlayerView.vimeoPlayerView?.visibility = View.GONE
                            }
                        }
                    })
            }

        } catch (e: Exception) {
            // Player setup failures are ignored
        }
    }

    fun observeLifecycle(lifecycle: Lifecycle) {
        if(!lifecycleAttached){
            youTubePlayerView?.let { lifecycle.addObserver(it) }
            vimeoPlayerView?.let { lifecycle.addObserver(it) }
        }
        lifecycleAttached=true
    }

    fun loadVideo(url:String){
        // Stops any YouTube playback before switching to the new URL.
        youTubePlayer?.pause()

        var myId = getYoutubeVideoId(url)
        // A URL that matches neither pattern changes nothing.
        if (myId.isNullOrBlank()){
            myId=getVimeoVideoId(url)
            if (!myId.isNullOrBlank()){
                // A Vimeo id is passed to the player only if it parses as an Int;
                // "vimeo.com/76979871" works, but "vimeo.com/channels" still switches the visible
                // view without loading a video.
                myId.toIntOrNull()?.let {
                    val vimeoPlayer = findViewById<VimeoPlayerView>(R.id.vimeoPlayer)
                    vimeoPlayer.j = it
                    vimeoPlayer.b(it, null, null, false)
                }
                // Cleared so a later onReady cannot load an old YouTube id and switch the view
                // back.
                videoId=null
                youTubePlayerView?.visibility=View.GONE
                vimeoPlayerView?.visibility=View.VISIBLE
            }

        }else{
            videoId=myId
            // If the player is not ready this call does nothing, and onReady loads videoId
            // instead.
            youTubePlayer?.loadVideo(myId!!, 0f)
            youTubePlayerView?.visibility=View.VISIBLE
            vimeoPlayerView?.visibility=View.GONE
        }
    }

    private fun getYoutubeVideoId(videoUrl: String): String? {
            val matcher = YOUTUBE_PATTERN.matcher(videoUrl)
            return if (matcher.find()) matcher.group(5)
            else null
    }

    private fun getVimeoVideoId(videoUrl: String): String? {
        val matcher = VIMEO_PATTERN.matcher(videoUrl)
        // Group 1 is the first path segment after vimeo.com, which may not be numeric.
        return if (matcher.find()) matcher.group(1)
        else null
    }

    companion object {
        val YOUTUBE_PATTERN: Pattern = Pattern.compile(
            "^((?:https?:)?//)?((?:www|m)\\.)?((?:youtube\\.com|youtu.be|youtube-nocookie.com))(/(?:[\\w\\-]+\\?v=|feature=|watch\\?|e/|embed/|v/)?)([\\w\\-]+)(\\S+)?$",
            Pattern.CASE_INSENSITIVE
        )
        val VIMEO_PATTERN: Pattern = Pattern.compile(
            "[http|https]+:\\/\\/(?:www\\.|)vimeo\\.com\\/([a-zA-Z0-9_\\-]+)(&.+)?",
            Pattern.CASE_INSENSITIVE
        )
    }
}
