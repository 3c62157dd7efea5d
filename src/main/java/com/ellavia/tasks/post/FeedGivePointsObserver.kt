/*
 * Reacts to LiveData changes for the give-points dialog, with one observer instance per concern
 * chosen by branch. Each branch reads and writes fields on the view model returned by
 * dialog.createViewModel, and some use the dialog's FragmentGiveRewardsPointsBinding to show
 * errors or size the recipient drop-down. The recipient search branch runs searches as coroutines
 * in the view model's scope and cancels the previous job before each new query.
 */
package com.ellavia.tasks.post

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.extensions.toSafeDouble
import com.ellavia.domain.extensions.toSafeInt
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidName
import com.ellavia.tasks.databinding.FragmentGiveRewardsPointsBinding
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * branch picks which handler in onChanged runs, so the class can be registered on several LiveData
 * sources; any value outside 0 to 5 falls to the last handler, which casts value to List<String>.
 */
class FeedGivePointsObserver(val dialog: FeedGivePointsDialog, val branch: Int) :
    Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (branch) {
            0 -> { // onPointsChange
                val points = value as String?
                if (!points.isNullOrEmpty()) {
                    val viewModel = dialog.createViewModel()
                    var amount = viewModel.pointsInput.value ?: ""
                    if (amount.isNotEmpty()) {
                        val pointsValue = amount.toSafeDouble()
                        // Large amounts are shown in thousands, e.g. "1.5k"
                        if (pointsValue > 999.0) {
                            // Locale.ROOT keeps '.' as the separator so the formatted text can be
                            // parsed back; 1500 becomes 1.5 and then 1.5k, and 12345 becomes
                            // 12.3k.
                            amount = DecimalFormat("#.#", DecimalFormatSymbols(Locale.ROOT)).format(pointsValue / 1000).toSafeDouble().toString() + "k"
                        }
                    }
                    // Longer summaries are not written, so the previous text stays: 12345678
                    // becomes 12345.7k, which has eight characters.
                    if (amount.length < 8) {
                        viewModel.summaryText.value = amount
                    }
                } else {
                    dialog.createViewModel().summaryText.value = "0"
                }
                val viewModel = dialog.createViewModel()
                val input = viewModel.pointsInput.value ?: ""
                var given = viewModel.givenPoints.value ?: ""
                // Missing given or max values default to 0.0 so the remaining-points arithmetic
                // has numbers to work on.
                if (given.isEmpty()) given = "0.0"
                var max = viewModel.maxPoints.value ?: ""
                if (max.isEmpty()) max = "0.0"
                // With max 100 and given 40, an input of 70 exceeds the 60 remaining, so the
                // difference goes to remainingPointsEvent.
                if (input.isNotEmpty() && input.toSafeDouble() > max.toSafeDouble() - given.toSafeDouble()) {
                    viewModel.remainingPointsEvent.asMutable().value =
                        (max.toSafeInt() - given.toSafeInt()).toString()
                    viewModel.isFormValid.value = true
                } else {
                    if (input.isNotEmpty()) {
                        viewModel.pointsError.value = 0
                        viewModel.isFormValid.value = false
                    } else if (viewModel.pointsError.value != -1) {
                        viewModel.pointsError.value = R.string.error_blank_field
                        viewModel.isFormValid.value = true
                    }
                }
            }
            1 -> { // handleRecipiantSelection
                val viewModel = dialog.createViewModel()
                val recipient =
                    viewModel.employees.filter { "${it.employeeName}    #${it.employeeCode}" == viewModel.searchQuery.value }
                if (recipient.isNotEmpty()) {
                    viewModel.selectedEmployee = recipient.first()
                    viewModel.isLoading.value = true
                    viewModel.viewModelScope.launch { viewModel.updateSelectedEmployeePoints() }
                }
            }
            2 -> { // handleCloseDialog
                dialog.dismiss()
            }
            3 -> { // emitGivenPointsMaxLimitError
                val maxLimit = value as String?
                (dialog.binding as FragmentGiveRewardsPointsBinding).apply {
                    messageInput.setError(
                        dialog.getString(com.ellavia.domain.R.string.invalid_points).format(maxLimit)
                    )
                }
            }
            4 -> { // onRecipientSearchChange
                val viewModel = dialog.createViewModel()
                // Cancelling the previous job first means only the search for the latest query can
                // complete.
                viewModel.updateJob?.cancel()
                val query = viewModel.searchQuery.value.orEmpty()
                if (query.isBlank()) {
                    viewModel.employeeNames.asMutable().value = emptyList()
                } else if (!query.contains("#")) {
                    viewModel.updateJob = viewModel.viewModelScope.launch { viewModel.searchEmployee(query) }
                } else {
                    viewModel.employeeNames.asMutable().value = emptyList()
                    viewModel.selectedEmployee?.let {
                        if (query != "${it.employeeName}    #${it.employeeCode}") {
                            viewModel.employeeError.value = com.ellavia.domain.R.string.invalid_employee
                            viewModel.isLoading.value = false
                        } else {
                            viewModel.employeeError.value = 0
                            viewModel.isLoading.value = true
                        }
                    }
                }
                dialog.createViewModel().validate()
                val errorMessage = dialog.createViewModel().employeeError.value
                // Collapse the drop-down when there is no recipient error or only the
                // invalid_field error.
                if (errorMessage == 0 || errorMessage == R.string.invalid_field) {
                    (dialog.binding as FragmentGiveRewardsPointsBinding).apply {
                        recipientInput.setHeightDropDown(0)
                    }
                }
            }
            5 -> { // validateMessageField
                val viewModel = dialog.createViewModel()
                // Empty or valid-name remarks give 0, but empty remarks give invalid_field when
                // the current value is not -1; other text gives special_invalid_field.
                viewModel.selectedEmployeeIndex.value = if (viewModel.remarks.value.orEmpty()
                        .isEmpty() || viewModel.remarks.value.orEmpty().toString()
                        .isValidName()
                ) if (viewModel.remarks.value.orEmpty()
                        .isEmpty() && viewModel.selectedEmployeeIndex.value != -1
                ) R.string.invalid_field else 0 else R.string.special_invalid_field
            }
            else -> { // employeeNames
                value as List<String>
                if (value.isNotEmpty()) {
                    (dialog.binding as FragmentGiveRewardsPointsBinding).apply {
                        recipientInput.showDropDown()
                        // One suggestion gets height 100 and several get 300; an empty list leaves
                        // the drop-down unchanged.
                        recipientInput.setHeightDropDown(if (value.size == 1) 100 else 300)
                    }
                }
            }
        }
    }
}
