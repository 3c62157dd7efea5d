/*
 * Backs the letter-acknowledgement screen. It loads the letter for a task, exposes the uploaded
 * file name and the resolved file path as live data, and sends an acknowledgement tagged with the
 * device's last known coordinates. Building the view model starts a location fetch and sets up a
 * single acknowledge button. init(TaskItem) must run before submit, because submit reads taskItem.
 * Results are posted with postValue from coroutines in viewModelScope, so they are dropped once
 * the view model is cleared.
 */
package com.ellavia.acknowledgement.letter

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.location.LocationService
import com.ellavia.domain.model.acknowledgement.AckOfLetter
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.inbox.LetterAcknowledgementAction
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.usecase.acknowledgement.IAckUseCase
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
import com.ellavia.talvovan.DetailVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AckOfLetterVm(
    private val ackUseCase: IAckUseCase,
    private val inboxUseCase: IInboxUseCase,
    taskUseCase: ITasksUseCase,
    private val locationService: LocationService,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate
) : DetailVm(taskUseCase, dialogDelegate, loaderDelegate) {
    /**
     * This stays null until the details request succeeds, and the observer's preview branch does
     * nothing while it is null.
     */
    var ackOfLetter: AckOfLetter? = null
    val fileVirtualPath = MutableLiveData("")
    val uploadedFileName = MutableLiveData("")
    val submitEvent = SingleLiveData<Unit>()
    val remarks = MutableLiveData("")

    /**
     * This is still null if the fetch failed, returned no data or has not finished, and submit
     * then sends 0.0 for both coordinates.
     */
    private var lastLocation: Location? = null

    init {
        requestLocation()

        isCancelVisible.postValue(true)
        uiState = uiState.copy(
            singleButton = R.string.acknowledge,
        )
    }

    /**
     * Only a successful result that carries data replaces lastLocation, so a later failed fetch
     * keeps the earlier fix. onResult is called for every outcome.
     */
    private fun requestLocation(onResult: ((RequestResult<Location>) -> Unit)? = null) {
        viewModelScope.launch {
            val result = locationService.getCurrentLocation()
            if (result.succeeded) {
                result.data?.let { lastLocation = it }
            }
            onResult?.invoke(result)
        }
    }

    override fun init(it: TaskItem) {
        // kept for submit, which acknowledges this task's request
        taskItem = it
        viewModelScope.launch {
            showLoader()
            // A provisional header is built from the task item alone so it can show while the
            // details load. employeeStatusId is fixed at 0.
            val empInfo = EmployeeInfo(
                employeeId = it.employeeId,
                employeeName = it.employeeName,
                employeeCode = it.employeeCode,
                companyName = it.company,
                region = it.region,
                employeeImage = it.imageVirtualPath,
                employeeDepartment = it.department,
                employeeSubDepartment = it.subDepartment,
                employeeStatusId = 0
            )
            setupHeader(info = empInfo, id = R.string.ack_letter)
            ackUseCase.getAckLetterDetails(it.requestId).let { response ->
                if (response.succeeded) {
                    ackOfLetter = response.data
                    uploadedFileName.postValue(ackOfLetter?.letterUploadedFileName)
                    // The letter's own employeeInfo replaces the provisional header. The !! throws
                    // if that info is null, which ends the coroutine before hideLoader runs.
                    setupHeader(ackOfLetter?.employeeInfo!!, id = R.string.ack_letter)
                } else {
                    // On failure isBusy is set to true and stays so. The message falls back to a
                    // generic string resource when the error text is null or empty.
                    isBusy.postValue(true)
                    if (response.errorMsg.isNullOrEmpty())
                        postMessageResource(R.string.unexpected_error_msg)
                    else postMessage(response.errorMsg)
                }
            }
            hideLoader()
        }
    }

    fun openUploadedFile(fileUrl: String) {
        viewModelScope.launch {
            inboxUseCase.getFileVirtualUrl(
                fileUrl
            ).let {
                // The reject flag follows whether the URL lookup succeeded. On failure the path
                // keeps its last value.
                isRejectVisible.postValue(it.succeeded)
                if (it.succeeded) {
                    val file = it.data
                    file?.let { f ->
                        fileVirtualPath.asMutable().postValue(f.fileVirtualPath)
                    }
                } else {
                    postMessage(it.errorMsg)
                }
            }
        }
    }

    fun submit() {
        viewModelScope.launch {
            showProgress()
            // For example, with no fix yet the request carries (0.0, 0.0) and the task's
            // requestId.
            val actionAck = LetterAcknowledgementAction(
                taskItem.requestId,
                latitude = lastLocation?.latitude ?: 0.0,
                longitude = lastLocation?.longitude ?: 0.0
            )
            ackUseCase.actionAckOfLetter(actionAck).let { res ->
                dismissDialog()
                when {
                    !res.succeeded -> postMessage(res.errorMsg)
                    else -> {
                        val data = res.data
                        if (data != null) {
                            // A successful call still passes its message and validationType to
                            // postErrorMessage.
                            postErrorMessage(data.message, data.validationType)
                            // submitEvent fires one second after the message is posted. With null
                            // data neither happens, and no event is sent.
                            delay(1000)
                            submitEvent.asMutable().postValue(Unit)
                        }
                    }
                }
            }
        }
    }
}
