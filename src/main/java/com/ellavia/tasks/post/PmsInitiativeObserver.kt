/*
 * Reacts to LiveData changes for the create-initiative dialog, one observer per concern picked by
 * branch, updating the view model from dialog.createViewModel and calling validateForm after most
 * changes. The weightage branch can start two separate coroutines in the view model's scope, and
 * the visibility branch toggles the remarks field through the dialog's binding.
 */
package com.ellavia.tasks.post

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidName
import com.ellavia.tasks.databinding.PmsDialogCreateInitiativeBinding
import kotlinx.coroutines.launch

class PmsInitiativeObserver(val dialog: PmsInitiativeDialog, val branch: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (branch) {
            0 -> { // Weightage
                // An id of zero only resets weightageText and stores the id, skipping lookups and
                // validation.
                val weightageId = value as Int
                dialog.createViewModel().apply {
                    weightageText.value = 0
                    weightage = weightageId
                    if (weightageId != 0) {
                        if (directIndirectGoals.any { it.employeeId == weightageId }) {
                            // isBusy is raised only when goal text exists; the two fetches run as
                            // separate coroutines with no order between them.
                            if ((goalText.value ?: "").isNotEmpty()) {
                                isBusy.value = true
                            }
                            viewModelScope.launch { getKpiTypes(weightageId) }
                            viewModelScope.launch { getLabels() }
                        }
                        validateForm()
                    }
                }
            }
            1 -> { // GoalText
                dialog.createViewModel().goalText.value = value as String?
                dialog.createViewModel().validateForm()
            }
            2 -> { // close
                dialog.dismiss()
            }
            3 -> { // visibility
                val boolean = value as Boolean
                (dialog.binding as PmsDialogCreateInitiativeBinding).apply {
                    remarksField.isVisible = boolean
                }
            }
            else -> { // title
                dialog.createViewModel().apply {
                    // Title errors go into selectedKpiId: an empty title sets
                    // field_should_not_blank unless the value is -1, a valid name sets 0, and
                    // other text sets code_validation_message.
                    if (this.title.value.orEmpty().isEmpty()) {
                        if (selectedKpiId.asMutable().value != -1) {
                            selectedKpiId.asMutable().value = R.string.field_should_not_blank
                        }
                    } else {
                        if (this.title.value.orEmpty().isValidName()) {
                            selectedKpiId.asMutable().value = 0
                        } else {
                            selectedKpiId.asMutable().value = R.string.code_validation_message
                        }
                    }
                    validateForm()
                }
            }
        }
    }
}
