/*
 * Runnable that calls A on a stored VideoCapture, so that call runs on whatever executor or thread
 * the task is posted to.
 */
package app.camera.internal;

import androidx.camera.core.VideoCapture;

public final class VideoCaptureStopTask implements Runnable {
    public final VideoCapture videoCapture;

    public VideoCaptureStopTask(VideoCapture videoCapture) {
        this.videoCapture = videoCapture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoCapture videoCapture = this.videoCapture;
        VideoCapture.Defaults defaults = VideoCapture.t;
        videoCapture.A();
    }
}
