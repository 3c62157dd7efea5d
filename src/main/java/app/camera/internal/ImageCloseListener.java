/*
 * Close listener that ties a second image proxy to the closing of another: when notified, it
 * closes the stored linked proxy. Both modes behave identically, and the proxy passed to
 * onImageClose is not consulted.
 */
package app.camera.internal;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageProcessingUtil;
import androidx.camera.core.ImageProxy;

public final class ImageCloseListener implements ForwardingImageProxy.OnImageCloseListener {
    public final int mode;
    public final ImageProxy imageProxy;
    public final ImageProxy linkedImageProxy;

    public ImageCloseListener(ImageProxy imageProxy, ImageProxy imageProxy2, int i) {
        this.mode = i;
        this.imageProxy = imageProxy;
        this.linkedImageProxy = imageProxy2;
    }

    @Override // androidx.camera.core.ForwardingImageProxy.OnImageCloseListener
    public final void onImageClose(ImageProxy imageProxy) {
        switch (this.mode) {
            case 0:
                ImageProxy imageProxy2 = this.imageProxy;
                ImageProxy imageProxy3 = this.linkedImageProxy;
                int i = ImageProcessingUtil.a;
                // Closing happens only when both stored proxies are non-null. If either was null
                // at construction, the linked proxy stays open and the callback does nothing.
                if (imageProxy2 != null && imageProxy3 != null) {
                    imageProxy3.close();
                    return;
                }
                break;
            default:
                ImageProxy imageProxy4 = this.imageProxy;
                ImageProxy imageProxy5 = this.linkedImageProxy;
                int i2 = ImageProcessingUtil.a;
                if (imageProxy4 != null && imageProxy5 != null) {
                    imageProxy5.close();
                    return;
                }
                break;
        }
    }
}
