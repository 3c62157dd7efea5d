// Stand-in for CameraX (androidx.camera:camera-core, not served): one camera frame handed to an analyzer.
package androidx.camera.core

import android.media.Image

interface ImageProxy : AutoCloseable {
    val image: Image?
    val imageInfo: ImageInfo
    val format: Int
    override fun close()
}
