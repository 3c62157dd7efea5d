/*
 * Uploads a chosen media file and records the result on the view model. While an item is being
 * edited, that item gets the returned file name and stored path. Otherwise the request-level note
 * and extraNote receive them. Progress shows before the upload starts, and the dialog is dismissed
 * afterwards whether the upload succeeded or failed.
 */
package com.ellavia.onduty

import com.ellavia.domain.media.Media
import com.ellavia.domain.model.profile.UploadDocRequest
import com.ellavia.domain.util.getData
import com.ellavia.domain.util.getErrorMsg
import com.ellavia.domain.util.getSucceeded
import com.ellavia.essentials.ext.asMutable

suspend fun AddRequestVm.updateDocument(
    media: Media,
) {
    showProgress()

    // The employee code falls back to the string "0" when no current employee is known, and the
    // newer upload call repeats the same fallback.
    val request = UploadDocRequest(
        media.file,
        moduleName = "Request",
        processName = "od",
        employeeCode = requestUseCase.getCurrentEmployee()?.employeeId?.toString() ?: 0.toString()
    )

    // Upload through the file upload API when the new upload flow is supported
    val result = if (!featureUseCase.isSupportedFileUploadChangesNew) {
        profileUseCase.uploadFileDoc(request)
    } else {
        fileUploadUseCase.fileUpload(
            folderId = 30,
            file = media.file,
            employeeCode = requestUseCase.getCurrentEmployee()?.employeeId?.toString()
                ?: 0.toString()
        )
    }
    if (result.getSucceeded()) {
        result.getData()?.let { data ->
            if (editingItem != null) {
                items.value?.forEach { item ->
                    if (item.id == editingItem?.id) {
                        item.fileNameLiveData.asMutable().value = data.fileName
                        item.currentFilePath = data.fileDbName
                    }
                }
            } else {
                note.asMutable().value = data.fileName
                extraNote = data.fileDbName
            }
        }

    } else {
        postMessage(result.getErrorMsg())
    }
    dismissDialog()


}
