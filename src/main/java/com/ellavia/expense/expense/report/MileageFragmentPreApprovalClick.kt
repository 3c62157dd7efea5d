/*
 * Click handler that shows pre-approval choices only when the view model holds at least one
 * pre-approval code.
 */
package com.ellavia.expense.expense.report

import android.view.View

internal class MileageFragmentPreApprovalClick(private val fragment: MileageFragment) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        if (fragment.createViewModel().preApprovalCodes.isNotEmpty()) {
            val viewModel = fragment.createViewModel()
            viewModel.showPreApproval()
        }
    }
}
