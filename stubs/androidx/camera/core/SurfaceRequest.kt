// Stand-in for CameraX (androidx.camera:camera-core, not served): a use case's request for a surface to draw
// into, with the listener that is told how the frames are cropped and turned. There is no camera device here,
// so no request is made.
package androidx.camera.core

class SurfaceRequest private constructor() {
    /** how the frames are cropped and turned; the stand-in holds nothing */
    class TransformationInfo

    fun interface TransformationInfoListener {
        fun onTransformationInfoUpdate(transformationInfo: TransformationInfo)
    }
}
