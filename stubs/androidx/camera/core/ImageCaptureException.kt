// Stand-in for CameraX (androidx.camera:camera-core, not served): a failed capture.
package androidx.camera.core

class ImageCaptureException(val imageCaptureError: Int, message: String, cause: Throwable?) :
    Exception(message, cause)
