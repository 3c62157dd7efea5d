/*
 * Collects amount-limit settings from the dialog view model, updating the max-limit label and the
 * proposed amount range. When the parent amount is positive, it also adds a text view stating the
 * amount that needs separate proof.
 */
package com.ellavia.investment.propose

import androidx.databinding.DataBindingUtil
import com.ellavia.investment.R
import com.ellavia.investment.databinding.ViewLayoutTextBinding

suspend fun NewProposeInvestmentFragment.observeData9() {
    investmentDialogVm.run {
        amountLimitFlow.collect { config ->
            binding.txtMaxLimit.text =
                resources.getString(R.string.msg_investment_proposal_max_amount, config.maxAmountLabel)
            proposedAmountFrom = config.minAmount
            proposedAmountTo = config.maxAmount
            if (config.parent > 0.0) {
                // Example: parent 100000 and percentage 0.5 give 100000 × 0.5 × 1.08 = 54000.
                val amountRequired = config.parent * config.percentage * 1.08
                val data = DataBindingUtil.inflate<ViewLayoutTextBinding>(
                    layoutInflater, R.layout.view_layout_text,
                    binding.flexCheckbox,
                    false
                ).apply {
                    // first throws NoSuchElementException if no investment matches
                    // currentInvestmentType.
                    text = resources.getString(
                        R.string.msg_amount_required_separate_proof_submit_purpose,
                        amountRequired.formatAmount(),
                        "<b>${viewModel.allInvestmentsData.first { it.invTypeID == viewModel.currentInvestmentType }.investmentName}</b>"
                    )
                }
                // Each emission with a positive parent appends another view, and earlier ones are
                // not removed.
                binding.flexCheckbox.addView(data.root)
            }
        }
    }
}
