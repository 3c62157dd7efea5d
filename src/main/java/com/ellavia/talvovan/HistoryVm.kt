/*
 * Loads the activity log for one task request and publishes it through activityLogs. Dialog and
 * loader behaviour come from the injected delegates. init first picks the request id. It then runs
 * a coroutine in viewModelScope that shows the loader, builds a TalvoVanRequest, stores the use
 * case's result and hides the loader.
 */
package com.ellavia.talvovan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.inbox.ActivityLog
import com.ellavia.domain.model.inbox.TalvoVanRequest
import com.ellavia.domain.usecase.sollevex.ITalvoVanUseCase
import com.ellavia.domain.util.getData
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import javax.inject.Inject
import kotlinx.coroutines.launch

class HistoryVm @Inject constructor(
    private val talvoVanUseCase: ITalvoVanUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderViewModelDelegate: LoaderViewModelDelegate,
) : BaseVm(),
    DialogViewModelDelegate by dialogDelegate,
    LoaderViewModelDelegate by loaderViewModelDelegate {

    val activityLogs = MutableLiveData<List<ActivityLog>>()
    fun init(args: HistoryDialogArgs) {
        // Without position ids the task's own request id is used
        val requestId = if (args.positionIds == HistoryDialog.defaultRequestId)
            args.taskItem.requestId
        else args.positionIds
        viewModelScope.launch {
            showLoader()
            val talvoVanRequest = TalvoVanRequest(
                requestId = requestId,
                requestBy = args.taskItem.employeeId,
                transactionId = args.taskItem.transactionId
            )
            // A null from getData becomes an empty list, so observers always receive a list.
            activityLogs.asMutable().value = talvoVanUseCase
                .getTalvoVanActivityLog(talvoVanRequest)
                .getData() ?: listOf()
            hideLoader()
        }
    }
}
