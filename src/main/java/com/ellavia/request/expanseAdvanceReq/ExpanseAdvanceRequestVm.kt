/*
 * Backs the expense advance request form. On creation it loads the current user and, with that
 * employee id, the policy that carries the project list, the outstanding amount and the specified
 * amount. The date picker, the project dialog and the file upload fill the view model's fields,
 * the first two through callback objects that write back into it. Submit then gathers those fields
 * into one ExpanseRequestAction for the server. Progress is shown while these server calls run.
 */
package com.ellavia.request.expanseAdvanceReq

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.media.Media
import com.ellavia.domain.model.inbox.ExpanseRequestAction
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.model.request.ExpansePolicy
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.fileUpload.IFileUploadUseCase
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.toId
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.android.R
import org.joda.time.DateTime
import com.ellavia.handbook.base.RequestBaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class ExpanseAdvanceRequestVm @Inject constructor(
    private val requestUseCase: IRequestUseCase,
    private val tasksUseCase: ITasksUseCase,
    private val fileUploadUseCase: IFileUploadUseCase,
    private val featureUseCase: SupportedFeatureUseCase,
    menuUseCase: IMenuUseCase,
    moreUseCase: IMoreUseCase,
    dialogDelegate: DialogViewModelDelegate
) : RequestBaseVm(moreUseCase,menuUseCase, dialogDelegate) {

    /**
     * Id of the project picked in ProjectOptionOnSelect, sent as projectId; it stays 0 until a
     * project is picked.
     */
    var reasonId = 0
    /**
     * Filled from the current user in init, or 0 when the user has none, and used both for the
     * project list lookup and for the request.
     */
    var employeeId = 0
    var selectedReason: DropDownReason ? = null
    /**
     * Result of the last successful upload in updateDocument; while it is null, submit sends empty
     * file names.
     */
    var attachment: ImageResponse? = null
    val buttonEnabled = MutableLiveData(true)
    val dateText = MutableLiveData("")
    val projectIdText = MutableLiveData("")
    val remarksText = MutableLiveData("")
    val placeholderText = MutableLiveData("")
    val reasonText = MutableLiveData("")
    val noteText = MutableLiveData("")
    val hintText = MutableLiveData("")
    /**
     * Policy from getAllProjectList: its projectList feeds showProjectOption and its
     * outstandingAmount goes into the request, or 0 if the policy has not loaded yet.
     */
    val policyData = SingleLiveData<ExpansePolicy>()
    val successEvent = SingleLiveData<Unit>()
    val policyLoadedEvent = SingleLiveData<Unit>()
    val fileNameText = MutableLiveData("")
    // The names the form's binding reads: the purpose is the remarks sent, the project the picked project's text,
    // the amount the text the form checks against the policy's limit
    @JvmField val purposeText: MutableLiveData<String> = remarksText
    @JvmField val projectText: MutableLiveData<String> = reasonText
    @JvmField val amountText: MutableLiveData<String> = projectIdText
    // The amount's helper text and the fields' error texts (null shows none)
    @JvmField val amountHelperText = MutableLiveData<String?>()
    @JvmField val amountError = MutableLiveData<String?>()
    @JvmField val purposeError = MutableLiveData<String?>()
    /**
     * The policy's specifiedAmount, or 0.0 when the policy gives none.
     */
    var specifiedAmount = 0.0
    var initialized = true
    val remarkHintText = MutableLiveData("")

    init {
        // Both reply branches below close this progress; a successful reply with no data closes it
        // without posting anything.
        showProgress()
        viewModelScope.launch {
            val userData = tasksUseCase.getCurrentUser()
            if (userData.succeeded) {
                employeeId = userData.data?.employeeId ?: 0
                // The project list needs employeeId, so it is fetched only after the user call has
                // succeeded and set it.
                viewModelScope.launch {
                    val data = requestUseCase.getAllProjectList(employeeId)
                    dismissDialog()
                    if (data.succeeded) {
                        if (data.data != null) {
                                specifiedAmount =
                                    data.data?.specifiedAmount ?: 0.0
                            // postValue delivers later on the main thread, so policyData.value can
                            // still be null for a moment after this line.
                            policyData.asMutable().postValue(data.data)
                            policyLoadedEvent.asMutable().postValue(Unit)
                        }
                    } else {
                        postMessage(data.errorMsg)
                    }
                }
            } else {
                dismissDialog()
                postMessage(userData.errorMsg)
            }
        }
    }

    /**
     * Blank or missing fields are sent as "" or 0 rather than stopped here, so the server reply
     * decides whether the request is valid.
     */
    // The form's submit button
    fun submitRequest() = submit()

    fun submit() {
        viewModelScope.launch {
            showProgress()
            // Fields are read when the coroutine runs: amountText's text goes through toId() as
            // requestAmount, and the picker's dd-MM-yyyy text is converted for requiredDate, with
            // an empty date passed as "".
            val actionData = ExpanseRequestAction(
                employeeId = employeeId,
                fileName = attachment?.fileName ?: "",
                requestAmount = projectIdText.value?.toId() ?: 0,
                uploadedFileName = attachment?.fileDbName ?: "",
                requiredDate = DateTimeUtil.snapShotDateToServerDate(dateText.value ?: ""),
                outstandingBalance = policyData.value?.outstandingAmount ?: 0,
                remarks = remarksText.value ?: "",
                projectId = reasonId
            )
            val data = requestUseCase.expanseRequestAction(actionData)
            if (data.succeeded) {
                data.data?.let {
                    dismissDialog()

                    // The server's message and validation type are shown whether or not the
                    // request succeeded.
                    postErrorMessage(it.message, it.validationType)
                    if (it.success) {
                        // The success event fires only two seconds after the message is posted.
                        delay(2000)
                        successEvent.asMutable().postValue(Unit)
                    }
                }

            } else {
                dismissDialog()
                postMessage(data.errorMsg)
            }

        }
    }

    /**
     * A minDate of now keeps past dates out of the picker; DatePickerOnSelect stores the pick in
     * dateText and DatePickerOnCancel only closes the dialog.
     */
    fun showDatePicker() = showDialog(
        DialogConfig.DatePicker(
            minDate = DateTime(), selectionCallback = DatePickerOnSelect(this),
            negativeCallback = DatePickerOnCancel(this)
        )
    )

    fun showProjectOption() {
        // With no policy loaded the list is empty; selectedPos is the current project text's
        // index, so names [A, B] with B picked give 1, and nothing picked gives -1.
        val projects = policyData.value?.projectList
        val projectNames = projects.orEmpty().map { it.capText }
        showDialog(
            DialogConfig.SearchableDialog(
                title = R.string.select_project, list = projectNames,
                selectedPos = projectNames.indexOf(reasonText.value),
                selectionCallback = ProjectOptionOnSelect(projectNames, this, projects)
            )
        )
    }

    fun updateDocument(media: Media) {
        viewModelScope.launch {
            showProgress()
            // The feature flag chooses the upload route; either way, a success yields the
            // ImageResponse whose fileName and fileDbName submit sends.
            val data = if (featureUseCase.isSupportedFileUploadChangesNew)
                fileUploadUseCase.fileUpload(
                    12,
                    media.file
                )
            else
                requestUseCase.uploadExpenseDocument(
                    media.file,
                    4
                )
            if (data.succeeded) {
                data.data?.let {
                    attachment = it
                    fileNameText.postValue(it.fileName)
                }
            } else {
                postMessage(data.errorMsg)
            }
            // Runs after either outcome and closes the progress shown at the start.
            dismissDialog()
        }
    }
}
