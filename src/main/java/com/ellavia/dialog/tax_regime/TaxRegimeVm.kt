/*
 * Holds the tax regime for the dialog and submits it through the investment use case. setDetails
 * normalizes the incoming regime string into taxRegime, and subMit later sends that value. On
 * success, subMit posts the response's message, waits half a second and sets submitted, which the
 * dialog observes to dismiss itself. dismissDialog runs after either outcome.
 */
package com.ellavia.dialog.tax_regime

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.investment.TaxRegime
import com.ellavia.domain.model.investment.TaxRegimeShow
import com.ellavia.domain.usecase.request.IGetProposedInvestmentUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TaxRegimeVm @ViewModelInject constructor(
    private val investmentUseCase: IGetProposedInvestmentUseCase,
    private val dialogViewModelDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogViewModelDelegate {

    val regimeText: MutableLiveData<String> = MutableLiveData("")
    val financialYear: MutableLiveData<String> = MutableLiveData("")
    val submitted = MutableLiveData(false)

    var taxRegime = TaxRegime.NEW.value

    fun setDetails(taxRegimeRequest: TaxRegimeShow) {
        financialYear.value = taxRegimeRequest.financialYear
        // An empty regime keeps the NEW default. Otherwise the string is uppercased and matched
        // against the TaxRegime values, so "old" becomes "OLD", and any value with no match falls
        // back to NEW.
        when {
            taxRegimeRequest.taxRegime.isNotEmpty() -> {
                val value = taxRegimeRequest.taxRegime.uppercase()
                val regime = TaxRegime.values().firstOrNull { it.value == value }
                this.taxRegime = regime?.value ?: TaxRegime.NEW.value
            }
        }
    }

    fun subMit() {
        viewModelScope.launch {
            showProgress()
            val response = investmentUseCase.submitTaxRegime(taxRegime)
            if (response.succeeded) {
                val data = response.data
                data?.let {
                    postErrorMessage(data.message, data.validationType)
                }
                // The message posted above has 500 ms on screen before submitted turns true and
                // the sheet closes.
                delay(500)
                submitted.asMutable().value = true
            } else {
                postMessage(response.errorMsg)
            }
            // This call runs after both branches, once the submit response has been handled.
            dismissDialog()
        }
    }
}
