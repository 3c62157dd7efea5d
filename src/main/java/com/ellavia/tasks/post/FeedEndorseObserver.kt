/*
 * Reacts to LiveData changes for a FeedEndorseDialog, with the constructor's mode choosing the
 * behaviour: 0 dismisses the dialog, 1 validates the typed search text, 2 picks the employee whose
 * label equals the text and loads their skills, 3 opens and sizes the suggestion drop-down, and
 * any other value hides the keyboard. Each branch reaches the dialog's view model through
 * createViewModel().
 */
package com.ellavia.tasks.post

import androidx.lifecycle.Observer
import com.ellavia.android.R
import com.ellavia.domain.R as IR
import com.ellavia.essentials.ext.hideKeyboard
import com.ellavia.essentials.ext.isValidTxt

class FeedEndorseObserver(
    private val dialog: FeedEndorseDialog,
    private val mode: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (mode) {
            0 -> {
                dialog.dismiss()
            }
            1 -> {
                dialog.createViewModel().run {

                    employeeErrorRes.value = when {
                        !searchText.value.orEmpty().isValidTxt() -> R.string.invalid_field
                        // Labels are the name, four spaces, '#' and the code, so an employee "X"
                        // with code "7" matches only "X    #7"; a match stores 0 as the error.
                        searchText.value == "${selectedEmployee?.employeeName}    #${selectedEmployee?.employeeCode}" -> 0
                        else -> IR.string.invalid_employee
                    }
                }
                // The drop-down collapses to height 0 on a match or on text that fails isValidTxt;
                // only the unmatched-employee error leaves it as it is.
                if (dialog.createViewModel().employeeErrorRes.value == 0 ||
                    dialog.createViewModel().employeeErrorRes.value == R.string.invalid_field
                ) {
                    dialog.binding.searchField.run {
                        setHeightDropDown(0)
                    }
                }
            }
            2 -> {
                t as String
                dialog.createViewModel().run {
                    // Uses the first employee whose label equals the text and clears earlier skill
                    // choices before fetching; 0 is passed when the id is null.
                    val selectedEmp = employees.filter {
                        "${it.employeeName}    #${it.employeeCode}" == searchText.value
                    }
                    if (selectedEmp.isNotEmpty()) {
                        selectedEmployee = selectedEmp[0]
                        employeeValid.value = true
                        selectedSkills = listOf()
                        fetchSkills(selectedEmployee?.employeeId ?: 0)
                    }
                }
            }
            3 -> {
                t as List<*>
                if (t.isNotEmpty()) {
                    dialog.binding.searchField.run {
                        showDropDown()
                        // One suggestion gets height 100; two or more get 300.
                        if (t.size == 1) setHeightDropDown(100) else setHeightDropDown(300)
                    }
                }
            }
            else -> {
                dialog.hideKeyboard()
            }
        }
    }
}
