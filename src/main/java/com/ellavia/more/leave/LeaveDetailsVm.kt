package com.ellavia.more.leave

import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.model.more.MonthlyLeaveLedger
import com.ellavia.essentials.viewmodel.BaseVm

class LeaveDetailsVm : BaseVm() {
    val monthTitle = MutableLiveData("")
    /**
     * Stays null until the dialog posts a non-empty list.
     */
    val ledgerItems = MutableLiveData<List<MonthlyLeaveLedger>>()

    // Set when there are no ledger entries to show
    val isEmpty = MutableLiveData<Boolean>(false)
}
