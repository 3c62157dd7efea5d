/*
 * Reacts to observed values for the create-expense screen, branching on kind to steer navigation,
 * toggle the type radio buttons or finish the expense. It reads and writes the fragment's state
 * directly, including flag, extrasBundle, binding, its view models and both nav controllers. It
 * therefore relies on that state being set up whenever a value arrives.
 */
package com.ellavia.expense.expense.report

import androidx.lifecycle.Observer
import com.ellavia.domain.R
import com.ellavia.essentials.ext.hide
import com.ellavia.expense.expense.model.CreateExpenseFrom

/**
 * Observer shared by [CreateExpenseFragment]; [kind] selects the handled value:
 * 0 the selected expense type, 1 whether the type radio buttons are enabled,
 * anything else the completion flag of the expense.
 */
class CreateExpenseObserver(private val fragment: CreateExpenseFragment,private val kind: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(kind){
            0 -> {
                with(fragment) {
                    // When the screen was opened from a scan, the scan extras and the parsing
                    // error survive only the emission that finds flag set. Every later type change
                    // drops the extras and hides the error box.
                    if (!fragment.flag && (args.openFrom == CreateExpenseFrom.VIA_SCAN_AMOUNT || args.openFrom == CreateExpenseFrom.VIA_SCAN_MILEAGE)) {
                        extrasBundle = null
                        binding.parsingErrorBox.hide()
                    }
                    // Clearing flag here means the scan extras outlive one emission at most.
                    fragment.flag = false
                    // The value must be a String or the cast throws. Only an exact match with the
                    // localized amount label opens the amount screen; any other string opens
                    // mileage. A null navController2 skips navigation.
                    if (value as String == getString(R.string.amount)) {
                        navController2?.navigate(com.ellavia.android.R.id.amount_fragment,extrasBundle)
                    } else {
                        navController2?.navigate(com.ellavia.android.R.id.mileage_fragment,extrasBundle)
                    }
                }
            }
            1 -> {
                with(fragment) {
                    // The value must be a Boolean: true enables the group's radio buttons and
                    // false disables them.
                    if (value as Boolean) binding.typeRadioGroup.setRadioButtonsEnabled(
                        true) else binding.typeRadioGroup.setRadioButtonsEnabled(
                        false)
                }
            }
            else -> {
                fragment.apply {
                    // Only true acts; false leaves the screen unchanged. Exactly one of three
                    // branches runs, chosen by where the expense was started and whether a receipt
                    // was passed in.
                    if (value as Boolean) {
                        if (createViewModel().expenseFrom.value == CreateExpenseFrom.VIA_CHOOSE_EXPENSE) {
                            chooseExpenseDialogVm.value.apply {
                                // A null input is posted as an empty string.
                                postErrorMessage(createViewModel().input.value ?: "", null)
                                showMessage()
                            }
                        } else if (args.receipt == null) {
                            createReportVm.value.apply {
                                postErrorMessage(createViewModel().input.value ?: "", null)
                            }
                        } else {
                            createReportVm.value.apply {
                                // This branch is reached only when the preceding check found
                                // args.receipt non-null.
                                updateReceipt(args.receipt!!)
                            }
                        }
                        if (value) {
                            // The screen is left after whichever branch ran.
                            navController.navigateUp()
                        }
                    }
                }
            }
        }
    }
}
