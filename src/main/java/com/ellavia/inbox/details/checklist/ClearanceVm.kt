/*
 * Backs the clearance checklist screen. It loads a request's checklist into one LiveData list: a
 * TopDetailItem first, then one InfoItem per clearance task. Every later change (sub-status pick,
 * action, upload, file change) rebuilds that list by swapping the row whose clearanceTaskId
 * matches and reposting it. Several of these edits read selectedItem, so the screen must set it
 * before they run. Separate SingleLiveData fields carry one-shot events: the opened file's path
 * and name, and the signal that all tasks are done.
 */
package com.ellavia.inbox.details.checklist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.media.Media
import com.ellavia.domain.model.inbox.ClearanceAction
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.fileUpload.IFileUploadUseCase
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.inbox.model.ClearanceItem
import com.ellavia.talvovan.DetailVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ClearanceVm(
    private val inboxUseCase: IInboxUseCase,
    dialogDelegate: DialogViewModelDelegate,
    taskUseCase: ITasksUseCase,
    loaderDelegate: LoaderViewModelDelegate,
    private val fileUploadUseCase: IFileUploadUseCase,
    private val featureUseCase: SupportedFeatureUseCase
) : DetailVm(taskUseCase, dialogDelegate, loaderDelegate) {

    /**
     * This is the single source for the list; the two read-only names below expose this same
     * object.
     */
    val clearanceItemsLiveData = MutableLiveData<List<ClearanceItem>>()
    // The name the clearance screen's binding reads the list by (a field): the same LiveData.
    @JvmField val items: LiveData<List<ClearanceItem>> = clearanceItemsLiveData
    /**
     * Filled together by openUploadedFile from one response.
     */
    val fileVirtualPathLiveData = SingleLiveData<String>()
    val fileDbNameLiveData = SingleLiveData<String>()
    /**
     * Reading this before it is assigned throws, so the sub-status pick, updateDocument and
     * updateFile all need it set first.
     */
    lateinit var selectedItem: ClearanceItem.InfoItem
    val updateSuccessLiveData = SingleLiveData<Unit>()
    // under the names the clearance screen and its observer read
    val clearanceItems: LiveData<List<ClearanceItem>> get() = clearanceItemsLiveData
    val refreshItems = SingleLiveData<Unit>()
    val imagePath get() = fileDbNameLiveData
    /**
     * Any throw from reading workFlowItem, for example before onRefreshed has stored it, comes
     * back as null.
     */
    fun getWorkFlowDetail() = runCatching { workFlowItem }.getOrNull()

    init {
        // re-validate every info item each 500 ms while the scope is active
        viewModelScope.launch {
            // The loop stops when viewModelScope is cancelled; delay is where cancellation takes
            // effect.
            while (this.isActive) {
                delay(500)
                clearanceItemsLiveData.value?.forEach {
                    if (it is ClearanceItem.InfoItem) {
                        // Only InfoItem rows are validated, and TopDetailItem is skipped.
                        it.validate()
                    }
                }
            }
        }
    }

    override fun onRefreshed() {
        viewModelScope.launch {
            // Only a Success result that also reports succeeded is used; every other outcome is
            // ignored here.
            when (val it = inboxUseCase.getWorkFlowInfo(taskItem.inboxTypeId)) {
                is RequestResult.Success -> {
                    if (it.succeeded) {
                        it.data.apply {
                            //enable approve option
                            isApproveVisible.asMutable().postValue(flowId != 0)
                            workFlowItem = this
                        }
                    }
                }
            }
        }
    }

    /**
     * Submits one task's clearance, then marks that row as done in the list.
     */
    fun action(clearanceItem: ClearanceItem.InfoItem) {
        viewModelScope.launch {
            val clearanceAction = ClearanceAction(
                clearanceItem.clearanceTaskViewModel.clearanceTaskId,
                true,
                clearanceItem.remarkLiveData.value.toString(),
                clearanceItem.amountLiveData.value.toString().toInt(),
                taskItem.requestId,
                clearanceItem.clearanceTaskViewModel.uploadedFileName.ifEmpty {
                    null
                },
                clearanceItem.clearanceTaskViewModel.uploadedFilePath.ifEmpty {
                    null
                },
                taskItem.employeeId,
                clearanceItem.subStatus?.categoryStatusId
                    ?: clearanceItem.clearanceTaskViewModel.categoryStatusId,
            )
            val result = inboxUseCase.clearanceAction(clearanceAction)
            if (!result.succeeded) {
                postMessage(result.errorMsg)
            } else {
                // A successful response can still carry a message and validation type, which are
                // passed to postErrorMessage before the list is updated.
                result.data?.apply {
                    postErrorMessage(
                        this.message,
                        this.validationType
                    )
                }
                (clearanceItemsLiveData.value ?: emptyList()).let { it1 ->
                    val clearanceItems = it1
                        .map { clearance ->
                            if (clearance is ClearanceItem.InfoItem
                                && clearance.clearanceTaskViewModel.clearanceTaskId == clearanceItem.clearanceTaskViewModel.clearanceTaskId
                            ) {
                                // The remark and amount typed into the row are frozen into the
                                // copy, and b is set false.
                                clearanceItem.copy(
                                    remark = clearanceItem.remarkLiveData.value.toString(),
                                    clearanceTaskViewModel = clearanceItem.clearanceTaskViewModel.copy(
                                        recoveryAmount = clearanceItem.amountLiveData.value?.toDouble()
                                            ?: 0.0
                                    ),
                                    b = false
                                )
                            } else {
                                clearance
                            }
                        }

                    clearanceItemsLiveData.asMutable().postValue(clearanceItems)

                    //success
                    val clearances = ArrayList<ClearanceItem>()
                    clearanceItems.forEach { item ->
                        if (item is ClearanceItem.InfoItem && item.enabledLiveData.value == false) {
                            clearances.add(item)
                        }
                    }

                    // The list always starts with the TopDetailItem, hence the minus one. For
                    // example, 1 header plus 3 tasks gives size 4, so success fires once all 3 are
                    // disabled, after a 1.5 s pause.
                    if (clearances.size == clearanceItems.size - 1) { //skip top detail
                        delay(1500)
                        updateSuccessLiveData.asMutable().postValue(Unit)
                    }
                }
            }
            // Runs after both the failure and success branches.
            dismissDialog()
        }
    }

    /**
     * taskItem is stored before the coroutine starts, so action and onRefreshed can read it.
     */
    override fun init(item: TaskItem) {
        taskItem = item
        viewModelScope.launch {
            showLoader()
            val result = inboxUseCase.getClearanceChecklist(item.requestId)
            //enable reject action
            isRejectVisible.postValue(result.succeeded && !item.isMissedTat)
            if (result.succeeded) {
                result.data?.apply {
                    setupHeader(employeeInfo, R.string.clearance)
                    val clearanceItems = ArrayList<ClearanceItem>()
                    // Keeping the header at index 0 is what the count check in action relies on.
                    clearanceItems.add(ClearanceItem.TopDetailItem(this))
                    clearanceTaskViewModel.forEach {
                        clearanceItems.add(
                            ClearanceItem.InfoItem(
                                clearanceTaskViewModel = it
                            )
                        )
                    }
                    // A success with null data posts nothing, so the list keeps its previous
                    // value.
                    clearanceItemsLiveData.asMutable().postValue(
                        clearanceItems
                    )
                }
            } else {
                postMessage(result.errorMsg)
            }
            // The loader is hidden on both paths.
            hideLoader()
        }
    }

    fun openUploadedFile(filePath: String) {
        viewModelScope.launch {
            // The stored path is resolved to a viewable location, and both parts go out as
            // one-shot events.
            val result = inboxUseCase.getFileVirtualUrl(filePath)
            if (result.succeeded) {
                result.data?.apply {
                    fileVirtualPathLiveData.asMutable().postValue(fileVirtualPath)
                    fileDbNameLiveData.asMutable().postValue(fileDbName)
                }
            } else {
                postMessage(result.errorMsg)
            }
        }
    }

    fun updateDocument(media: Media) {
        viewModelScope.launch {
            showProgress()
            // The feature flag chooses between the two upload use cases; both results are handled
            // the same way below.
            val result = if (featureUseCase.isSupportedFileUploadChangesNew) {
                fileUploadUseCase.fileUpload(
                    folderId = 23,
                    file = media.file
                )
            } else {
                inboxUseCase.uploadDocument(
                    file = media.file
                )
            }
            if (result.succeeded) {
                result.data?.apply {
                    // The list is rebuilt in a new coroutine after the upload, using the file name
                    // and database name from the response.
                    viewModelScope.launch {
                        (clearanceItemsLiveData.value ?: emptyList()).let { it1 ->
                            val clearanceItems = it1
                                .map { clearance ->
                                    if (clearance is ClearanceItem.InfoItem
                                        && clearance.clearanceTaskViewModel.clearanceTaskId == selectedItem.clearanceTaskViewModel.clearanceTaskId
                                    ) {
                                        selectedItem.copy(
                                            clearanceTaskViewModel = clearance.clearanceTaskViewModel.copy(
                                                clearanceRemarks = clearance.remarkLiveData.value.orEmpty(),
                                                recoveryAmount = clearance.amountLiveData.value?.toDouble() ?: 0.0,
                                                uploadedFileName = this@apply.fileName,
                                                uploadedFilePath = this@apply.fileDbName
                                            ),
                                            filePath = this@apply.fileName
                                        )
                                    } else {
                                        clearance
                                    }
                                }
                            clearanceItemsLiveData.asMutable().postValue(clearanceItems)
                        }
                    }
                }
            } else {
                postMessage(result.errorMsg)
            }
            // Closes the dialog whether the upload succeeded or failed.
            dismissDialog()
        }
    }

    /** Sets the selected row's uploaded file (empty name and path take it off), keeping its typed remark and amount. */
    fun updateFile(fileName: String, fileDbName: String) {
        // Assigns value directly rather than posting, so the change is visible at once and must be
        // made on the main thread.
        clearanceItemsLiveData.value = clearanceItemsLiveData.value.orEmpty().map { clearance ->
            if (clearance is ClearanceItem.InfoItem
                && clearance.clearanceTaskViewModel.clearanceTaskId == selectedItem.clearanceTaskViewModel.clearanceTaskId
            ) {
                selectedItem.copy(
                    clearanceTaskViewModel = clearance.clearanceTaskViewModel.copy(
                        clearanceRemarks = clearance.remarkLiveData.value.orEmpty(),
                        recoveryAmount = clearance.amountLiveData.value?.toDoubleOrNull() ?: 0.0,
                        uploadedFileName = fileName,
                        uploadedFilePath = fileDbName
                    ),
                    filePath = fileName
                )
            } else {
                clearance
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
