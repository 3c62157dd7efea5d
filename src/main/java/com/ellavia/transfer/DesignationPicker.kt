/*
 * Click handler that opens a searchable designation dialog at the current designation's position.
 * It hands the same view model instance to ShowDesignationListDialogConfig as the selection
 * callback.
 */
package com.ellavia.transfer

import android.view.View
import com.ellavia.domain.R
import com.ellavia.essentials.ui.dialog.DialogConfig

private class DesignationPicker(
    private val fragment: TransferFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        with(fragment.createViewModel()) {
            selectedDesignation?.code

            // When the designation name is empty, designationIndex is not recomputed, so the
            // dialog opens at whatever position it held before.
            if (designationName.value != "") {
                val list = designations.map { it.code }
                // Codes and names come from designations in the same order. indexOf gives -1 when
                // the selected code is absent.
                designationIndex =
                    list.indexOf(selectedDesignation?.code ?: 0)
            }

            showDialog(
                DialogConfig.SearchableDialog(
                    title = R.string.sel_designation,
                    selectedPos = designationIndex,
                    list = designations.map { it.name },
                    selectionCallback = ShowDesignationListDialogConfig(this@with)
                )
            )
        }
    }
}
