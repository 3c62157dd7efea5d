/*
 * Backs the HR notification detail screen: it loads the notification through the inbox use case,
 * exposes its text, media and flags as live data, and sends the user's remarks as either an
 * implement action or a plain submit. The details and image path come from suspend loaders in the
 * sibling files, launched in viewModelScope in that order, since the image lookup reads
 * uploadedFileName. onRefreshed decides separately whether approve shows, and a successful submit
 * signals the screen through actionCompleted.
 */
package com.ellavia.inbox.details.hrNotification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.inbox.HrNotificationAdoptionAction
import com.ellavia.domain.model.inbox.HrNotificationImplementAction
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.talvovan.DetailVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.ellavia.inbox.details.hrNotification.fetchData as loadDetails
import com.ellavia.inbox.details.hrNotification.getImageVirtualPath as loadImageVirtualPath

class HrNotificationVm(
    val inboxUseCase: IInboxUseCase,
    taskUseCase: ITasksUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate
) : DetailVm(
    taskUseCase = taskUseCase,
    dialogDelegate = dialogDelegate,
    loaderDelegate = loaderDelegate
) {

    @JvmField
    val bodyText = MutableLiveData<String?>("")
    val actionCompleted = SingleLiveData<Boolean>()
    @JvmField
    val videoPath = MutableLiveData("")
    @JvmField
    val fileName = MutableLiveData("")
    /**
     * This is a plain field, not live data: the details loader writes it and the image path lookup
     * reads it, and it stays empty until the details load.
     */
    var uploadedFileName = ""
    @JvmField
    val subject = MutableLiveData("")
    val virtualPath = MutableLiveData("")
    val detailsLoaded = SingleLiveData<Boolean>()
    // True once the details are in: the screen shows them in place of the veil.
    @JvmField
    val isLoaded = MutableLiveData(false)

    /**
     * Cancel starts visible, and the details loader hides it once the notification is already
     * implemented.
     */
    init {
        isCancelVisible.value = true
    }

    override fun onRefreshed() {
        viewModelScope.launch {
            val details = inboxUseCase.getWorkFlowInfo(taskItem.inboxTypeId)
            if (details.succeeded) {
                val workFlowDetail = details.data
                // Approve shows only for a real flow: flowId 0 hides it and any other id shows it,
                // while a failed call leaves both approve and workFlowItem as they were.
                isApproveVisible.asMutable().value = workFlowDetail.flowId != 0
                workFlowItem = workFlowDetail
            }
        }
    }

    fun submitAction(remarks: String, isImplement: Boolean) {
        showProgress()
        val hrNotiAdoptionAction = HrNotificationImplementAction(
            taskItem.employeeId,
            taskItem.requestId,
            subject.value ?: "",
            remarks
        )
        viewModelScope.launch {
            if (isImplement) {
                // For implement, an adoption record is posted first with the current user's
                // contact data. If the user lookup fails the record is skipped, and its result is
                // ignored either way, so the submit below still runs.
                val current = taskUseCase.getCurrentUser()
                if (current.succeeded) {
                    val currentUser = current.data
                    val hrNotiAdoptionCreateItem = HrNotificationAdoptionAction(
                        employeeId = taskItem.employeeId,
                        employeeCode = taskItem.employeeCode,
                        employeeName = taskItem.employeeName,
                        employeeEmailId = currentUser?.officialEmail ?: "",
                        employeeMobile = currentUser?.mobileNo ?: "",
                        enterpriseName = currentUser?.company ?: "",
                        details = taskItem.inboxSubjectSecTwo
                    )
                    inboxUseCase.hrNotificationAdoption(hrNotiAdoptionCreateItem)
                }
            }
            val result = if (isImplement) inboxUseCase.hrNotificationImplementSubmit(
                hrNotiAdoptionAction
            ) else inboxUseCase.hrNotificationSubmit(hrNotiAdoptionAction)
            // The progress dialog is dismissed on both outcomes before any message goes out.
            if (!result.succeeded) {
                dismissDialog()
                postMessage(result.errorMsg)
            } else {
                dismissDialog()
                result.data?.let {
                    // The response's message is posted even when success is true, with
                    // validationType choosing how it shows, and completion fires only on success.
                    postErrorMessage(it.message, it.validationType)
                    if (it.success) {
                        // Wait before signalling completion
                        delay(2000)
                        actionCompleted.asMutable().value = true
                    }
                }
            }
        }
    }

    // the members the screen calls: the ui state and header, and the suspend loaders (FetchData.kt,
    // GetImageVirtualPath.kt) in the view model's scope
    fun updateUiState() = postUiState()

    fun showEmployeeInfo(info: com.ellavia.domain.model.inbox.EmployeeInfo, id: Int) = setupHeader(info, id)

    fun fetchData() {
        // The import alias is needed because inside the class a plain fetchData() call resolves to
        // this member, not the extension, and would recurse.
        viewModelScope.launch { loadDetails() }
    }

    fun getImageVirtualPath() {
        viewModelScope.launch { loadImageVirtualPath() }
    }
}
