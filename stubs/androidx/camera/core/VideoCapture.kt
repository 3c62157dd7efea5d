// Stand-in for CameraX (androidx.camera:camera-core, not served): the video use case, with the members its
// callers here use under their short names: t, the defaults, and A(), which stops a recording. There is no
// camera device here, so nothing records and A() has nothing to stop.
package androidx.camera.core

class VideoCapture private constructor() : UseCase() {
    /** the use case's default configuration; the stand-in holds none */
    class Defaults

    /** stops the recording */
    fun A() {
    }

    companion object {
        @JvmField
        val t = Defaults()
    }
}
