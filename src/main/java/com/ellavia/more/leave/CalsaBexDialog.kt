/*
 * Shows a dialog for donating leave hours. It resets an activity-scoped DonateCommentVm, seeds it
 * from the navigation arguments and binds it to the layout, then observes its amount, comment,
 * reason and success LiveData. validateAmount reads those fields back, writes error text and sets
 * isValid. The confirm button builds a LeaveDonateRequest from the same view model and passes it
 * to calsaBexUser.
 */
package com.ellavia.more.leave

import android.text.InputFilter
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.extensions.toSafeDouble
import com.ellavia.domain.model.more.LeaveDonateRequest
import com.ellavia.essentials.ext.DecimalDigitsInputFilter
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.more.databinding.DialogDoanateLeaveBinding
import dagger.hilt.android.AndroidEntryPoint
import calsabex.observers.CalsaBexObserver

@AndroidEntryPoint
class CalsaBexDialog : Hilt_CalsaBexDialog<DialogDoanateLeaveBinding, DonateCommentVm>() {

    /**
     * Scoped to the host activity, so the same instance outlives this dialog and still holds
     * whatever an earlier opening left in its fields.
     */
    private val viewModelLazy by activityViewModels<DonateCommentVm>()

    override val isTripDetailDialog: Boolean = true

    private val navArgsLazy by navArgs<CalsaBexDialogArgs>()
    /**
     * Returns the activity-scoped instance, so every createViewModel() call below touches the same
     * object as viewModelLazy.
     */
    override fun createViewModel(): DonateCommentVm = viewModelLazy

    override val layoutRes = R.layout.dialog_doanate_leave

    override fun onViewInflated() {
        binding.setCommentVm(createViewModel())
        // Clears state left from an earlier opening before the observers below attach, so an old
        // amount or error does not show again.
        viewModelLazy.reason.value = ""
        viewModelLazy.amount.value = ""
        viewModelLazy.reason.value = ""
        viewModelLazy.comment.value = ""
        viewModelLazy.errorMessage.value = ""
        viewModelLazy.errorResId.value = -1
        viewModelLazy.amountEdited.value = false
        viewModelLazy.leaveType.asMutable().value = navArgsLazy.leaveDetails
        // validateAmount checks the entered amount against this balance as the upper bound.
        viewModelLazy.donateBalance = navArgsLazy.leaveDetails.calsaBexBalance
        observeDialogs(viewModelLazy)
        title =
            String.format(
                getString(com.ellavia.domain.R.string.donate),
                navArgsLazy.leaveDetails.leaveName
            )
        binding.hourTextField.editText.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(5, 2))
        createViewModel().comment.observe(
            viewLifecycleOwner,
            CalsaBexObserver(this@CalsaBexDialog, 0)
        )
        binding.negativeMoreCta.setSafeOnClickListener {
            with(createViewModel()) {
                // A missing employee or leave type falls back to id 0 and missing text to an empty
                // string, so a request is always built. The employee stays null unless something
                // assigns it on the shared view model.
                val request =
                    LeaveDonateRequest(
                        employee?.employeeId ?: 0,
                        leaveType.value?.leaveId ?: 0,
                        amount.value ?: "",
                        comment.value ?: ""
                    )
                calsaBexUser(request)
            }
        }
        binding.disagree.setSafeOnClickListener {
            dismiss()
        }
        binding.recipientTextField.editText.setSafeOnClickListener {
            navController.navigate(R.id.action_to_leave_donate_emp_search_dialog)
        }
        createViewModel().amount.observe(
            viewLifecycleOwner,
            CalsaBexObserver(this@CalsaBexDialog, 1)
        )
        createViewModel().comment.observe(
            viewLifecycleOwner,
            CalsaBexObserver(this@CalsaBexDialog, 2)
        )
        createViewModel().reason.observe(
            viewLifecycleOwner,
            CalsaBexObserver(this@CalsaBexDialog, 3)
        )
        createViewModel().donateSuccessEvent.observe(
            viewLifecycleOwner,
            CalsaBexObserver(this@CalsaBexDialog, 4)
        )
        binding.disagree.setSafeOnClickListener {
            dismiss()
        }
    }

    /**
     * Recomputes isValid from the comment, amount and reason. Example with donateBalance 8: amount
     * "10" gives 10.0 > 8, so the maximum message shows "8" and isValid is false. Amount "4.5"
     * with a reason and an empty comment clears the error and sets isValid to true.
     */
    fun validateAmount() {
        val comment = viewModelLazy.comment.value.toString()
        val amount = viewModelLazy.amount.value.toString()
        val reason = viewModelLazy.reason.value ?: ""
        var canDonate = false
        var isValid = reason.isNotEmpty()
        if (comment.isNotEmpty() && !comment.isValidComment()) {
            viewModelLazy.errorResId.value = R.string.special_invalid_field
            isValid = false
        }
        // An empty amount only shows the blank-field error after the amount has been non-empty
        // once, so a freshly opened dialog shows no error.
        if (amount.isEmpty()) {
            if (viewModelLazy.amountEdited.value == true) viewModelLazy.errorMessage.value =
                getString(
                    R.string.error_blank_field
                )
        } else {
            viewModelLazy.amountEdited.value = true
            when {
                // Zero is checked before the balance, so "0" reports zero_not_allowed even when
                // donateBalance is 0.
                amount.toSafeDouble() == 0.0 -> {
                    viewModelLazy.errorMessage.value =
                        getString(
                            com.ellavia.domain.R.string.zero_not_allowed
                        )
                }

                amount.toSafeDouble() > viewModelLazy.donateBalance -> {
                    viewModelLazy.errorMessage.value =
                        getString(
                            com.ellavia.domain.R.string.the_maximum_value_allowed,
                            viewModelLazy.donateBalance.toString()
                        )
                }

                else -> {
                    viewModelLazy.errorMessage.value = getString(R.string.empty)
                    // Only this branch can enable donation, and only if the reason and comment
                    // checks above passed.
                    canDonate = isValid
                }
            }
        }
        viewModelLazy.isValid.value = canDonate
    }
}
