/*
 * Handles clicks in the assign-shift dialog, with the branch set at construction picking the
 * action: close, toggle the shift drop-down across all items, or open the success dialog with the
 * view model's pending weekly offs and shift items.
 */
package team.assignshift.listeners

import android.view.View
import com.ellavia.domain.model.AssignShiftItem
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.team.assign_shift.AssignShiftDialog
import com.ellavia.team.assign_shift.AssignShiftDialogDirections

class AssignShiftClickListener(
    val dialog: AssignShiftDialog,
    val branch: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (branch) {
            0 -> dialog.dismiss()
            1 -> {
                val vm = dialog.createViewModel()
                // Toggles the flag and applies it to every item's selection
                val isShiftDropDownEnabled = (vm.isShiftDropDownEnabled.value == false)
                vm.isShiftDropDownEnabled.asMutable().value = isShiftDropDownEnabled
                val shiftItemsList = vm.shiftItems.value
                // A null item list stays null and is written back as null.
                val updatedList = shiftItemsList?.map { shiftItem ->
                    shiftItem.copy(isSelectShift = isShiftDropDownEnabled)
                }
                vm.shiftItems.asMutable().value = updatedList
            }
            else -> {
                val navController = dialog.navController
                // weeklyOffPending must be set or this throws, and a null shift list is sent as an
                // empty array.
                val action = AssignShiftDialogDirections.actionToTeamSuccessDialog(
                    dialog.createViewModel().weeklyOffPending.value!!.toIntArray(),
                    dialog.createViewModel().shiftItems.value?.toTypedArray() ?: emptyArray<AssignShiftItem>(),
                    false,
                    null
                )
                navController.safeNavigate(action)
            }
        }
    }
}
