// Stand-in for CameraX (androidx.camera:camera-core, not served): the still-capture use case. There is no
// camera device here, so a capture reports an error to its callback on the given executor.
package androidx.camera.core

import java.io.File
import java.util.concurrent.Executor

class ImageCapture private constructor() : UseCase() {

    fun takePicture(options: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        executor.execute {
            callback.onError(ImageCaptureException(ERROR_CAMERA_CLOSED, "No camera to capture ${options.file}", null))
        }
    }

    interface OnImageSavedCallback {
        fun onImageSaved(output: OutputFileResults)
        fun onError(exception: ImageCaptureException)
    }

    class OutputFileResults(val savedUri: android.net.Uri?)

    class Metadata

    class OutputFileOptions private constructor(val file: File, val metadata: Metadata) {
        class Builder(private val file: File) {
            private var metadata = Metadata()

            fun setMetadata(metadata: Metadata): Builder = apply { this.metadata = metadata }

            fun build(): OutputFileOptions = OutputFileOptions(file, metadata)
        }
    }

    class Builder {
        fun build(): ImageCapture = ImageCapture()
    }

    /** the use case's default configuration; the stand-in holds none */
    class Defaults

    companion object {
        const val ERROR_CAMERA_CLOSED = 3

        /** the defaults, under the short name its callers read */
        @JvmField
        val H = Defaults()
    }
}
