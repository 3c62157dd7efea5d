/*
 * Uploads the picked media file for the selected KPI between showProgress and dismissDialog, using
 * one of two upload use cases chosen by a feature flag. On success it stores the returned file
 * name and stored name on the selected KPI through setKpiFile. On failure it posts the error
 * message.
 */
package com.ellavia.performancereview

import com.ellavia.domain.media.Media
import com.ellavia.domain.model.expense.FileUploadResponse
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded

internal suspend fun PerformanceReviewVm.updateDocument(media: Media) {
    showProgress()
    // With the flag off, the KPI document use case is used, and the early return keeps the second
    // upload path from running as well.
    if (!featureUseCase.isSupportedFileUploadChangesNew) {
        val result = performanceReviewUseCase.uploadKPiDocument(media.file)
        if (result.succeeded) {
            (result.data as FileUploadResponse?)?.let {
                setKpiFile(
                    selectedItem.reviewKpiId,
                    it.fileName,
                    it.fileDbName
                )
            }
        } else {
            postMessage(result.errorMsg)
        }
        dismissDialog()
        return
    }
    // The flag-on path passes the fixed value 26 with the file and reads the result as an
    // ImageResponse; a null payload leaves the KPI file as it was.
    val result = fileUploadUseCase.fileUpload(26, media.file)
    if (result.succeeded) {
        (result.data as ImageResponse?)?.let {
            setKpiFile(
                selectedItem.reviewKpiId,
                it.fileName,
                it.fileDbName
            )
        }
    } else {
        postMessage(result.errorMsg)
    }
    dismissDialog()
}
