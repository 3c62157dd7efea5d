/*
 * Uploads a picked file and, on success, stores the result in the view model, where its name is
 * shown and submit later sends it.
 */
package com.ellavia.request.loan

import com.ellavia.domain.media.Media
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded

class UpdateDocumentAction(
        private val viewModel: RequestLoanVm, private val media: Media
) {
    suspend fun update() {
        this.viewModel.showProgress()
        // The feature flag chooses between the generic upload and the loan document upload; both
        // results must carry fileName and fileDbName.
        val resultDoc = if (viewModel.featureUseCase.isSupportedFileUploadChangesNew)
            viewModel.fileUploadUseCase.fileUpload(13, media.file)
        else
            viewModel.requestUseCase.uploadLoanDocument(media.file)

        if (resultDoc.succeeded) {
            val dataDoc = resultDoc.data
            dataDoc?.let {
                viewModel.fileName.postValue(it.fileName)
                viewModel.uploadedImage = it
            }
        } else {
            viewModel.postMessage(resultDoc.errorMsg)
        }
        // Reached after both branches, so the progress dialog always closes.
        this.viewModel.dismissDialog()
    }
}
