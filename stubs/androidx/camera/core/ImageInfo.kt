// Stand-in for CameraX (androidx.camera:camera-core, not served): what is known of a frame.
package androidx.camera.core

interface ImageInfo {
    val rotationDegrees: Int
}
