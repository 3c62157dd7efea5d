/*
 * Stand-in for ML Kit's custom-model object detection options (not usable here, see ObjectDetector):
 * the settings a detector is asked for.
 */
package com.google.mlkit.vision.objects.custom;

import com.google.mlkit.common.model.LocalModel;

public class CustomObjectDetectorOptions {
    public static final int STREAM_MODE = 1;
    public static final int SINGLE_IMAGE_MODE = 2;

    public final LocalModel localModel;
    public final int detectorMode;
    public final boolean multipleObjects;
    public final boolean classification;
    public final float classificationConfidenceThreshold;
    public final int maxPerObjectLabelCount;

    CustomObjectDetectorOptions(Builder builder) {
        localModel = builder.localModel;
        detectorMode = builder.detectorMode;
        multipleObjects = builder.multipleObjects;
        classification = builder.classification;
        classificationConfidenceThreshold = builder.classificationConfidenceThreshold;
        maxPerObjectLabelCount = builder.maxPerObjectLabelCount;
    }

    public static class Builder {
        private final LocalModel localModel;
        private int detectorMode = STREAM_MODE;
        private boolean multipleObjects;
        private boolean classification;
        private float classificationConfidenceThreshold;
        private int maxPerObjectLabelCount = 10;

        public Builder(LocalModel localModel) {
            this.localModel = localModel;
        }

        public Builder setDetectorMode(int detectorMode) {
            this.detectorMode = detectorMode;
            return this;
        }

        public Builder enableMultipleObjects() {
            multipleObjects = true;
            return this;
        }

        public Builder enableClassification() {
            classification = true;
            return this;
        }

        /**
         * Takes any value, unlike ML Kit, whose builder rejects a threshold outside 0 to 1.
         */
        public Builder setClassificationConfidenceThreshold(float threshold) {
            classificationConfidenceThreshold = threshold;
            return this;
        }

        public Builder setMaxPerObjectLabelCount(int count) {
            maxPerObjectLabelCount = count;
            return this;
        }

        public CustomObjectDetectorOptions build() {
            return new CustomObjectDetectorOptions(this);
        }
    }
}
