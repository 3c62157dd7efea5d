/*
 * Holds the dialog's remark and other form state, and loads the general settings once on creation
 * to decide whether the suspect button is shown.
 */
package com.ellavia.expense.expense.inbox

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.usecase.expense.IExpenseUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class InboxMoreActionDialogVm @Inject constructor(private val expenseUseCase: IExpenseUseCase) : BaseVm() {

    val remark = MutableLiveData("")
    val selectedIndex = MutableLiveData(-1)
    /**
     * Starts false, so the button stays hidden until a successful settings load with non-null data
     * sets it; a failed load leaves it hidden.
     */
    val showSuspectButton = MutableLiveData(false)
    val isEnable = MutableLiveData(false)
    init {
        // Runs in viewModelScope, so the request is cancelled if the view model is cleared before
        // it returns.
        viewModelScope.launch {
            val result = expenseUseCase.getGeneralSettings()
            if (result.succeeded){
                result.data?.let {
                    showSuspectButton.value = it.isShowSuspectButton
                }
            }
        }
    }

}
