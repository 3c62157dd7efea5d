/*
 * Click handler that shows projects only when the report's field configuration enables the project
 * field.
 */
package com.ellavia.expense.expense.report

import android.view.View

internal class MileageFragmentProjectClick(private val fragment: MileageFragment) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        if (fragment.createReportVm.fieldConfig.project?.isEnable == true) {
            val viewModel = fragment.createViewModel()
            viewModel.showProjects()
        }
    }
}
