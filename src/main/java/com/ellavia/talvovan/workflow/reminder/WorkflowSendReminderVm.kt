/*
 * Holds reminder dialog state as LiveData: message starts empty and is sent on click, and
 * selectedId is set from navigation arguments.
 */
package com.ellavia.talvovan.workflow.reminder

import androidx.lifecycle.MutableLiveData
import com.ellavia.essentials.viewmodel.BaseVm

class WorkflowSendReminderVm : BaseVm() {

    val message=MutableLiveData<String>("")
    val errorMessage = MutableLiveData(0)
    val selectedId = MutableLiveData(-1)
    val selectedPosition = MutableLiveData(0)
    val selectedIndex = MutableLiveData(-1)
}
