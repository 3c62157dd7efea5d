// Stand-in for CameraX (androidx.camera:camera-core, not served): a use case that a camera provider binds.
package androidx.camera.core

abstract class UseCase
