/*
 * Stand-in for ML Kit object detection (object-detection-common 17.0.0 is built on a vision-common
 * that no registry serves, and needs ML Kit's start-up provider): a detector of objects in an image.
 */
package com.google.mlkit.vision.objects;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.List;

public interface ObjectDetector extends Closeable {
    Task<List<DetectedObject>> process(InputImage image);

    @Override
    void close();
}
