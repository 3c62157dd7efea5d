// Stand-in for CameraX (androidx.camera:camera-core, not served): a camera bound to a lifecycle.
package androidx.camera.core

class Camera internal constructor(val cameraSelector: CameraSelector, val useCases: List<UseCase>)
