/*
 * Shows a blocking dialog while the device is offline and closes it once its view model reports
 * that the network is back. The user cannot cancel it and there is no close button. Its only
 * action opens the offline attendance screen through a deep link read from a string resource.
 * NoNetworkVm drives the closing event, which the dialog starts observing after its view is
 * inflated.
 */
package com.ellavia.dialog.network

import android.net.Uri
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.dialog.databinding.DialogNoNetworkBinding
import com.ellavia.essentials.MainActivityVm
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.BaseDialogFragment
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoNetworkDialog : Hilt_NoNetworkDialog<DialogNoNetworkBinding, BaseVm>() {

    private val viewModel by viewModels<NoNetworkVm>()
    private val activityViewModel by activityViewModels<MainActivityVm>()

    override val layoutRes = com.ellavia.android.R.layout.dialog_no_network

    override val shouldShowCloseButton: Boolean
        get() = false

    override fun createViewModel(): BaseVm = viewModel

    override fun onViewInflated() {
        // Together with the hidden close button, this means the dialog closes only when the
        // network returns, through its own dismiss listener, or when the user leaves through the
        // deep link.
        isCancelable = false
        // The dialog's own listener replaces the fragment's, so the fragment is dismissed here
        dialog?.setOnDismissListener { dismissAllowingStateLoss() }
        // Fired once the network is back
        viewModel.eventLiveData.observe(this) {
            dismiss()
        }
        binding.button.setSafeOnClickListener {
            val uri = Uri.parse(getString(com.ellavia.domain.R.string.offline_attendance_deep_link))
            navController.navigate(uri)
        }
    }
}
