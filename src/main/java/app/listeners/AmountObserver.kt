/*
 * A single Observer class serves many LiveData sources of AmountFragment, and caseIndex, fixed at
 * construction, picks which branch handles each emitted value. Most branches cast the value, write
 * an error or state value back into the fragment's view model from createViewModel(), and then
 * call validateForm. The other branches write to views through binding!!, so they need the
 * fragment's binding to exist when a value arrives. Several index fields share one rule: -1 is
 * turned into 0 with no error on that pass, and any other non-zero value is a string resource id.
 */
package app.listeners

import androidx.lifecycle.Observer
import com.ellavia.domain.R
import com.ellavia.domain.model.expense.CategoryAmountLimit
import com.ellavia.domain.model.expense.CategoryPolicy
import com.ellavia.domain.model.expense.CurrencyRate
import com.ellavia.domain.model.expense.Project
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.essentials.databinding.TextBindingAdapter
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.isValidDecimal
import com.ellavia.essentials.ext.isValidName
import com.ellavia.essentials.ext.show
import com.ellavia.talvovan.model.EmployeeItem
import com.ellavia.expense.expense.report.AmountFragment
import java.text.DecimalFormat

/**
 * Observer shared by the LiveData sources of [AmountFragment]; [caseIndex] selects the handler.
 * Error fields hold a string resource id, 0 clears the error.
 */
class AmountObserver(
    val fragment: AmountFragment,
    val caseIndex: Int
) : Observer<Any?> {
    /**
     * Each branch casts t with as, so a value of the wrong type for this caseIndex throws
     * ClassCastException.
     */
    override fun onChanged(t: Any?) {
        when (caseIndex) {
            0 -> {
                fragment.validateForm()
            }
            1 -> {
                val it = t as CurrencyRate?
                if (it != null) {
                    fragment.apply {
                        val rawAmount = createViewModel().taxAmount.value
                        // The amount text is parsed only when isValidDecimal(8) accepts it, and
                        // otherwise counts as 0. For example, with taxAmount "12.5" and rate 1.333
                        // the product is 16.6625, and "0.##" formats it as 16.66, followed by
                        // baseCurrencyCode or nothing.
                        val amount = if (rawAmount.isValidDecimal(8)) {
                            createViewModel().taxAmount.value?.toDoubleOrNull() ?: 0.0
                        } else {
                            0.0
                        }
                        // A rate object with a null rate gives a converted amount of 0, the same
                        // as an invalid amount.
                        val convertedAmount = amount * (it.rate ?: 0.0)
                        binding!!.amountInput.inputLayout.helperText =
                            "${getString(R.string.converted_amount)} ${
                                DecimalFormat("0.##").format(convertedAmount)
                            } ${createViewModel().currencyRate.value?.baseCurrencyCode ?: ""}"
                    }
                } else {
                    // A null CurrencyRate still sets the helper text, to the label and a literal
                    // 0.
                    fragment.apply {
                        binding!!.amountInput.inputLayout.helperText =
                            "${getString(R.string.converted_amount)} 0"
                    }
                }
            }
            2 -> {
                // A null policy changes nothing. A non-null policy clears goodsIndex and copies
                // isReimbursable into receiptRequired. formEnabled follows it only while the form
                // is not dirty, and a null isReimbursable counts as false.
                val it = t as CategoryPolicy?
                if (it != null) {
                    fragment.apply {
                        createViewModel().goodsIndex.value = 0
                        createViewModel().receiptRequired.value = it.isReimbursable
                        if (!createViewModel().isDirty) {
                            createViewModel().formEnabled.value = it.isReimbursable == true
                        }
                        // This runs after the policy values are set, so a receipt detail with
                        // reimbursement claims disabled forces both flags to false even on a dirty
                        // form.
                        if (createViewModel().receiptDetail.value != null) {
                            if (createViewModel().receiptDetail.value?.isClaimReimbursementEnable() == false) {
                                createViewModel().receiptRequired.value = false
                                createViewModel().formEnabled.value = false
                            }
                        }
                        if (it.isDescriptionRequired == true) {
                            binding!!.descriptionInput.setHint(getString(R.string.description_required))
                        } else {
                            binding!!.descriptionInput.setHint(getString(R.string.description))
                        }
                        TextBindingAdapter.bindFormattedSmallHint(
                            binding!!.uploadedTitle,
                            getString(R.string.receipt)
                        )
                    }
                }
            }
            3 -> {
                // The changed value is the amount text, and taxIndex carries its error state.
                val it = t as String?
                fragment.apply {
                    if (it.isNullOrBlank()) {
                        // A blank amount with taxIndex still null becomes -1, not an error. Once
                        // taxIndex holds any value, a blank amount shows the required-field error.
                        if (createViewModel().taxIndex.value == null) {
                            createViewModel().taxIndex.value = -1
                        } else {
                            createViewModel().taxIndex.value = R.string.errorEmptyField
                        }
                    } else if (it.isValidDecimal(8)) {
                        (it.toDouble() > 0).let {
                            createViewModel().fetchCurrencyRate(it)
                        }
                        createViewModel().taxIndex.value = -1
                    } else {
                        createViewModel().taxIndex.value =
                            R.string.invalid_number
                    }
                    // validateForm runs after every outcome of this branch, including the error
                    // ones.
                    validateForm()
                }
            }
            4 -> {
                fragment.validateForm()
            }
            5 -> {
                // When the text is blank, only -1 is turned into 0, and an existing error is left
                // in place. When the text is not blank, the field is reset to 0 and the checks
                // below may overwrite it. "7" gets the minimum-length error, "30" gets the maximum
                // error, and "ab" gets none because toIntOrNull gives null, which counts as 0.
                val it = t as String?
                fragment.apply {
                    if (it.isNullOrBlank()) {
                        if (createViewModel().goodsSelectedIndex.value == -1) {
                            createViewModel().goodsSelectedIndex.value = 0
                        }
                    } else {
                        createViewModel().goodsSelectedIndex.value = 0
                        if (it.length == 1) {
                            createViewModel().goodsSelectedIndex.value =
                                R.string.min_char_limit_2
                        }
                        if ((it.toIntOrNull() ?: 0) > 24) {
                            createViewModel().goodsSelectedIndex.value =
                                R.string.max_allowd_24
                        }
                    }
                }
            }
            6 -> {
                // This works the same way as the previous branch, on taxSelection with a bound of
                // 59. "60" raises the maximum error and "59" raises none.
                val it = t as String?
                fragment.apply {
                    if (it.isNullOrBlank()) {
                        if (createViewModel().taxSelection.value == -1) {
                            createViewModel().taxSelection.value = 0
                        }
                    } else {
                        createViewModel().taxSelection.value = 0
                        if (it.length == 1) {
                            createViewModel().taxSelection.value =
                                R.string.min_char_limit_2
                        }
                        if ((it.toIntOrNull() ?: 0) > 59) {
                            createViewModel().taxSelection.value =
                                R.string.max_allowd_59
                        }
                    }
                }
            }
            7 -> {
                // Any change here starts a new location search; the emitted value itself is not
                // read.
                fragment.createViewModel().searchLocations()
            }
            8 -> {
                // validateForm runs before the location state is cleared, so it sees the values as
                // they were before the reset.
                fragment.apply {
                    validateForm()
                    createViewModel().apply {
                        selectedCity.value = null
                        locationNames.value = null
                        locationQuery.value = ""
                        locationId.value = null
                        locationError.value = com.ellavia.android.R.string.empty
                        amountLimit.value = null
                    }
                }
            }
            9 -> {
                // Only a mandatory project with no selection is handled here. -1 becomes 0, and
                // any other value becomes the required error. A non-null project leaves
                // selectedProjectIndex unchanged.
                val it = t as Project?
                fragment.apply {
                    if (createReportVm.cardSettings.project?.isMandatoryOnAmount == true && it == null) {
                        if (createViewModel().selectedProjectIndex.value != -1) {
                            createViewModel().selectedProjectIndex.value =
                                R.string.errorEmptyField
                        } else {
                            createViewModel().selectedProjectIndex.value = 0
                        }
                    }
                    validateForm()
                }
            }
            10 -> {
                // In this when, only the first matching condition runs. A projectIndex of -1 is
                // turned into 0 and no other check is made on that pass.
                val it = t as String?
                fragment.apply {
                    when {
                        createViewModel().projectIndex.value == -1 -> {
                            createViewModel().projectIndex.value = 0
                        }
                        !createViewModel().isDirty && !it.isNullOrBlank() && !it.isValidName() -> {
                            createViewModel().projectIndex.value =
                                R.string.valid_string
                        }
                        // For a mandatory purpose with blank text, the required error is set only
                        // while the form is not dirty.
                        createReportVm.cardSettings.purpose?.isMandatoryOnAmount == true &&
                                it.isNullOrBlank() -> {
                            if (createViewModel().projectIndex.value == -1) {
                                createViewModel().projectIndex.value = 0
                            } else if (!createViewModel().isDirty) {
                                createViewModel().projectIndex.value =
                                    R.string.errorEmptyField
                            }
                        }
                    }
                    validateForm()
                }
            }
            11 -> {
                // The description checks run only while the form is not dirty, and the first-pass
                // reset from -1 to 0 takes priority over them.
                val it = t as String?
                fragment.apply {
                    when {
                        createViewModel().goodsIndex.value == -1 -> {
                            createViewModel().goodsIndex.value = 0
                        }
                        !createViewModel().isDirty -> {
                            // isNullOrBlank is used here, so whitespace-only text raises
                            // the required error. It is not checked by the format rule below,
                            // which also uses isNullOrBlank.
                            val isCategoryPolicy =
                                it.isNullOrBlank() && createViewModel().categoryPolicy.value?.isDescriptionRequired == true
                            if (isCategoryPolicy) {
                                createViewModel().goodsIndex.value =
                                    R.string.errorEmptyField
                            }
                            if (!it.isNullOrBlank() && !it.isValidName()) {
                                createViewModel().goodsIndex.value =
                                    R.string.valid_string
                            }
                        }
                    }
                    validateForm()
                }
            }
            12 -> {
                // Location text gets only the first-pass reset and the name-format check. Blank
                // text never raises an error here.
                val it = t as String?
                fragment.apply {
                    when {
                        createViewModel().locationIndex.value == -1 -> {
                            createViewModel().locationIndex.value = 0
                        }
                        !createViewModel().isDirty && !it.isNullOrBlank() && !it.isValidName() -> {
                            createViewModel().locationIndex.value =
                                R.string.valid_string
                        }
                    }
                    validateForm()
                }
            }
            13 -> {
                // The participant hint shows only when the list is null or empty. employeeItems
                // wraps each EmployeeInfo, and a null list gives an empty list.
                @Suppress("UNCHECKED_CAST")
                val employeeInfo = t as List<EmployeeInfo>?
                fragment.apply {
                    validateForm()
                    createViewModel().run {
                        participantHintRes.value = employeeInfo.isNullOrEmpty().let {
                            if (it) R.string.other_participant_hint
                            else com.ellavia.android.R.string.empty
                        }
                        employeeItems.value = employeeInfo.orEmpty().map {
                            EmployeeItem(it)
                        }
                    }
                }
            }
            14 -> {
                // The name-format error is checked before the mandatory-merchant rule, so badly
                // formatted text shows the format error even when a merchant is required.
                val message = t as String?
                fragment.apply {
                    when {
                        createViewModel().selectedIndex.value == -1 -> {
                            createViewModel().selectedIndex.value = 0
                        }
                        !message.isNullOrBlank() && !message.isValidName() -> {
                            createViewModel().selectedIndex.value = R.string.valid_string
                        }
                        createReportVm.cardSettings.merchant?.isMandatoryOnAmount == true && message.isNullOrBlank() -> {
                            createViewModel().selectedIndex.value =
                                if (createViewModel().selectedIndex.value == -1) {
                                    0
                                } else {
                                    R.string.errorEmptyField
                                }
                        }
                        else -> {}
                    }
                    validateForm()
                }
            }
            15 -> {
                fragment.apply {
                    // Any emission enables the amount helper text, whatever its value. This is the
                    // area where case 1 writes the converted amount.
                    binding!!.amountInput.inputLayout.isHelperTextEnabled = true
                }
            }
            else -> {
                // Every caseIndex not matched above is treated as a CategoryAmountLimit.
                val it = t as CategoryAmountLimit?
                fragment.apply {
                    // The label is hidden first and shown again only for a non-null limit, so a
                    // null value leaves it hidden. The limit and the frequency type fill the
                    // limit_amount format in that order.
                    binding!!.amountLimit.hide()
                    it?.let {
                        binding!!.amountLimit.show()
                        binding!!.amountLimit.text = String.format(
                            getString(R.string.limit_amount), it.categoryLimit,
                            it.categoryFrequencyType
                        )
                    }
                }
            }
        }
    }
}
