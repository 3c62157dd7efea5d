/*
 * Drives the HR handbook acknowledgement screen. Construction sets up the single Acknowledge
 * button and reads the download-option flag, init(taskItem) loads the handbook details into the
 * LiveData fields, and submit() sends the acknowledgement. init must run before submit, because
 * submit reads the taskItem that init stores. Every use-case result is checked with getSucceeded:
 * failures post their error message and successes post their data to the observed fields.
 */
package com.ellavia.acknowledgement.handbook

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.model.acknowledgement.AckOfHrHandbook
import com.ellavia.domain.model.inbox.AcknowledgementAction
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.usecase.acknowledgement.IAckUseCase
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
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

class AckOfHrHandbookVm(
    val ackUseCase: IAckUseCase,
    private val inboxUseCase: IInboxUseCase,
    private val requestUseCase: IRequestUseCase,
    taskUseCase: ITasksUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate
) : DetailVm(taskUseCase, dialogDelegate, loaderDelegate) {

    /**
     * Set only by a successful load in init and read by the observer to name the downloaded file,
     * so it stays null until then.
     */
    var handbook: AckOfHrHandbook? = null
    val policySubject = MutableLiveData("")
    val policyBody = MutableLiveData("")
    val policyTitle = MutableLiveData("")
    val mediaLink = MutableLiveData("")
    val companyPolicyFileName = MutableLiveData("")
    val fileVirtualPath = MutableLiveData("")
    val submitCompleted = SingleLiveData<Unit>()
    /**
     * Stays true unless the request in the init block returns a value, which then replaces it.
     */
    var showDownloadOption = true

    init {
        viewModelScope.launch {
            isCancelVisible.postValue(true)
            // The screen offers one action button labelled Acknowledge, plus a visible cancel
            // control.
            uiState = uiState.copy(singleButton = R.string.acknowledge)
            // Keeps the default when the request yields no value
            requestUseCase.isShowDownloadOption().getData()?.let {
                showDownloadOption = it
            }
        }
    }

    override fun init(taskItem: TaskItem) {
        // kept for submit, which acknowledges this task's request
        this.taskItem = taskItem
        viewModelScope.launch {
            showLoader()
            // The header first shows the task item's employee data so it appears before the
            // details request returns; a successful load replaces it with the server's employee
            // info.
            setupHeader(EmployeeInfo(employeeId = taskItem.employeeId, employeeName = taskItem.employeeName, employeeCode = taskItem.employeeCode, companyName = taskItem.company, region = taskItem.region, employeeImage = taskItem.imageVirtualPath, employeeDepartment = taskItem.department, employeeSubDepartment = taskItem.subDepartment), R.string.ack_hr_handbook)
            val result = ackUseCase.getAckHrHandbookDetails(taskId = taskItem.requestId)
            if (result.getSucceeded()) {
                handbook = result.getData()
                val details = handbook
                // A succeeded result is expected to carry data; the non-null assertion throws if
                // it does not.
                setupHeader(details?.employeeInfo!!, R.string.ack_hr_handbook)
                policySubject.postValue(details.policySubject)
                policyBody.postValue(details.policyBodyWithHtml)
                companyPolicyFileName.postValue(details.companyPolicyFileName)
                mediaLink.postValue(details.mediaLink)
            }
            // Runs on success and failure; a failed load posts its error and leaves the fields
            // empty.
            hideLoader()
            if (!result.getSucceeded()) {
                postMessage(result.getErrorMsg())
            }
        }
    }

    fun openUploadedFile(url: String) {
        viewModelScope.launch {
            val result = inboxUseCase.getFileVirtualUrl(url)
            // The reject control's visibility follows whether the URL could be resolved.
            isRejectVisible.postValue(result.getSucceeded())
            if (result.getSucceeded()) {
                result.getData()?.let {
                    fileVirtualPath.asMutable().postValue(it.fileVirtualPath)
                }
            } else {
                postMessage(result.getErrorMsg())
            }
        }
    }

    fun submit() {
        viewModelScope.launch {
            showProgress()
            val result = ackUseCase.actionAckOfHrHandbook(actionRequest = AcknowledgementAction(taskItem.requestId))
            // The progress dialog is dismissed before the result is handled, whichever way the
            // request went.
            dismissDialog()
            if (result.getSucceeded()) {
                result.getData()?.run {
                    // On success the server's message is posted with validationType as its tag,
                    // and submitCompleted fires one second later; if the result has no data,
                    // neither happens.
                    postErrorMessage(message = message, tag = validationType)
                    delay(1000)
                    submitCompleted.asMutable().postValue(Unit)
                }
            } else {
                postMessage(result.getErrorMsg())
            }
        }
    }
}
