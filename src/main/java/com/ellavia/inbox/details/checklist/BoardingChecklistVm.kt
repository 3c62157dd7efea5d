/*
 * Loads the on-boarding or pre-boarding checklist for a task and exposes it as a list of
 * BoardingItem, then submits each item's completion and handles document uploads. init picks the
 * request kind and fetches details through execute, which shows the loader, sets reject visibility
 * and either maps the tasks to items or posts the error. updateDocument uploads a file and writes
 * the returned names into the entry matching selectedItem, so selectedItem must be set before any
 * upload. action submits one item, rebuilds the list and fires completeEvent once every item's
 * enabled value is false.
 */
package com.ellavia.inbox.details.checklist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.media.Media
import com.ellavia.domain.model.inbox.BoardingAction
import com.ellavia.domain.model.inbox.InboxRequestType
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
import com.ellavia.inbox.model.BoardingItem
import com.ellavia.talvovan.DetailVm
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class BoardingChecklistVm @Inject constructor(
    private val inboxUseCase: IInboxUseCase,
    dialogDelegate: DialogViewModelDelegate,
    taskUseCase: ITasksUseCase,
    private val fileUploadUseCase: IFileUploadUseCase,
    private val featureUseCase: SupportedFeatureUseCase,
    loaderDelegate: LoaderViewModelDelegate
) : DetailVm(taskUseCase, dialogDelegate, loaderDelegate) {
    /**
     * Replaced as a whole list on every change rather than edited in place, so observers see each
     * update.
     */
    @JvmField val items = MutableLiveData<List<BoardingItem>>()
    /**
     * Read by updateFile to find the entry to change; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedItem: BoardingItem

    /**
     * Sent as folderId only on the newer upload path in updateDocument; the older path ignores it.
     */
    var documentTypeId = 25

    /**
     * Fired from action once every item in the list has enabled equal to false.
     */
    val completeEvent = SingleLiveData<Unit>()
    val filePathLiveData = SingleLiveData<String>()
    val fileDbNameLiveData = SingleLiveData<String>()
    // the name the checklist's observer reads the opened file's name by
    val imagePath get() = fileDbNameLiveData

    init {
        // Refresh the validation errors of all items every 500 ms while the scope is active.
        viewModelScope.launch {
            // Ends when viewModelScope is cancelled, because delay then throws and isActive turns
            // false.
            while (isActive) {
                delay(500)
                items.value?.forEach {
                    it.updateError()
                }
            }
        }
    }

    override fun findWorkFlowInfo() {
        viewModelScope.launch {
            inboxUseCase.getWorkFlowInfo(taskItem.inboxTypeId)
                .let { result ->
                    if (result.succeeded) {
                        result.data.let {
                            // The approve action is shown only for a real flow, so a flowId of 0
                            // hides it; a failed result leaves both visibility and workFlowItem
                            // unchanged.
                            isApproveVisible.asMutable().value = it.flowId != 0
                            workFlowItem = it
                        }
                    }
                }
        }
    }

    override fun init(item: TaskItem) {
        // Set before the fetch because execute reads taskItem.isMissedTat when the result arrives.
        taskItem = item
        when (item.inboxRequestType) {
            InboxRequestType.ON_BOARDING -> execute({
                inboxUseCase.onBoardingChecklistDetails(
                    requestId = item.requestId.toString(),
                    employeeId = item.employeeId.toString()
                )
            }) {
                setupHeader(it.employeeInfo, R.string.on_boarding)
                // Each server task becomes one BoardingItem, in the server's order.
                items.asMutable().value = it.onBoardTask.map { task ->
                    BoardingItem(taskItem = task)
                }
            }
            InboxRequestType.PRE_BOARDING -> execute({
                inboxUseCase.preBoardingChecklistDetails(
                    requestId = item.requestId.toString(),
                    employeeId = item.employeeId.toString()
                )
            }) {
                setupHeader(it.employeeInfo, R.string.pre_boarding)
                items.asMutable().value = it.onBoardTask.map { task ->
                    BoardingItem(taskItem = task)
                }
            }
            else -> Unit
        }
    }

    /**
     * Shared fetch path: block runs inside the loader, and onSuccess receives the unwrapped
     * payload only when the result succeeded.
     */
    private fun <T> execute(
        block: suspend () -> RequestResult<T>,
        onSuccess: (T) -> Unit,
    ) {
        viewModelScope.launch {
            showLoader()
            block().let { result ->
                isRejectVisible.value = result.succeeded && !taskItem.isMissedTat
                if (result.succeeded) {
                    onSuccess((result as RequestResult.Success<T>).data)
                } else {
                    postMessage(result.errorMsg)
                }
            }
            // Runs after either branch, so the loader is hidden whether the fetch succeeded or
            // failed.
            hideLoader()
        }
    }

    fun action(item: BoardingItem) {
        viewModelScope.launch {
            // Empty file name or path strings are sent as null through takeIf, so an item with no
            // upload carries no file fields.
            val action = BoardingAction(
                taskId = item.taskItem.taskId,
                taskStatus = true,
                remarks = item.comment.value.toString(),
                requestId = taskItem.requestId,
                employeeId = taskItem.employeeId,
                uploadedFileName = item.filePath.takeIf { it.isNotEmpty() },
                uploadedFilePath = item.uploadedFilePath.takeIf { it.isNotEmpty() }
            )
            // Any other request type gives a null result, which goes to the else branch and posts
            // a null error message.
            val result = when (taskItem.inboxRequestType) {
                InboxRequestType.ON_BOARDING -> inboxUseCase.onBoardingChecklistAction(action)
                InboxRequestType.PRE_BOARDING -> inboxUseCase.preBoardingChecklistAction(action)
                else -> null
            }
            if (result != null && result.succeeded) {
                result.data?.apply {
                    // The server's message is posted even when success is true, so the user sees
                    // the server's confirmation or validation text.
                    postErrorMessage(message, validationType)
                    if (success) {
                        val list = items.value.orEmpty().map {
                            // Only the submitted task, matched by taskId, is swapped for a copy
                            // built from the submitted item with false as its last argument; every
                            // other entry is kept as is.
                            if (it.taskItem.taskId == item.taskItem.taskId) {
                                item.copy(
                                    item.comment.value.toString(),
                                    item.taskItem,
                                    item.filePath,
                                    item.uploadedFilePath,
                                    false
                                )
                            } else {
                                it
                            }
                        }
                        items.asMutable().value = list
                        val selected = list.filter { it.enabled.value == false }
                        // Example: with three items, completeEvent fires only after the third one
                        // reports enabled false.
                        if (selected.size == list.size) {
                            completeEvent.asMutable().value = Unit
                        }
                    }
                }
            } else {
                postMessage(result?.errorMsg)
            }
            // Runs on success and failure alike, closing whatever dialog the upload or submission
            // opened.
            dismissDialog()
        }
    }

    fun updateDocument(media: Media) {
        viewModelScope.launch {
            showProgress()
            // The feature flag decides which endpoint stores the file; both paths return a result
            // carrying fileName and fileDbName.
            val result = if (featureUseCase.isSupportedFileUploadChangesNew) {
                fileUploadUseCase.fileUpload(
                    folderId = documentTypeId,
                    file = media.file
                )
            } else {
                inboxUseCase.uploadDocument(media.file)
            }
            if (result.succeeded) {
                result.data?.let {
                    // fileName becomes the item's filePath and fileDbName its uploadedFilePath;
                    // action later sends these two values as uploadedFileName and
                    // uploadedFilePath.
                    updateFile(it.fileName, it.fileDbName)
                }
            } else {
                postMessage(result.errorMsg)
            }
            dismissDialog()
        }
    }

    fun updateFile(fileName: String, fileDbName: String) {
        viewModelScope.launch {
            items.asMutable().value = items.value.orEmpty().map { boardingItem ->
                if (boardingItem.taskItem.taskId == selectedItem.taskItem.taskId) {
                    // The current comment text is copied into remark so a comment typed before the
                    // upload is not lost when the entry is rebuilt.
                    selectedItem.copy(
                        remark = boardingItem.comment.value.toString(),
                        filePath = fileName,
                        uploadedFilePath = fileDbName
                    )
                } else {
                    boardingItem
                }
            }
        }
    }

    /**
     * Asks the server for a viewable path to an uploaded file, then publishes the path and the
     * stored name as one-shot events for the screen to open.
     */
    fun openUploadedFile(virtualFileName: String) {
        viewModelScope.launch {
            inboxUseCase.getFileVirtualUrl(virtualFileName).let {
                if (it.succeeded) {
                    it.data?.apply {
                        filePathLiveData.asMutable().value = fileVirtualPath
                        fileDbNameLiveData.asMutable().value = fileDbName
                    }
                } else {
                    postMessage(it.errorMsg)
                }
            }
        }
    }
}
