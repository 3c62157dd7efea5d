/*
 * Reacts to LiveData changes on two screens, and which chooses the behaviour. Values 0 and 1 watch
 * the first and second amount fields of an ExemptionDialog, and any other value watches the step
 * code of a NewProposeInvestmentFragment. The host passed as it must match that choice, or the
 * cast throws ClassCastException. The two amount branches mirror each other, each re-validating
 * the other field once its own field passes.
 */
package com.ellavia.investment.propose

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.ellavia.android.R
import com.ellavia.essentials.ext.hideKeyboard
import com.ellavia.essentials.ui.dialog.BaseFullScreenDialog

class ProposeObserver(private val it: BaseFullScreenDialog<*, *>,
                      private val which: Int) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when {
            which == 0 -> {
                val dialog = it as ExemptionDialog
                // An empty value always disables submit. Otherwise submit also needs amount to be
                // non-empty.
                if ((data as String).isEmpty()) {
                    dialog.binding.submitButton.setEnable(false)
                } else {
                    dialog.binding.submitButton.setEnable(dialog.createViewModel().amount.value.orEmpty().isNotEmpty())
                }
                if (dialog.validateFirstAmount()) {
                    val vm = dialog.createViewModel()

                    // After delayNext the second field is validated again. Then lastIndex is set
                    // to 0 when total has text or lastIndex was -1, and to the blank-field string
                    // resource otherwise.
                    vm.delayNext()

                    dialog.validateSecondAmount()

                    val errorMessage = when {
                        vm.total.value.orEmpty().isNotEmpty() ||
                                vm.lastIndex.value == -1 -> 0
                        else -> R.string.error_blank_field
                    }
                    vm.lastIndex.value = errorMessage
                }
            }
            which == 1 -> {
                val dialog = it as ExemptionDialog
                // Mirrors the branch above with the fields swapped: submit needs total to be
                // non-empty, and selectedIndex takes 0 or the blank-field resource.
                if ((data as String).isEmpty()) {
                    dialog.binding.submitButton.setEnable(false)
                } else {
                    dialog.binding.submitButton.setEnable(dialog.createViewModel().total.value.orEmpty().isNotEmpty())
                }
                if (dialog.validateSecondAmount()) {
                    val vm = dialog.createViewModel()

                    vm.delayNext()

                    dialog.validateFirstAmount()

                    val errorMessage = when {
                        vm.amount.value.orEmpty().isNotEmpty() ||
                                vm.selectedIndex.value == -1 -> 0
                        else -> R.string.error_blank_field
                    }
                    vm.selectedIndex.value = errorMessage
                }
            }
            else -> {
                val fragment = it as NewProposeInvestmentFragment
                fragment.hideKeyboard()
                // The comparison runs before the cast, so totalSelected is hidden only when the
                // step code equals 2.
                fragment.binding.totalSelected.isVisible = data != 2
                val vm = fragment.createViewModel()
                // Codes other than the three listed leave both labels unchanged. Only step one
                // shows clear selection, and only step three shows submit.
                when (data as Int) {
                    InvestStep.STEP_ONE.code -> {
                        vm.clearSelectionText.value = com.ellavia.domain.R.string.clear_selection
                        vm.nextButtonText.value = R.string.next
                    }
                    InvestStep.STEP_TWO.code -> {
                        vm.clearSelectionText.value = R.string.previous
                        vm.nextButtonText.value = R.string.next
                    }
                    InvestStep.STEP_THREE.code -> {
                        vm.clearSelectionText.value = R.string.previous
                        vm.nextButtonText.value = com.ellavia.domain.R.string.submit
                    }
                }
            }
        }
    }
}
