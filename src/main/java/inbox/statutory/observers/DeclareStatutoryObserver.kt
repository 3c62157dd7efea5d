/*
 * Reacts to LiveData updates from the statutory declaration edit fragment, choosing one fixed
 * branch by the kind given at construction. Each branch fetches the view model again through
 * fragment.createViewModel(), casts the untyped result, and writes flags or seeds field values.
 * Most branches then run fragment.validateForm(), and many store its result in formValidity.
 */
package inbox.statutory.observers

import androidx.lifecycle.Observer
import com.ellavia.domain.R
import com.ellavia.essentials.ext.showInfo
import com.ellavia.inbox.details.declareStatutory.DeclareStatutoryEditFragment

/**
 * Observer for the statutory declaration form; [kind] selects which field it reacts to.
 */
internal class DeclareStatutoryObserver(
    private val fragment: DeclareStatutoryEditFragment,
    private val kind: Int
) : Observer<Any?> {
    /**
     * Each branch casts result to the type it expects, so a value of another type throws
     * ClassCastException at that cast.
     */
    override fun onChanged(result: Any?) {
        when (kind) {
            1 -> {
                // This is true only when result equals the localized yes string; a null result
                // gives false.
                fragment.createViewModel().declaredYes = result as String? == fragment.getString(
                    R.string.yes
                )
            }
            2, 3 -> { fragment.createViewModel().submitForm() }
            // These kinds ignore result and only recompute formValidity.
            4, 5, 6, 7, 8, 9, 10 -> { fragment.createViewModel().formValidity.value = fragment.validateForm() }
            11 -> {
                val value = result as Boolean
                fragment.createViewModel().isOptionalYes.value = value
                // A false value also sets isOptionalNo to false; a true value clears
                // isOptionalNoFlag instead.
                if (!value) fragment.createViewModel().isOptionalNo.value = value else fragment.createViewModel().isOptionalNoFlag.value =
                    false
                // The returned validity is not stored in formValidity in this branch.
                fragment.validateForm()
            }
            12, 13, 14, 15, 16 -> { fragment.createViewModel().formValidity.value = fragment.validateForm() }
            17, 18, 19, 20 -> {
                // This bare cast only checks that result is a Boolean; the value itself is unused.
                result as Boolean
                fragment.createViewModel().formValidity.value = fragment.validateForm()
            }
            21 -> { fragment.createViewModel().formValidity.value = fragment.validateForm() }
            22 -> {
                result as String?
                fragment.createViewModel().amountDeclared.value =
                    result == fragment.getString(R.string.amount)
                // The amount choice seeds amountField with "0". Any other value copies the
                // configured pension amount as text, which becomes "null" when statutoryLiveData
                // holds no value.
                if (result == fragment.getString(R.string.amount)) fragment.createViewModel().amountField.value =
                    "0" else {
                    fragment.createViewModel().pensionAmountField.value =
                        "" + fragment.createViewModel().statutoryLiveData.value?.nationalPensionConfigurationAmount
                    fragment.createViewModel().zeroAmountField.value = "0"
                }
                fragment.validateForm()
            }
            23 -> { fragment.createViewModel().formValidity.value = fragment.validateForm() }
            24 -> {
                result as String?
                fragment.createViewModel().yesNoSelected.value =
                    result == fragment.getString(R.string.yes)
                // The flag is tested against yes but zeroing against no, so a null result sets the
                // flag false and seeds nothing.
                if (result == fragment.getString(R.string.no)) {
                    fragment.createViewModel().zeroAmountField.value = "0"
                }
                fragment.validateForm()
            }
            25 -> {
                result as String?
                fragment.createViewModel().amountChosen.value =
                    result == fragment.getString(R.string.amount)
                // Choosing amount zeroes amountOne; any other value, null included, zeroes both
                // other fields.
                if (result == fragment.getString(R.string.amount)) fragment.createViewModel().amountOne.value =
                    "0" else {
                    fragment.createViewModel().zeroField.value = "0"
                    fragment.createViewModel().zeroOther.value = "0"
                }
                fragment.validateForm()
            }
            26 -> {
                result as String?
                fragment.createViewModel().yesNoForChild.value =
                    result == fragment.getString(R.string.yes)
                if (result == fragment.getString(R.string.no)) fragment.createViewModel().zeroOther.value =
                    "0"
                fragment.validateForm()
            }
            27 -> { fragment.createViewModel().yesFlag2.value =
                result as String? == fragment.getString(R.string.yes) }
            // Kind 0 closes the fragment and ignores result.
            0 -> {
                fragment.dismiss()
            }
            else -> { fragment.binding.submitButton.showInfo(result as String, fragment.createViewModel().infoDuration) }
        }
    }
}
