/*
 * Removes the stored face by forwarding to the view model's use case.
 */
package com.ellavia.facerecogintion

internal class DeleteFaceAction(private val vm: FaceRecognitionVm) {

    suspend operator fun invoke(){
        vm.faceRecognitionUseCase.deleteFace()
    }
}
