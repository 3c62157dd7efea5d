/*
 * Loads the activity workflow list for a task through the inbox use case and exposes it as
 * read-only LiveData. Dialog and loader behaviour come from the injected delegates. init shows the
 * loader, fetches, and hides the loader when the call returns.
 */
package com.ellavia.pipApproval.activityWorkflow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ellavia.domain.model.inbox.ActivityLogParam
import com.ellavia.domain.model.inbox.ActivityWorkflow
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm

import javax.inject.Inject

import kotlinx.coroutines.launch

class ActivityWorkflowPipVm @Inject constructor(
    val inboxUseCase: IInboxUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate
) :
    BaseVm(),
    DialogViewModelDelegate by dialogDelegate,
    LoaderViewModelDelegate by loaderDelegate{

    /**
     * Exposed as LiveData; only this class writes to it, through asMutable.
     */
    val items: LiveData<List<ActivityWorkflow>> = MutableLiveData()

    fun init(taskItem: TaskItem, flowId: Int) {
        viewModelScope.launch {
            showLoader()
            // The request is keyed by the task's requestId plus the given flowId.
            val activityLogParam = ActivityLogParam(taskItem.requestId, flowId)
            val result = inboxUseCase.activityWorkflow(activityLogParam)
            // On failure no error is surfaced here, and items keeps whatever value it held before.
            if (result.succeeded) {
                // setValue is allowed because viewModelScope runs on the main dispatcher.
                items.asMutable().setValue(result.data)
            }
            hideLoader()
        }
    }

}
