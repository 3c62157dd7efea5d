/*
 * Sends the loan form held by RequestLoanVm as one LoanRequestSubmitAction and reports the
 * outcome. The progress dialog shown at the start is dismissed on both outcomes before any message
 * is posted.
 */
package com.ellavia.request.loan

import com.ellavia.domain.model.inbox.LoanRequestSubmitAction
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class SubmitLoanAction(
        private val viewModel2: RequestLoanVm,
        private val myRef: Ref.ObjectRef<String>
) {
    suspend fun submit() {
        viewModel2.showProgress()
        val value = viewModel2.selectedPayCode.value
        // With no pay code picked, the null id becomes the text "null".
        val id = value?.id.toString()
        val employeeId = viewModel2.employeeId
        val value1 = viewModel2.reason.value.toString()
        val value2 = viewModel2.selectedLoanType.value.toString()
        val value3 = viewModel2.remarks.value.toString()
        val value6 = viewModel2.additionalInfo.value.toString()
        // Arguments in order: pay code id, employee, reason, loan type name, remarks, the required
        // date from the caller's ref, then additional info.
        val resultSubmit = viewModel2.requestUseCase.requestLoanSubmit(LoanRequestSubmitAction(
                id,
                employeeId,
                value1,
                value2,
                value3,
                myRef.element,
                value6,
                uploadedFileName = viewModel2.uploadedImage?.fileName
                        ?: "",
                uploadedFilePath = viewModel2.uploadedImage?.fileDbName
                        ?: ""
        )
        )
        if (!resultSubmit.succeeded) {
            viewModel2.dismissDialog()
            viewModel2.postMessage(resultSubmit.errorMsg)
            return
        } else {
            viewModel2.dismissDialog()
            val resultSubmitData = resultSubmit.data
            resultSubmitData?.let {
                // The message and validation type from the response are posted whether or not it
                // reports success.
                viewModel2.postErrorMessage(it.message, it.validationType)
                if (it.success) {
                    // Only when success is set, and two seconds after that message is posted, the
                    // success event fires.
                    delay(2000)
                    viewModel2.submitSuccessEvent.asMutable().postValue(Unit)
                }
            }
        }
    }
}
