/*
 * Holds the tax detail dialog's state and loads it. getTaxes reads receiptId and taxType, fetches
 * the details through the expense use case and posts a successful result into taxDetail. The
 * progress and dismiss calls come from the delegated dialog helper.
 */
package com.ellavia.expense.expense.inbox

import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.expense.inbox.TaxDetail
import com.ellavia.domain.usecase.expense.IExpenseUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import javax.inject.Inject
import kotlinx.coroutines.launch

class TaxDetailDialogVm @Inject constructor(
    val expenseUseCase: IExpenseUseCase,
    val dialogDelegate: DialogViewModelDelegate
) :
    BaseVm(), DialogViewModelDelegate by dialogDelegate {
    /**
     * Both fields keep their defaults of 0 and an empty string until the dialog copies its
     * navigation arguments in.
     */
    var taxType = 0
    val taxDetail = SingleLiveData<TaxDetail>()
    var receiptId: String = ""

    // Loads the tax details of the receipt while the progress dialog is shown.
    fun getTaxes() {
        viewModelScope.launch {
            showProgress()
            val result = expenseUseCase.getTaxDetail(receiptId, taxType)
            // On failure, taxDetail keeps its previous value, but dismissDialog below still runs.
            if (result.succeeded) {
                taxDetail.value = result.data
            }
            dismissDialog()
        }
    }
}
