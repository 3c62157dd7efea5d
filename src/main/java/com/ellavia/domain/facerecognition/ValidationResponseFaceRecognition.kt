/*
 * Carries a message, success flag, message code and a list of FaceErrorMessageModel entries.
 */
package com.ellavia.domain.facerecognition

data class ValidationResponseFaceRecognition(
    val message: String, val success: Boolean, val messageCode: String,
    val faceErrorMessageModel: List<FaceErrorMessageModel>
)
