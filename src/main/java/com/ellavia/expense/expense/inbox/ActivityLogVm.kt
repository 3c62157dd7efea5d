/*
 * View model that loads the activity log for one expense report and employee and exposes it as
 * LiveData for the dialog's layout. init launches a coroutine that shows progress, fetches the
 * history through the expense use case, maps each record to an ActivityLog, sets isEmpty and then
 * dismisses the progress dialog.
 */
package com.ellavia.expense.expense.inbox

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.inbox.ActivityLog
import com.ellavia.domain.usecase.expense.IExpenseUseCase
import com.ellavia.domain.util.getData
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.currentTime
import com.ellavia.essentials.ext.toClearanceDateTime
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ActivityLogVm @Inject constructor(
    private val expenseUseCase: IExpenseUseCase,
    private val dialogDelegate: DialogViewModelDelegate,
    private val loaderViewModelDelegate: LoaderViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate, LoaderViewModelDelegate by loaderViewModelDelegate {

    val activityLogData = MutableLiveData<List<ActivityLog>>()
    /**
     * Starts false so the empty state stays hidden while the first load runs.
     */
    val isEmpty = MutableLiveData(false)

    fun init(args: ActivityLogDialogArgs) {
        viewModelScope.launch {
            showProgress()
            val result = expenseUseCase.activityLog(args.expenseReportRequestId, args.employeeId)
            // A result with no data becomes an empty list, so isEmpty turns true instead of the
            // list staying null.
            activityLogData.asMutable().value = result
                .getData()
                .orEmpty()
                .map {
                    // A createdDate that toClearanceDateTime cannot convert falls back to the
                    // current time, so the entry still appears.
                    ActivityLog(
                        changeDate = it.createdDate.toClearanceDateTime() ?: currentTime(),
                        employeeImage = it.imageVirtualPath,
                        employeeName = it.fullName,
                        message = it.historyMessage
                    )
                }
            isEmpty.value = activityLogData.value?.size == 0
            dismissDialog()
        }
    }
}
