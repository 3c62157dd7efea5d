/*
 * Reacts to dialog state changes, and the constructor's mode decides how the emitted value is cast
 * and used. Mode 0 takes a Boolean: for each of the from and to dates marked as set, it either
 * copies the leave at fromIndex or toIndex into every shift item or clears that date. Modes 1 and
 * 2 open the copy shift dialog on true, and mode 3 dismisses the dialog. Any other mode takes a
 * list and shows the select-all checkbox only when the list is not empty.
 */
package app.attendance2

import android.view.View
import androidx.lifecycle.Observer
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.team.attendance_status.AttendanceStatusDialog
import com.ellavia.team.attendance_status.AttendanceStatusDialogDirections

class AttendanceStatusObserver(
    private val dialog: AttendanceStatusDialog,
    private val mode: Int
) : Observer<Any> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                val it = value as Boolean
                with(dialog) {
                    // The from and to branches run independently. When both dates are set and the
                    // value is true, the second branch maps over the list the first one just
                    // stored, so each item carries both leaves.
                    if (createViewModel().fromDateSet.value == true) {
                        if (it) {
                            val vm = createViewModel()
                            // Leave name and code fall back to empty text when leaveItems is null,
                            // and check is reset from each item's isSelectShift, which drops any
                            // earlier select-all choice.
                            val items = vm.shiftItems.value?.map { item ->
                                item.copy(
                                    leaveName = vm.leaveItems.value?.get(
                                        vm.fromIndex
                                    )?.leaveName.orEmpty(),
                                    leaveCode = vm.leaveItems.value?.get(
                                        vm.fromIndex
                                    )?.leaveCode.orEmpty(),
                                    check = item.isSelectShift
                                )
                            }
                            vm.shiftItems.asMutable().value = items
                        } else {
                            createViewModel().clearFromDate()
                        }
                    }
                    if (createViewModel().toDateSet.value == true) {
                        val vm = createViewModel()
                        if (it) {
                            val items = vm.shiftItems.value?.map { item ->
                                item.copy(
                                    toDateLeaveName = vm.leaveItems.value?.get(
                                        vm.toIndex
                                    )?.leaveName.orEmpty(),
                                    toDateLeaveCode = vm.leaveItems.value?.get(
                                        vm.toIndex
                                    )?.leaveCode.orEmpty(),
                                    check = item.isSelectShift
                                )
                            }
                            vm.shiftItems.asMutable().value = items
                        } else {
                            vm.clearToDate()
                        }
                    }
                }
            }
            1 -> {
                (value as Boolean).also {
                    if (it) {
                        dialog.navController.safeNavigate(
                            AttendanceStatusDialogDirections.actionToCopyShiftDialog(true)
                        )
                    }
                }
            }
            2 -> {
                (value as Boolean).also {
                    if (it) {
                        dialog.navController.safeNavigate(
                            AttendanceStatusDialogDirections.actionToCopyShiftDialog(true)
                        )
                    }
                }
            }
            3 -> {
                (value as Boolean).also {
                    // The Boolean is cast but its value is not checked, so both true and false
                    // dismiss the dialog.
                    dialog.dismiss()
                }
            }
            else -> {
                (value as List<*>).also {
                    // The dialog's binding must be non-null whenever this fires, or the !! throws.
                    dialog.binding!!.cbSelectAll.visibility =
                        if (it.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
