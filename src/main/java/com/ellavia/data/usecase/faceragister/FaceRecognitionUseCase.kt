/*
 * Implements IFaceRecognitionUseCase by forwarding each call, with its arguments unchanged, to the
 * FaceRecognitionService passed in through the constructor, and returns that service's result. It
 * keeps no state of its own, so call order and error handling rest entirely with the service.
 */
package com.ellavia.data.usecase.faceragister

import com.ellavia.data.service.FaceRecognitionService
import com.ellavia.domain.facerecognition.FaceItemRequest
import com.ellavia.domain.facerecognition.FaceVerifyMessageModel
import com.ellavia.domain.facerecognition.ValidationResponseFaceRecognition
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.usecase.faceReco.IFaceRecognitionUseCase
import com.ellavia.domain.util.RequestResult
import java.io.File

class FaceRecognitionUseCase(private val ellaViaAPI: FaceRecognitionService) :
   IFaceRecognitionUseCase {
    /**
     * Registers a whole list of face items in one service call, whereas faceVerify below takes a
     * single item.
     */
    override suspend fun faceRegister(faceRequest: List<FaceItemRequest>) =
        ellaViaAPI.faceRegister(faceRequest)

    override suspend fun faceVerify(faceRequest: FaceItemRequest) =
        ellaViaAPI.faceVerify(faceRequest)

    override suspend fun deleteFace() = ellaViaAPI.deleteFace()

    override suspend fun faceStatus()=  ellaViaAPI.faceStatus()

    override suspend fun fileUpload(
        type: Int,
        file: File,
        numberToMask: String,
    ) = ellaViaAPI.fileUpload(type, file, numberToMask)


}
