/*
 * Declares the face recognition contract for status checks, verification, registration, deletion
 * and file upload. All five members are suspend functions that return a RequestResult.
 */
package com.ellavia.domain.usecase.faceReco

import com.ellavia.domain.facerecognition.FaceItemRequest
import com.ellavia.domain.facerecognition.FaceVerifyMessageModel
import com.ellavia.domain.facerecognition.ValidationResponseFaceRecognition
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.util.RequestResult

import java.io.File

interface IFaceRecognitionUseCase {
    suspend fun faceStatus(): RequestResult<Boolean>
    suspend fun faceVerify(face: FaceItemRequest): RequestResult<FaceVerifyMessageModel>
    /**
     * Registration takes a list of faces, while faceVerify checks a single face.
     */
    suspend fun faceRegister(faceList :List<FaceItemRequest>): RequestResult<ValidationResponseFaceRecognition>

    suspend fun deleteFace(): RequestResult<ValidationResponse>
    /**
     * The caller must supply folderId. employeeCode may be omitted, in which case its default is
     * used.
     */
    suspend fun fileUpload(
        folderId: Int,
        file: File,
        employeeCode: String = ""
    ): RequestResult<ImageResponse>
}
