/*
 * Click handler that, only when pre-approval codes exist, opens a searchable dialog of their
 * travel code strings with the current selection preselected.
 */
package com.ellavia.expense.expense.report

import android.view.View
import com.ellavia.domain.R
import com.ellavia.essentials.ui.dialog.DialogConfig

internal class ShowPreApprovalAction(private val fragment: AmountFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        // Show PreApproval Dialog
        if (fragment.createViewModel().preApprovalCodes.isNotEmpty()) {
            val vm = fragment.createViewModel()
            vm.selectedPreApproval.value?.travelRequestId
            // Ids are mapped in the same order as the dialog list, so the index lines up with its
            // positions; with no selection the lookup uses id 0, giving -1 unless a code has that
            // id.
            vm.preferredGoodsIndex = vm.preApprovalCodes.map { it.travelRequestId }
                .indexOf(vm.selectedPreApproval.value?.travelRequestId ?: 0)

            vm.showDialog(
                DialogConfig.SearchableDialog(
                    title = R.string.dialog_empty_title,
                    selectedPos = vm.preferredGoodsIndex,
                    list = vm.preApprovalCodes.map { it.travelCodeString },
                    selectionCallback = fragment.preApprovalCallback(vm)
                )
            )
        }
    }
}
