/*
 * Stand-in for ML Kit object detection (not usable here, see ObjectDetector): its detectors find no
 * object, so every image is answered with an empty list.
 */
package com.google.mlkit.vision.objects;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.objects.custom.CustomObjectDetectorOptions;

import java.util.Collections;
import java.util.List;

public final class ObjectDetection {
    private ObjectDetection() {
    }

    public static ObjectDetector getClient(CustomObjectDetectorOptions options) {
        return new ObjectDetector() {
            @Override
            public Task<List<DetectedObject>> process(InputImage image) {
                return Tasks.forResult(Collections.<DetectedObject>emptyList());
            }

            @Override
            public void close() {
            }
        };
    }
}
