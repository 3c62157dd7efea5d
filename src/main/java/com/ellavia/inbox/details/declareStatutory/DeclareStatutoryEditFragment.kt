/*
 * Presents an edit form for statutory payroll settings (ESI, provident fund, voluntary PF,
 * national pension, tax regime and PAN–Aadhaar link) whose state lives entirely in an
 * activity-scoped DeclareStatutoryVm. onViewInflated binds that view model, wires click handlers
 * and registers observers, then seeds the dropdown text values from the stored booleans. The text
 * observers then map those values back to booleans. When the user submits, validateForm first
 * clears the error LiveData it owns, then checks each enabled section and writes localized
 * messages. Only if every check passes does it call actionSubmit. Editing a field clears its error
 * through an observer, so messages disappear as soon as the user types.
 */
package com.ellavia.inbox.details.declareStatutory

import androidx.fragment.app.activityViewModels
import com.ellavia.android.R
import com.ellavia.domain.R as DomainR
import com.ellavia.domain.extensions.toSafeDouble
import com.ellavia.essentials.ext.digitsPoint
import com.ellavia.essentials.ext.isPfNumber
import com.ellavia.essentials.ext.isValidVisa
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.showInfo
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.inbox.databinding.FragmentDeclareStatutoryBinding

class DeclareStatutoryEditFragment :
    Hilt_DeclareStatutoryEditFragment<FragmentDeclareStatutoryBinding, DeclareStatutoryVm>() {

    companion object {
        const val defaultIndex = 0
    }

    override val layoutRes: Int
        get() = R.layout.fragment_declare_statutory

    fun isDraggable(): Boolean = false

    /**
     * Scoped to the hosting activity, so the same instance and its LiveData are shared with every
     * other screen of that activity and survive this fragment being dismissed.
     */
    val viewModel: DeclareStatutoryVm by activityViewModels()

    /**
     * Hands the activity-scoped instance to the base class instead of creating a fragment-scoped
     * one, so the base class and this fragment work on one shared state.
     */
    public override fun createViewModel(): DeclareStatutoryVm = viewModel

    /**
     * Runs every applicable check without stopping at the first failure, so all invalid fields
     * show their messages at once; returns false if any check failed. Sections are chosen by the
     * applicability flags, and a flag that is null counts as neither true nor false, so its
     * section is skipped.
     */
    fun validateForm(): Boolean {
        var isValid = true
        // The checks below only ever set messages, so these resets drop messages left over from an
        // earlier submit that may now pass.
        viewModel.providentFundGrossLimitError.value = ""
        viewModel.employerProvidentFundGrossLimitError.value = ""
        viewModel.vpfAmountError.value = ""
        viewModel.minimumVpfError.value = ""
        viewModel.vpfPercentError.value = ""
        viewModel.npsAmountError.value = ""
        viewModel.minimumNpsAmountError.value = ""
        viewModel.npsPercentError.value = ""
        viewModel.providentFundNumberError.value = ""
        viewModel.providentFundRequiredInputError.value = ""
        viewModel.universalAccountNumberError.value = ""
        viewModel.esiNumberError.value = ""
        viewModel.esiSubunitCodeError.value = ""

        // ESI fields are optional: an empty value passes, and only a non-empty value is checked
        // for format and length.
        if (viewModel.esiApplicable.value == true) {
            // ems insurance
            if ((viewModel.esiNumber.value ?: "").isNotEmpty()) {
                // The format check comes first, and the else-if makes the length check run only
                // when the format passes; a value that passes isValidVisa but has 9 characters
                // gets the ten-character message.
                if (!(viewModel.esiNumber.value ?: "").isValidVisa()) {
                    viewModel.esiNumberError.value = getString(DomainR.string.valid_visa)
                    isValid = false
                } else if ((viewModel.esiNumber.value ?: "").length != 10) {
                    viewModel.esiNumberError.value = getString(DomainR.string.ems_insurance_validation_ten)
                    isValid = false
                }
            }
            if ((viewModel.esiSubunitCode.value ?: "").isNotEmpty()) {
                // Must be exactly 17 characters when given, so "ABC" (length 3) or an 18-character
                // code both fail.
                if (viewModel.esiSubunitCode.value?.length != 17) {
                    viewModel.esiSubunitCodeError.value = getString(DomainR.string.ems_insurance_validation)
                    isValid = false
                }
            }
        }
        // PF section: gross limits and the PF percent are required, while UAN, pension number and
        // PF number are only checked when filled in.
        if (viewModel.pfApplicable.value == true) {
            if ((viewModel.providentFundGrossLimit.value ?: "").isEmpty()) {
                viewModel.providentFundGrossLimitError.value = getString(DomainR.string.field_should_not_blank)
                isValid = false
            }

            if ((viewModel.providentFundPercent.value ?: "").isEmpty()) {
                viewModel.providentFundRequiredInputError.value = getString(DomainR.string.field_should_not_blank)
                isValid = false
            }

            if ((viewModel.universalAccountNumber.value ?: "").isNotEmpty()) {
                // A UAN with 11 characters fails; 12 or more passes, since only a lower bound is
                // checked.
                if ((viewModel.universalAccountNumber.value ?: "").length < 12) {
                    viewModel.universalAccountNumberError.value = getString(DomainR.string.error_uan)
                    isValid = false
                }
            }
            if ((viewModel.employerPfGrossLimit.value ?: "").isEmpty()) {
                viewModel.employerProvidentFundGrossLimitError.value =
                    getString(DomainR.string.field_should_not_blank)
                isValid = false
            }
            // A negative value fails the form without a field message; the submit handler's
            // generic info message is the only feedback.
            if (viewModel.accountOneProvidentFundPercent.value.toSafeDouble() < 0.0) {
                isValid = false
            }
            if ((viewModel.pensionNumber.value ?: "").isNotEmpty()) {
                if (!(viewModel.pensionNumber.value ?: "").isValidVisa()) {
                    viewModel.pensionNumberError.value = getString(DomainR.string.valid_visa)
                    isValid = false
                }
            }
            if ((viewModel.providentFundNumber.value ?: "").isNotEmpty()) {
                if (!(viewModel.providentFundNumber.value ?: "").isPfNumber()) {
                    viewModel.providentFundNumberError.value = getString(DomainR.string.valid_pf)
                    isValid = false
                }
            }
        }
        // Uses == false, so a null pfApplicable skips this block as well as the one above, and no
        // PF field is checked at all.
        if (viewModel.oldJoiner.value == true && viewModel.pfApplicable.value == false) {
            if ((viewModel.providentFundGrossLimit.value ?: "").isEmpty()) {
                viewModel.providentFundGrossLimitError.value = getString(DomainR.string.field_should_not_blank)
                isValid = false
            }

            if ((viewModel.providentFundPercent.value ?: "").isEmpty()) {
                viewModel.providentFundRequiredInputError.value = getString(DomainR.string.field_should_not_blank)
                isValid = false
            }

            if ((viewModel.universalAccountNumber.value ?: "").isNotEmpty()) {
                if ((viewModel.universalAccountNumber.value ?: "").length < 12) {
                    viewModel.universalAccountNumberError.value = getString(DomainR.string.error_uan)
                    isValid = false
                }
            }
            if ((viewModel.employerPfGrossLimit.value ?: "").isEmpty()) {
                viewModel.employerProvidentFundGrossLimitError.value =
                    getString(DomainR.string.field_should_not_blank)
                isValid = false
            }
            if (viewModel.accountOneProvidentFundPercent.value.toSafeDouble() < 0.0) {
                isValid = false
            }
            if ((viewModel.providentFundNumber.value ?: "").isNotEmpty()) {
                if (!(viewModel.providentFundNumber.value ?: "").isPfNumber()) {
                    viewModel.providentFundNumberError.value = getString(DomainR.string.valid_pf)
                    isValid = false
                }
            }
        }
        // isVoluntaryProvidentFund is set from vpfTypeText equal to the "amount" label, so true
        // means amount mode and false means percentage mode.
        if (viewModel.vpfApplicable.value == true) {
            if (viewModel.isVoluntaryProvidentFund.value == true) {
                if ((viewModel.vpfAmount.value ?: "").isNotEmpty()) {
                    val input = viewModel.vpfAmount.value ?: ""
                    // A digitsPoint result above 2 is rejected with the generic invalid-input
                    // message.
                    if (input.digitsPoint() > 2) {
                        val errorMessage = getString(R.string.invalid_input)
                        viewModel.vpfAmountError.value = errorMessage
                        isValid = false
                    }
                } else {
                    viewModel.vpfAmountError.value =
                        getString(DomainR.string.field_should_not_blank)
                    isValid = false
                }
                // The minimum is checked only in prorate mode, which is set from vpfMinimumText
                // equal to "yes".
                if (viewModel.prorateVoluntaryProvidentFund.value == true) {
                    if ((viewModel.minimumVpf.value ?: "").isNotEmpty()) {
                        // When vpfAmount is empty its own blank error is already set above, so the
                        // minimum is not compared against it.
                        if ((viewModel.vpfAmount.value ?: "").isNotEmpty()) {
                            val input = viewModel.minimumVpf.value ?: ""
                            val valVpf = input.toSafeDouble()

                            val input1a = viewModel.minimumVpf.value ?: ""
                            if (input1a.digitsPoint() > 2) {
                                val errorMessage = getString(R.string.invalid_input)
                                viewModel.minimumVpfError.value = errorMessage
                                isValid = false
                            } else if (valVpf > viewModel.vpfAmount.value.toSafeDouble()) {
                                viewModel.minimumVpfError.value =
                                    getString(DomainR.string.vpf_minimum_amount_valid)
                                isValid = false
                            }
                        }
                    } else {
                        viewModel.minimumVpfError.value =
                            getString(DomainR.string.field_should_not_blank)
                        isValid = false
                    }
                }
            } else {
                if ((viewModel.vpfPercentage.value ?: "").isNotEmpty()) {
                    val input = viewModel.vpfPercentage.value ?: ""
                    val numYapf = input.toSafeDouble()
                    val input2 = viewModel.vpfPercentage.value ?: ""
                    if (input2.digitsPoint() > 2) {
                        val errorMessage = getString(R.string.invalid_input)
                        viewModel.vpfPercentError.value = errorMessage
                        isValid = false
                    }
                    // This runs independently of the check above and is written later, so when
                    // both fail the max-percent message replaces invalid-input; "120" gives 120.0
                    // > 100.00 and fails.
                    if (numYapf > 100.00) {
                        viewModel.vpfPercentError.value = getString(DomainR.string.max_value_percent)
                        isValid = false
                    }
                } else {
                    viewModel.vpfPercentError.value = getString(DomainR.string.field_should_not_blank)
                    isValid = false
                }
            }
        }
        // The PRAN is required whenever this section applies and must have at least 12 characters,
        // the same bound as the UAN check.
        if (viewModel.ecnpsApplicable.value == true) {
            if ((viewModel.pranNumber.value ?: "").isEmpty()) {
                viewModel.pranNumberError.value =
                    getString(DomainR.string.field_should_not_blank)
                isValid = false
            } else {
                val nonuwValue = viewModel.pranNumber.value ?: ""
                if (nonuwValue.length < 12) {
                    viewModel.pranNumberError.value = getString(DomainR.string.error_uan)
                    isValid = false
                }
            }
            // This flag is set from npsTypeText equal to the "amount" label, so true selects
            // amount mode and false selects percentage mode.
            if (viewModel.isNationalPensionNotApplicable.value == true) {
                if ((viewModel.nationalPensionConfigurationAmount.value ?: "").isEmpty()) {
                    viewModel.npsAmountError.value = getString(DomainR.string.field_should_not_blank)
                    isValid = false
                }
                if ((viewModel.nationalPensionConfigurationAmount.value ?: "").isNotEmpty()) {
                    val npsinput = viewModel.nationalPensionConfigurationAmount.value ?: ""
                    if (npsinput.digitsPoint() > 2) {
                        val errorMessage = getString(R.string.invalid_input)
                        viewModel.npsAmountError.value = errorMessage
                        isValid = false
                    }
                }
                // The minimum is required in prorate mode; an amount of 1500 with a minimum of
                // 2000 gives 2000 > 1500 and the NPS minimum error.
                if (viewModel.prorateNationalPensionAmount.value == true) {
                    if ((viewModel.minimumNationalPensionConfigurationAmount.value ?: "").isEmpty()) {
                        viewModel.minimumNpsAmountError.value =
                            getString(DomainR.string.field_should_not_blank)
                        isValid = false
                    } else {
                        val npsvpfinput = viewModel.minimumNationalPensionConfigurationAmount.value ?: ""
                        if (npsvpfinput.digitsPoint() > 2) {
                            val errorMessage = getString(R.string.invalid_input)
                            viewModel.minimumNpsAmountError.value = errorMessage
                            isValid = false
                        } else if (viewModel.minimumNationalPensionConfigurationAmount.value.toSafeDouble() >
                            viewModel.nationalPensionConfigurationAmount.value.toSafeDouble()
                        ) {
                            viewModel.minimumNpsAmountError.value =
                                getString(DomainR.string.nps_minimum_amount_valid)
                            isValid = false
                        }
                    }
                }
            } else {
                if ((viewModel.nationalPensionSchemedPercent.value ?: "").isEmpty()) {
                    viewModel.npsPercentError.value = getString(DomainR.string.field_should_not_blank)
                    isValid = false
                } else {
                    val incomeInput = viewModel.nationalPensionSchemedPercent.value ?: ""
                    val nInput = incomeInput.toSafeDouble()

                    val incomeInput1 = viewModel.nationalPensionSchemedPercent.value ?: ""
                    val npsInput1 = incomeInput1.digitsPoint()

                    // The cap here is 14 percent, not 100; "15" fails. The decimal check below
                    // runs afterwards, so its message wins when both fail.
                    if (nInput > 14.00) {
                        viewModel.npsPercentError.value = getString(DomainR.string.max_value_percent_nps)
                        isValid = false
                    }
                    if (npsInput1 > 2) {
                        val errorMessage = getString(R.string.invalid_input)
                        viewModel.npsPercentError.value = errorMessage
                        isValid = false
                    }
                }
            }
        }
        // Applies when VPF is switched off for an old joiner; it checks vpfRequiredInput but
        // reports the problem on vpfAmountError.
        if (viewModel.vpfApplicable.value == false && viewModel.oldJoiner.value == true) {
            if ((viewModel.vpfRequiredInput.value ?: "").isEmpty()) {
                viewModel.vpfAmountError.value =
                    getString(DomainR.string.field_should_not_blank)
                isValid = false
            }
            if ((viewModel.providentFundGrossLimit.value ?: "").isEmpty()) {
                viewModel.providentFundGrossLimitError.value = getString(DomainR.string.field_should_not_blank)
                isValid = false
            }
            if ((viewModel.employerPfGrossLimit.value ?: "").isEmpty()) {
                viewModel.employerProvidentFundGrossLimitError.value =
                    getString(DomainR.string.field_should_not_blank)
                isValid = false
            }
        }
        return isValid
    }

    /**
     * Order matters: observers are registered before the text values are seeded further down.
     * LiveData delivers the latest value to active observers, so the seeded texts flow back into
     * the matching booleans.
     */
    override fun onViewInflated() {
        binding.setDeclareStatutoryVm(viewModel)

        // invalidateAll makes the binding re-evaluate every expression, so visibility and contents
        // follow the new request state.
        viewModel.requestState.observe(viewLifecycleOwner) {
            binding.invalidateAll()
        }

        binding.infoVpf.setSafeOnClickListener { view ->
            view.showInfo(DomainR.string.vpf_info)
        }

        binding.infoTex.setSafeOnClickListener { view ->
            view.showInfo(DomainR.string.tex_info)
        }

        binding.infoNps.setSafeOnClickListener { view ->
            view.showInfo(DomainR.string.nps_info)
        }

        binding.backIcon.setSafeOnClickListener {
            dismiss()
        }

        // The boolean tells the view model which date field the picker is for: true for the first
        // field, false for the second.
        binding.secondInputField.editText.setSafeOnClickListener {
            viewModel.showDatePicker(false)
        }
        binding.firstInputField.editText.setSafeOnClickListener {
            viewModel.showDatePicker(true)
        }

        // Validation and submission stay in the fragment; actionSubmit is reached only when
        // validateForm returns true, otherwise a generic info message is shown next to the button.
        binding.submitButton.setSafeOnClickListener { view ->
            if (validateForm()) {
                viewModel.actionSubmit()
            } else {
                view.showInfo(DomainR.string.empty_data)
            }
        }

        // Sections depend on this flag in the layout, so a change triggers a full rebind.
        viewModel.pfApplicable.observe(viewLifecycleOwner) {
            binding.invalidateAll()
        }
        // Maps the dropdown label back to the boolean that validateForm reads; any label other
        // than "amount" means percentage mode.
        viewModel.npsTypeText.observe(viewLifecycleOwner) {
            viewModel.isNationalPensionNotApplicable.value = it == getString(DomainR.string.amount)
        }
        // npsMinimumText has a second observer below; LiveData notifies both, so each change
        // clears the minimum error and also updates the prorate flag.
        viewModel.npsMinimumText.observe(viewLifecycleOwner) {
            viewModel.minimumNpsAmountError.value = ""
        }
        viewModel.vpfTypeText.observe(viewLifecycleOwner) {
            viewModel.isVoluntaryProvidentFund.value = it == getString(DomainR.string.amount)
        }
        viewModel.vpfMinimumText.observe(viewLifecycleOwner) {
            // Drives prorateVoluntaryProvidentFund, which decides whether validateForm checks
            // minimumVpf at all.
            viewModel.prorateVoluntaryProvidentFund.value = it == getString(DomainR.string.yes)
        }
        viewModel.panAadhaarLinkedText.observe(viewLifecycleOwner) {
            viewModel.isPanAdhaarLinked.value = it == getString(DomainR.string.yes)
        }
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            dismiss()
        }

        // Only the "new regime" label maps to true; any other label, including the old-regime one,
        // sets false.
        viewModel.taxRegimeText.observe(viewLifecycleOwner) {
            viewModel.isNewTaxRegime.value = it == getString(DomainR.string.new_regime_)
        }
        viewModel.npsMinimumText.observe(viewLifecycleOwner) {
            viewModel.prorateNationalPensionAmount.value = it == getString(DomainR.string.yes)
        }

        viewModel.vpfMinimumText.observe(viewLifecycleOwner) {
            viewModel.minimumVpfError.value = ""
        }
        viewModel.providentFundPercent.observe(viewLifecycleOwner) {
            binding.invalidateAll()
        }
        viewModel.accountTenPercent.observe(viewLifecycleOwner) {
            binding.invalidateAll()
        }

        // Seeds the labels only when statutory data is already loaded. The regime match ignores
        // case, so "new" or "New" picks the new-regime label, and a null regime picks the old one.
        viewModel.statutoryLiveData.value?.let { statutory ->
            viewModel.taxRegimeText.value =
                if (statutory.taxRegime?.lowercase() == "NEW".lowercase()) getString(DomainR.string.new_regime_) else getString(
                    DomainR.string.old_regim_
                )
            viewModel.panAadhaarLinkedText.value =
                if (statutory.panAdhaarLinked == true) getString(DomainR.string.yes) else getString(DomainR.string.no)
        }

        // Turns the stored booleans into labels so the dropdowns open on the current state; the
        // observers above then turn the labels back into the same booleans, and a null boolean
        // ends up as false.
        viewModel.npsMinimumText.value =
            if (viewModel.prorateNationalPensionAmount.value == true) getString(DomainR.string.yes) else getString(
                DomainR.string.no
            )
        viewModel.npsTypeText.value =
            if (viewModel.isNationalPensionNotApplicable.value == true) getString(DomainR.string.amount) else getString(
                DomainR.string.percentage_text
            )
        viewModel.vpfTypeText.value =
            if (viewModel.isVoluntaryProvidentFund.value == true) getString(DomainR.string.amount) else getString(
                DomainR.string.percentage_text
            )
        viewModel.vpfMinimumText.value =
            if (viewModel.prorateVoluntaryProvidentFund.value == true) getString(DomainR.string.yes) else getString(DomainR.string.no)

        // Each edit clears only its own field's error. Registering also delivers the current
        // value, so errors present when the view opens are cleared at once.
        viewModel.providentFundGrossLimit.observe(viewLifecycleOwner) {
            viewModel.providentFundGrossLimitError.value = ""
        }
        viewModel.employerPfGrossLimit.observe(viewLifecycleOwner) {
            viewModel.employerProvidentFundGrossLimitError.value = ""
        }
        viewModel.vpfAmount.observe(viewLifecycleOwner) {
            viewModel.vpfAmountError.value = ""
        }
        viewModel.minimumVpf.observe(viewLifecycleOwner) {
            viewModel.minimumVpfError.value = ""
        }
        viewModel.vpfPercentage.observe(viewLifecycleOwner) {
            viewModel.vpfPercentError.value = ""
        }
        viewModel.minimumNationalPensionConfigurationAmount.observe(viewLifecycleOwner) {
            viewModel.minimumNpsAmountError.value = ""
        }
        viewModel.nationalPensionSchemedPercent.observe(viewLifecycleOwner) {
            viewModel.npsPercentError.value = ""
        }
        viewModel.nationalPensionConfigurationAmount.observe(viewLifecycleOwner) {
            viewModel.npsAmountError.value = ""
        }
        viewModel.providentFundNumber.observe(viewLifecycleOwner) {
            viewModel.providentFundNumberError.value = ""
        }
        viewModel.esiNumber.observe(viewLifecycleOwner) {
            viewModel.esiNumberError.value = ""
        }
        viewModel.pensionNumber.observe(viewLifecycleOwner) {
            viewModel.pensionNumberError.value = ""
        }
        viewModel.universalAccountNumber.observe(viewLifecycleOwner) {
            viewModel.universalAccountNumberError.value = ""
        }
        // These applicability flags toggle whole sections in the layout, so each change rebinds
        // everything.
        viewModel.pensionApplicable.observe(viewLifecycleOwner) {
            binding.invalidateAll()
        }
        viewModel.esiApplicable.observe(viewLifecycleOwner) {
            binding.invalidateAll()
        }
        viewModel.vpfApplicable.observe(viewLifecycleOwner) {
            binding.invalidateAll()
        }
        viewModel.ecnpsApplicable.observe(viewLifecycleOwner) {
            binding.invalidateAll()
        }
        viewModel.esiSubunitCode.observe(viewLifecycleOwner) {
            viewModel.esiSubunitCodeError.value = ""
        }
        viewModel.pranNumber.observe(viewLifecycleOwner) {
            viewModel.pranNumberError.value = ""
        }

        observeDialogs(viewModel)
    }
}
