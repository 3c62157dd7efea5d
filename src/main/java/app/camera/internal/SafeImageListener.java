/*
 * Adapter that relays image-available events to a wrapped listener but hands it the stored
 * SafeCloseImageReaderProxy instead of the reader that fired, so the listener acquires images
 * through that wrapper.
 */
package app.camera.internal;

import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.impl.ImageReaderProxy;

public final class SafeImageListener implements ImageReaderProxy.OnImageAvailableListener {
    public final SafeCloseImageReaderProxy readerProxy;
    public final ImageReaderProxy.OnImageAvailableListener listener;

    public SafeImageListener(SafeCloseImageReaderProxy safeCloseImageReaderProxy, ImageReaderProxy.OnImageAvailableListener onImageAvailableListener) {
        this.readerProxy = safeCloseImageReaderProxy;
        this.listener = onImageAvailableListener;
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        SafeCloseImageReaderProxy safeCloseImageReaderProxy = this.readerProxy;
        ImageReaderProxy.OnImageAvailableListener onImageAvailableListener = this.listener;
        // The imageReaderProxy argument is ignored; the listener always receives readerProxy.
        onImageAvailableListener.onImageAvailable(safeCloseImageReaderProxy);
    }
}
