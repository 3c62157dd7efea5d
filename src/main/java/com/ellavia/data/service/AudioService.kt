/*
 * Plays a short sound from the app's assets for an emoji reaction. Each call releases the previous
 * player, builds a new MediaPlayer from the asset file descriptor, prepares it and starts it.
 */
package com.ellavia.data.service

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import com.ellavia.domain.model.tasks.EmojiReactions

class AudioService(
    private val context: Context
) {

    companion object {
        const val defaultId = 0
    }

    /**
     * Kept between calls so that the next reaction can release it.
     */
    private var mediaPlayer: MediaPlayer? = null
    fun playReaction(id: Int) {
        // Releases the earlier player before a new sound starts, so no old players stay allocated.
        mediaPlayer?.release()
        mediaPlayer = null
        // Ids that match none of the reactions fall back to clap.mp3.
        val fileName = when (id) {
            EmojiReactions.CHEERS.id -> {
                "clap.mp3"
            }

            EmojiReactions.AGREED.id -> {
                "agreed.mp3"
            }

            EmojiReactions.CELEBRATE.id -> {
                "celebrate.mp3"
            }

            EmojiReactions.EXCITED.id -> {
                "excited.mp3"
            }

            EmojiReactions.INFORMATIVE.id -> {
                "informative.mp3"
            }

            EmojiReactions.LIKE.id -> {
                "like.mp3"
            }

            else -> {
                "clap.mp3"
            }
        }

        var mediaPlayer1 = mediaPlayer
        if (mediaPlayer1 != null) {
            mediaPlayer1.setDataSource(fileName)
        } else {
            mediaPlayer1 = MediaPlayer()
            // openFd works only for assets stored uncompressed in the package.
            val afd: AssetFileDescriptor = context.assets.openFd(fileName)
            mediaPlayer1.setDataSource(
                afd.fileDescriptor,
                afd.startOffset,
                afd.length
            )
            // The player has already taken the descriptor range, so the asset handle can be closed
            // here.
            afd.close()

            // prepare blocks the calling thread until the player is ready.
            mediaPlayer1.prepare()
            // Keep the player only once it is prepared
            mediaPlayer = mediaPlayer1
        }

        mediaPlayer1.start()
    }

}
