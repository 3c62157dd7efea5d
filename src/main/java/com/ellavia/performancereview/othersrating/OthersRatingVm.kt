/*
 * Holds the rating list shown by the dialog and turns an uploaded file path into a virtual URL
 * through the inbox use case. The URL is published in fileVirtualPath for the dialog to open, and
 * failures are posted as messages.
 */
package com.ellavia.performancereview.othersrating

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.performancereview.OthersRatingItem
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch

class OthersRatingVm @ViewModelInject constructor(private val inboxUseCase: IInboxUseCase) :
    BaseVm() {
    val othersRatingItems = MutableLiveData<List<OthersRatingItem>>()
    val fileVirtualPath = MutableLiveData("")
    val uploadedFileName = MutableLiveData("")

    fun openUploadedFile(uploadedFilePath: String) {
        viewModelScope.launch {
            // The path is cleared first so it stays empty, and nothing is opened, while the
            // request runs.
            fileVirtualPath.asMutable().value = ""
            val response = inboxUseCase.getFileVirtualUrl(uploadedFilePath)
            if (response.succeeded) {
                // A success with null data leaves the path empty, so nothing opens.
                response.data?.let {
                    fileVirtualPath.asMutable().value = it.fileVirtualPath
                }
            } else {
                postMessage(response.errorMsg)
            }
        }
    }
}
