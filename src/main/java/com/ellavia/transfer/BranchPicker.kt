/*
 * Click handler that opens a searchable branch dialog. It preselects the row matching the view
 * model's selected branch and passes that same view model instance to BranchSelectionListener.
 */
package com.ellavia.transfer

import android.view.View
import com.ellavia.domain.R
import com.ellavia.essentials.ui.dialog.DialogConfig

private class BranchPicker(
    private val fragment: TransferFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        with(fragment.createViewModel()) {
            selectedBranch?.code
            val list = branches.map { it.code }
            // Codes and names are both mapped from branches in the same order, so the index
            // matches a dialog row. For example, selected code 20 in codes [10, 20, 30] gives
            // index 1, the second name, and a code not in the list gives -1.
            branchIndex =
                list.indexOf(selectedBranch?.code ?: 0)

            showDialog(
                DialogConfig.SearchableDialog(
                    title = R.string.sel_branch,
                    selectedPos = branchIndex,
                    list = branches.map { it.name },
                    selectionCallback = BranchSelectionListener(this@with)
                )
            )
        }
    }
}
