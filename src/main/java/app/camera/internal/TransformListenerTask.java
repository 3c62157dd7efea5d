/*
 * Runnable that delivers one captured TransformationInfo to a TransformationInfoListener; posting
 * it to an executor makes the listener callback run on that executor's thread.
 */
package app.camera.internal;

import androidx.camera.core.SurfaceRequest;

public final class TransformListenerTask implements Runnable {
    public final int mode;
    public final SurfaceRequest.TransformationInfoListener listener;
    public final SurfaceRequest.TransformationInfo info;

    public TransformListenerTask(SurfaceRequest.TransformationInfoListener transformationInfoListener, SurfaceRequest.TransformationInfo transformationInfo, int i) {
        this.mode = i;
        this.listener = transformationInfoListener;
        this.info = transformationInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both mode values make the same call, so mode has no effect; the info delivered is the
        // one fixed at construction.
        switch (this.mode) {
            case 0:
                this.listener.onTransformationInfoUpdate(this.info);
                return;
            default:
                this.listener.onTransformationInfoUpdate(this.info);
                return;
        }
    }
}
