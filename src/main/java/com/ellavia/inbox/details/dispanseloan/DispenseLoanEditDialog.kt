/*
 * Lets a user review and edit a dispense-loan request in a dialog, then submits it through an
 * activity-scoped loan view model. On inflation the dialog seeds a fragment-scoped edit view model
 * from the navigation arguments and builds a 36-month picker list. It also matches the stored
 * interest type and start month to their list entries. Every change to remark, amount,
 * installment, rate, month or option selection re-runs validateInputs, which writes per-field
 * error texts and the interest-visibility flag back into the edit view model. The apply button
 * packs the edited values into a DispenseLoanRequest on the shared view model and triggers the
 * approve action.
 */
package com.ellavia.inbox.details.dispanseloan

import android.text.InputFilter
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.R as DomainR
import com.ellavia.domain.extensions.toSafeInt
import com.ellavia.domain.model.inbox.DispenseLoanRequest
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.ext.DecimalDigitsInputFilter
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidName
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.inbox.databinding.DispenseLoanEditDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class DispenseLoanEditDialog :
    Hilt_DispenseLoanEditDialog<DispenseLoanEditDialogBinding, DispenseLoanEditVm>() {

    /**
     * Fragment-scoped state bound to the layout; createViewModel hands this same instance to the
     * base dialog.
     */
    val viewModel by viewModels<DispenseLoanEditVm>()

    override fun createViewModel() = viewModel

    /**
     * Shared with the host activity, so it survives this dialog's dismissal; supplies maxEmi,
     * loanLimit, exceptionAllowed and canEdit, and receives the final request.
     */
    private val loanViewModel by activityViewModels<DispenseLoanVm>()

    private val args by navArgs<DispenseLoanEditDialogArgs>()

    /**
     * Checks every field on each call, so all error texts refresh together; an empty string clears
     * a field's error and valid stays true only if every check passes.
     */
    fun validateInputs() {
        var valid = true
        val emiValue = viewModel.installment.value.toString()
        val loanAmount = viewModel.dueDate.value.toString()
        val tenure = viewModel.processingFee.value.toString()
        val interestValue = viewModel.interestValue.value.toString()
        val monthValue = viewModel.monthValue.value.toString()
        val remark = viewModel.remark.value.orEmpty()
        if (remark.isNotEmpty() && !remark.isValidName()) {
            // selectedIndex carries the remark error as a string resource id, and 0 means no
            // error, which the interest-visibility check below depends on.
            viewModel.selectedIndex.asMutable().value = DomainR.string.code_validation_message
            valid = false
        } else {
            viewModel.selectedIndex.asMutable().value = 0
        }
        if (emiValue.isEmpty()) {
            viewModel.emi.asMutable().value = getString(DomainR.string.field_should_not_blank)
            valid = false
        } else if (emiValue.toSafeInt() == 0) {
            viewModel.emi.asMutable().value = getString(DomainR.string.min_amount_error)
            valid = false
        } else {
            // exceptionAllowed skips the cap entirely; otherwise, with maxEmi 5000, an installment
            // of "6000" shows max_emi formatted with "5000".
            if (loanViewModel.exceptionAllowed || emiValue.toSafeInt() <= loanViewModel.maxEmi) {
                viewModel.emi.asMutable().value = ""
            } else {
                viewModel.emi.asMutable().value = getString(DomainR.string.max_emi).format(loanViewModel.maxEmi.toString())
                valid = false
            }
        }
        if (loanAmount.isEmpty()) {
            viewModel.loanAmount.asMutable().value = getString(DomainR.string.field_should_not_blank)
            valid = false
        } else if (loanAmount.toDouble() == 0.0) {
            viewModel.loanAmount.asMutable().value = getString(DomainR.string.min_amount_error)
            valid = false
        } else {
            if (loanViewModel.exceptionAllowed || loanAmount.toDouble() <= loanViewModel.loanLimit) {
                viewModel.loanAmount.asMutable().value = ""
            } else {
                // The limit is truncated for display, so a loanLimit of 25000.75 appears as
                // "25000".
                viewModel.loanAmount.asMutable().value = getString(DomainR.string.max_loan).format(loanViewModel.loanLimit.toInt().toString())
                valid = false
            }
        }
        if (tenure.isEmpty()) {
            viewModel.tenure.asMutable().value = getString(DomainR.string.field_should_not_blank)
            valid = false
        } else if (tenure.toDouble() < 100) {
            viewModel.tenure.asMutable().value = ""
        } else {
            viewModel.tenure.asMutable().value = getString(DomainR.string.rate_of_interest_error)
            valid = false
        }

        // The month row counts only when a month is chosen and every earlier check passed.
        val monthVisible = if (monthValue.isNotEmpty() && valid) true else false

        // Interest visibility additionally needs a valid remark, because selectedIndex 0 means the
        // remark has no error.
        val interestVisible =
            if (viewModel.selectedIndex.value != null && viewModel.selectedIndex.value == 0 && monthVisible) true else false

        viewModel.isInterestVisible.asMutable().value = interestVisible
    }

    override val layoutRes get() = R.layout.dispense_loan_edit_dialog

    override fun onViewInflated() {
        binding.dispenseLoanEditVm = viewModel

        viewModel.isValid.value = args.isApproved
        title = getString(R.string.dispense_loan_request)

        val isRequest = args.isApproved
        val loanDetails = args.loadDetails
        viewModel.isRequest.value = isRequest
        viewModel.requestData = loanDetails
        val formatter = SimpleDateFormat("MMMM, yyyy", Locale.ENGLISH)
        val formatter2 = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH)
        val months = ArrayList<DropDownReason>()
        val calendar = Calendar.getInstance()
        // 36 months starting from January of the previous year
        calendar.add(Calendar.YEAR, -1)
        // Subtracting the current month index rewinds to January, so in March (index 2) the list
        // starts at January of last year and ends at December of next year.
        calendar.add(Calendar.MONTH, -currentMonth)
        repeat(36) {
            months.add(
                DropDownReason(
                    formatter2.format(calendar.timeInMillis),
                    formatter.format(calendar.timeInMillis)
                )
            )
            calendar.add(Calendar.MONTH, 1)
        }
        viewModel.monthList = months
        viewModel.dueDate.value = loanDetails.approveLoanAmount
        viewModel.installment.value = loanDetails.equatedMonthlyInstallments
        viewModel.processingFee.value = loanDetails.interestRate
        viewModel.interestId = loanDetails.interestType
        viewModel.monthId = loanDetails.equatedMonthlyInstallmentsStartDate

        val interestId = viewModel.interestId
        // Finds the stored interest type id in the static list and remembers its position; an
        // unknown id leaves the field blank.
        val interests = DispenseLoanEditVm.interestTypes().filter { it.id == interestId }
        viewModel.interestValue.value = if (interests.isNotEmpty()) {
            viewModel.interestIndex = DispenseLoanEditVm.interestTypes().indexOf(interests[0])
            interests[0].text
        } else {
            ""
        }
        // The start date is matched by display text, so it is found only if dispenseDate returns
        // the same text as the "MMMM, yyyy" entries.
        val month = DateTimeUtil.dispenseDate(viewModel.monthId)
        val selectedMonths = viewModel.monthList.filter { it.text == month }
        viewModel.monthValue.value = if (selectedMonths.isNotEmpty()) {
            viewModel.monthIndex = viewModel.monthList.indexOf(selectedMonths[0])
            selectedMonths[0].text
        } else {
            ""
        }
        // This value is set before the observers below attach, so LiveData delivers it on observe
        // and validation runs once as soon as the view is live.
        viewModel.optionSelectedEvent.asMutable().value = Unit

        // Fields are editable only for an approved request that the shared view model also allows
        // editing.
        viewModel.isEditable.value = if (args.isApproved) loanViewModel.canEdit.value else false

        // Dismissing first is safe because the request and action live on the activity-scoped view
        // model, not on this dialog.
        binding.applyButton.setSafeOnClickListener {
            dismiss()
            // The requestData fields actionStatus, loanId and employeeId pass through unchanged;
            // only the edited fields and selected ids come from the dialog.
            loanViewModel.dispenseLoanRequest = DispenseLoanRequest(
                actionStatus = viewModel.requestData.actionStatus,
                remarks = viewModel.remark.value.orEmpty(),
                approveLoanAmount = viewModel.dueDate.value.orEmpty(),
                equatedMonthlyInstallments = viewModel.installment.value.orEmpty(),
                interestRate = viewModel.processingFee.value.orEmpty(),
                equatedMonthlyInstallmentsStartDate = viewModel.monthId,
                interestType = viewModel.interestId,
                loanId = viewModel.requestData.loanId,
                employeeId = viewModel.requestData.employeeId,
            )
            loanViewModel.performAction(DispenseLoanApiCode.DispenseLoanApprove)
        }

        // Tapping the field resets the interest selection through the view model.
        binding.thirdInputField.editText.setSafeOnClickListener {
            viewModel.clearSelection(FieldCode.INTEREST)
        }
        // Input in the second field is limited by a decimal-digits filter.
        binding.secondInputField.editText.filters =
            arrayOf<InputFilter>(DecimalDigitsInputFilter(2, 2))

        // Tapping the field resets the month selection through the view model.
        binding.firstInputField.editText.setSafeOnClickListener {
            viewModel.clearSelection(field = FieldCode.MONTH)
        }

        viewModel.remark.observe(viewLifecycleOwner) {
            validateInputs()
        }

        viewModel.dueDate.observe(viewLifecycleOwner) {
            validateInputs()
        }

        viewModel.installment.observe(viewLifecycleOwner) {
            validateInputs()
        }

        viewModel.optionSelectedEvent.observe(viewLifecycleOwner) {
            validateInputs()
        }
        viewModel.processingFee.observe(viewLifecycleOwner) {
            validateInputs()
        }
        viewModel.monthValue.observe(viewLifecycleOwner) {
            validateInputs()
        }
        observeDialogs(viewModel)
    }

    companion object {

        const val INITIAL_VALUE = 0
    }
}
