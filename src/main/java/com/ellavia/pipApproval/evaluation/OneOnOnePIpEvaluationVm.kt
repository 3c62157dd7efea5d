/*
 * Backs a one-on-one evaluation form. It loads a one-on-one record into four editable text fields,
 * validates them, and submits them with an action code. getOneOnOneData fills oneOnOneDetail and
 * the text fields. validateInputs reads those same fields to set each field's error value and
 * canSubmit. submitOneOnOneData takes the ids from oneOnOneDetail and the texts from the fields,
 * so it relies on an earlier load. Both network calls show progress first, report a failure
 * through postMessage and call dismissDialog on either branch.
 */
package com.ellavia.pipApproval.evaluation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.model.inbox.OneOnOneActionRequest
import com.ellavia.domain.model.performance.OneOnOneDetail
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.performance.IPerformanceUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidName
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OneOnOnePIpEvaluationVm @Inject constructor(
    val performanceUseCase: IPerformanceUseCase,
    val inboxUseCase: IInboxUseCase,
    dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    @JvmField val oneOnOneDetail = MutableLiveData<OneOnOneDetail?>()
    @JvmField val progress = MutableLiveData("")
    @JvmField val requestPlan = MutableLiveData("")
    @JvmField val problems = MutableLiveData("")
    @JvmField val otherMinutes = MutableLiveData("")
    /**
     * Each error holder is 0 when its field passes and a string resource id when it fails.
     */
    @JvmField val progressError = MutableLiveData(0)
    @JvmField val planError = MutableLiveData(0)
    @JvmField val problemsError = MutableLiveData(0)
    @JvmField val otherMinutesError = MutableLiveData(0)
    /**
     * Starts true, so submitting is allowed until validateInputs runs for the first time.
     */
    val canSubmit = MutableLiveData(true)
    /**
     * Set only in submitOneOnOneData, after a successful response and the pause that follows it.
     */
    val submitCompleted = SingleLiveData<Unit>()

    fun validateInputs() {
        // All four fields are checked without stopping at the first failure, so every failing
        // field gets its own error value.
        var mIsValid = true
        val progressValue = progress.value.orEmpty()
        val planValue = requestPlan.value.orEmpty()
        val problemsValue = problems.value.orEmpty()
        val otherMinutesValue = otherMinutes.value.orEmpty()
        // An empty field counts as passing here; emptiness is caught only by the all-empty check
        // further down.
        if (progressValue.isEmpty() || progressValue.isValidName()) {
            progressError.asMutable().value = 0
        } else {
            progressError.asMutable().value = R.string.code_validation_message
            mIsValid = false
        }

        if (planValue.isEmpty() || planValue.isValidName()) {
            planError.asMutable().value = 0
        } else {
            planError.asMutable().value = R.string.code_validation_message
            mIsValid = false
        }

        if (problemsValue.isEmpty() || problemsValue.isValidName()) {
            problemsError.asMutable().value = 0
        } else {
            problemsError.asMutable().value = R.string.code_validation_message
            mIsValid = false
        }

        if (otherMinutesValue.isEmpty() || otherMinutesValue.isValidName()) {
            otherMinutesError.asMutable().value = 0
        } else {
            otherMinutesError.asMutable().value = R.string.code_validation_message
            mIsValid = false
        }

        // Submitting needs every field valid and at least one field filled in.
        val isAllEmpty = progressValue.isEmpty() && planValue.isEmpty() &&
                problemsValue.isEmpty() && otherMinutesValue.isEmpty()
        // Example: if progress is filled and passes isValidName and the other three are empty, the
        // result is true. If all four are empty, the result is false although each field passed.
        // If any field failed, it stays false.
        mIsValid = if (mIsValid) !isAllEmpty else mIsValid
        canSubmit.asMutable().value = mIsValid
    }

    /** What the screen's field observers call on each change: the fields are checked again. */
    fun resetLoading() = validateInputs()

    fun getOneOnOneData(args: OneOnOnePIpEvaluationFragmentArgs) {
        viewModelScope.launch {
            showProgress()
            val result = performanceUseCase.getOneOnOneDetails(
                args.oneOnOneId,
                args.employeeId
            )
            if (result.succeeded) {
                // A successful result with null data leaves every field as it was.
                result.data?.let {
                    oneOnOneDetail.value = it
                    // Replaces whatever the user had typed with the stored values.
                    progress.value = it.requestProgress
                    requestPlan.value = it.requestPlan
                    problems.value = it.requestProblems
                    otherMinutes.value = it.otherMinutesOfMeeting
                }
            } else {
                result.errorMsg.let {
                    postMessage(message = it)
                }
            }
            // Reached on both branches, pairing with the showProgress call at the start.
            dismissDialog()
        }
    }

    fun submitOneOnOneData(actionCode: Int) {
        viewModelScope.launch {
            showProgress()
            val result = inboxUseCase.oneOnOneAction(
                OneOnOneActionRequest(
                    oneOnOneRequestId = oneOnOneDetail.value?.oneOnOneRequestId ?: 0,
                    requestFromEmployeeId = oneOnOneDetail.value?.employeeDetails?.employeeId ?: 0,
                    actionId = actionCode,
                    requestProgress = progress.value ?: "",
                    requestPlan = requestPlan.value ?: "",
                    requestProblems = problems.value ?: "",
                    remarks = progress.value ?: "",
                    otherMinutesOfMeeting = otherMinutes.value ?: ""
                )
            )
            if (result.succeeded) {
                // Even on success, the response message goes through postErrorMessage together
                // with its validationType.
                postErrorMessage(
                    message = result.data?.message.orEmpty(),
                    result.data?.validationType
                )
                // submitCompleted is set only after this 2000 ms pause, and dismissDialog below
                // runs later still.
                delay(2000L)
                submitCompleted.asMutable().value = Unit
            } else {
                result.errorMsg.let {
                    postMessage(message = it)
                }
            }
            dismissDialog()
        }
    }

    companion object
}
