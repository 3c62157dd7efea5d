/*
 * Uploads the face image, keeps the returned ImageResponse on the view model, and passes it to
 * verifyFaceImage in a new coroutine.
 */
package com.ellavia.attendance

import androidx.lifecycle.viewModelScope
import com.ellavia.domain.media.Media
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import kotlinx.coroutines.launch

internal suspend fun MarkAttendanceVm.uploadFaceImage(media: Media) {
    showProgress()
    val message = faceRecognitionUseCase.fileUpload(31, media.file)
    if (message.succeeded) {
        val response = message.data as? ImageResponse?
        if (response != null) {
            uploadedImage = response
            viewModelScope.launch {
                verifyFaceImage(response, media)
            }
        }
    } else {
        postMessage(message.errorMsg)
    }
    // Runs on every path, right after verification is launched, which then shows its own progress.
    dismissDialog()
}
