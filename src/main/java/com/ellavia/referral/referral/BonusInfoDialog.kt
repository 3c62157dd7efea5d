package com.ellavia.referral.referral

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.talvovan.detail.TalvoVanDetailVm
import com.ellavia.referral.databinding.BonusInfoDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BonusInfoDialog : BaseBottomSheetDialogFragment<BonusInfoDialogBinding>() {

    override fun getLayoutRes() = com.ellavia.android.R.layout.bonus_info_dialog

    override fun isCancelable() = false

    /**
     * Shared with the host activity, so bonus values are read from it and bonusText is written
     * back to it.
     */
    override val viewModel: TalvoVanDetailVm by activityViewModels()

    @SuppressLint("InflateParams")
    override fun onViewInflated() {
        observeDialogs(viewModel)
        observeViewModel(viewModel)
        val afterJoining = viewModel.afterJoinPayBonusDay.value
        // The two strings take different argument counts, so each branch must pass exactly its
        // own.
        if (viewModel.leavesRecoverBonusEnabled.value == true) {
            val isFilling = viewModel.afterLeavesRecoverBonusDay.value
            val description = getString(com.ellavia.domain.R.string.bunus_inf_sub_heading)
            viewModel.bonusText.value = String.format(description, afterJoining, isFilling)
        } else {
            val description = getString(com.ellavia.domain.R.string.bunus_inf_sub_heading_info)
            viewModel.bonusText.value = String.format(description, afterJoining)
        }

        binding.hobSubmit.setSafeOnClickListener {
            dismiss()
        }
    }

    /**
     * setStyle must run before the dialog is created, so it belongs in onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            com.ellavia.android.R.style.CustomBottomSheetDialogThemeWithoutFloating
        )
    }
}
