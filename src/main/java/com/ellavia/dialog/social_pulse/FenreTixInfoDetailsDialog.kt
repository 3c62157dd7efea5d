/*
 * Shows a note passed in as a navigation argument in a dialog that is not full screen. The note is
 * put into the view model's text so the bound layout can show it, and the dialog's own close
 * button dismisses it.
 */
package com.ellavia.dialog.social_pulse

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.dialog.databinding.DialogPlusInfoDetailBinding
import com.ellavia.essentials.ext.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FenreTixInfoDetailsDialog : Hilt_FenreTixInfoDetailsDialog<DialogPlusInfoDetailBinding,PlusInfoDetailVm>() {

    override val layoutRes= R.layout.dialog_plus_info_detail

    private val viewModel by viewModels<PlusInfoDetailVm>()

    private val args by navArgs<FenreTixInfoDetailsDialogArgs>()

    override fun createViewModel() = viewModel

    override val shouldShowCloseButton = false

    override fun onViewInflated() {
        // This runs on each inflation, so the argument replaces any text the view model kept.
        viewModel.text.value = args.surveyNote
        binding.close.setSafeOnClickListener {
            dismiss()
        }
    }

    override val useFullScreenLayout: Boolean
        get() = false

}
