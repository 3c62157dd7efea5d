/*
 * Shows a form dialog for adding or viewing one exemption entry, of the 80G or 80GGA kind
 * depending on which config the activity-scoped InvestmentDialogVm holds. On inflation it wires
 * the field observers and click handlers. It then prefills the fragment's AddExemptionVm from the
 * config's item and makes the form read-only when the config's step says so. The Done button
 * builds a request from the bound fields and passes it to InvestmentDialogVm, while the observers
 * keep the button's enabled state in line with the validation rules.
 */
package com.ellavia.investment.propose

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.investment.InvestmentRequestDoneWithFund
import com.ellavia.domain.model.investment.InvestmentRequestDoneWithoutFund
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.investment.databinding.Dialog80GGABinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.UUID

@AndroidEntryPoint
class AddExemptionDialog : Hilt_AddExemptionDialog<Dialog80GGABinding, AddExemptionVm>() {

    private val viewModel by viewModels<AddExemptionVm>()
    /**
     * Scoped to the hosting activity, so the configs read below and the submitted requests outlive
     * this dialog.
     */
    private val investmentVm by activityViewModels<InvestmentDialogVm>()
    private val navArgs by navArgs<AddExemptionDialogArgs>()
    /**
     * Random for a new entry, and replaced by the item's uuid when a config carries an item, so an
     * edited entry is resubmitted under its own id.
     */
    private var uuid = UUID.randomUUID().toString()
    /**
     * Taken from the step's disableMode; when true the form is read-only and Done only dismisses.
     */
    private var disabled = false
    /**
     * Chooses which request type Done builds; whichever config block runs last below sets it.
     */
    private var is80GGA = false

    public override fun createViewModel(): AddExemptionVm = viewModel
    override val layoutRes: Int get() = R.layout.dialog_80_g_g_a

    override fun onViewInflated() {
        observeDialogs(viewModel)

        // Set before any observer fires, because updateDoneEnabled reads it to decide which fields
        // are mandatory.
        viewModel.isValidationEnabled.value = navArgs.fromConfirm

        binding.doneBtn.setSafeOnClickListener {
            if (!disabled) {
                if (is80GGA) {
                    // With no payment mode selected, the id passed is the text "null", since
                    // toString on a null value yields that string.
                    investmentVm.onAdd80GGAExemption(
                        InvestmentRequestDoneWithoutFund(
                            viewModel.selectedPaymentMode?.id.toString(),
                            binding.amountField.value,
                            binding.dateField.value,
                            binding.nameField.value,
                            viewModel.selectedDate,
                            binding.addressField.value,
                            binding.panField.value.toDoubleOrNull() ?: return@setSafeOnClickListener,
                            uuid
                        )
                    )
                } else {
                    // Takes the same fields as the 80GGA request plus the fund type id, which
                    // falls back to 0 when no fund type is selected.
                    investmentVm.onAdd80GExemption(
                        InvestmentRequestDoneWithFund(
                            viewModel.selectedFundType?.id ?: 0,
                            viewModel.selectedPaymentMode?.id.toString(),
                            binding.amountField.value,
                            binding.dateField.value,
                            binding.nameField.value,
                            viewModel.selectedDate,
                            binding.addressField.value,
                            binding.panField.value.toDoubleOrNull() ?: return@setSafeOnClickListener,
                            uuid
                        )
                    )
                }
            }
            // Dismiss runs whether or not anything was submitted, except that an amount that is not
            // a number returns above and keeps the dialog open. In read-only mode the button reads
            // Close, so a tap only closes the dialog.
            dismiss()
        }

        viewModel.employeeCode.observe(viewLifecycleOwner) {
            // While disabled the button stays enabled so the Close action works. Otherwise every
            // field is checked together each time one of them emits.
            updateDoneEnabled()
        }
        viewModel.panNumber.observe(viewLifecycleOwner) {
            updateDoneEnabled()
        }
        viewModel.holderName.observe(viewLifecycleOwner) {
            updateDoneEnabled()
        }
        viewModel.description.observe(viewLifecycleOwner) {
            updateDoneEnabled()
        }

        binding.clFromDate.setSafeOnClickListener {
            viewModel.showDatePicker()
        }

        binding.paymentModeLayout.setSafeOnClickListener { viewModel.showPaymentModes() }
        binding.selectFundType.setSafeOnClickListener { viewModel.showFundTypes() }

        // The amount has to be a number before it can be submitted
        viewModel.description.observe(viewLifecycleOwner) {
            // This is a second observer on description, next to the blank check above. Both
            // evaluate all fields together, so neither overrides the other.
            updateDoneEnabled()
        }

        // Editing or viewing an 80G entry, so the fund type picker is shown and prefilled along
        // with the other fields.
        val config80g = investmentVm.config80g
        if (config80g != null) {
            is80GGA = false
            title = getString(com.ellavia.domain.R.string.add_80_ge)
            binding.selectFundType.show()

            with(viewModel) {
                // Inside launch, this refers to the coroutine's scope, not the view model, so that
                // scope is what update80GUi receives.
                viewModelScope.launch {
                    update80GUi(this, config80g.step280G)
                }
                config80g.item?.let { item ->
                    selectedDate = item.checkDate
                    employeeCode.value = item.doneName
                    // The amount is shown in full without trailing zeros, so 1500.75 shows as
                    // "1500.75" and 1500.0 as "1500".
                    description.value = item.amount.toBigDecimal().stripTrailingZeros().toPlainString()
                    panNumber.value = item.panNumber
                    holderName.value = item.doneAddress

                    // map is used only for its side effect. Each entry whose id equals the stored
                    // payment mode is selected, so with duplicate ids the last one wins. A
                    // paymentMode that is not an integer becomes null and matches no entry with a
                    // non-null id.
                    paymentTypes.map { itemType ->
                        if (itemType.id == item.paymentMode.toIntOrNull()) {
                            paymentModeTitle.value = itemType.title
                            selectedPaymentMode = itemType
                        }
                    }

                    // The item's checkNumber goes to amount, while its amount went to description
                    // above; description is the value updateDoneEnabled requires to be numeric.
                    amount.value = item.checkNumber
                    // Becomes null when the item has no checkDate.
                    formattedDate.value =
                        selectedDate?.let { DateTimeUtil.formatDate(it, "dd/MM/yyyy") }
                    fundTypes.map { itemType ->
                        if (itemType.id == item.exemptionId) {
                            selectedFundType = itemType
                            fundTypeTitle.value = itemType.title
                        }
                    }
                }
            }

            uuid = config80g.item?.uuid ?: uuid
            // Applied after all prefilling, so the locked fields already show the item's values.
            disabled = config80g.step280G.disableMode
            applyDisabledState()
        }

        // Checked after the 80G block, so if both configs are set, the 80GGA title, hidden picker,
        // uuid, disabled flag and request type take effect.
        val config80gga = investmentVm.config80gga
        if (config80gga != null) {
            is80GGA = true
            title = getString(com.ellavia.domain.R.string.add_80_gga)
            binding.selectFundType.hide()

            with(viewModel) {
                viewModelScope.launch {
                    update80GGAUi(this, config80gga.step280GGA)
                }
                // Same prefill as for 80G but without the fund type, because the 80GGA request
                // carries none.
                config80gga.item?.let { item ->
                    selectedDate = item.checkDate
                    employeeCode.value = item.doneName
                    description.value = item.amount.toBigDecimal().stripTrailingZeros().toPlainString()
                    panNumber.value = item.panNumber
                    holderName.value = item.doneAddress

                    paymentTypes.map { itemType ->
                        if (itemType.id == item.paymentMode.toIntOrNull()) {
                            paymentModeTitle.value = itemType.title
                            selectedPaymentMode = itemType
                        }
                    }

                    amount.value = item.checkNumber
                    formattedDate.value =
                        selectedDate?.let { DateTimeUtil.formatDate(it, "dd/MM/yyyy") }
                }
            }
            uuid = config80gga.item?.uuid ?: uuid
            disabled = config80gga.step280GGA.disableMode
            applyDisabledState()
        }

    }

    /**
     * Locks every input and both picker rows and relabels Done, but leaves the button itself to
     * updateDoneEnabled.
     */
    private fun applyDisabledState() {
        binding.amountField.setupDisabled(disabled)
        binding.dateField.setupDisabled(disabled)
        binding.nameField.setupDisabled(disabled)

        binding.paymentModeLayout.isEnabled = !disabled
        binding.selectFundType.isEnabled = !disabled
        binding.panField.setupDisabled(disabled)
        binding.clFromDate.isEnabled = !disabled
        binding.addressField.setupDisabled(disabled)

        binding.doneBtn.setText(if (disabled) com.ellavia.domain.R.string.close else com.ellavia.domain.R.string.submit)
    }

    // Name, PAN and address are mandatory only with validation on (the confirm flow), as in
    // AddExemptionVm.validateForm and the hints; the amount must always be a number.
    private fun updateDoneEnabled() {
        val optional = viewModel.isValidationEnabled.value != true
        // With validation off and description "1500.5", the button is enabled even if name, PAN
        // and address are blank. With validation on and employeeCode blank, it is disabled. A
        // description of "abc" disables it either way.
        binding.doneBtn.isEnabled = disabled || (
            (optional || !viewModel.employeeCode.value.isNullOrBlank()) &&
                (optional || !viewModel.panNumber.value.isNullOrBlank()) &&
                (optional || !viewModel.holderName.value.isNullOrBlank()) &&
                viewModel.description.value?.toDoubleOrNull() != null
            )
    }
}
