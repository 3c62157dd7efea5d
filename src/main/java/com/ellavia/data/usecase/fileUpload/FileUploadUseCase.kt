/*
 * Implements the file-upload use case by passing each call straight to the injected upload
 * service, so results and errors come back exactly as that service produces them. The two methods
 * differ only in the response type they expect.
 */
package com.ellavia.data.usecase.fileUpload

import com.ellavia.data.service.FileUploadService
import com.ellavia.domain.model.expense.FileUploadResponse
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.usecase.fileUpload.IFileUploadUseCase
import com.ellavia.domain.util.RequestResult
import java.io.File

class FileUploadUseCase(
    private val ellaViaAPI: FileUploadService
) : IFileUploadUseCase {
    override suspend fun fileUpload(
        id: Int,
        file: File,
        url: String
    ): RequestResult<ImageResponse> = ellaViaAPI.fileUpload(id, file, url)

    override suspend fun fileUploadFile(
        id: Int,
        file: File,
        url: String
    ): RequestResult<FileUploadResponse> = ellaViaAPI.fileUploadFile(id, file, url)
}
