/*
 * Loads an initiative's comment logs into LiveData for the dialog, posts new comments, and uploads
 * a file that is then posted straight away as a comment's attachment. The main path runs
 * updateDocument, which stores the upload result in attachedImage and calls sendComment. On
 * success, sendComment clears the text and attachment, then calls getComments to reload.
 * initiativeId, selectedId and fallbackId are shared by these calls and should be set before any
 * of them runs.
 */
package com.ellavia.dialog.initiative_comments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.media.Media
import com.ellavia.domain.model.performance.CreateCommentPayload
import com.ellavia.domain.model.performance.Log
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.fileUpload.IFileUploadUseCase
import com.ellavia.domain.usecase.performance.IPerformanceUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch

class VelvaTixCommentVm(
    private val performanceUseCase: IPerformanceUseCase,
    private val dialogDelegate: DialogViewModelDelegate,
    private val fileUploadUseCase: IFileUploadUseCase,
    private val featureUseCase : SupportedFeatureUseCase
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {
//    <editor-fold defaultstate="collapsed" desc="Variables">
    var attachedImage: ImageResponse? = null
    @JvmField
    val comments = MutableLiveData<List<Log>>()
    val loading = MutableLiveData(false)
    val commentCount = MutableLiveData(0)
    val commentText = MutableLiveData("")

    var initiativeId: Int = 0
    var selectedId: Int = -1
    var fallbackId: Int = -1

    fun getComments() {
        viewModelScope.launch {
            showProgress()
            loading.value = true
            // selectedId is used only when it is 0 or more. For example, with selectedId -1 and
            // fallbackId 7, logs load for 7.
            val id = if(selectedId > -1) selectedId else fallbackId
            val result = performanceUseCase.getInitiativeLogsAndComments(initiativeId = initiativeId, commentLog = "CHT", employeeId = id)
            if (result.succeeded) {
                comments.value = result.data
                // If data is null, the count becomes null rather than 0.
                commentCount.value = result.data?.size
            }
            dismissDialog()
            loading.value = false
        }
    }
//    <editor-fold defaultstate="collapsed" desc="Send comment">
    fun sendComment() {
        viewModelScope.launch {
            // The comment is always posted under fallbackId, even when a selectedId is set for
            // loading.
            val result = performanceUseCase.createComment(
                createCommentPayload = CreateCommentPayload(
                    initiativeRequestId = initiativeId,
                    comments = commentText.value.orEmpty(),
                    uploadedFileName = attachedImage?.fileDbName.orEmpty(),
                    attachFileName = attachedImage?.fileName.orEmpty()
                ),
                employeeId = fallbackId
            )
            if (result.succeeded) {
                attachedImage = null
                commentText.value = ""
                // The reload happens only when the response carries data. Otherwise the cleared
                // text stays but the list is not refreshed.
                result.data?.run {
                    getComments()
                }
            } else {
                // The attachment is dropped on failure too, so a later send does not reuse it.
                attachedImage = null
                postMessage(result.errorMsg)
            }
        }
    }
//    </editor-fold>

//    <editor-fold defaultstate="collapsed" desc="Upload Document">
    fun updateDocument(file: Media) {
        viewModelScope.launch {
            showProgress()
            // The feature flag picks the upload path. Both branches give a result that may be
            // null.
            val result = if(featureUseCase.isSupportedFileUploadChangesNew) {
                fileUploadUseCase.fileUpload(27, file.file)
            }
            else performanceUseCase.uploadFile(file.file)
            // A null result counts as a failure, so postMessage gets a null message.
            if (result != null && result.succeeded) {
                result.data?.run {
                    attachedImage = this
                    // sendComment starts its own coroutine, so dismissDialog below runs without
                    // waiting for the post.
                    sendComment()
                }
            } else postMessage(result?.errorMsg)

            dismissDialog()
        }
    }
//    </editor-fold>
//    </editor-fold>
}
