// Stand-in for CameraX's image processing helper (androidx.camera:camera-core, not served), with the one
// member its callers here read: the static int a, which they read and drop; nothing here changes it.
package androidx.camera.core;

public final class ImageProcessingUtil {
    public static int a;

    private ImageProcessingUtil() {
    }
}
