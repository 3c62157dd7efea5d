/*
 * Loads the current employee's budget openings and turns them into a selectable table for the
 * screen. init runs in viewModelScope: it looks up the current user, fetches budgets for that
 * employee id, keeps the raw items in openings, and builds one nine-cell TableRowSelection per
 * item in rows. It then publishes rows, with the caller's preselected ids, through tableData. On
 * failure it posts the use case's error message instead. Progress and loader are shown at the
 * start and dismissed after either outcome, through the injected delegates.
 */
package com.ellavia.talvovan.budget

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.inbox.BudgetParam
import com.ellavia.domain.model.talvovan.BudgetTalvoVan
import com.ellavia.domain.usecase.sollevex.ITalvoVanUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.essentials.widget.tableviewnew.RowItems
import com.ellavia.essentials.widget.tableviewnew.TableDataMultiple
import com.ellavia.essentials.widget.tableviewnew.TableRowSelection
import kotlinx.coroutines.launch
import java.util.UUID

class TalvoVanBudgetVm(private val talvoVanUseCase: ITalvoVanUseCase, private val taskUseCase: ITasksUseCase,
                         dialogDelegate: DialogViewModelDelegate, loaderDelegate: LoaderViewModelDelegate
):
    BaseVm(), DialogViewModelDelegate by dialogDelegate, LoaderViewModelDelegate by loaderDelegate {

    lateinit var selectedKeys: ArrayList<String>
    var selectedOpening: BudgetTalvoVan? = null

    val isLoading = MutableLiveData(false)

    val selectedStartDate = MutableLiveData("")
    val selectedEndDate = MutableLiveData("")

    /**
     * init appends to this list, and the same list object is handed to every TableDataMultiple
     * built from it.
     */
    val rows = arrayListOf<TableRowSelection>()
    /**
     * Starts as a table with no rows and nothing selected until init publishes a loaded one.
     */
    var tableData = MutableLiveData(TableDataMultiple(rows, arrayListOf()))
    // The table's column headings, as the last load gave them
    val columnList get() = tableData.value?.columnList ?: arrayListOf()
    val isSubmitting = MutableLiveData(false)
    /**
     * After one load, openings[i] matches rows[i + 1] because of the empty leading row. For
     * example, three budgets give four rows and three openings.
     */
    val openings = arrayListOf<BudgetTalvoVan>()

    val isEmpty = MutableLiveData(false)

    fun init(selectedIds: ArrayList<String>) {
        viewModelScope.launch {
            showProgress()
            showLoader()

            val user = taskUseCase.getCurrentUser().data

            // Falls back to 0 when there is no current user.
            val employeeId = user?.employeeId ?: 0

            val result = talvoVanUseCase.getTalvoVanBudgets(BudgetParam(employeeId = employeeId))
            if (result.succeeded) {

                val rowsTable = arrayListOf<RowItems>()

                // A cell-less row is put ahead of the data rows.
                rows.add(TableRowSelection(rowsTable))
                val list = result.data
                // Becomes null, not false, when the result carries no list.
                isEmpty.value = list?.isEmpty()
                openings.clear()
                openings.addAll(list ?: emptyList())
                list?.forEach {
                    val rowscell = arrayListOf<RowItems>()

                    // Only the job title cell gets an id, and it is a fresh random UUID on each
                    // load.
                    rowscell.add(RowItems(it.jobTitle, id = UUID.randomUUID().toString()))
                    rowscell.add(RowItems(it.minExp))
                    rowscell.add(RowItems(it.maxExp))
                    rowscell.add(RowItems(it.minSal))
                    rowscell.add(RowItems(it.maxSal))
                    rowscell.add(RowItems(it.numberOfOpening.toString()))
                    rowscell.add(RowItems(it.positionOwnerEmployeeId.toString()))
                    rowscell.add(RowItems(it.avgBudget))
                    rowscell.add(RowItems(it.conBudget))
                    rows.add(TableRowSelection(rowscell))

                }
                tableData.value = TableDataMultiple(rows, selectedIds)
            }
            else {
                postMessage(result.errorMsg)
            }
            // Runs after both branches, so the indicators are closed whether or not the load
            // succeeded.
            dismissDialog()
            hideLoader()
        }
    }


}
