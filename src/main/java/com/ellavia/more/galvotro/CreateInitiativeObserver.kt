/*
 * Observers that drive a create-initiative dialog from its view model. They validate the typed
 * employee text, close the dialog, open the category dropdown when options arrive, and match the
 * typed text to an employee. Matching stores selectedEmployee, which validation later compares the
 * text against. Both build the text as "name    #code" with four spaces, so the two templates must
 * stay identical. skipEmployeeValidation lets one validation pass run without writing
 * employeeError.
 */
package com.ellavia.more.galvotro

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.essentials.ext.isValidTxt
import com.ellavia.more.databinding.ViewDialogCreateInitiativeBinding
import kotlinx.coroutines.launch

data class CreateInitiativeObserver(
    private val fragment: CreateInitiativeFragment
) : Observer<Unit> {
    override fun onChanged(it: Unit) {
        fragment.createViewModel().run {
            // the flag suppresses a single validation
            if (skipEmployeeValidation) {
                skipEmployeeValidation = false
            } else {
                // A null query is treated as empty text before the isValidTxt check.
                val query = employeeQuery.value ?: ""
                employeeError.value = if (!query.isValidTxt()) {
                    R.string.invalid_field
                } else if (query != "${selectedEmployee?.employeeName}    #${selectedEmployee?.employeeCode}") {
                    com.ellavia.domain.R.string.invalid_employee
                } else {
                    // 0 is stored only when both checks pass.
                    0
                }
            }
        }
    }
}

data class CreateInitiativeSubmission(
    private val fragment: CreateInitiativeFragment
) : Observer<Unit> {
    override fun onChanged(it: Unit) {
        fragment.dismiss()
    }
}

data class CreateInitiativeDialogObserver(
    private val fragment: CreateInitiativeFragment
) : Observer<List<*>> {
    override fun onChanged(it: List<*>) {
        if (it.isNotEmpty()) {
            // The cast throws ClassCastException if the fragment's binding is a different type.
            val binding = fragment.binding as ViewDialogCreateInitiativeBinding
            binding.categoryField.showDropDown()
        }
    }
}

data class CreateInitiativeQueryObserver(
    private val fragment: CreateInitiativeFragment
) : Observer<String> {
    override fun onChanged(it: String) {
        val createInitiativeVm = fragment.createViewModel()
        // Compares against employeeQuery.value, not the observed string; the inner it is each
        // employee.
        val filteredList = createInitiativeVm.employees.filter {
            val query = "${it.employeeName}    #${it.employeeCode}"
            query == createInitiativeVm.employeeQuery.value
        }
        if (filteredList.isNotEmpty()) {
            // If several employees share the same text, the first match is taken.
            createInitiativeVm.selectedEmployee = filteredList[0]
            createInitiativeVm.isEmployeeValid.value = true
            // check if the selected employee reports to this employee
            if (filteredList[0].reportingManagerEmployeeId == createInitiativeVm.employeeId) {
                createInitiativeVm.isBusy.value = true
                createInitiativeVm.viewModelScope.launch {
                    createInitiativeVm.getKpiTypes(
                        filteredList[0].employeeId
                    )
                }
            } else {
                createInitiativeVm.isBusy.value = false
            }
        } else {
            // With no match, only isBusy is reset; selectedEmployee and isEmployeeValid keep their
            // earlier values.
            createInitiativeVm.isBusy.value = false
        }
    }
}
