/*
 * Runs a portrait-only front-camera screen that reports a picked face image, or null, to
 * mediaService.mediaFacePicked and then closes. onCreate checks the camera permission and starts
 * CameraX, which binds a preview and an ImageCapture. A shutter tap writes a JPEG, and
 * TakePictureCallback copies and compresses that JPEG off the main thread before posting a Media
 * to mediaLiveData. The observer on mediaLiveData forwards that Media and finishes.
 * onActivityResult handles a document result the same way, copying the content into a temp folder.
 * Close, back, a denied permission, a failed compression and a cancelled document each report null
 * instead.
 */
package com.ellavia.essentials.media

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.ellavia.android.R
import com.ellavia.domain.logs.Logs
import com.ellavia.domain.media.IMediaService
import com.ellavia.domain.media.Media
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import dagger.hilt.android.AndroidEntryPoint
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.size
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class FaceMediaActivity : Hilt_FaceMediaActivity() {
    companion object {
        private val cameraPermissions = arrayOf(Manifest.permission.CAMERA)
        /**
         * Lives in the companion, so it is shared by every instance; startCamera assigns it and
         * onDestroy detaches its surface.
         */
        lateinit var cameraPreview: Preview
        private val TAG: String = Companion::class.java.name
        private const val PERMISSION_REQUEST_CAMERA = 10
        private const val MEDIA_REQUEST_ADD_DOCUMENT = 1
    }

    @Inject
    lateinit var mediaService: IMediaService

    @Inject
    lateinit var logs: Logs

    /**
     * Stays null until the camera provider is ready, so a shutter tap before then does nothing.
     */
    private var imageCapture: ImageCapture? = null
    private lateinit var outputDirectory: File
    private lateinit var retakeDialogView: View
    /**
     * Holds the realPath of the last Media posted; only the mediaLiveData observer writes it.
     */
    private val pathData = MutableLiveData("")
    private val mediaLiveData: MutableLiveData<Media> = MutableLiveData()
    private val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.activity_face_media)

        outputDirectory = getOutputDirectory()

        // Every Media posted here ends the screen: it is forwarded to mediaService and finish is
        // called.
        mediaLiveData.observe(this) {
            if (pathData.value != it?.realPath) {
                pathData.value = it?.realPath
            }
            mediaService.mediaFacePicked(it)
            finish()
        }


        findViewById<AppCompatTextView>(R.id.imageClose).setSafeOnClickListener {
            mediaService.mediaFacePicked(null)
            finish()
        }

        // If the permission is already granted the camera starts at once; otherwise
        // onRequestPermissionsResult picks up the user's answer.
        if (cameraPermissions.all {
                ContextCompat.checkSelfPermission(
                    this, it
                ) == PackageManager.PERMISSION_GRANTED
            }) {
            startCamera()
        } else {
            requestPermissions(cameraPermissions, PERMISSION_REQUEST_CAMERA)
        }

        findViewById<AppCompatImageView>(R.id.imageCameraClick).setOnClickListener {
            takePicture()
        }

    }

    private fun getOutputDirectory(): File {
        // Uses a subfolder, named by the app_name string, of the first external media directory,
        // and falls back to filesDir when there is no such directory or it could not be created.
        val mediaDir = externalMediaDirs.firstOrNull()?.let {
            File(it, resources.getString(com.ellavia.domain.R.string.app_name)).apply { mkdirs() }
        }
        return if (mediaDir != null && mediaDir.exists()) mediaDir else filesDir
    }


    fun takePicture() {
        val imageCapture = imageCapture ?: return

        // The name is built from the current millisecond, so two captures in the same millisecond
        // would target the same file.
        val photoFile = File(
            outputDirectory,
            "FACE_" + System.currentTimeMillis() + ".jpg"
        )


        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()


        // Saving runs through CameraX, and TakePictureCallback is invoked on the main thread.
        imageCapture.takePicture(
            outputOptions, ContextCompat.getMainExecutor(this), TakePictureCallback(photoFile, this)
        )
    }


    private fun startCamera() {

        findViewById<ConstraintLayout>(R.id.previewCamera).show()

        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
            .build()
        // Runs on the main thread once the provider future completes. unbindAll clears earlier use
        // cases so that only this preview and capture are bound. Binding errors are only logged.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            // Assigned before imageCapture, which is the order that onDestroy relies on.
            cameraPreview = Preview.Builder().build().also {
                it.setSurfaceProvider(findViewById<PreviewView>(R.id.previewView).surfaceProvider)
            }
            val capture = ImageCapture.Builder().build()
            imageCapture = capture
            try {
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(this, cameraSelector, cameraPreview, capture)
            } catch (e: Exception) {
                logs.logException(e)
            }
        }, ContextCompat.getMainExecutor(this))
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CAMERA) {
            // Re-reads the permission state rather than grantResults.
            if (cameraPermissions.all {
                    ContextCompat.checkSelfPermission(
                        this, it
                    ) == PackageManager.PERMISSION_GRANTED
                }) {
                startCamera()
            } else {
                // Denial reports no media to mediaService and closes the screen.
                mediaService.mediaFacePicked(null)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // Back counts as a cancel and reports no media.
        mediaService.mediaFacePicked(null)
        finish()
    }

    override fun onDestroy() {
        // imageCapture is set only after cameraPreview, so the preview exists here.
        if (imageCapture != null) {
            cameraPreview.setSurfaceProvider(null)
        }
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code is handled. A cancel, a missing intent or a null Uri falls
        // through to the null report below.
        if (requestCode == MEDIA_REQUEST_ADD_DOCUMENT) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                data.data?.let {
                    // Falls back to the current millis when the query returns no row.
                    var documentName = System.currentTimeMillis().toString()
                    contentResolver.query(it, null, null, null, null).use { cursor ->
                        if (cursor != null && cursor.count > 0) {
                            cursor.moveToFirst()
                            documentName =
                                cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                        }
                    }
                    // The display name comes from another app; keep it inside the temp folder
                    documentName = documentName.replace("/", "_")
                    // Example: a 60-character name ending in ".pdf" keeps "pdf" as the extension.
                    // Its first 45 characters have their dots turned into underscores, and ".pdf"
                    // is appended, giving 49 characters. A long name with no dot ends in a bare
                    // ".".
                    if (documentName.length > 50) {
                        val result = documentName.substringAfterLast(".", "")
                        documentName = documentName.substring(
                            0, 45
                        )
                        documentName = documentName.replace(".", "_")
                        documentName = documentName + "." + result
                    }

                    // The content is copied into the app's external temp folder, and a file of the
                    // same name there is overwritten.
                    val file = File("${getExternalFilesDir("temp")}/$documentName")
                    val inputStream = contentResolver.openInputStream(it)
                    val outputStream = FileOutputStream(file)
                    inputStream?.copyTo(outputStream)
                    inputStream?.close()
                    outputStream.close()
                    val fileUri = file.toUri()
                    val media = Media(fileUri, file.absolutePath)
                    // Posting triggers the observer, which forwards and finishes. The return skips
                    // the null report below.
                    mediaLiveData.value = media
                    retakeDialogView.hide()
                    return
                }
            }
            mediaService.mediaFacePicked(null)
            finish()

        }
    }

    /**
     * Keeps a reference to the activity so it can log, show the loader and post the result.
     */
    class TakePictureCallback(
        private val file: File, private val activity: FaceMediaActivity
    ) : ImageCapture.OnImageSavedCallback {


        override fun onError(exception: ImageCaptureException) {
            // A failed capture is only logged; the screen stays open and another shot can be
            // taken.
            activity.logs.error(TAG, "Photo capture failed: ${exception.message}")
        }

        override fun onImageSaved(output: ImageCapture.OutputFileResults) {

            val fileLocation = file.absolutePath
            // Posting to the preview view queues the handling on the main thread behind the
            // current callback.
            activity.findViewById<PreviewView>(R.id.previewView)
                .post { handleSavedPath(fileLocation, activity, file) }
        }

        companion object {
            fun handleSavedPath(
                fileLocation: String, activity: FaceMediaActivity, file: File
            ) {
                // A blank path is ignored, with no report and no finish.
                if (fileLocation.isNotBlank()) {
                    val fileUri = Uri.fromFile(file)

                    // Runs in the activity's lifecycleScope, so the work is cancelled if the
                    // activity is destroyed.
                    activity.lifecycleScope.launch {
                        if (fileUri == null) {
                            activity.finish()
                            return@launch
                        }

                        // A mutable holder that the IO block writes. It starts empty, so a blank
                        // value afterwards means the copy or compression failed.
                        val compressedUri = Ref.ObjectRef<String>()

                        compressedUri.element = ""
                        activity.findViewById<View>(R.id.loader)?.show()
                        // Copies the capture into filesDir under a millis name and compresses it
                        // at JPEG quality 20. The size constraint targets 51,200 bytes, with step
                        // 20 and at most 20 passes. The uncompressed copy is then deleted.
                        withContext(Dispatchers.IO) {
                            try {
                                activity.contentResolver.openInputStream(fileUri)
                                    ?.use { inputStream ->
                                        val actualImage = File(
                                            activity.filesDir,
                                            "${System.currentTimeMillis()}.${
                                                "jpg"
                                            }"
                                        )
                                        actualImage.outputStream().use { inputStream.copyTo(it) }

                                        compressedUri.element =
                                            Compressor.compress(activity, actualImage) {
                                                default(quality = 20)
                                                size(50 * 1024, 20, 20)
                                            }.absolutePath

                                        actualImage.delete()
                                    }
                            } catch (e: Exception) {
                                activity.logs.logException(e)
                            }
                        }
                        // The loader is hidden on both success and failure.
                        activity.findViewById<View>(R.id.loader)?.hide()
                        // On failure no media is reported to mediaService and the activity closes.
                        if (compressedUri.element.isNotBlank()) {
                            // The Media pairs the original capture Uri with the compressed file's
                            // path as its realPath.
                            activity.mediaLiveData.value =
                                Media(
                                    fileUri, (compressedUri.element)
                                )
                        } else {
                            activity.mediaService.mediaFacePicked(null)
                            activity.finish()
                        }
                    }
                }
            }
        }
    }


}
