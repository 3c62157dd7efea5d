/*
 * Routes a radio-group change to one of four screens, chosen by the fixed integer type, and casts
 * target to that screen's class on every change, so a type that doesn't match the target's class
 * throws ClassCastException. Types 0 and 2 pass the event straight on, type 1 reports mismatches
 * between buttons and model items, and any other type maps the checked button's label to a rating
 * code.
 */
package app.inbox

import android.widget.RadioButton
import android.widget.RadioGroup
import com.ellavia.domain.R
import com.ellavia.domain.model.investment.InvestmentUiAction
import com.ellavia.inbox.details.SuggestedBuddyDialog
import com.ellavia.investment.propose.widgets.InvestmentRadioGroupLayout
import com.ellavia.locationtracker.ui.detail.LocationDetailFragment
import com.ellavia.pip.databinding.PipEvaluationBinding
import com.ellavia.pipApproval.evaluation.PipEvaluationFragment

// [type] selects which screen's radio group change is handled for [target].
class CheckedChangeListener(val target: Any, val type: Int) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (type) {
            0 -> {
                val target = target as SuggestedBuddyDialog
                // Any selection enables the buddy view model, whichever button was checked.
                target.suggestedBuddyVm.value.isEnabled.value = true

            }
            1 -> {
                val target = target as InvestmentRadioGroupLayout
                for ((index, reference) in target.radioViews.withIndex()) {
                    // References whose get() returns null are skipped, because their buttons have
                    // been released.
                    val button = reference.get()
                    if (button != null && button.isChecked) {
                        target.radioGroupItem?.let { radioGroupItem ->
                            radioGroupItem.items.getOrNull(index)?.let { radioItem ->
                                if (radioItem.checked != button.isChecked) {
                                    target.checkedListener?.onItemClick(
                                        InvestmentUiAction.RadioButtonAction(
                                            radioItem,
                                            radioGroupItem
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
            2 -> {
                val target = target as LocationDetailFragment
                target.onReceiptDialogResult(checkedId)
            }
            else -> {
                val target = target as PipEvaluationFragment
                val feedback = (target.binding!! as PipEvaluationBinding).feedbackRadioGroup
                    .findViewById<RadioButton>(checkedId)?.text.toString()
                // Matching uses localized label text; an unmatched label, or the "null" text
                // produced when no button is found, returns without touching the view model.
                val defaultCode = when (feedback) {
                    target.getString(R.string.improvement_performance) -> 35
                    target.getString(R.string.no_scope_for_improvement) -> 37
                    target.getString(R.string.extend_pip) -> 36
                    else -> return
                }
                val viewModel = target.createViewModel()
                // Only the extend_pip choice (36) enables the date field; picking
                // no_scope_for_improvement stores rating 37 and disables it.
                viewModel.dateEnabled.value = defaultCode == 36
                viewModel.rating = defaultCode
                viewModel.updateSubmitButton()
            }
        }
    }
}
