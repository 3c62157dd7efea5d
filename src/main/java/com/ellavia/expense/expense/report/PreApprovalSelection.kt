/*
 * Maps a picked pre-approval display string back to its index and code, storing both as the
 * current selection.
 */
package com.ellavia.expense.expense.report

class PreApprovalSelection(
    val mileageVm: MileageVm
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        mileageVm.selectedPreApprovalIndex =
            mileageVm.preApprovalCodes.map { it.travelCodeString }.indexOf(p1)
        mileageVm.preApprovalLiveData.value =
            mileageVm.preApprovalCodes[mileageVm.selectedPreApprovalIndex]
    }
}
