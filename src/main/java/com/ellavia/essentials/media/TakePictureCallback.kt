/*
 * Finishes a CameraX capture for MediaActivity. Errors are only logged, while a saved photo
 * becomes the activity's mediaResult and the preview is swapped for the retake view.
 */
package com.ellavia.essentials.media

import android.net.Uri
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.PreviewView
import com.ellavia.android.R
import com.ellavia.domain.media.Media
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.show
import java.io.File

class TakePictureCallback(
    private val outputFile: File,
    private val activity: MediaActivity
) : ImageCapture.OnImageSavedCallback {
    override fun onError(exception: ImageCaptureException) {
        // No result or view change follows, so the preview stays up for another try.
        activity.logs.error(
            MediaActivity.Companion::class.java.name,
            "Photo capture failed: ${exception.message}"
        )
    }

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        val savedUri = outputFile.absolutePath
        // Posting to the preview view moves the LiveData and view updates from the camera executor
        // onto the main thread.
        activity.getCachedView<PreviewView>(R.id.previewView)!!.post {
            activity.mediaResult.value = Media(Uri.fromFile(outputFile), savedUri)
            activity.findViewById<View>(R.id.previewCamera)?.hide()
            activity.findViewById<View>(R.id.retakeVIew)?.show()
        }
    }
}
