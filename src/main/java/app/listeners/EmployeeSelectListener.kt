package app.listeners

import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.essentials.ui.dialog.BaseFullScreenDialog
import com.ellavia.expense.expense.report.MileageFragment

/**
 * [AdapterView.OnItemClickListener] for the participant search / employee dropdown.
 *
 * When the user selects an item from the dropdown list, the listener:
 *  1. Clears the AutoCompleteTextView.
 *  2. Looks the clicked item up in the current search-results list of the dialog's
 *     view-model.
 *  3. If the employee is not already present in the selected-participants list, adds
 *     it to the view-model's `participantsLiveData` LiveData.
 *  4. Resets the error string resource.
 *
 * [kind] selects the usage site: [MileageFragment], adds to `viewModel.participantsLiveData` (the amount
 * form's own selection, to `employees`, is in AmountFragment).
 */
class EmployeeSelectListener(
    val view: AutoCompleteTextView,
    val dialog: BaseFullScreenDialog<*, *>,
    val kind: Int,
) : AdapterView.OnItemClickListener {

    override fun onItemClick(
        parent:   AdapterView<*>?,
        view:     View?,
        position: Int,
        id:       Long,
    ) {
        when (kind) {
            else -> {
                val fragment  = dialog as MileageFragment
                @Suppress("NAME_SHADOWING")
                val view = this.view

                view.setText("", false)
                fragment.createViewModel()
                    .searchParticipantsResultLiveData
                    .value
                    ?.get(position)
                    ?.let { employee ->
                        val pos = fragment.createViewModel()
                            .participantsLiveData
                            .value
                            ?.indexOfFirst { it1 -> employee.employeeId == it1.employeeId } ?: -1
                        // Duplicates are matched by employeeId, as in AmountFragment.
                        if (pos == -1) {
                            fragment.createViewModel()
                                .apply {
                                    participantsLiveData.value = arrayListOf<EmployeeInfo>().also {
                                        participantsLiveData.value?.let { it1 -> it.addAll(it1) }
                                        it.add(employee)
                                    }
                                }
                        }
                    }
                // Clears the participant error after every selection.
                fragment.createViewModel().participantErrorLiveData.value = R.string.empty
            }
        }
    }
}
