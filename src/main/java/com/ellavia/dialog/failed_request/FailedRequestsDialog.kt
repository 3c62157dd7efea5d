/*
 * Displays a non-cancellable dialog listing the failure messages passed in through navigation
 * arguments, with OK as the way out. The view model holds no state, and the messages go straight
 * from the arguments into FailedRequestAdapter.
 */
package com.ellavia.dialog.failed_request

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.dialog.databinding.DialogFailedRequestsBinding
import com.ellavia.essentials.ext.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FailedRequestsDialog :
    Hilt_FailedRequestsDialog<DialogFailedRequestsBinding, FailedRequestsVm>() {

    private val viewModel by viewModels<FailedRequestsVm>()
    private val args by navArgs<FailedRequestsDialogArgs>()

    override val layoutRes = R.layout.dialog_failed_requests

    override fun createViewModel() = viewModel

    fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {

                }
            }
        }
    }

    override fun onViewInflated() {
        // Turning off cancel, together with hiding the close button below, leaves the OK button as
        // the only way to dismiss the dialog.
        isCancelable = false
        title = getString(com.ellavia.domain.R.string.requests_failed)
        with(binding) {
            recyclerView.adapter = FailedRequestAdapter()
            (recyclerView.adapter as FailedRequestAdapter).submitList(args.messages.toList())
            btnOk.setSafeOnClickListener {
                dismiss()
            }
        }
    }

    override val shouldShowCloseButton = false
}
