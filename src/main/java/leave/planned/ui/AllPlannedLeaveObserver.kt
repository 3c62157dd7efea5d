/*
 * Applies filter or employee selections to the planned-leave fragment's view model and reloads its
 * data. Type 0 takes a PlannedLeaveFilterUiModel, stores it on the fragment, and copies its date
 * range and leave types into the view model. Any other type takes a ReportingEmpItem and makes it
 * the selected employee. Both paths call reset() before setting the new criteria and call
 * loadData() last, so the load sees the updated values.
 */
package leave.planned.ui

import androidx.lifecycle.Observer
import com.ellavia.essentials.ext.asMutable
import com.ellavia.leave.planned.AllPlannedLeaveFragment
import com.ellavia.leave.planned.PlannedLeaveFilterUiModel
import com.ellavia.leave.planned.ReportingEmpItem

class AllPlannedLeaveObserver(val fragment: AllPlannedLeaveFragment, val type: Int) :
    Observer<Any> {

    override fun onChanged(it: Any) {
        when (type) {
            0 -> {
                val model = it as PlannedLeaveFilterUiModel
                fragment.filterUiModel = model
                fragment.createViewModel().run {
                    reset()
                    fromDate = model.fromDate
                    toDate = model.toDate
                    // Comma-separated ids of the selected leave types
                    searchQuery = if (model.selectedLeaveTypes.isNotEmpty()) {
                        // Every id except the last gets a trailing comma, and the pieces are
                        // joined with no separator, so ids 3, 7, 9 give "3,7,9". An empty
                        // selection sets null rather than an empty string.
                        model.selectedLeaveTypes.mapIndexed { i, leaveTypeDto ->
                            return@mapIndexed if (model.selectedLeaveTypes.size - 1
                                == i
                            ) {
                                leaveTypeDto.leaveId
                            } else {
                                "${leaveTypeDto.leaveId},"
                            }
                        }.joinTo(
                            StringBuilder(), ""
                        ).trim().toString()
                    } else null
                    loadData()
                }
            }
            else -> {
                val reportingEmpItem = it as ReportingEmpItem
                fragment.createViewModel().run {
                    errorMessage.asMutable().value = reportingEmpItem.item.getNameWithCode()
                    reset()
                    selectedEmp = reportingEmpItem
                    loadData()
                }
            }
        }
    }
}
