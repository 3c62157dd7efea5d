package com.ellavia.dialog.social_pulse

import androidx.fragment.app.viewModels
import androidx.navigation.navArgs
import com.ellavia.android.R
import com.ellavia.dialog.databinding.DialogPlusInfoDetailBinding
import com.ellavia.essentials.ext.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FenreTixInfoDetailsDialog : BaseBottomSheetDialog<DialogPlusInfoDetailBinding,PlusInfoDetailVm>() {

    override val layoutRes= R.layout.dialog_plus_info_detail

    private val viewModel by viewModels<PlusInfoDetailVm>()

    private val args by navArgs<FenreTixInfoDetailsDialogArgs>()

    override fun createViewModel() = viewModel

    /**
     * The base close button is hidden; the layout's own close view, wired in onViewInflated,
     * dismisses the sheet instead.
     */
    override fun shouldShowCloseButton() = false

    override fun onViewInflated() {
        viewModel.text.k(args.surveyNote)
        binding.close.setSafeOnClickListener {
            dismiss()
        }
    }

    override fun useFullScreenLayout(): Boolean {
        return false
    }

}
