/*
 * View model whose only state is the event that makes NotAvailableDialog close.
 */
package com.ellavia.essentials.ui.dialog

import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.viewmodel.BaseVm

class NotAvailableDialogVm : BaseVm() {
    val dismissEvent = SingleLiveData<Unit>()
}
