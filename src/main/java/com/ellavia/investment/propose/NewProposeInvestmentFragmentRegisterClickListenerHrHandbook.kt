/*
 * Click handler that opens the HR handbook flow. It wraps the fragment's request type in a
 * workflow item of job type HR_HANDBOOK and navigates to the sollevex graph with that item as its
 * arguments.
 */
package com.ellavia.investment.propose

import android.view.View
import com.ellavia.domain.model.JobType
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem

internal class NewProposeInvestmentFragmentRegisterClickListenerHrHandbook(private val fragment: NewProposeInvestmentFragment) :
    (View) -> Unit {
    override operator fun invoke(it: View) {
        val navController = fragment.navController
        val args = EmptyTalvoVanDialogFragmentArgs.Builder(
            InboxWorkflowUiItem(
                jobType = JobType.HR_HANDBOOK,
                requestTypeId = fragment.args.requestTypeId
            )
        ).build().toBundle()
        navController.navigate(com.ellavia.android.R.id.sollevex_nav_graph, args)
    }
}
