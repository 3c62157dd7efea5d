// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not served): detector settings.
package com.google.mlkit.vision.face

/**
 * Lacks ML Kit's landmark, contour, classification and tracking settings.
 */
class FaceDetectorOptions private constructor(val performanceMode: Int, val minFaceSize: Float) {
    class Builder {
        private var performanceMode = PERFORMANCE_MODE_FAST
        private var minFaceSize = 0.1f

        fun setPerformanceMode(mode: Int): Builder = apply { performanceMode = mode }

        fun setMinFaceSize(size: Float): Builder = apply { minFaceSize = size }

        fun build(): FaceDetectorOptions = FaceDetectorOptions(performanceMode, minFaceSize)
    }

    companion object {
        const val PERFORMANCE_MODE_FAST = 1
        const val PERFORMANCE_MODE_ACCURATE = 2
    }
}
