/*
 * Click handler that opens a searchable sub-branch dialog. It preselects the current sub-branch
 * and hands the same view model instance to ShowSubBranchListDialogConfig for the chosen row.
 */
package com.ellavia.transfer

import android.view.View
import com.ellavia.domain.R
import com.ellavia.essentials.ui.dialog.DialogConfig

private class SubBranchPicker(
    private val fragment: TransferFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        with(fragment.createViewModel()) {
            selectedSubBranch?.subBranchCode
            val list = subBranches.map { it.subBranchCode }
            // The index comes from subBranchCode values in the same order as the names shown. For
            // example, codes [3, 4, 9] with 9 selected give 2, and a missing code gives -1.
            subBranchIndex =
                list.indexOf(selectedSubBranch?.subBranchCode ?: 0)

            showDialog(
                DialogConfig.SearchableDialog(
                    title = R.string.sel_sub_branch,
                    selectedPos = subBranchIndex,
                    list = subBranches.map { it.subBranchName },
                    selectionCallback = ShowSubBranchListDialogConfig(this@with)
                )
            )
        }
    }
}
