/*
 * Sends a helpdesk item, received as a navigation argument, on to the screen that matches its type
 * once the empty dialog layout is inflated. The item's type picks the navigation action, and that
 * item's data fills the target's argument bundle.
 */
package com.ellavia.helpdesk

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.HelpdeskType
import com.ellavia.essentials.databinding.DialogScreenEmptyBinding
import com.ellavia.essentials.viewmodel.BaseEmptyDialogViewModel
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.helpdesk.detail.HelpdeskDetailFragmentArgs
import com.ellavia.helpdesk.workflow.HelpdeskWorkFlowFragmentArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmptyHelpdeskDialogFragment : Hilt_EmptyHelpdeskDialogFragment<DialogScreenEmptyBinding, BaseVm>() {

    override val layoutRes: Int
        get() = R.layout.dialog_screen_empty

    private val viewModel: BaseEmptyDialogViewModel by viewModels()
    /**
     * The instance comes from viewModels(), and the base class receives it as its BaseVm.
     */
    override fun createViewModel(): BaseVm = viewModel

    /**
     * navArgs reads the fragment's arguments bundle on first access, so args must not be touched
     * before the fragment has arguments.
     */
    private val args by navArgs<EmptyHelpdeskDialogFragmentArgs>()

    override fun onViewInflated() {
        val item = args.item
        // The dialog is dismissed only when the item lacks the data its target screen needs.
        when (item.type) {
            HelpdeskType.REQUESTED -> {
                // Requested items pass no argument bundle, so the action alone decides the
                // destination.
                navController.navigate(R.id.action_to_request_helpdesk_dialog)
            }
            HelpdeskType.APPROVAL -> {
                item.taskItem?.let {
                    navController.navigate(
                        R.id.action_to_helpdesk_detail_fragment,
                        HelpdeskDetailFragmentArgs.Builder(it).build().toBundle()
                    )
                } ?: kotlin.run { dismiss() }
            }
            HelpdeskType.WORKFLOW -> {
                item.request?.let {
                    navController.navigate(
                        R.id.action_to_helpdesk_workflow_fragment,
                        HelpdeskWorkFlowFragmentArgs.Builder(item.positionId, it).build().toBundle()
                    )
                } ?: kotlin.run { dismiss() }
            }
            else -> Unit
        }
    }
}
