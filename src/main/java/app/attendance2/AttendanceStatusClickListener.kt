/*
 * Handles clicks for the attendance status dialog, and the constructor's mode picks the action.
 * Mode 0 dismisses the dialog. Mode 1 flips select-all and applies it to every shift item. Any
 * other mode navigates to the success dialog with the selected positions and shift items.
 */
package app.attendance2

import android.view.View
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.team.attendance_status.AttendanceStatusDialog
import com.ellavia.team.attendance_status.AttendanceStatusDialogDirections

class AttendanceStatusClickListener(
    private val dialog: AttendanceStatusDialog,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                dialog.dismiss()
            }
            1 -> {
                with(dialog) {
                    val vm = createViewModel()
                    // toggles; an unset value counts as selected
                    val selectAll = vm.selectAll.value == false
                    vm.selectAll.asMutable().value = selectAll
                    // Each shift item is copied with check set to the new flag, and a null list
                    // stays null.
                    val items = vm.shiftItems.value?.map { item ->
                        item.copy(
                            check = selectAll
                        )
                    }
                    vm.shiftItems.asMutable().value = items
                }
            }
            else -> {
                with(dialog) {
                    // selectedPositions must be non-null by now or the !! throws, and a null shift
                    // list is sent as an empty array.
                    navController.safeNavigate(
                        AttendanceStatusDialogDirections.actionToTeamSuccessDialog(
                            createViewModel().selectedPositions.value!!.toIntArray(),
                            createViewModel().shiftItems.value?.toTypedArray().orEmpty(),
                            true
                        )
                    )
                }
            }
        }
    }
}
