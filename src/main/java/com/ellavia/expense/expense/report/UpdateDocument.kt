/*
 * Uploads the chosen media file and, on success, stores the file name returned by the server and
 * the local file name, then refreshes the form. A feature flag picks which use case does the
 * upload. Either way progress shows first, a failure posts a message and the dialog closes at the
 * end.
 */
package com.ellavia.expense.expense.report

import com.ellavia.domain.media.Media
import com.ellavia.domain.util.data
import com.ellavia.domain.util.error
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded

@Suppress("ClassName", "FunctionName")
internal suspend fun updateDocument(viewModel: AmountVm, media: Media) {
    viewModel.showProgress()
    when {
        viewModel.featureUseCase.isSupportedFileUploadChangesNew -> {
            val response = viewModel.fileUploadUseCase.fileUpload(11, media.file)
            // The dialog closes on success even when no data came back, and then the form is left
            // unchanged.
            if (response.succeeded) {
                response.data?.let { data ->
                    viewModel.filePath.value = data.fileDbName
                    viewModel.policyText.value = media.file.name
                    viewModel.refreshForm()
                }
                viewModel.dismissDialog()
            } else {
                viewModel.postMessage(response.errorMsg)
                viewModel.dismissDialog()
            }
        }
        else -> {
            val response = viewModel.expenseUseCase.uploadFile(media.file)
            if (!response.succeeded) {
                viewModel.postMessage(response.error?.message)
            } else {
                response.data?.let { data ->
                    viewModel.filePath.value = data.fileDbName
                    viewModel.policyText.value = media.file.name
                    viewModel.refreshForm()
                }
            }
            viewModel.dismissDialog()
        }
    }
}
