package com.ellavia.facerecogintion

import com.ellavia.domain.extensions.toRandom
import com.ellavia.domain.facerecognition.FaceItem
import com.ellavia.domain.media.Media
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.util.getData
import com.ellavia.domain.util.getErrorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable

internal class UploadImageAction(
    private val vm: FaceRecognitionVm,
    private val media: Media
) {

    suspend operator fun invoke() {
        vm.showProgress()

        val result = vm.faceRecognitionUseCase.fileUpload(31, media.file)
        if (result.succeeded) {
            val response: ImageResponse? = result.getData()

            if (response != null) {
                val selectedPhotoObj = vm.selectedItem  // clicked item
                val list = ArrayList<FaceItem>()
                var selectedPos = vm.faceItems.value?.firstOrNull { it.rowId == selectedPhotoObj?.rowId }?.pos ?: 0
                // The selected row takes the uploaded file and a fresh rowId, and the row whose
                // pos is one past it is enabled. A null pos counts as 0. selectedPos is read from
                // the selected row before the loop, so the follow-on check does not depend on list order.
                vm.faceItems.value?.forEach { photoObj ->
                    if (photoObj.rowId == selectedPhotoObj?.rowId) {
                        // ✅ Update this item
                        selectedPos = photoObj.pos ?: 0
                        list.add(
                            photoObj.copy(
                                errorMessage = "",
                                error = "",
                                fileDbName = response.fileDbName,
                                fileName = response.fileName,
                                isUploaded = false,
                                mediaUri = media.file.absolutePath,
                                rowId = toRandom().toString(),
                                enable = true
                            )
                        )
                    } else if (selectedPos + 1 != (photoObj.pos ?: 0)) {
                        list.add(photoObj)
                    } else {
                        // ✅ Enable the slot that follows the updated one
                        list.add(photoObj.copy(rowId = toRandom().toString(), enable = true))
                    }
                }

                vm.dismissDialog()
                vm.faceItems.asMutable().value = list
                vm.isAllValid.value = vm.areAllItemsValid()
            }
            // Also reached when the response body is null, so progress is dismissed on every path.
            vm.dismissDialog()
        } else {
            vm.dismissDialog()
            vm.postMessage(result.getErrorMsg())
        }
    }
}
