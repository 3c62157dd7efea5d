/*
 * Loads the activity log for a task item's request and exposes it as an observable list.
 * initialize runs the use-case call in viewModelScope and drives the delegated loader flag around
 * it. It posts the use case's error message through the dialog delegate on failure.
 */
package com.ellavia.workplan.workplanRequestApproval

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.inbox.ActivityLog
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch

class WorkPlanActivityLogsVm(
    val inboxUseCase: IInboxUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate
) : BaseVm(),
    DialogViewModelDelegate by dialogDelegate,
    LoaderViewModelDelegate by loaderDelegate {
    /**
     * Stays unset until a load succeeds with non-null data; a failed load keeps whatever list was
     * posted before.
     */
    val activityLogs = MutableLiveData<List<ActivityLog>>()

    fun initialize(item: TaskItem) {
        viewModelScope.launch {
            // The loader is raised before the suspending call and cleared in both branches of the
            // result check.
            loaderState.asMutable().value = true
            val input = inboxUseCase.getTimesheetActivityLog(item.requestId)
            if (input.succeeded) {
                loaderState.asMutable().value = false
                val result = input.data
                // A successful result with null data only hides the loader and posts no list.
                if (result != null) {
                    activityLogs.asMutable().value = result
                }
            } else {
                loaderState.asMutable().value = false
                postMessage(input.errorMsg)
            }
        }
    }
}
