// Stand-in for CameraX (androidx.camera:camera-core, not served): an image that hands each call on to the
// image it wraps, and the listener told when it is closed.
package androidx.camera.core

abstract class ForwardingImageProxy : ImageProxy {
    fun interface OnImageCloseListener {
        fun onImageClose(image: ImageProxy)
    }
}
