/*
 * Routes a referral workflow onward from an otherwise empty dialog. When the view is inflated, it
 * reads the ReferWorkflow navigation argument and navigates based on its job type, forwarding the
 * refer item or the list size. The base class is handed a plain dialog view model. Job types that
 * are not handled simply dismiss the dialog.
 */
package com.ellavia.referral.referral

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.talvovan.databinding.DialogJobEmptyBinding
import com.ellavia.dialog.base.BaseDialogViewModel
import com.ellavia.domain.model.JobType
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.referral.ReferWorkflow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmptyReferDialogFragment :
    Hilt_EmptyReferDialogFragment<DialogJobEmptyBinding, BaseVm>() {

    private val viewModel: BaseDialogViewModel by viewModels()
    override val layoutRes: Int get() = R.layout.dialog_job_empty
    override fun createViewModel(): BaseVm = viewModel

    /**
     * Resolved lazily from the navigation arguments, so it is only read once onViewInflated runs.
     */
    private val args by navArgs<EmptyReferDialogFragmentArgs>()

    override fun onViewInflated() {

        val item: ReferWorkflow = args.item
        when (item.jobType) {

            JobType.DETAIL_SOLLEVEX -> {

                // With a null referItem nothing navigates and the dialog stays open. The REFER
                // branch behaves the same way.
                if (item.referItem != null) {
                    with(item.referItem) {
                        // isReferIjp chooses between the job details and job bonus details
                        // destinations, and both receive the same item.
                        val action = if (isReferIjp)
                            EmptyReferDialogFragmentDirections.actionToReferJobDetailsFragment(this)
                        else EmptyReferDialogFragmentDirections.actionToReferJobBonusDetailsFragment(this)

                        navController.safeNavigate(action)
                    }
                }
            }
            JobType.REFER -> {
                if (item.referItem != null) {
                    val referItem = item.referItem
                    val isIJP = referItem.isIJP
                    // An IJP value of 2 opens the IJP referral form instead of the refer request
                    if (isIJP == 2) {

                        // Both destinations get the item under the "item" key, and any isIJP other
                        // than 2 falls through to the refer request.
                        navController.navigate(R.id.action_to_ijp_refer_form_Fragment, bundleOf("item" to item.referItem))
                    } else {
                        navController.navigate(
                            R.id.action_to_referRequest,
                            bundleOf("item" to item.referItem)
                        )
                    }

                }
            }
            JobType.REFER_LIST_ALL -> {
                // A null sizeList is passed on as 0 under "size".
                navController.navigate(R.id.action_to_referralListFragment, bundleOf("size" to (item.sizeList ?: 0)))
            }

            JobType.REFER_TALENT -> {
                // Opens the refer request without arguments, so the workflow's item is not
                // forwarded.
                navController.safeNavigate(EmptyReferDialogFragmentDirections.actionToReferRequest())
            }
            else -> {
                // Any other job type closes the dialog without navigating.
                dismiss()
            }
        }

    }
}
