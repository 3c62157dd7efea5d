/*
 * Applies a reason picked by name without launching a coroutine: it stores the reason's index and
 * object and copies its name into detailText.
 */
package com.ellavia.transfer

internal class ShowReasonsDialogConfig constructor(private val viewModel: TransferVm) :
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        viewModel.selectedIndex =
            viewModel.reasons.map { it.reasonName }.indexOf(p1)
        viewModel.selectedReason = viewModel.reasons[viewModel.selectedIndex]
        viewModel.detailText.value = viewModel.selectedReason?.reasonName ?: ""
    }
}
