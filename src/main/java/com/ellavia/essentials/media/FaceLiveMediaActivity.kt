/*
 * Runs a front-camera check that waits for exactly one face with no flagged objects in view, then
 * returns the `Media` for `FaceRecognition.jpeg` in `filesDir` to the caller. `onCreate` prepares
 * the object detector outside config mode and may first show a one-time intro screen. It then
 * checks the camera permission and calls `bindCamera`, which builds the face detector and the
 * analysis use case once the camera provider arrives through the view model. Each analyzed frame
 * goes through the object detector, then through `processImage` for face counting. `setErrorState`
 * switches the hint texts, shows the error dialog and raises `isError`, which pauses analysis for
 * five seconds.
 */
package com.ellavia.essentials.media

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.common.model.LocalModel
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.google.mlkit.vision.objects.DetectedObject
import com.google.mlkit.vision.objects.ObjectDetection
import com.google.mlkit.vision.objects.ObjectDetector
import com.google.mlkit.vision.objects.custom.CustomObjectDetectorOptions
import com.ellavia.android.R
import com.ellavia.domain.logs.Logs
import com.ellavia.domain.media.IMediaService
import com.ellavia.domain.media.Media
import com.ellavia.domain.service.IConfigDataService
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.widget.EllaViaButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.Executor

/**
 * Activity with two screens: an intro layout (`faceScreen`) and a camera layout (`previewCamera`);
 * only one of them is visible at a time.
 */
@SuppressLint("RestrictedApi")
@AndroidEntryPoint
class FaceLiveMediaActivity : Hilt_FaceLiveMediaActivity() {
    /**
     * Only one dialog is kept; `setErrorState` builds a new one only when none exists or the
     * current one is no longer showing.
     */
    private var errorDialog: AlertDialog? = null

    private var cameraSelector: CameraSelector? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var preview: Preview? = null
    /**
     * Replaced on each provider emission in `bindCamera`; the error dialog's OK button sets this
     * field to null.
     */
    private var imageAnalysis: ImageAnalysis? = null

    @Inject
    lateinit var mediaService: IMediaService

    @Inject
    lateinit var logs: Logs

    @Inject
    lateinit var configDataService: IConfigDataService

    private var faceCheckEnabled: Boolean = false

    /**
     * Cycles through 0..3 in the analyzer; a frame is analyzed only when the counter wraps back to
     * 0.
     */
    private var frameCount = 0

    private val detectedObjects = mutableListOf<DetectedObject>()
    private val faceResults = mutableListOf<FaceResult>()
    private val pendingMedia = mutableListOf<Media>()

    private val mediaLiveData: MutableLiveData<Media> = MutableLiveData()

    private var objectDetector: ObjectDetector? = null
    private var activeFaceDetector: FaceDetector? = null
    /**
     * Set once a single face is seen and cleared only when the capture file is missing, so at most
     * one delayed capture runs at a time.
     */
    private var isScanning = false
    private var isPaused = false
    /**
     * While true, the analyzer closes every frame unread; it is set when an error dialog is
     * created and cleared 5000 ms later.
     */
    private var isError = false

    /**
     * Read from the boolean intent extra "config"; when true, no object detector is created, so
     * the analyzer closes each frame without detecting anything.
     */
    private var isConfigMode = false


    companion object {
        /**
         * Detector labels are matched case-insensitively after underscores become spaces, e.g.
         * "Mobile_phone" becomes "mobile phone", which equals "Mobile phone" lowercased.
         */
        val objectLabels = arrayOf(
            "Television",
            "Display device",
            "Electronic device",
            "Telephone",
            "Camera",
            "Mobile phone",
            "Computer monitor",
            "Laptop",
            "Book",
            "Greeting card",
            "Box Container",
            "Container",
            "Packaged goods",
            "Poster",
            "Box"
        ).distinct().toTypedArray()   // Remove duplicates

        /**
         * Custom labeler model read from the app assets, built once in the companion and shared by
         * every instance of this activity.
         */
        private val objectLabelerModel =
            LocalModel.Builder()
                .setAssetFilePath("object_labeler.tflite")
                .build()

        /**
         * Request code 10 is used both when requesting these permissions and when handling the
         * result.
         */
        private val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is forced, so the analyzer's rotation values come from a fixed activity
        // orientation.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.activity_live_face_media)
        isConfigMode = intent.getBooleanExtra("config", false)
        // The object detector is only set up outside config mode
        if (!isConfigMode) {
            // Uses the shared detector from `mediaService` when one exists; otherwise it builds
            // one with classification on, a confidence cutoff of 0.5 and at most three labels per
            // object. `onDestroy` closes only the detector built here.
            objectDetector = mediaService.objectDetector ?: ObjectDetection.getClient(
                CustomObjectDetectorOptions.Builder(objectLabelerModel)
                    .setDetectorMode(CustomObjectDetectorOptions.SINGLE_IMAGE_MODE)
                    .enableClassification()
                    .setClassificationConfidenceThreshold(0.5f)
                    .setMaxPerObjectLabelCount(3)
                    .build()
            )
        }

        // Uses a subfolder named after the app string inside the first external media directory,
        // creating it if needed, and falls back to `filesDir` when there is no such directory or
        // the folder does not exist after `mkdirs`.
        val directory = externalMediaDirs.firstOrNull()?.let {
            val mediaDir = File(
                it, resources.getString(com.ellavia.domain.R.string.app_name)
            ).apply { mkdirs() }
            if (mediaDir.exists()) mediaDir else null
        } ?: filesDir

        // Any `Media` posted to this LiveData is returned as the "media" extra with RESULT_OK, and
        // the activity finishes.
        mediaLiveData.observe(this) {
            val intent = Intent().apply {
                putExtra("media", it)
            }
            setResult(RESULT_OK, intent)
            finish()


        }
        // Closing reports null to `mediaService` before finishing, the same as the back button.
        findViewById<AppCompatTextView>(R.id.imageClose).setSafeOnClickListener {
            mediaService.mediaFacePicked(null)
            finish()
        }
        // Captured as a local so both branches and the Start button's lambda bind the camera with
        // the detector that existed at creation time.
        val detector = objectDetector
        // The "face_info" flag makes the intro show only until Start is tapped once; Start saves
        // true, so later launches skip straight to the camera.
        if (configDataService.getBoolean("face_info", false)) {
            setErrorState(false)
            objectDetector = detector

            val allGranted = CAMERA_PERMISSIONS.all { perm ->
                ContextCompat.checkSelfPermission(this, perm) == PackageManager.PERMISSION_GRANTED
            }

            if (allGranted) {
                bindCamera(detector)
            } else {
                // The answer arrives in `onRequestPermissionsResult` under request code 10.
                requestPermissions(CAMERA_PERMISSIONS, 10)
            }
        } else {
            findViewById<View>(R.id.faceScreen).show()
            findViewById<ConstraintLayout>(R.id.previewCamera).hide()
            Glide.with(this).asGif().load(R.drawable.face_gif)
                .into(findViewById<AppCompatImageView>(R.id.ivImage))
            findViewById<EllaViaButton>(R.id.btStart).setSafeOnClickListener {
                configDataService.save("face_info", true)
                findViewById<View>(R.id.faceScreen).hide()
                findViewById<ConstraintLayout>(R.id.previewCamera).show()
                setErrorState(false)
                objectDetector = detector

                val allGranted = CAMERA_PERMISSIONS.all { perm ->
                    ContextCompat.checkSelfPermission(
                        this,
                        perm
                    ) == PackageManager.PERMISSION_GRANTED
                }

                if (allGranted) {
                    bindCamera(detector)
                } else {
                    requestPermissions(CAMERA_PERMISSIONS, 10)
                }
            }
        }
    }

    private var retryCount = 0
    private var errorCount = 0
    /**
     * Holds the camera provider LiveData; its application also serves as the context for getting
     * the provider and the main executor.
     */
    private val viewModelCamera: CameraXViewModel by viewModels()

    @SuppressLint("UnsafeOptInUsageError")
    private fun processImage(
        faceDetector: FaceDetector,
        imageProxy: ImageProxy,
        inputImage: InputImage
    ) {
        val mediaImage = imageProxy.image ?: return

        faceDetector.process(inputImage)
            .addOnSuccessListener { faces ->
                try {
                    // Zero faces and more than one face both raise the error state; only exactly
                    // one face leads on to a capture attempt.
                    when {
                        faces.isEmpty() -> {
                            // Camera detected objects but no faces
                            setErrorState(true)
                            return@addOnSuccessListener
                        }

                        faces.size == 1 -> {
                            // Single face detected
                            setErrorState(false)
                            // Later single-face frames are ignored while a capture is pending, so
                            // `finish` and `mediaService.mediaFacePicked` are reached at most once
                            // per attempt.
                            if (isScanning) return@addOnSuccessListener
                            isScanning = true
                            runOnUiThread {
                                // After a one-second delay, success depends only on whether
                                // `FaceRecognition.jpeg` already exists in `filesDir`; this method
                                // does not write that file.
                                lifecycleScope.launch {
                                    delay(1000)
                                    logs.debug("analysis1", "processImage: ")
                                    val forwardCameraFile =
                                        File(filesDir, "FaceRecognition.jpeg")
                                    if (forwardCameraFile.exists()) {
                                        val media = Media(Uri.fromFile(forwardCameraFile), forwardCameraFile.path)
                                        mediaService.mediaFacePicked(media)
                                        val intent = Intent().apply {
                                            putExtra("media", media)
                                        }
                                        setResult(RESULT_OK, intent)
                                        finish()
                                    } else {
                                        // Clearing the flag lets a later single-face frame start a
                                        // new attempt.
                                        isScanning = false
                                        setErrorState(true)
                                    }
                                }
                            }
                        }

                        faces.size > 1 -> {
                            // Multiple faces detected
                            setErrorState(true)
                        }
                    }
                } catch (e: Exception) {
                    setErrorState(true)
                }
            }
            .addOnFailureListener {
                it.printStackTrace()
            }
            .addOnCompleteListener {
                // Closing in the complete listener releases the frame after both success and
                // failure, so the analyzer can receive its next frame.
                imageProxy.close()
            }
    }

    /**
     * With true, it shows the error text, hides both hints and shows the dialog unless one is
     * already up. With false, it only switches the texts back and leaves any open dialog alone.
     */
    private fun setErrorState(error: Boolean) {
        if (error) {
            findViewById<AppCompatTextView>(R.id.textError).show()
            findViewById<AppCompatTextView>(R.id.textInfoOne).hide()
            findViewById<AppCompatTextView>(R.id.textInfoTwo).hide()
            if (errorDialog == null || errorDialog?.isShowing == false) {
                isError = true
                // This timer is not tied to the dialog, so analysis resumes after five seconds
                // even if the dialog is still open.
                lifecycleScope.launch {
                    delay(5000)
                    isError = false
                }
                errorDialog = AlertDialog.Builder(this)
                    .setTitle("Face Detection Error")
                    .setMessage("Please ensure only your face is visible. Unrecognized object detected.")
                    .setCancelable(false)
                    .setPositiveButton("OK", null)
                    .create()
                errorDialog?.show()
                // `getButton` returns the button only after `show()`, so the click handler is
                // attached here.
                errorDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener {
                    errorDialog?.dismiss()
                    imageAnalysis = null
                }
            }
        } else {
            findViewById<AppCompatTextView>(R.id.textError).hide()
            findViewById<AppCompatTextView>(R.id.textInfoOne).show()
            findViewById<AppCompatTextView>(R.id.textInfoTwo).show()
        }
    }

    /**
     * Gets the provider asynchronously; the actual binding happens in the LiveData observer below.
     */
    private fun bindCamera(detector: ObjectDetector?) {
        cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
            .build()
        val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> =
            ProcessCameraProvider.getInstance(viewModelCamera.getApplication())
        val mainExecutor: Executor = ContextCompat.getMainExecutor(viewModelCamera.getApplication())
        // The future completes on the main executor and posts the provider into the view model's
        // LiveData, which triggers the observer.
        cameraProviderFuture.addListener({
            viewModelCamera.cameraProvider.value = cameraProviderFuture.get()
        }, mainExecutor)
        // Each emission unbinds all use cases and closes the previous face detector before
        // building new ones, so only one analysis pipeline stays bound.
        viewModelCamera.cameraProvider.observe(this) { provider ->
            cameraProvider = provider
            // Accurate mode with a minimum face size of 0.7 relative to the image, so only a face
            // that fills much of the frame is found.
            val faceDetector = FaceDetection.getClient(
                FaceDetectorOptions.Builder()
                    .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
                    .setMinFaceSize(0.7f)
                    .build()
            )
            provider.unbindAll()
            activeFaceDetector?.close()
            activeFaceDetector = faceDetector
            // With an interval of 4, the counter goes 1, 2, 3, 0, so frames 4, 8, 12 and so on are
            // analyzed.
            val frameInterval = 4 // Process every 4th frame to reduce load
            imageAnalysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
                .also { analysis ->
                    analysis.setAnalyzer(ContextCompat.getMainExecutor(this)) { imageProxy ->
                        val mediaImage = imageProxy.image
                        if (mediaImage == null) {
                            imageProxy.close()
                            return@setAnalyzer
                        }
                        val image = InputImage.fromMediaImage(
                            mediaImage,
                            imageProxy.imageInfo.rotationDegrees
                        )
                        // Frames arriving while the activity is finishing or destroyed are
                        // released without detection.
                        if (isFinishing || isDestroyed) {
                            imageProxy.close()
                            return@setAnalyzer
                        }

                        if (isError) {
                            imageProxy.close()
                            return@setAnalyzer
                        }

                        frameCount = (frameCount + 1) % frameInterval
                        if (frameCount != 0) {
                            imageProxy.close()
                            return@setAnalyzer
                        }

                        // Without an object detector, every frame is closed here and face
                        // detection never runs.
                        if (detector != null) {
                            detector.process(image)
                                .addOnSuccessListener { detectedObjects ->
                                    val takePicture = detectedObjects.none { detectedObject ->
                                        detectedObject.labels.any {
                                            //ignore Case
                                            imageProxy.format == ImageFormat.JPEG || objectLabels.any { label ->
                                                it.text.replace(
                                                    '_',
                                                    ' '
                                                ).lowercase() == label.lowercase()
                                            }
                                        }
                                    }

                                    if (takePicture) {
                                        // Ownership of `imageProxy` passes to `processImage`, so
                                        // it is not closed here.
                                        processImage(faceDetector, imageProxy, image)
                                    } else {
                                        setErrorState(true)
                                        imageProxy.close()
                                    }
                                }
                                .addOnFailureListener {
                                    imageProxy.close()
                                }
                        } else {
                            imageProxy.close()
                        }
                    }
                }

            // The preview is attached to `previewView` only if that view is present; both use
            // cases are bound to this activity's lifecycle.
            cameraSelector?.let { selector ->
                preview = Preview.Builder().build().also { previewUseCase ->
                    findViewById<PreviewView?>(R.id.previewView)?.let { previewView ->
                        previewUseCase.setSurfaceProvider(previewView.surfaceProvider)
                    }
                }

                provider.bindToLifecycle(
                    this,
                    selector,
                    preview,
                    imageAnalysis,
                )
            }
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back reports null to `mediaService` and closes without setting a result.
        mediaService.mediaFacePicked(null)
        finish()
    }

    override fun onDestroy() {
        // The face detector is always owned by this activity, so it is closed unconditionally.
        activeFaceDetector?.close()
        activeFaceDetector = null
        // Identity comparison keeps the shared detector from `mediaService` open for its other
        // users.
        if (objectDetector !== mediaService.objectDetector) {
            objectDetector?.close()
        }
        super.onDestroy()
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            10 -> {
                val allGranted = CAMERA_PERMISSIONS.all {
                    ContextCompat.checkSelfPermission(
                        this,
                        it
                    ) == PackageManager.PERMISSION_GRANTED
                }
                if (allGranted) {
                    // After a grant, the camera is bound only when an object detector exists, so
                    // in config mode nothing is bound here.
                    objectDetector?.let { bindCamera(it) }
                } else {
                    // Denying the camera reports null to mediaService and closes the screen.
                    mediaService.mediaFacePicked(null)
                    finish()
                }
            }
        }
    }
}
