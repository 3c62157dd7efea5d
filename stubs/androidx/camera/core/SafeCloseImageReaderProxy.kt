// Stand-in for CameraX (androidx.camera:camera-core, not served): an image reader that wraps another one
// (closing it safely in the library); the stand-in only wraps it.
package androidx.camera.core

import androidx.camera.core.impl.ImageReaderProxy

class SafeCloseImageReaderProxy(private val imageReaderProxy: ImageReaderProxy) : ImageReaderProxy
