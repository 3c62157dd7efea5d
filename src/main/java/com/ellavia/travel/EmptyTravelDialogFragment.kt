/*
 * Dialog that navigates straight away once its view is inflated, choosing its destination from the
 * optional taskItem navigation argument.
 */
package com.ellavia.travel

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.dialog.base.BaseDialogViewModel
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.BaseDialogFragment
import com.ellavia.essentials.viewmodel.BaseVm

class EmptyTravelDialogFragment : BaseDialogFragment<ViewDataBinding, BaseVm>() {

    override val layoutRes: Int
        get() = R.layout.dialog_job_empty
    private val viewModel by viewModels<BaseDialogViewModel>()
    private val args: EmptyTravelDialogFragmentArgs by navArgs()

    /**
     * Supplies the fragment-scoped BaseDialogViewModel to the base dialog class.
     */
    override fun createViewModel(): BaseVm = viewModel

    override fun onViewInflated() {
        val taskItem = args.taskItem
        // With a task item, the action's destination receives that item; without one, the travel
        // request screen opens with no arguments.
        if(taskItem != null) {
            navController.safeNavigate(
                EmptyTravelDialogFragmentDirections.actionInboxFragmentToZalbeNiaFragment(
                    taskItem
                )
            )
        }else{
            navController.navigate(R.id.action_to_request_travel_fragment)
        }
    }
}
