/*
 * Handles a pick in the loan type dialog. It clears the inputs made for the previous type and maps
 * the picked name to its pay code. It then asks whether a workflow applies and, if so, loads that
 * pay code's loan rules into the view model. Every LiveData update here uses postValue, so
 * observers see it later, and reading .value straight after may still give the old value.
 */
package com.ellavia.request.loan

import androidx.lifecycle.viewModelScope
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import kotlinx.coroutines.launch
import java.text.DecimalFormat

class LoanTypeOnSelect(private val viewModel: RequestLoanVm) : ((String) -> Unit){
    override fun invoke(selectedValue: String) {
        // Entries made for the former loan type no longer apply, so reason, remarks, both dates,
        // additional info and the attached file name are blanked before anything else.
        viewModel.reason.postValue("")
        viewModel.remarks.postValue("")
        viewModel.displayDate.postValue("")
        viewModel.formattedDate.postValue("")
        viewModel.additionalInfo.postValue("")
        viewModel.fileName.postValue("")

        var id = ""
        val loanTypeList = ArrayList<String>()
        viewModel.payCodes.forEach { payCode ->
            loanTypeList.add(payCode.text)
        }

        // The names and payCodes share indexes, so the picked name's position selects the pay
        // code. With duplicate names the first one wins. selectedValue must be one of the names: a
        // missing one gives -1 and the list access below throws.
        viewModel.selectedLoanTypeIndex = loanTypeList.indexOf(selectedValue)
        viewModel.selectedPayCode.postValue(viewModel.payCodes[viewModel.selectedLoanTypeIndex])
        // loanTypeOptions holds the same names in the same order, so this posts the picked name,
        // or an empty string while the options are unset.
        viewModel.selectedLoanType.postValue(viewModel.loanTypeOptions.asMutable().value?.get(viewModel.selectedLoanTypeIndex)
                ?: "")
        // the picked pay code itself: selectedPayCode is only posted above
        id = viewModel.payCodes[viewModel.selectedLoanTypeIndex].id

        viewModel.viewModelScope.launch {
            // The check gets the employee, workflowId and the pay code id. A failed call skips the
            // detail load and shows no message.
            val resultShowWorkFlow = viewModel.requestUseCase.isShowWorkflow(viewModel.employeeId, viewModel.workflowId, id)
            if (resultShowWorkFlow.succeeded) {
                val resultShowWorkflowData = resultShowWorkFlow.data
                viewModel.isWorkflowShown.postValue(resultShowWorkflowData)
                if (resultShowWorkflowData == true) {
                    // This child coroutine is not awaited, so isWorkflowLoaded below can be posted
                    // before the pay code details arrive.
                    viewModel.viewModelScope.launch {
                        val resultPayCodeDetail = viewModel.requestUseCase.getLoanPayCodeDetail(viewModel.employeeId, id)
                        if (resultPayCodeDetail.succeeded) {
                            val resultPayCodeDetailData = resultPayCodeDetail.data
                            resultPayCodeDetailData?.let { data ->
                                viewModel.interestRate.postValue(data.rateOfInterest)
                                viewModel.loanType.postValue(data.type)
                                viewModel.isExceptionAllowed.postValue(data.isExceptionAllow)
                                // When a pattern has several grouping separators, DecimalFormat
                                // uses the last interval, so 1234567 formats as "1,234,567" and
                                // any fraction is rounded away.
                                val df = DecimalFormat("#,##,###")
                                val loanLimit = df.format(data.loanLimit)
                                viewModel.loanLimitText.postValue(loanLimit)

                                viewModel.eligibilityCriteria.postValue(data.loanEligibilityCriteria)
                                // Interest free exactly when interestRate converts to the integer
                                // 0.
                                viewModel.isInterestFree.postValue(if (data.interestRate.toInt() != 0) false else true)
                                // maxEmi and loanLimit are plain fields, so they are set at once
                                // rather than posted. toInt drops any fraction of the limit.
                                viewModel.maxEmi = data.maxEmi
                                viewModel.loanLimit = data.loanLimit.toInt()

                                viewModel.isDocumentRequired.postValue(data.documentRequiredOnRequest)
                            }
                        } else {
                            viewModel.postMessage(resultPayCodeDetail.errorMsg)
                        }
                    }
                }
            }

            // Posted once the workflow check is done, whether it succeeded, failed or returned
            // false.
            viewModel.isWorkflowLoaded.postValue(true)
        }
    }
}
