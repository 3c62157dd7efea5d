/*
 * Pairs a nullable ValidationResponse with a face id string.
 */
package com.ellavia.domain.facerecognition

import com.ellavia.domain.model.ValidationResponse

data class FaceVerifyMessageModel(val validationResponse: ValidationResponse?, val faceId: String)
