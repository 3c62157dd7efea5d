/*
 * Observes one value and, depending on the caseIndex fixed at construction, validates text input,
 * updates helper text, copies location data into the view model, starts image picking or
 * rearranges the layout. Each instance handles only its own case and works through the fragment:
 * createViewModel supplies the state, binding supplies the views. The validation cases store an
 * error code in a view-model field, either a string resource id, -1 or 0. They then usually finish
 * with validateMileageForm or validateAmountForm, so the overall form check sees the updated
 * codes.
 */
package expense.quick.listeners

import androidx.core.view.isGone
import androidx.lifecycle.Observer
import com.ellavia.domain.R
import com.ellavia.domain.media.Compress
import com.ellavia.domain.model.expense.CategoryPolicy
import com.ellavia.domain.model.expense.GeneralSetting
import com.ellavia.domain.model.expense.InputField
import com.ellavia.essentials.databinding.TextBindingAdapter
import com.ellavia.essentials.ext.isValidDecimal
import com.ellavia.essentials.ext.isValidName
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.expense.expense.ExpenseType
import com.ellavia.expense.expense.model.LocationDetail
import com.ellavia.expense.expense.quick.QuickFragment
import java.text.DecimalFormat

/**
 * Shared observer for the quick expense screen; [caseIndex] selects which observed value is handled.
 */
class QuickChangeObserver(
    val fragment: QuickFragment,
    val caseIndex: Int,
) : Observer<Any?> {

    /**
     * The type of value depends on caseIndex. Cases 2, 12, 13, 14 and 15 use safe casts and return
     * on a mismatch. The other cases use plain casts, which throw ClassCastException on the wrong
     * type.
     */
    override fun onChanged(value: Any?) {

        when (caseIndex) {

            0 -> {
                val amount = value as String?
                // -1 marks an error that is currently ignored
                val hasIgnoredError = fragment.createViewModel().amountError.value == -1
                // When the error is not ignored, an empty amount gets errorEmptyField and text
                // failing isValidDecimal(6) gets invalid_input. A passing amount leaves
                // amountError as it was, and refreshInputErrors runs in every case. An ignored
                // error is instead given 0.
                if (!hasIgnoredError) {
                    if (amount.isNullOrEmpty()) fragment.createViewModel().amountError.k(R.string.errorEmptyField)
                    else if (!amount.isValidDecimal(6)) fragment.createViewModel().amountError.k(com.ellavia.android.R.string.invalid_input)
                    fragment.refreshInputErrors()
                } else {
                    fragment.createViewModel().amountError.k(0)
                }
                // Runs on both branches, so the mileage form is rechecked even when the error is
                // ignored.
                fragment.validateMileageForm()
            }

            1 -> {
                with(fragment) {
                    binding.inputAmount.inputLayout.apply {
                        // Case 1 ignores value and only shows the converted amount as helper text
                        // on the amount field.
                        isHelperTextEnabled = true
                        helperText = getConvertedAmountText()
                    }
                }
            }

            2 -> {
                // Case 2: the from- and to-location strings go to nameText and noteText, their
                // latLng to description and vendor, and the distance to both amountText and
                // taxText. A distance of 12.5 puts "12.5" into both. A null location gives an
                // empty string.
                val detail: LocationDetail = value as? LocationDetail ?: return
                fragment.createViewModel().apply {
                    nameText.k(detail.fromLocation?.locationString ?: "")
                    noteText.k(detail.toLocation?.locationString ?: "")
                    vendor = detail.toLocation?.latLng
                    description = detail.fromLocation?.latLng
                    amountText.k(detail.distance.toString())
                    taxText.k(detail.distance.toString())
                }
            }

            3 -> {
                val distance = value as String?
                if (fragment.createViewModel().expenseType.value == ExpenseType.QUICK_MILEAGE) {
                    if (distance!!.isNotEmpty()) {
                        // hasError is true when the text passes isValidDecimal. For "3.5",
                        // selectedTaxId gets -1 and formValid follows the title check, and the
                        // return skips the formValid false below. For "abc", selectedTaxId gets
                        // distanceError and formValid ends false.
                        val hasError = distance.isValidDecimal()
                        fragment.createViewModel().selectedTaxId.k(if (hasError) -1 else R.string.distanceError)

                        if (hasError) {
                            val hasName =
                                fragment.createViewModel().title.value.isNullOrBlank() || fragment.createViewModel().title.value.isValidName()
                            fragment.createViewModel().formValid.k(hasName)
                            fragment.validateMileageForm()
                            return
                        }
                    } else if (fragment.createViewModel().selectedTaxId.value != null) {
                        fragment.createViewModel().selectedTaxId.k(R.string.errorEmptyField)
                    }
                    fragment.createViewModel().formValid.k(false)
                }
            }


            4 -> {
                with(fragment) {
                    val currencyRate = value as Double
                    // Case 4 formats the rate with at most two decimals, so 1.456 shows as "1.46"
                    // and 2.0 as "2". The result is joined to the rate and perkm strings with
                    // spaces.
                    binding.inputCurrency.inputLayout.helperText = getString(R.string.rate) + " " +
                        DecimalFormat("0.##").format(currencyRate) + " " + getString(R.string.perkm)
                }
            }

            5 -> {
                val quantity = value as String?
                // -1 marks an error that is currently ignored
                val hasIgnoredError = fragment.createViewModel().quantity.value == -1
                if (hasIgnoredError) {
                    fragment.createViewModel().quantity.k(0)
                } else {
                    // Case 5: blank text adds no error. Non-blank text failing isValidName gets
                    // valid_string and sets formValid false. The form check that follows depends
                    // on the expense type.
                    if (quantity!!.isNotBlank() && !quantity.isValidName()) {
                        fragment.createViewModel().quantity.k(R.string.valid_string)
                        fragment.createViewModel().formValid.k(false)
                    }
                }
                if (fragment.createViewModel().expenseType.value == ExpenseType.QUICK_MILEAGE) {
                    fragment.validateMileageForm()
                } else {
                    fragment.validateAmountForm()
                }
            }

            6 -> {
                val quantity = value as String
                if (quantity.isNotEmpty()) {
                    // Case 6: hasError is true when the text passes isValidDecimal(8). Valid text
                    // gives selectedPolicyId -1, formValid true and a currency-rate load whose
                    // flag says whether the number is positive, so "0" calls
                    // loadCurrencyRate(false). Invalid text gives distanceError and formValid
                    // false.
                    val hasError = quantity.isValidDecimal(8)
                    fragment.createViewModel().selectedPolicyId.k(if (hasError) -1 else R.string.distanceError)
                    with(fragment) {
                        binding.inputAmount.inputLayout.apply {
                            helperText = getConvertedAmountText()
                            isHelperTextEnabled = true
                        }
                    }
                    fragment.createViewModel().formValid.k(hasError)

                    if (hasError) {
                        fragment.createViewModel().loadCurrencyRate(quantity.toDouble() > 0.0)
                    }
                } else {
                    // For empty text, a null selectedPolicyId becomes -1 without touching
                    // formValid. Otherwise it gets errorEmptyField and the form is marked invalid.
                    if (fragment.createViewModel().selectedPolicyId.value == null) {
                        fragment.createViewModel().selectedPolicyId.k(-1)
                    } else {
                        fragment.createViewModel().selectedPolicyId.k(R.string.errorEmptyField)
                        fragment.createViewModel().formValid.k(false)
                    }
                }
                fragment.validateAmountForm()
            }

            7 -> {
                val imageOption = value as ImageOption?
                when (imageOption) {
                    ImageOption.Camera -> fragment.mediaVm.pickImage(
                        1,
                        fragment,
                        Compress.NONE,
                        null
                    )

                    ImageOption.Gallery -> fragment.mediaVm.pickImage(
                        0,
                        fragment,
                        Compress.NONE,
                        null
                    )

                    ImageOption.Files -> fragment.mediaVm.pickImage(
                        2,
                        fragment
                    )

                    else -> Unit
                }
            }

            8 -> {
                val distance = value as String?
                // -1 marks an error that is currently ignored
                val hasIgnoredError = fragment.createViewModel().selectedExpensePolicyId.value == -1
                if (hasIgnoredError) {
                    fragment.createViewModel().selectedExpensePolicyId.k(0)
                } else {
                    if (distance.isNullOrEmpty()) {
                        fragment.createViewModel().selectedExpensePolicyId.k(R.string.errorEmptyField)
                    } else if (!distance.isValidDecimal(6)) {
                        fragment.createViewModel().selectedExpensePolicyId.k(com.ellavia.android.R.string.invalid_input)
                    }
                    fragment.refreshInputErrors()
                }
                fragment.validateMileageForm()
            }

            9,10 -> {
                // Cases 9 and 10 ignore value and revalidate all inputs in the view model.
                fragment.createViewModel().validateInputs()

            }

            11 -> {
                // Case 11 matches case 2, except that a null latLng is stored in vendor and
                // description as an empty string, not null.
                val detail = value as LocationDetail
                fragment.createViewModel().apply {
                    nameText.k(detail.fromLocation?.locationString ?: "")
                    noteText.k(detail.toLocation?.locationString ?: "")
                    vendor = detail.toLocation?.latLng ?: ""
                    description = detail.fromLocation?.latLng ?: ""
                    amountText.k(detail.distance.toString())
                    taxText.k(detail.distance.toString())
                }
            }

            12 -> {
                val type = value as? ExpenseType?: return
                if (type == ExpenseType.QUICK_AMOUNT) {
                    with(fragment) {
                        // The first child is captured before removeViewAt so it can be added back
                        // at the end. Each QUICK_AMOUNT emission moves whatever child is first at
                        // that moment.
                        val dateLayout = binding.layoutContainer.getChildAt(0)
                        binding.layoutContainer.removeViewAt(0)
                        binding.layoutContainer.addView(dateLayout)
                    }
                }
            }

            13 -> {
                val field = value as? InputField?: return
                with(fragment) {
                    // A null purpose leaves the etPurpose hint unchanged.
                    field.purpose?.let {
                        TextBindingAdapter.bindInputHint(binding.etPurpose, it.displayName)
                    }
                }
            }

            14 -> {
                val policy = value as? CategoryPolicy?: return
                with(fragment) {
                    // titleText is hidden when locationTypeMap is false. Vendor and description
                    // are editable only when locationTypeManual is true.
                    binding.titleText.isGone = !policy.locationTypeMap
                    binding.inputVendor.editText.isEnabled = policy.locationTypeManual
                    binding.inputDescription.editText.isEnabled = policy.locationTypeManual
                    updateLocationEnabled()
                    fragment.validateMileageForm()
                }
            }

            15 -> {
                // Case 15 only checks the type; the setting's contents are not read before
                // location enablement is refreshed.
                value as? GeneralSetting ?: return
                fragment.updateLocationEnabled()
            }

            else -> {
                with(fragment) {
                    // Unlike case 1, any other caseIndex sets the helper text without enabling it.
                    binding.inputAmount.inputLayout.helperText = getConvertedAmountText()
                }
            }
        }
    }
}
