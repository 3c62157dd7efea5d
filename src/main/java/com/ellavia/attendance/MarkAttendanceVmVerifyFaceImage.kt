/*
 * Verifies an uploaded face image and, on success, stores the face id as remarks and attaches the
 * media. A failed call, missing data or failed validation each dismisses progress and stops early.
 * With geo-fencing tracking it waits for trip observation before publishing isFetchingInfo on
 * errorEvent.
 */
package com.ellavia.attendance

import com.ellavia.domain.facerecognition.FaceItemRequest
import com.ellavia.domain.facerecognition.FaceVerifyMessageModel
import com.ellavia.domain.media.Media
import com.ellavia.domain.model.attendance.GeoFencingLiveTracking
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import kotlinx.coroutines.delay

internal suspend fun MarkAttendanceVm.verifyFaceImage(uploadedImage: ImageResponse, media: Media) {
    showProgress()
    val request = FaceItemRequest(
        path = uploadedImage.fileDbName,
        name = uploadedImage.fileName
    )
    val action = faceRecognitionUseCase.faceVerify(request)
    if (!action.succeeded) {
        postMessage(action.errorMsg)
        dismissDialog()
        return
    }
    val faceVerify = action.data as? FaceVerifyMessageModel? ?: run {
        dismissDialog()
        return
    }
    val validation = faceVerify.validationResponse
    // Posted before the success check, so the message goes out on both paths, with empty strings
    // when fields are null.
    postErrorMessage(validation?.message ?: "", validation?.validationType ?: "")
    if (validation?.success != true) {
        this.isInsideFence = true
        showErrorEvent.asMutable().value = Unit
        dismissDialog()
        return
    }
    remarksText = faceVerify.faceId
    addMedia(media)
    // Waits in two 2-second steps and checks again between them, so at most 4 seconds pass.
    if (!isObservingTrip && checkInSetting?.locationTracking == GeoFencingLiveTracking.GEO_FENCING) {
        delay(2000)
        if (!isObservingTrip)
            delay(2000)
    }
    errorEvent.asMutable().value = isFetchingInfo
    dismissDialog()
}
