/*
 * Drives the PIP evaluation screen. action(PipDetails) loads the evaluation for the current task's
 * transaction and fills the observable fields. approvePip builds a request from the remark, rating
 * and optional date, then submits it with any attached file. Both calls go through execute, which
 * runs the use-case call in viewModelScope and dismisses the dialog before it hands on data or
 * posts the error. The date picker writes dateText through its callback classes, which then
 * re-check submitEnabled, and a successful submission raises successEvent two seconds later.
 */
package com.ellavia.pipApproval.evaluation

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.OutlinedSteps
import com.ellavia.domain.R
import com.ellavia.domain.extensions.toSafeInt
import com.ellavia.domain.model.WorkFlowDetail
import com.ellavia.domain.model.inbox.PipEvaluationRequest
import com.ellavia.domain.model.performance.PipApproval
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.performance.IPerformanceUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.talvovan.DetailVm
import app.ui.text.BindingHelpers
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PipEvaluationVm(
    private val inboxUseCase: IInboxUseCase,
    private val performanceUseCase: IPerformanceUseCase,
    dialogDelegate: DialogViewModelDelegate,
    taskUseCase: ITasksUseCase,
    loaderDelegate: LoaderViewModelDelegate
) : DetailVm(taskUseCase, dialogDelegate, loaderDelegate) {


    /**
     * Set only by approvePip. Calling action(PipApprove) before approvePip makes the submit block
     * read an uninitialized lateinit and throw.
     */
    private lateinit var pipApproveData: PipEvaluationRequest

    /**
     * Sent with the submission only while attachmentName is non-empty.
     */
    var attachedFile: File? = null

    /**
     * Posted two seconds after a submission whose result reports success.
     */
    val successEvent = SingleLiveData<Unit>()
    // what the evaluation screen observes: the close request (nothing posts it yet), the approve button's
    // state (set once the details load) and the workflow of the PIP's request
    val closeEvent = SingleLiveData<Unit>()
    val isApproveEnabled: LiveData<Boolean> get() = buttonEnabled
    val pipDetails get() = workFlowItem

    private val isInitialState = MutableLiveData(true)

    /**
     * Holds the whole evaluation response once the details load; attachmentsData gets its
     * evaluationAttachments.
     */
    @JvmField val approvalData = MutableLiveData<PipApproval>()
    @JvmField val attachmentsData = MutableLiveData<Any?>()

    /**
     * Holds the picked date as dd/MM/yyyy; approvePip converts it to the request's timestamp
     * format.
     */
    @JvmField val dateText = MutableLiveData("")
    @JvmField val employeeName: MutableLiveData<String?> = MutableLiveData("")
    @JvmField val attachmentName: MutableLiveData<String?> = MutableLiveData("")

    /**
     * Sent as the request's actionId.
     */
    var rating: Int = 35
    /**
     * When true, a date is required before submitting and is sent as pipExtensionDate; when false,
     * an empty date is sent.
     */
    @JvmField val dateEnabled = MutableLiveData(false)
    /**
     * Backs isApproveEnabled; it turns true 100 ms after the details load.
     */
    val buttonEnabled = MutableLiveData(false)
    val submitEnabled = MutableLiveData(true)

    companion object {
        const val defaultCount = 0
    }

    /**
     * Launches its own coroutine, so callers do not wait for the result. Both outcomes pass the
     * result and isRejectVisible to BindingHelpers.postSucceeded and dismiss the dialog. On
     * success the data goes through OutlinedSteps.handSuccessData to onSuccess; on failure only
     * errorMsg is posted.
     */
    private fun <T> execute(
        block: suspend () -> RequestResult<T>,
        onSuccess: (T) -> Unit
    ) {
        viewModelScope.launch {
            block().run {
                if (succeeded) {
                    BindingHelpers.postSucceeded(this, isRejectVisible)
                    dismissDialog()
                    OutlinedSteps.handSuccessData(this, onSuccess)
                } else {
                    BindingHelpers.postSucceeded(this, isRejectVisible)
                    dismissDialog()
                    postMessage(errorMsg)
                }
            }
        }
    }

    /**
     * Reloads the workflow info for the task's inbox type. On failure workFlowItem keeps its old
     * value and nothing is posted.
     */
    override fun onRefreshed() {
        viewModelScope.launch {
            val result = inboxUseCase.getWorkFlowInfo(taskItem.inboxTypeId)
            if (result.succeeded) {
                workFlowItem = (result as RequestResult.Success<WorkFlowDetail>).data
            }
        }
    }

    /**
     * isApprove true sends actionStatus 1 and false sends 2. If dateEnabled is true but the date
     * conversion yields null, orEmpty sends an empty date, the same as when no date is needed.
     */
    fun approvePip(remark: String, isApprove: Boolean) {
        val tempDate = if (dateEnabled.value == true) {
            DateTimeUtil.changeDateFormat(
                dateText.value.orEmpty(),
                "dd/MM/yyyy",
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            ).orEmpty()
        } else {
            ""
        }

        pipApproveData = PipEvaluationRequest(
            transactionId = taskItem.transactionId,
            actionStatus = if (isApprove) 1 else 2,
            actionId = rating,
            approverRemarks = remark,
            pipExtensionDate = tempDate
        )
        // The submit block reads the request just stored in pipApproveData.
        action(PipApiAction.PipApprove)
    }

    /** Loads the PIP's evaluation details or sends the evaluation (approvePip sets what it sends). */
    fun action(tempAction: PipApiAction) {
        viewModelScope.launch {
            when (tempAction) {
                PipApiAction.PipDetails -> {
                    // The success handler posts the employee name, sets the header from
                    // employeeDetails and clears the loader flag.
                    execute(
                        block = { performanceUseCase.getPipEvaluationDetails(taskItem.transactionId) },
                        onSuccess = { response ->
                            attachmentsData.asMutable().value = response.evaluationAttachments
                            approvalData.asMutable().value = response
                            loaderState.asMutable().value = false
                            employeeName.value = response.employeeDetails?.employeeName
                            setupHeader(response.employeeDetails!!, R.string.pip_evaluation_request)
                            viewModelScope.launch {
                                "".toSafeInt()
                                // The button and visibility flags change in a separate coroutine
                                // 100 ms later, after the success handler has returned.
                                delay(100)
                                isApproveVisible.asMutable().value = false
                                isCancelVisible.value = false
                                buttonEnabled.asMutable().value = true
                            }
                        }
                    )
                }
                PipApiAction.PipApprove -> {
                    // The progress shown here is cleared by execute's dismissDialog on either
                    // outcome.
                    showProgress()
                    execute(
                        block = {
                            val files = ArrayList<File>()
                            if (attachmentName.value.orEmpty().isNotEmpty()) {
                                attachedFile?.let { files.add(it) }
                            }
                            inboxUseCase.pipEvaluationSubmit(pipApproveData, files)
                        },
                        onSuccess = { result ->

                            postErrorMessage(result.message, result.validationType)
                            if (result.success) {
                                viewModelScope.launch {
                                    // successEvent fires only after this two-second wait.
                                    delay(2000)
                                    successEvent.asMutable().value = Unit
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * The details' loading flag, which the evaluation screen's binding veils its content by.
     */
    fun getLoading(): LiveData<Boolean> = loaderState

    /**
     * The review date's picker (the date icon): a picked day is written to dateText.
     */
    fun showPicker(view: View) {
        // Both callbacks hold this view model. A picked date updates dateText and submitEnabled,
        // and cancelling only dismisses the dialog.
        showDialog(
            DialogConfig.DatePicker(
                selectionCallback = PipDatePickerOnDateSet(this),
                negativeCallback = PipDatePickerOnDismiss(this)
            )
        )
    }

    fun updateSubmitButton() {
        // With dateEnabled true, an empty dateText gives false and any picked date gives true.
        // With dateEnabled false the result is always true.
        submitEnabled.value = if (dateEnabled.value == true) !dateText.value.isNullOrEmpty() else true
    }
}
