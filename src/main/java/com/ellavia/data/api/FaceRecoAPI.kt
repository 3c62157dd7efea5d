/*
 * Declares Retrofit endpoints for facial recognition: uploading a user file, registering faces,
 * verifying one face, checking status and deregistering. Every call carries the static gateway
 * header. Registration takes a list of FaceItemRequest while verification takes a single one.
 * Status and deregistration send no parameters at all.
 */
package com.ellavia.data.api

import com.ellavia.data.model.ValidationResponseDto
import com.ellavia.data.model.facerecognition.FaceVerifyMessageModelDTO
import com.ellavia.data.model.facerecognition.ValidationResponseArDto
import com.ellavia.data.model.tasks.ImageResponseDto
import com.ellavia.domain.facerecognition.FaceItemRequest
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface FaceRecoAPI {

    /**
     * Empty companion so extension functions can be declared on FaceRecoAPI.Companion.
     */
    companion object

    /**
     * Annotation order does not matter to Retrofit. folderName is sent as the FolderId part, and
     * the file part must already carry its own name.
     */
    @POST("api/File/UploadUserFile")
    @Multipart
    @Headers("x-ellavia-gateway-server-required:true")
    suspend fun uploadUserFile(
        @Part("FolderId") folderName: RequestBody,
        @Part("EmployeeCode") employeeCode: RequestBody,
        @Part file: MultipartBody.Part
    ): Response<ImageResponseDto>


    @POST("api/facialrecognition/register")
    @Headers("x-ellavia-gateway-server-required:true")
    suspend fun faceRegister(@Body list: List<FaceItemRequest>): Response<ValidationResponseArDto>

    @POST("api/facialrecognition/verify")
    @Headers("x-ellavia-gateway-server-required:true")
    suspend fun faceVerify(@Body face: FaceItemRequest): Response<FaceVerifyMessageModelDTO>

    @GET("api/facialrecognition/status")
    @Headers("x-ellavia-gateway-server-required:true")
    suspend fun faceStatus(): Response<Boolean>

    /**
     * A DELETE with no body, path or query values.
     */
    @DELETE("api/facialrecognition/deregister")
    @Headers("x-ellavia-gateway-server-required:true")
    suspend fun deleteFace(): Response<ValidationResponseDto>
}
