/*
 * Backs the announcement detail screen: it loads the announcement's content and the workflow
 * record for the current task item, exposes them as LiveData, and submits the announcement action.
 * Each operation launches a coroutine in viewModelScope and relies on the base class's taskItem,
 * visibility flags, loader and message helpers. fetchData stores the uploaded file name, which
 * getImageVirtualPath later resolves into imageVirtualPath.
 */
package com.ellavia.inbox.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.WorkFlowDetail
import com.ellavia.domain.model.inbox.AnnouncementRequestAction
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.getData
import com.ellavia.domain.util.getErrorMsg
import com.ellavia.domain.util.getSucceeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.talvovan.DetailVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AnnouncementVm(
    val inboxUseCase: IInboxUseCase,
    taskUseCase: ITasksUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate
) : DetailVm(taskUseCase, dialogDelegate, loaderDelegate) {

    val announcementBody = MutableLiveData<String>("")
    val actionDone = SingleLiveData<Unit>()
    val videoPath = MutableLiveData<String>("")
    val fileName = MutableLiveData<String>("")
    var uploadedFileName: String = ""
    val imageVirtualPath = MutableLiveData<String>("")

    init {
        // The cancel button is visible as soon as the view model is created, before any data
        // loads.
        isCancelVisible.value = true
    }

    override fun onRefreshed() {
        viewModelScope.launch {
            // The workflow is looked up by the task item's inbox type, not by its request id.
            val result = inboxUseCase.getWorkFlowInfo(taskItem.inboxTypeId) as RequestResult.Success<WorkFlowDetail>
            if (result.getSucceeded()) {
                result.data.apply {
                    // Approve is offered only when the workflow has a non-zero flowId; for
                    // example, flowId 0 hides it.
                    isApproveVisible.asMutable().value = (flowId != 0)
                    // Keeps the workflow record in the base class for later use.
                    this@AnnouncementVm.workFlowItem = this
                }
            }
        }
    }

    fun action() {
        viewModelScope.launch {
            AnnouncementRequestAction(
                announcementId = taskItem.requestId
            ).run {
                // The dialog is dismissed on both branches, so it closes whether the request fails
                // or returns a response.
                inboxUseCase.announcementAction(this).run {
                    if (!getSucceeded()) {
                        dismissDialog()
                        postMessage(getErrorMsg())
                    } else {
                        dismissDialog()
                        getData()?.apply {
                            // The server's own message and validation type are shown even when its
                            // success flag is false.
                            postErrorMessage(message, validationType)
                            if (success) {
                                // Keep the message visible for a moment before signalling completion
                                delay(2000)
                                actionDone.asMutable().value = Unit
                            }
                        }
                    }
                }
            }
        }
    }

    fun fetchData() {
        viewModelScope.launch {
            showLoader()
            // The same requestId is passed as a string here but used directly in action.
            inboxUseCase.announcementDetails(taskItem.requestId.toString()).also {
                isRejectVisible.value = it.getSucceeded()
                if (it.getSucceeded()) {
                    it.getData()?.apply {
                        this@AnnouncementVm.announcementBody.value = announcementBodyWithHtml
                        videoPath.value = announcementVideoPath
                        fileName.value = announcementFileName
                        // getImageVirtualPath reads this field, so call it only after fetchData
                        // has succeeded.
                        this@AnnouncementVm.uploadedFileName = this.uploadedFileName
                    }
                } else {
                    postMessage(it.getErrorMsg())
                }
            }
            isRejectVisible.value = true
            // The loader is hidden on both the success and the error paths.
            hideLoader()
        }
    }

    fun getImageVirtualPath() {
        viewModelScope.launch {
            inboxUseCase.getFileVirtualUrl(uploadedFileName).also {
                isRejectVisible.value = it.getSucceeded()
                if (it.getSucceeded()) {
                    it.getData()?.apply {
                        imageVirtualPath.value = fileVirtualPath
                    }
                } else {
                    postMessage(it.getErrorMsg())
                }
            }
        }
    }

    // under the names the announcement dialog calls: the loader, the task's header
    val loader get() = loaderState

    /**
     * Setting a task item reloads its workflow through onRefreshed.
     */
    fun onTaskItemSet() = onRefreshed()

    /**
     * Forwards the employee info and id to the base class's header setup.
     */
    fun showEmployeeInfo(info: com.ellavia.domain.model.inbox.EmployeeInfo, id: Int) = setupHeader(info, id)
}
