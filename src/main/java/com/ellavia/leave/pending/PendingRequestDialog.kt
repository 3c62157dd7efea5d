/*
 * Dialog that lists an employee's pending requests. On inflation it binds the activity-scoped view
 * model, attaches the adapter and starts the load. It veils the list while the loader state is
 * true. The adapter must be set before data arrives, because the pendingRequest binding adapter
 * casts to it.
 */
package com.ellavia.leave.pending

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.domain.R
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.leave.databinding.DialogPendingRequestBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PendingRequestDialog : Hilt_PendingRequestDialog<DialogPendingRequestBinding, BaseVm>() {

    /**
     * Scoped to the activity, so the loaded list and loader state outlive this dialog's view.
     */
    private val viewModel by activityViewModels<PendingRequestVm>()

    private val args: PendingRequestDialogArgs by navArgs()

    companion object {
        const val DEFAULT_ID = 0
    }

    override val layoutRes: Int get() = com.ellavia.android.R.layout.dialog_pending_request

    override fun createViewModel(): BaseVm {
        return viewModel
    }

    override fun onViewInflated() {
        binding.setViewModel(viewModel)
        title = getString(R.string.pending_request).uppercase()
        // Runs on every view inflation, so the list reloads each time the dialog is shown.
        viewModel.init(args.employeeId)
        binding.requestList.setAdapter(PendingRequestAdapter())
        binding.requestList.run {
            configure(com.ellavia.android.R.layout.shimmer_inbox_list_item)
        }
        observeDialogs(viewModel)
        // Observed with the view lifecycle, so updates stop when the view is destroyed. True veils
        // the list and false shows it.
        viewModel.loaderState.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) binding.requestList.veil() else binding.requestList.unVeil()
        }

    }

    override val isTripDetailDialog: Boolean get() = true

}
