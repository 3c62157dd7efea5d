/*
 * Shows a non-cancelable bonus info dialog that shares the host activity's TalvoVanDetailVm. Once
 * the view is inflated, it picks one of two format strings from isLeavesRecoverBonus and writes
 * the formatted text into the view model's bonusTypeText. The button dismisses it.
 */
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
class BonusInfoDialog : Hilt_BonusInfoDialog<BonusInfoDialogBinding, TalvoVanDetailVm>() {

    override val layoutRes: Int get() = com.ellavia.android.R.layout.bonus_info_dialog

    override val cancelable: Boolean = false

    /**
     * Scoped to the host activity, so this dialog reads the same instance and values that the
     * activity set.
     */
    val viewModel: TalvoVanDetailVm by activityViewModels()

    override fun createViewModel() = viewModel

    @SuppressLint("InflateParams")
    override fun onViewInflated() {
        observeDialogs(viewModel)
        val afterJoining = viewModel.afterJoinPaybonusdat.value
        // Only an exact true selects the two-argument text; false or null falls through to the
        // single-argument format.
        if (viewModel.isLeavesRecoverBonus.value == true) {
            val isFilling = viewModel.afterLeavesRecoverBonusdat.value
            val description = getString(com.ellavia.domain.R.string.bunus_inf_sub_heading)
            // Arguments fill the format's placeholders in order: afterJoining first, then
            // isFilling.
            viewModel.bonusTypeText.value = String.format(description, afterJoining, isFilling)
        } else {
            val description = getString(com.ellavia.domain.R.string.bunus_inf_sub_heading_info)
            viewModel.bonusTypeText.value = String.format(description, afterJoining)
        }

        binding.button.setSafeOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set here in onCreate, before the dialog is built.
        setStyle(
            STYLE_NORMAL,
            com.ellavia.android.R.style.CustomBottomSheetDialogThemeWithoutFloating
        )
    }
}
