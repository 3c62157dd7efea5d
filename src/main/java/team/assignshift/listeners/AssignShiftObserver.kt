/*
 * Observes assign-shift LiveData, with the construction branch deciding the response. Branch 0
 * fills shifts either locally or through the view model, branch 1 opens the copy-shift dialog, and
 * every other branch dismisses. Branches other than 0 act only on true and ignore false.
 */
package team.assignshift.listeners

import androidx.lifecycle.Observer
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.team.assign_shift.AssignShiftDialog
import com.ellavia.team.assign_shift.AssignShiftDialogDirections

class AssignShiftObserver(
    val dialog: AssignShiftDialog,
    val branch: Int
) : Observer<Any?> {
    override fun onChanged(response: Any?) {
        when (branch) {
            0 -> {
                val isToCopyShiftSet = response as Boolean
                val vm = dialog.createViewModel()
                if (isToCopyShiftSet) {
                    // Applies the currently selected shift to every item
                    val shiftItemsList = vm.shiftItems.value
                    // The entry at shiftIndex in shiftDetails supplies the code and title. If the
                    // details or that entry are null, both become empty strings, and each item
                    // keeps its own selection flag.
                    val updatedList = shiftItemsList?.map { shiftItem ->
                        shiftItem.copy(
                            shiftCode = vm.shiftDetails.value?.get(vm.shiftIndex)?.shiftCode ?: "",
                            shiftCodeTitle = vm.shiftDetails.value?.get(vm.shiftIndex)?.shiftNameValue ?: "",
                            isSelectShift = shiftItem.isSelectShift,
                        )
                    }
                    vm.shiftItems.asMutable().value = updatedList
                } else {
                    // On false, filling the shifts is left to the view model's applySelectedShift.
                    vm.applySelectedShift()
                }
            }
            1 -> {
                (response as Boolean).takeIf { isToCopySet -> isToCopySet }?.let {
                    dialog.navController.safeNavigate(
                        AssignShiftDialogDirections.actionToCopyShiftDialog(false, null)
                    )
                }
            }
            else -> {
                (response as Boolean).takeIf { isToCopySet -> isToCopySet }?.let {
                    dialog.dismiss()
                }
            }
        }
    }
}
