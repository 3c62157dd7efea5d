/*
 * Declares two multipart uploads to the same path that differ only in the DTO the response is
 * parsed into. Each adds the same fixed header to its request, and what that header triggers is
 * decided downstream of this interface.
 */
package com.ellavia.data.api

import com.ellavia.data.model.expense.FileUploadResponseDto
import com.ellavia.data.model.tasks.ImageResponseDto

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface EllaViaFileUploadAPI {

    @Multipart
    @Headers("x-ellavia-gateway-server-required:true")
    @POST("api/File/UploadUserFile")
    suspend fun uploadUserImageFile(
        @Part("FolderId") folderName: RequestBody,
        @Part("EmployeeCode") employeeCode: RequestBody,
        @Part file: MultipartBody.Part,
    ): Response<ImageResponseDto>


    /**
     * The parts match uploadUserImageFile: the RequestBody passed as folderName fills FolderId,
     * followed by EmployeeCode and the file.
     */
    @Multipart
    @Headers("x-ellavia-gateway-server-required:true")
    @POST("api/File/UploadUserFile")
    suspend fun uploadUserFile(
        @Part("FolderId") folderName: RequestBody,
        @Part("EmployeeCode") employeeCode: RequestBody,
        @Part file: MultipartBody.Part,
    ): Response<FileUploadResponseDto>

    companion object
}
