/*
 * Exposes the face-recognition endpoints of FaceRecoAPI as suspend functions. Each one switches to
 * a background dispatcher, makes a single API call and returns its outcome as a RequestResult. The
 * service keeps no state beyond the injected API and dispatcher. One method also sends a photo as
 * a multipart form.
 */
package com.ellavia.data.service

import com.ellavia.data.api.FaceRecoAPI
import com.ellavia.domain.facerecognition.FaceItemRequest
import com.ellavia.domain.facerecognition.FaceVerifyMessageModel
import com.ellavia.domain.facerecognition.ValidationResponseFaceRecognition
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.util.RequestResult
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class FaceRecognitionService(
    private val ellaViaAPI: FaceRecoAPI,
    private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun faceStatus() : RequestResult<Boolean>{
        // Switches to the shared Dispatchers.IO rather than the injected ioDispatcher. It converts
        // the response with result(), where the other methods use extractResult().
        return withContext(Dispatchers.IO){
            ellaViaAPI.faceStatus().result()
        }

    }

    suspend fun faceRegister(list: List<FaceItemRequest>) : RequestResult<ValidationResponseFaceRecognition>{
        return withContext(ioDispatcher){
                ellaViaAPI.faceRegister(list).extractResult()
        }
    }

    suspend fun faceVerify(request: FaceItemRequest) : RequestResult<FaceVerifyMessageModel>{
        return withContext(ioDispatcher){
                ellaViaAPI.faceVerify(request).extractResult()
        }

    }

    suspend fun deleteFace() : RequestResult<ValidationResponse>{
        return withContext(ioDispatcher) {
            ellaViaAPI.deleteFace().extractResult()
        }
    }


    suspend fun fileUpload(id: Int, file: File, type: String): RequestResult<ImageResponse> = withContext(ioDispatcher) {
        // The photo is sent as form field userFile under its own file name, labelled image/jpeg
        // whatever the file really contains.
        val part = MultipartBody.Part.createFormData(
            "userFile",
            file.name,
            file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        )
        // Id and type are sent as text/plain parts, so an id of 42 reaches the server as the text
        // 42.
        ellaViaAPI.uploadUserFile(
            id.toString()
                .toRequestBody("text/plain".toMediaTypeOrNull()),
            type.toRequestBody("text/plain".toMediaTypeOrNull()),
            part
        ).extractResult()
    }

}
