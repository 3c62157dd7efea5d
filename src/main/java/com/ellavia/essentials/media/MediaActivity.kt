/*
 * Lets the user supply one media item and hands it to IMediaService: a CameraX front-camera photo,
 * a picker camera photo, a gallery image or any document, chosen by the serialized Config in the
 * launch intent. Every picker result goes through compress, which copies the content into app
 * storage on the IO dispatcher and may shrink it. CameraX captures are finished by
 * TakePictureCallback. Both paths store a Media in mediaResult and swap the camera preview for the
 * retake view. That view's buttons then either pass mediaResult to mediaPicked or ask for the
 * camera again over a local broadcast, closing the activity either way.
 */
package com.ellavia.essentials.media

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.github.drjacky.imagepicker.ImagePicker
import com.github.drjacky.imagepicker.constant.ImageProvider
import com.ellavia.android.R
import com.ellavia.domain.logs.Logs
import com.ellavia.domain.media.Compress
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
import java.util.Date
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class MediaActivity : Hilt_MediaActivity() {

    /**
     * Keyed by view id. Only views that were found are stored, so a missing id is looked up again
     * on each call.
     */
    private val viewCache = mutableMapOf<Int, View>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getCachedView(id: Int): T? {
        // Returns the cached view when present, otherwise looks it up and caches it. It gives null
        // when the layout has no such id. TakePictureCallback reaches the preview view through
        // this method too.
        return viewCache[id] as? T ?: findViewById<T>(id)?.also { viewCache[id] = it }
    }

    val filePath = MutableLiveData("")

    @Inject
    lateinit var mediaService: IMediaService

    @Inject
    lateinit var logs: Logs

    /**
     * Set only once the provider listener in startCamera runs. Until then takePicture does
     * nothing.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Chosen in onCreate: an app-named folder under the first external media directory, or
     * filesDir when that is absent or could not be created.
     */
    private var outputDir: File? = null
    private var preview: Preview? = null

    val isLoading = MutableLiveData(false)
    /**
     * Read from the "config" intent extra in onCreate. When it is null, no picker is launched and
     * compress copies nothing.
     */
    var config: Config? = null

    lateinit var retakeDialogView: View
    val mediaResult = MutableLiveData<Media?>()

    /**
     * Single thread that runs image saving and TakePictureCallback. It is shut down in onDestroy.
     */
    private val cameraExecutor = Executors.newSingleThreadExecutor()


    /**
     * OpenDocument passes null when the user backs out, and compress turns that into
     * mediaPicked(null).
     */
    private val documentLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            compress(uri)
        }

    /**
     * Reads the picked Uri from the returned intent. A cancelled picker gives null data.
     */
    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        compress(result.data?.data)
    }


    /**
     * Copies the picked content into app storage, compressing images as the [Config] asks,
     * and shows the result for confirmation.
     *
     * @param uri the picked content, or null when nothing was picked
     */
    private fun compress(uri: Uri?) {
        lifecycleScope.launch {
            // A cancelled pick reports null to the service and closes without touching the views.
            if (uri == null) {
                mediaService.mediaPicked(null)
                finish()
                return@launch
            }

            var filePath = ""
            // The extension comes from the MIME type first. For example, "image/jpeg" maps to
            // "jpg", giving ".jpg".
            val contentType = contentResolver.getType(uri)
            var fileExtension =
                MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType)?.let {
                    // A literal "null" or an empty extension from the map counts as unknown.
                    if (it != "null" && it.isNotEmpty()) ".$it" else null
                }

            if (fileExtension == null) {
                // Fall back to the extension of the file name
                var fileName = if (uri.scheme == "content")
                    // Only content Uris are queried for a display name. A null cursor or a query
                    // with no row gives null, and the code falls through to the Uri path.
                    contentResolver.query(uri, null, null, null, null)?.use {
                        if (it.moveToFirst()) {
                            val columnIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                            it.getString(columnIndex)
                        } else null
                    }
                else null
                if (fileName == null) {
                    // Keeps the last path segment, so "/storage/docs/report.pdf" gives
                    // "report.pdf" and then ".pdf" below.
                    fileName = uri.path
                    fileName = fileName?.let {
                        val index = it.lastIndexOf("/")
                        if (index == -1) it else it.substring(index + 1)
                    }
                }
                fileExtension = fileName?.let {
                    val dotIndex = it.lastIndexOf(".")
                    // The extension keeps its leading dot. A name without a dot leaves the
                    // extension unknown.
                    if (dotIndex == -1) null else it.substring(dotIndex)
                }
            }

            // With no extension found, the copy is named by the millisecond time followed by a
            // bare dot.
            val fileExtensionFinal = fileExtension ?: "."
            when (config?.mediaType) {
                // Media types 0 and 1 and documents (2) are copied here. Any other type leaves
                // filePath blank and ends in the else branch below.
                0, 1, 2 -> {
                    // The loader is shown on the main thread before the copy. It is hidden
                    // afterwards whether the copy succeeded or threw.
                    findViewById<View>(R.id.loader)?.show()
                    withContext(Dispatchers.IO) {
                        try {
                            // A null stream skips the copy and leaves filePath blank, which ends
                            // in mediaPicked(null) below.
                            contentResolver.openInputStream(uri)?.use { inputStream ->
                                val tempFile =
                                    File(
                                        filesDir,
                                        System.currentTimeMillis().toString() + fileExtensionFinal
                                    )

                                // The copy is named by the current time in milliseconds plus the
                                // extension, so each pick gets its own file in filesDir.
                                FileOutputStream(tempFile).use { inputStream.copyTo(it) }

                                // NONE and a document keep the raw copy. Any other setting
                                // writes a new compressed file and deletes the copy.
                                if (config?.compress == Compress.NONE || config?.mediaType == 2) {
                                    filePath = tempFile.absolutePath
                                } else {
                                    // Compressor writes a new file and returns it. With LARGE, the
                                    // image is re-encoded at quality 20 and shrunk towards 50 *
                                    // 1024 = 51200 bytes, with step and iteration limits of 20.
                                    // Other non-NONE settings pass an empty constraint block.
                                    Compressor.compress(this@MediaActivity, tempFile) {
                                        if (config?.compress == Compress.LARGE) {
                                            default(quality = 20)
                                            size(50 * 1024, 20, 20)
                                        }
                                    }.absolutePath.also {
                                        filePath = it
                                    }
                                    tempFile.delete()
                                }
                            }
                        } catch (e: Exception) {
                            // A failure in opening, copying or compressing is logged, and filePath
                            // keeps whatever it held at that point.
                            logs.logException(e)
                        }
                    }
                    findViewById<View>(R.id.loader)?.hide()
                }
                else -> Unit
            }

            // For example, a gallery pick with mediaType 3 copies nothing, so the service gets
            // null and the activity closes.
            if (filePath.isNotBlank()) {
                // The Media keeps the picked Uri alongside the local file path. Nothing reaches
                // the service until tvOK is pressed.
                mediaResult.value = Media(uri, filePath)
                findViewById<View>(R.id.previewCamera)?.hide()
                findViewById<View>(R.id.retakeVIew)?.show()
            } else {
                mediaService.mediaPicked(null)
                finish()
            }
        }
    }

    // Capture photo and save it to file
    private fun takePicture() {
        // Does nothing until startCamera has bound the camera and created imageCapture. The save
        // callback runs on cameraExecutor, not the main thread.
        imageCapture?.let { imageCapture ->
            // Save output file to the app's media directory
            val currentTimeMillis =
                Date().time // To ensure new file created for every photo clicked.
            // The file name is the millisecond time, placed in outputDir, which onCreate sets
            // before any click can arrive.
            val photoFile = File("$outputDir/$currentTimeMillis.jpeg")

            // Setup image capture metadata
            val metadata = ImageCapture.Metadata()
            val outputOptions =
                ImageCapture.OutputFileOptions.Builder(photoFile).setMetadata(metadata).build()

            // Setup image capture listener which is triggered after photo has been taken
            imageCapture.takePicture(outputOptions, cameraExecutor,
                TakePictureCallback(photoFile, this))
        }
    }

    private fun startCamera() {
        getCachedView<ConstraintLayout>(R.id.previewCamera)!!.show()
        // Used to bind the lifecycle of cameras to the lifecycle owner
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        // Select front camera
        val cameraSelector =
            CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_FRONT).build()

        // The listener runs on the main executor, so get() returns the ready provider and the
        // views can be touched directly.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            preview = Preview.Builder().build().also {
                it.setSurfaceProvider(getCachedView<PreviewView>(R.id.previewView)!!.surfaceProvider)
            }
            imageCapture = ImageCapture.Builder().build()
            try {
                // Unbinding first means a second startCamera call rebinds rather than adding a
                // second set of use cases.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture)
            } catch (e: Exception) {
                // A bind failure is only logged, and the preview container stays visible with no
                // camera feed.
                logs.logException(e)
            }
        }, ContextCompat.getMainExecutor(this))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Locked to portrait before the layout is inflated.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.activity_media)
        retakeDialogView = getCachedView<View>(R.id.retakeVIew)!!
        // The result of mkdirs is ignored. takeIf exists decides whether to use the folder or fall
        // back to filesDir.
        outputDir = getExternalMediaDirs().firstOrNull()?.let { mediaDir ->
            File(mediaDir, getString(com.ellavia.domain.R.string.app_name)).apply { mkdirs() }
        }?.takeIf { it.exists() } ?: filesDir

        // tvDownload is relabelled as the retake button and used as such below.
        retakeDialogView.findViewById<AppCompatTextView>(R.id.tvDownload).text =
            getString(com.ellavia.domain.R.string.retake)

        mediaResult.observe(this) { }

        retakeDialogView.findViewById<AppCompatTextView>(R.id.tvDownload).setSafeOnClickListener {
            // The broadcast is sent after finish is requested. Finish only schedules the close, so
            // the send still runs.
            val intent = Intent("key_camera_reopen_action")
            intent.action = "key_camera_reopen_action"
            finish()
            LocalBroadcastManager.getInstance(this@MediaActivity).sendBroadcast(intent)
        }

        retakeDialogView.findViewById<AppCompatTextView>(R.id.tvOK).setSafeOnClickListener {
            // The service receives whatever mediaResult holds. A "custom_data" broadcast then
            // carries the dismiss flag.
            mediaService.mediaPicked(mediaResult.value)
            val intent = Intent("custom_data")
            intent.putExtra("key_dismiss_action", true)
            finish()
            LocalBroadcastManager.getInstance(this@MediaActivity).sendBroadcast(intent)
        }

        // A missing extra gives a null config, and the when below is skipped.
        config = intent.getSerializableExtra("config") as Config?

        config?.let { config ->
            when (config.mediaType) {
                1 -> {
                    if (config.customCamera) {
                        // The custom camera starts right away only when every permission in
                        // CAMERA_PERMISSIONS is granted. Otherwise request code 10 routes the
                        // answer to onRequestPermissionsResult.
                        if (CAMERA_PERMISSIONS.all {
                                ContextCompat.checkSelfPermission(
                                    this, it
                                ) == PackageManager.PERMISSION_GRANTED
                            }) {
                            startCamera()
                        } else {
                            requestPermissions(CAMERA_PERMISSIONS, 10)
                        }
                    } else {
                        // crop takes precedence over defaultFront. A cropped capture uses
                        // cameraOnly without selecting the front provider.
                        val builder = if (config.crop) {
                            ImagePicker.with(this).cameraOnly().crop()
                        } else if (config.defaultFront) {
                            ImagePicker.with(this).provider(ImageProvider.FRONT_CAMERA)
                        } else {
                            ImagePicker.with(this).cameraOnly()
                        }
                        imagePickerLauncher.launch(builder.createIntent())
                    }
                }
                2 -> {
                    documentLauncher.launch(arrayOf("*/*"))
                }
                else -> {
                    // Every other media type, including 0, opens the gallery limited to PNG and
                    // JPEG.
                    val intent =
                        ImagePicker.with(this)
                            .galleryOnly().galleryMimeTypes(
                                arrayOf("image/png", "image/jpg", "image/jpeg"))

                    if (config.crop) {
                        intent.crop()
                    }
                    intent.createIntent().also {
                        imagePickerLauncher.launch(it)
                    }
                }
            }

        }
        // The shutter is wired for every media type, but takePicture ignores clicks until the
        // custom camera is bound.
        getCachedView<AppCompatImageView>(R.id.imageCameraClick)!!.setOnClickListener {
            takePicture()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 10, the one used in onCreate, is handled.
        if (requestCode == 10) {
            // Permissions are re-checked rather than read from grantResults. A denial closes the
            // activity without reporting to mediaService.
            if (CAMERA_PERMISSIONS.all {
                    ContextCompat.checkSelfPermission(
                        this, it
                    ) == PackageManager.PERMISSION_GRANTED
                }) {
                startCamera()
            } else finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the executor that runs image saving and TakePictureCallback.
        cameraExecutor.shutdown()
    }

    companion object {
        private val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    }

}
