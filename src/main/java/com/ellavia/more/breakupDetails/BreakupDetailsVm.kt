/*
 * Loads one day's hours breakup for an employee and exposes it to the screen through two state
 * flows, one for the rows and one for the hour totals. init resolves the employee id and then
 * loads. updateDate reloads for another date using the id already stored. Progress and error
 * dialogs go through the delegated dialog and loader interfaces.
 */
package com.ellavia.more.breakupDetails

import com.ellavia.domain.util.error
import com.ellavia.domain.util.errorResponse
import com.ellavia.domain.util.getErrorCode
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.domain.util.data
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.more.BreakupDetails
import com.ellavia.domain.model.more.BreakupHours
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class BreakupDetailsVm(
    private val moreUseCase: IMoreUseCase,
    private val taskUseCase: ITasksUseCase,
    private val dialogDelegate: DialogViewModelDelegate,
    private val loaderViewModelDelegate: LoaderViewModelDelegate,
) : BaseVm(), DialogViewModelDelegate by dialogDelegate, LoaderViewModelDelegate by loaderViewModelDelegate {

    /**
     * Starts empty and receives the odd-even breakup rows after each successful load that returns
     * data.
     */
    val itemsFlow = MutableStateFlow<List<BreakupDetails>>(emptyList())
    /**
     * Stays null until the first successful load that returns data.
     */
    val hoursFlow = MutableStateFlow<BreakupHours?>(null)
    /**
     * True until a load finishes, then set false whether the load succeeded, failed or returned no
     * data.
     */
    var loading = true
    /**
     * Stays -1 until init assigns it, and also stays -1 when the current user cannot be read as an
     * Employee.
     */
    var employeeId: Int = -1

    // An id of -1 means the current user's breakup is shown.
    fun init(id: Int, date: DateTime) {
        viewModelScope.launch {
            employeeId = if (id == -1) {
                (taskUseCase.getCurrentUser().data as? Employee)?.employeeId ?: -1
            } else {
                id
            }
            // loadItems is called inside this coroutine, so it starts only after employeeId has
            // been assigned.
            loadItems(date)
        }
    }

    /**
     * The date is sent as yyyy-MM-dd text. Each call launches its own coroutine and keeps the
     * progress dialog up until the response is handled.
     */
    fun loadItems(date: DateTime) {
        viewModelScope.launch {
            showProgress()
            val resp =
                moreUseCase.getHoursBreakupDetails(
                    employeeId,
                    DateTimeUtil.formatDate(date, "yyyy-MM-dd")
                )
            // On failure the error message is posted and both flows keep their previous values.
            if (!resp.succeeded) {
                postMessage(resp.errorMsg)
                dismissDialog()
                loading = false
                return@launch
            }
            val data = resp.data
            // A successful response without data only closes the progress dialog, so the rows
            // already shown stay on screen.
            if (data == null) {
                dismissDialog()
                loading = false
                return@launch
            }
            itemsFlow.asMutable().emit(data.oddEvenBreakupDetails)
            hoursFlow.asMutable().emit(data.oddEvenBreakupHours)
            dismissDialog()
            loading = false
        }
    }

    /**
     * Reuses loadItems with the stored employeeId, so init must already have set the right
     * employee.
     */
    fun updateDate(date: DateTime) = loadItems(date)
}
