/*
 * Backs a screen that shows one inbox request to dispense a loan and lets the user approve or
 * ignore it. Every call goes through action, which picks an API call for each DispenseLoanApiCode
 * and runs it through execute. On success, execute dismisses the dialog and hands the result to
 * that branch's callback; on failure it shows a retry and the error message. Loading details fills
 * loanDetail, the header, the edit flags and the pay code limits, then chains into the guarantor
 * check, which sets submitEnabled. Approve and ignore send requestData and, on success, drop the
 * task from taskItems before firing successEvent.
 */
package com.ellavia.inbox.details.dispanseloan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.OutlinedSteps
import com.ellavia.android.R
import com.ellavia.domain.model.WorkFlowDetail
import com.ellavia.domain.model.inbox.DispenseLoanRequest
import com.ellavia.domain.model.inbox.DispenseLoneDetail
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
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
import util.showRetry

class DispenseLoanVm(
    val inboxUseCase: IInboxUseCase,
    val moreUseCase: IMoreUseCase,
    val requestUseCase: IRequestUseCase,
    taskUseCase: ITasksUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate
) : DetailVm(taskUseCase, dialogDelegate, loaderDelegate) {

    companion object {
        /**
         * Flow id that findWorkFlowInfo compares against to decide whether approve is shown.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Fires once per successful approve or ignore, 2 seconds after the response and after the task
     * has left taskItems.
     */
    val successEvent = SingleLiveData<Unit>()
    /**
     * Sent unchanged by the approve and ignore branches; it is lateinit, so reading it before any
     * assignment, here or through dispenseLoanRequest, throws.
     */
    lateinit var requestData: DispenseLoanRequest
    /**
     * Posted by the details branch; buildDispenseLoanRequest reads its current value, so it only
     * sees a loan after that post has landed.
     */
    @JvmField val loanDetail = MutableLiveData<DispenseLoneDetail>()
    // True once the loader is off: the details show and the veil hides.
    @JvmField val isNoLoan: LiveData<Boolean> = loaderState.map { !it }
    override fun findWorkFlowInfo() {
        viewModelScope.launch {
            val dataModel = inboxUseCase.getWorkFlowInfo(taskItem.inboxTypeId) as RequestResult.Success<WorkFlowDetail>
            if (dataModel.succeeded) {
                val workFlowDetail = dataModel.data
                // Approve shows only when a workflow exists, so flowId 7 shows it and flowId 0
                // hides it.
                isApproveVisible.asMutable().postValue(workFlowDetail.flowId != DEFAULT_VALUE)
                workFlowItem = workFlowDetail
            }

        }
    }

    /**
     * Stays false until the details branch turns it on, 100 ms after the loan arrives.
     */
    val buttonsVisible = MutableLiveData(false)
    val dialogEvent = SingleLiveData<Any?>()
    /**
     * loanLimit, maxEmi and exceptionAllowed come from the pay code lookup in the details branch;
     * they keep 0 and false if that lookup fails or returns no data.
     */
    var loanLimit = 0.0
    var maxEmi = 0
    var exceptionAllowed = false
    /**
     * Set from the loaded loan's isLoanInterestEdit; exposed read-only as canEdit.
     */
    val interestEditable = MutableLiveData(true)
    /**
     * Starts false; only the general settings branch, when guarantors are not required, or the
     * guarantor check can turn it on.
     */
    val submitEnabled = MutableLiveData(false)
    /**
     * Must be assigned before an approve or ignore succeeds, because that success path reads it to
     * rebuild it without the current task.
     */
    lateinit var taskItems: List<TaskItem>

    /**
     * Only builds the request and assigns it nowhere, so approve and ignore send whatever
     * requestData holds; the action code goes in as the first field.
     */
    fun buildDispenseLoanRequest(action: Int) = DispenseLoanRequest(
        action,
        loanDetail.value?.remarks ?: "",
        loanDetail.value?.getLoanAm() ?: "",
        loanDetail.value?.equatedMonthlyInstallments.toString(),
        loanDetail.value?.interestRate.toString(),
        loanDetail.value?.loanRequestId ?: 0,
        loanDetail.value?.employeeId ?: 0,
        loanDetail.value?.requireDate ?: "",
        loanDetail.value?.interestType ?: ""
    )

    /**
     * Each branch launches on viewModelScope and issues its call through execute, which launches
     * again, so action returns at once. Several branches can run at the same time, and each result
     * arrives through its onSuccess callback or through the shared failure handling.
     */
    fun action(code: DispenseLoanApiCode) {
        viewModelScope.launch {
            when (code) {
                DispenseLoanApiCode.DispenseGeneralSetting -> {
                    showProgress()
                    execute(
                        request = { moreUseCase.getGeneralSettings() },
                        onSuccess = { data ->
                            if (data?.enableLoanGuarantor == true) {
                                // When guarantors are required, the guarantor check decides
                                // submitEnabled instead; a null settings result takes the else
                                // path and enables submit.
                                action(DispenseLoanApiCode.DispenseLoanGuarantorDetails)
                            } else {
                                submitEnabled.postValue(true)
                            }
                        }
                    )
                }

                DispenseLoanApiCode.DispenseLoanGuarantorDetails -> {
                    showProgress()
                    execute(
                        request = {
                            inboxUseCase.getDispenseLoanGuarantor(taskItem.requestId.toString())
                        },
                        onSuccess = { data ->
                            if (data.isEmpty()) submitEnabled.postValue(false) else {
                                // Submit is enabled only when no entry equals 0: [3, 5] enables it
                                // and [3, 0] disables it, while an empty list also disables it
                                // above.
                                submitEnabled.postValue(!data.contains(0))
                            }
                        }
                    )
                }

                DispenseLoanApiCode.DispenseLoanApprove -> {
                    showProgress()
                    // The ignore branch below is identical; both send the same requestData, which
                    // carries the action code when built by buildDispenseLoanRequest.
                    execute(
                        request = { inboxUseCase.dispenseLoanAction(requestData) },
                        onSuccess = { validationResponse ->
                            val message = validationResponse.message
                            val type = validationResponse.validationType
                            val isSuccess = validationResponse.success
                            postErrorMessage(message, type)
                            if (isSuccess) {
                                // The validation message is posted first; on success the task
                                // removal and successEvent follow 2 seconds later.
                                viewModelScope.launch {
                                    delay(2000L)
                                    // Kotlin's list minus makes a new list without the first
                                    // element equal to taskItem.
                                    taskItems = taskItems - taskItem
                                    successEvent.asMutable().postValue(Unit)
                                }
                            }

                        }
                    )
                }

                DispenseLoanApiCode.DispenseLoanDetails -> {
                    // Unlike the other branches, this one calls no showProgress; after posting the
                    // loan it chains into the guarantor check.
                    execute(
                        request = {
                            inboxUseCase.getDispenseLoan(
                                taskItem.employeeId.toString(),
                                taskItem.requestId.toString()
                            )
                        },
                        onSuccess = { data ->
                            val loanDetail = data
                            val employeeInformation = loanDetail.employeeInformation!!
                            setupHeader(
                                employeeInformation,
                                id = R.string.dispense_loan_request
                            )
                            viewModelScope.launch {
                                // Runs after the synchronous posts below, so the buttons appear
                                // and approve is forced hidden again about 100 ms after the
                                // details arrive.
                                delay(100L)
                                isApproveVisible.asMutable().postValue(false)
                                buttonsVisible.asMutable().postValue(true)
                            }
                            val payCode = loanDetail.payCode
                            viewModelScope.launch {
                                // Separate coroutine, so the limits may land after the details are
                                // shown and after the guarantor check has started.
                                val result = requestUseCase.getLoanPayCodeDetail(
                                    taskItem.employeeId,
                                    payCode
                                )
                                if (result.succeeded) {
                                    val payCodeDetail = result.data
                                    if (payCodeDetail != null) {
                                        maxEmi = payCodeDetail.maxEmi
                                        loanLimit = payCodeDetail.loanLimit
                                        exceptionAllowed = payCodeDetail.isExceptionAllow
                                    }
                                } else {
                                    postMessage(result.errorMsg)
                                }
                            }

                            isRejectVisible.postValue(true)
                            loaderState.asMutable().postValue(false)
                            isApproveVisible.asMutable().postValue(false)
                            this@DispenseLoanVm.loanDetail.asMutable().postValue(loanDetail)
                            interestEditable.postValue(loanDetail.isLoanInterestEdit)
                            action(DispenseLoanApiCode.DispenseLoanGuarantorDetails)
                        }
                    )
                }

                DispenseLoanApiCode.DispenseLoanIgnore -> {
                    showProgress()
                    execute(
                        request = { inboxUseCase.dispenseLoanAction(requestData) },
                        onSuccess = { validationResponse ->
                            val message = validationResponse.message
                            val type = validationResponse.validationType
                            val isSuccess = validationResponse.success
                            postErrorMessage(message, type)
                            if (isSuccess) {
                                viewModelScope.launch {
                                    delay(2000L)
                                    taskItems = taskItems - taskItem
                                    successEvent.asMutable().postValue(Unit)
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    private fun <T> execute(
        request: suspend () -> RequestResult<T>,
        onSuccess: (T) -> Unit
    ) {
        // Launched in its own coroutine, so the caller returns before the request finishes.
        viewModelScope.launch {
            val data = request()
            if (data.succeeded) {
                // The dialog is dismissed before the callback runs, so a callback that chains
                // another call, as the settings branch does, opens its own progress through
                // showProgress.
                dismissDialog()
                OutlinedSteps.handSuccessData(data, onSuccess)
            } else {
                // On failure the retry is tied to isRejectVisible, then the error message is
                // posted, and onSuccess is never called.
                data.showRetry(isRejectVisible)
                dismissDialog()
                postMessage(data.errorMsg)
            }
        }
    }

    // under the names the loan screens call: the details' flag and load, the edit sheet's request,
    // editability and action, the task the screen handles
    val isDetailLoaded = MutableLiveData(false)

    /**
     * callApi and performAction both forward to action unchanged.
     */
    fun callApi(code: DispenseLoanApiCode) = action(code)

    fun performAction(code: DispenseLoanApiCode) = action(code)

    /**
     * Reads and writes requestData directly, so reading it before any assignment throws in the
     * same way.
     */
    var dispenseLoanRequest: DispenseLoanRequest
        get() = requestData
        set(value) {
            requestData = value
        }

    val canEdit: LiveData<Boolean> get() = interestEditable

    /**
     * Returns the current taskItem without loading anything.
     */
    fun loadInbox() = taskItem
}
