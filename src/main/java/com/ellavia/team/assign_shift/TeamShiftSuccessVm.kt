/*
 * Holds the progress counters, the inputs, the collected errors and the result table for the shift
 * import dialog, and it starts the import on viewModelScope. The top-level teamShiftImportChanges
 * function writes all of this state, while the dialog observes the LiveData fields. Dialog actions
 * such as showProgress and dismissDialog are passed on to dialogDelegate.
 */
package com.ellavia.team.assign_shift

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.ellavia.domain.model.AssignShiftItem
import com.ellavia.domain.model.ShiftManualErrorDetail
import com.ellavia.domain.usecase.team.ITeamUseCase
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.essentials.widget.tableviewnew.TableData
import com.ellavia.essentials.widget.tableviewnew.TableRow

class TeamShiftSuccessVm(
    val teamUseCase: ITeamUseCase,
    val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    // Progress tracking
    @JvmField val processedCount = MutableLiveData(0)
    @JvmField val totalCount = MutableLiveData(0)
    val isCompleted = MutableLiveData(false)

    // Success and failure counts
    @JvmField var successCount = MutableLiveData(0)
    /**
     * The success and failure counters are raised once per employee, so their sum ends equal to
     * processedCount.
     */
    @JvmField var failureCount = MutableLiveData(0)

    // Input arguments, collected errors and the result table
    val employeeIds: MutableLiveData<List<Int>> = MutableLiveData()
    /**
     * Filled only after all the requests finish, and this list is the source of the table's data
     * rows.
     */
    val errorDetails = mutableListOf<ShiftManualErrorDetail>()
    val shiftItems: MutableLiveData<List<AssignShiftItem>> = MutableLiveData()
    /**
     * The same list instance is handed to every TableData, so the table always reads the rows
     * built here.
     */
    val tableRows = arrayListOf<TableRow>()
    @JvmField var tableData = MutableLiveData(TableData(tableRows, arrayListOf<String>()))

    /**
     * Called at the start of each run. totalCount is zeroed here and set again by the caller right
     * afterwards.
     */
    fun resetCounters() {
        processedCount.value = 0
        totalCount.value = 0
        successCount.value = 0
        failureCount.value = 0
        isCompleted.value = false
    }

    /**
     * The call inside has three arguments, so it resolves to the top-level function, not to this
     * one. It gets a fresh error list on each run, and the returned Job is cancelled when the view
     * model is cleared.
     */
    fun teamShiftImportChanges(args: TeamShiftSuccessDialogArgs) =
        viewModelScope.launch { teamShiftImportChanges(this@TeamShiftSuccessVm, args, ArrayList()) }
}
