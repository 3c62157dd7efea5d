/*
 * Validates the loan request form as its fields change, and reacts to dismissal and image-source
 * events, with the kind chosen at construction deciding which. Each text kind reads its field from
 * the view model and writes the result into a separate LiveData that carries the message, where an
 * empty string means valid. The image kind skips its first delivery after setup by using the
 * fragment's isInitialized flag.
 */
package app.observers.loan

import androidx.lifecycle.Observer
import com.ellavia.android.R
import com.ellavia.domain.extensions.toSafeInt
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.request.loan.RequestLoanFragment

class RequestLoanObserver(
    val fragment: RequestLoanFragment,
    val kind: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // kind picks which observed value this instance handles
        when (kind) {
            0 -> {
                val it = t as Unit
                fragment.dismiss()
            }
            1 -> {
                // The emitted string is unused, and validation reads additionalInfo from the view
                // model instead. Non-empty invalid text stores special_invalid_field, empty text
                // stores error_blank_field unless the value is -1, and valid text stores 0.
                val it = t as String
                fragment.createViewModel().run {
                    val text = additionalInfo.value.toString()
                    if (text.isNotEmpty() && !text.isValidComment()) {
                        selectedPosition.k(R.string.special_invalid_field)
                    } else if (text.isNotEmpty().not()) {
                        if (selectedPosition.value != -1) {
                            selectedPosition.k(R.string.error_blank_field)
                        }
                    } else {
                        selectedPosition.k(0)
                    }

                }
            }
            2 -> {
                val it = t as String
                fragment.createViewModel().run {
                    // toString on a null value gives "null", which counts as non-empty.
                    val text = reason.value.toString()
                    // Nothing is checked while the field is empty and no message has been set yet,
                    // so an untouched field shows no error.
                    if (text.isNotEmpty() || loanAmountText.value != null) {
                        when {
                            text.toSafeInt() == 0 -> {
                                loanAmountText.k("Loan Amount should be greater than 0")
                            }
                            // A zero loanLimit skips the upper bound. With loanLimit 5000, the
                            // text "6000" stores the limit message only when isExceptionAllowed
                            // holds false. The text "4000" clears the message to an empty string.
                            loanLimit != 0 && text.isNotEmpty() ->
                                if (loanLimit < text.toDouble() && isExceptionAllowed.value == false) {
                                    loanAmountText.k("Loan Amount can not be greater than $loanLimit")
                                } else {
                                    loanAmountText.k("")
                                }
                            // Reached only when loanLimit is 0, so any non-zero text leaves the
                            // message as it is.
                            text.isNotEmpty() -> {}
                            else -> loanAmountText.k("This field should not be left blank")
                        }
                    }
                }
            }
            3 -> {
                val it = t as String
                fragment.createViewModel().run {
                    val text = remarks.value.toString()
                    // Applies the same rules as the loan amount to remarks against maxEmi. For
                    // example, with maxEmi 12, "24" stores the EMI limit message.
                    if (text.isNotEmpty() || loanPurposeText.value != null) {
                        when {
                            text.toSafeInt() == 0 -> {
                                loanPurposeText.k("No. of EMI should be greater than 0")
                            }
                            maxEmi != 0 && text.isNotEmpty() ->
                                if (maxEmi < text.toDouble() && isExceptionAllowed.value == false) {
                                    loanPurposeText.k("No. of EMI cannot be greater than $maxEmi")
                                } else {
                                    loanPurposeText.k("")
                                }
                            text.isNotEmpty() -> {}
                            else -> loanPurposeText.k("This field should not be left blank")
                        }
                    }
                }
            }
            else -> {
                val it = t as ImageOption?
                if (fragment.isInitialized) {
                    fragment.isInitialized = false
                } else {
                    // Camera picks source 1, Gallery picks 0, and any other value, including null,
                    // picks 2.
                    when (it) {
                        ImageOption.Camera -> fragment.getMediaVm().pickImage(
                            1,
                            fragment
                        )
                        ImageOption.Gallery -> fragment.getMediaVm().pickImage(0,
                            fragment
                        )
                        else -> fragment.getMediaVm().pickImage(
                            2,
                            fragment
                        )
                    }
                }
            }
        }
    }
}

// the form's fields are set as the screen's binding sets them
private fun <T> androidx.lifecycle.MutableLiveData<T>.k(value: T) {
    this.value = value
}
