// Stand-in for the ML Kit detector interface (com.google.mlkit:vision-interfaces, not served), which
// object-detection-common's ObjectDetector extends: a detector runs on an image and is closed when its
// lifecycle ends.
package com.google.mlkit.vision.common.internal;

import androidx.lifecycle.LifecycleObserver;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;

public interface Detector<DetectionResultT> extends Closeable, LifecycleObserver {
    Task<DetectionResultT> process(InputImage image);

    @Override
    void close();
}
