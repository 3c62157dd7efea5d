/*
 * Uploads a picture through the generic file upload when the feature switch allows it, or else
 * through the profile-picture upload. On success the returned data is passed on to update the
 * photo path.
 */
package com.ellavia.profile.snapshot

import com.ellavia.domain.model.profile.UploadProfilePicAction
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import java.io.File

internal suspend fun SnapshotVm.uploadProfile(file: File) {
    val response = if (featureUseCase.isSupportedFileUploadChanges) {
        fileUploadUseCase.fileUpload(8, file, "")
    } else {
        profileUseCase.uploadProfilePic(
            UploadProfilePicAction(
                file = file,
                employeeId = editingIndex.toString()
            )
        )
    }
    if (response.succeeded) {
        // Success with null data does nothing; failure posts the error and closes the dialog.
        response.data?.let {
            SnapshotVmGetEmployeePhotoThenUpdatePath(this, it)()
        }
    } else {
        postMessage(response.errorMsg)
        dismissDialog()
    }
}
