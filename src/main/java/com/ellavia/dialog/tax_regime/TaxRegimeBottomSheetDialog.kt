/*
 * Shows a bottom sheet that cannot be cancelled, presents the tax regime passed in the navigation
 * arguments, and lets the user approve it. onViewInflated binds the view model and picks the
 * button label from the argument. It then hands the argument to the view model and closes the
 * sheet once the view model reports a submission. A second button opens an external tax calculator
 * page.
 */
package com.ellavia.dialog.tax_regime

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.dialog.databinding.BottomSheetDialogTaxRegimeBinding
import com.ellavia.domain.BR
import com.ellavia.domain.R as DomainR
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaxRegimeBottomSheetDialog : Hilt_TaxRegimeBottomSheetDialog<BottomSheetDialogTaxRegimeBinding, TaxRegimeVm>() {
    private val args: TaxRegimeBottomSheetDialogArgs by navArgs()
    override val layoutRes: Int = R.layout.bottom_sheet_dialog_tax_regime

    override fun onViewInflated() {
        val vm = viewModel
        binding.setVariable(BR.viewModel, vm)
        observeDialogs(vm)
        // With cancelling off, back presses and outside taps do nothing, so the submitted observer
        // below is what closes the sheet after approval.
        isCancelable = false

        // "OLD" in any letter case shows the old-regime label. Anything else shows the new-regime
        // label, including empty or unknown values.
        vm.regimeText.value = if (args.taxRegime.taxRegime.equals("OLD", ignoreCase = true)) {
            getString(DomainR.string.old_regime)
        } else {
            getString(DomainR.string.new_regime)
        }
        vm.setDetails(args.taxRegime)

        binding.approved.setSafeOnClickListener {
            vm.subMit()
        }

        // A failed submit never sets submitted to true, so the sheet stays open for another try.
        vm.submitted.observe(viewLifecycleOwner) { submitted ->
            if (submitted) {
                dismiss()
            }
        }

        // The label was assigned before this observer was attached, and LiveData delivers its
        // current value on observe, so the button still shows it.
        vm.regimeText.observe(viewLifecycleOwner) { text ->
            binding.approved.setText(text)
        }
        binding.compare.setSafeOnClickListener {
            openUrl("https://eportal.incometax.gov.in/iec/foservices/#/TaxCalc/calculator")
        }
    }

    private val viewModel: TaxRegimeVm by viewModels()

    public override fun createViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, to take effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    companion object {
        const val STYLE_NORMAL = 0
    }
}
