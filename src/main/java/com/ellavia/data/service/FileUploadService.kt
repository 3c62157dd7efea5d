/*
 * Uploads a local file to EllaViaFileUploadAPI as a multipart form of id, type and file. The two
 * variants differ only in endpoint, default type and response model. Each call runs on the
 * injected ioDispatcher and returns a RequestResult.
 */
package com.ellavia.data.service

import com.ellavia.data.api.EllaViaFileUploadAPI
import com.ellavia.domain.model.expense.FileUploadResponse
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.util.RequestResult
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class FileUploadService(
    private val ellaViaAPI: EllaViaFileUploadAPI,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * When callers omit type, the string 0 is sent, unlike fileUploadFile, whose default is empty.
     */
    suspend fun fileUpload(
        id: Int,
        file: File,
        type: String = "0"
    ): RequestResult<ImageResponse> = withContext(ioDispatcher) {
        // asRequestBody() with no media type leaves the file part without a Content-Type, unlike
        // the image/jpeg part built in FaceRecognitionService.
        val part = MultipartBody.Part.createFormData("userFile", file.name, file.asRequestBody())
        // The numeric id is turned into text first, so id 7 reaches the server as the plain-text
        // part 7.
        ellaViaAPI.uploadUserImageFile(
            id.toString()
                .toRequestBody("text/plain".toMediaTypeOrNull()),
            type.toRequestBody("text/plain".toMediaTypeOrNull()),
            part
        ).extractResult()
    }

    /**
     * Builds the same form as fileUpload but calls uploadUserFile, which returns
     * FileUploadResponse instead of ImageResponse. Like the use case's employee code, the type
     * is empty when callers leave it out.
     */
    suspend fun fileUploadFile(id: Int, file: File, type: String = ""): RequestResult<FileUploadResponse> = withContext(ioDispatcher) {
        val part = MultipartBody.Part.createFormData("userFile", file.name, file.asRequestBody())
        ellaViaAPI.uploadUserFile(
            id.toString().toRequestBody("text/plain".toMediaTypeOrNull()),
            type.toRequestBody("text/plain".toMediaTypeOrNull()),
            part
        ).extractResult()
    }
}
