package com.ellavia.leave.pending

import androidx.fragment.app.activityViewModels
import androidx.navigation.navArgs
import com.ellavia.domain.R
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ui.dialog.BaseFragmentDialog
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.leave.databinding.DialogPendingRequestBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PendingRequestDialog : BaseFragmentDialog<DialogPendingRequestBinding>() {

    /**
     * Activity-scoped, so the list and loader state outlive this dialog.
     */
    private val viewModel by activityViewModels<PendingRequestVm>()

    private val args: PendingRequestDialogArgs by navArgs()

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun getLayoutRes(): Int = com.ellavia.android.R.layout.dialog_pending_request

    override fun createViewModel(): BaseVm {
        return viewModel
    }

    override fun onViewInflated() {
        binding.viewModel = viewModel
        title = getString(R.string.pending_request).uppercase()
        // Runs on every inflation, so each opening fetches the list again.
        viewModel.init(args.employeeId)
        // setPendingRequest casts to this adapter, so it must be the one installed.
        binding.recyclerHolidays.setAdapter(PendingRequestAdapter())
        binding.recyclerHolidays.run {
            configure(com.ellavia.android.R.layout.shimmer_inbox_list_item)
        }
        observeDialogs(this, viewModel)
        // While loading, the list is veiled with the shimmer item layout.
        viewModel.loaderState.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) binding.recyclerHolidays.veil() else binding.recyclerHolidays.unVeil()
        }

    }

    override fun isTripDetailDialog() = true

}
