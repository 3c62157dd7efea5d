/*
 * Click handler that opens a searchable sub-department dialog. It preselects the current
 * sub-department and gives the same view model instance to ShowSubDepartmentDialogConfig as the
 * selection callback.
 */
package com.ellavia.transfer

import android.view.View
import com.ellavia.domain.R
import com.ellavia.essentials.ui.dialog.DialogConfig

private class SubDepartmentPicker(
    private val fragment: TransferFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        with(fragment.createViewModel()) {
            selectedSubDepartment?.subDepartmentCode
            val list = subDepartments.map { it.subDepartmentCode }
            // Codes and names both follow the order of subDepartments, so the index lines up with
            // a shown row. Codes [1, 2] with 2 selected give 1, and a code absent from the list
            // gives -1.
            subDepartmentIndex =
                list.indexOf(selectedSubDepartment?.subDepartmentCode ?: 0)

            showDialog(
                DialogConfig.SearchableDialog(
                    title = R.string.sel_sub_department,
                    selectedPos = subDepartmentIndex,
                    list = subDepartments.map { it.subDepartmentName },
                    selectionCallback = ShowSubDepartmentDialogConfig(this@with)
                )
            )
        }
    }
}
