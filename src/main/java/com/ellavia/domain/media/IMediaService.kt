/*
 * Declares a media-picking service. Callers start a pick from the GALLERY, CAMERA or DOCUMENT
 * source with a listener, or start a face pick. The service also exposes mediaPicked and
 * mediaFacePicked, which take nullable media.
 */
package com.ellavia.domain.media

import com.google.mlkit.vision.objects.ObjectDetector
import kotlin.annotation.AnnotationRetention.SOURCE

interface IMediaService {
    fun pickImage(
        @MediaSource source: Int,
        mediaListener: MediaSelectionListener,
        crop: Boolean,
        compress: Compress = Compress.DEFAULT,
        defaultFront: Boolean,
        customCamera: Boolean
    )
    fun pickImage(
        mediaFaceListener: FaceMediaSelectionListener,
        faceRegistration: Boolean
    )
    var objectDetector: ObjectDetector?
    fun mediaPicked(media: Media?)
    fun mediaFacePicked(media: Media?)
    companion object {
        // A source-retention marker for Int parameters meant to hold one of the source constants
        // below.
        @Retention(SOURCE)
        annotation class MediaSource
        const val GALLERY = 0
        const val CAMERA = 1
        const val DOCUMENT = 2
    }
}
