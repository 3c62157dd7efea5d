// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not served): with no detection
// model here, an image holds no face.
package com.google.mlkit.vision.face

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage

class FaceDetector internal constructor(val options: FaceDetectorOptions) {
    fun process(image: InputImage): Task<List<Face>> = Tasks.forResult(emptyList())

    // The library's detectors are closed when done; this one holds nothing to free.
    fun close() {}
}
