// Stand-in for CameraX (androidx.camera:camera-core, not served): a source of camera images, and the listener
// told when an image is ready. There is no camera device here, so no image becomes ready.
package androidx.camera.core.impl

interface ImageReaderProxy {
    fun interface OnImageAvailableListener {
        fun onImageAvailable(imageReader: ImageReaderProxy)
    }
}
