/*
 * Submits face requests through the use case behind a progress dialog and applies the outcome to
 * the view model. A success flag clears the list and shows success. A rejected submission maps
 * per-file errors back onto the rows. A failed call posts a generic message.
 */
package com.ellavia.facerecogintion

import com.ellavia.domain.extensions.toRandom
import com.ellavia.domain.facerecognition.FaceItemRequest
import com.ellavia.domain.facerecognition.ValidationResponseFaceRecognition
import com.ellavia.domain.util.getData
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import kotlinx.coroutines.delay

internal class SubmitAction(
    private val vm: FaceRecognitionVm,
    private val items: List<FaceItemRequest>
) {

    suspend operator fun invoke(){
        vm.showProgress()
        val result = vm.faceRecognitionUseCase.faceRegister(items)

        if (result.succeeded) {
            vm.dismissDialog()

            // ✅ Handle valid success response safely
            val data: ValidationResponseFaceRecognition? = result.getData()

            if (data?.success == true) {
                // ✅ Post success message
                vm.postErrorMessage(result.getData()?.message.orEmpty(), "0")

                // ✅ Reset face items list
                vm.faceItems.asMutable().value = emptyList()

                vm.isSuccessShown.value = true
                // Suspends two seconds after showing success before returning to the caller.
                delay(2000L)

            } else {
                // ❌ Handle failure or server errors inside valid responses
                vm.postErrorMessage(result.getData()?.message.orEmpty(), "3")

                // Errors are keyed by name and matched to each row's fileName; with duplicate
                // names the last one wins, and rows with no match get null errors and isUploaded
                // false.
                result.getData()?.faceErrorMessageModel?.let { errorList ->
                    val errorMap = errorList.associateBy { it.name }

                    // Every row gets a fresh rowId from toRandom and is enabled, whether or not it
                    // matched an error.
                    val updatedList = vm.faceItems.value.orEmpty().map { item ->
                        item.copy(
                            errorMessage = errorMap[item.fileName]?.errorMessage,
                            error = errorMap[item.fileName]?.errorMessage,
                            isUploaded = errorMap[item.fileName]?.status ?: false,
                            rowId = toRandom().toString(),
                            enable = true
                        )
                    }

                    vm.faceItems.asMutable().value = updatedList
                    vm.isAllValid.value = vm.areAllItemsValid()
                }
            }
        } else {
            // ❌ Network or system failure
            vm.dismissDialog()
            vm.postMessage("Something went wrong!")
        }
    }
}
