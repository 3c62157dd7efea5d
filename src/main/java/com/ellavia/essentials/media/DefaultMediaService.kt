/*
 * Starts a media picker or face capture activity and hands the result back to the listener given
 * at start. Each pickImage overload stores its listener in its own field, then launches its
 * activity with a "config" extra. mediaPicked or mediaFacePicked later forwards the result and
 * clears that field, so each listener is called at most once. Starting another pick before the
 * first returns replaces the earlier listener.
 */
package com.ellavia.essentials.media

import android.content.Context
import android.content.Intent
import com.google.mlkit.vision.objects.ObjectDetector
import com.ellavia.domain.logs.Logs
import com.ellavia.domain.media.Compress
import com.ellavia.domain.media.FaceMediaSelectionListener
import com.ellavia.domain.media.IMediaService
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener

class DefaultMediaService(private val context: Context,private val logs: Logs) : IMediaService {
    private var mediaListener: MediaSelectionListener? = null
    private var faceMediaListener: FaceMediaSelectionListener? = null
    override var objectDetector: ObjectDetector? = null

    override fun pickImage(
        mediaType: Int,
        mediaListener: MediaSelectionListener,
        crop: Boolean,
        compress: Compress,
        defaultFront: Boolean,
        customCamera: Boolean
    ) {
        this.mediaListener = mediaListener
        logs.info(TAG, "Start Media Picker ::::::$mediaType")
        context.startActivity(
            Intent(context, MediaActivity::class.java).apply {
                putExtra("config", Config(mediaType, crop, compress, defaultFront, customCamera))
                // Needed because context may not be an Activity; starting an activity from a
                // non-Activity context without this flag throws.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )
    }

    override fun pickImage(
        mediaFaceListener: FaceMediaSelectionListener,
        isConfigMode: Boolean
    ) {
        this.faceMediaListener = mediaFaceListener
        logs.info(TAG, "Start Media Picker ::::::")
        context.startActivity(
            Intent(context, FaceLiveMediaActivity::class.java).apply {
                putExtra("config", isConfigMode)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )
    }

    override fun mediaPicked(media: Media?) {
        if(media!=null){
            logs.info(TAG, "Media picked ::::::${media.file}")
            logs.info(
                TAG,
                "mediaSelectionListener ::::::::$mediaListener"
            )
            mediaListener?.onMediaSelected(media)
        }
        // Cleared even when media is null, so an empty result drops the listener without calling
        // it.
        mediaListener = null
    }

    override fun mediaFacePicked(media: Media?) {
        logs.info(TAG, "Media picked ::::::${media?.file}")
        logs.info(
            TAG,
            "mediaSelectionListener ::::::::$faceMediaListener"
        )
        // Unlike mediaPicked, a null result is still passed on to the face listener.
        faceMediaListener?.onFaceMediaSelected(media)
        faceMediaListener = null
    }

    companion object {
        private const val TAG = "DefaultMediaService"
    }
}
