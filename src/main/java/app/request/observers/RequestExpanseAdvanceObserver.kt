/*
 * Reacts to changes on the expense advance request form, with the fixed type choosing the work:
 * refreshing the submit state, validating the amount or the purpose, dismissing the dialog, or
 * building the limit text. The emitted value is ignored, and every branch reads current values
 * from the fragment's view model.
 */
package app.request.observers

import androidx.lifecycle.Observer
import com.ellavia.android.R
import com.ellavia.domain.model.request.ExpansePolicy
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidName
import com.ellavia.request.databinding.ExpanseAdvanceReqBinding
import com.ellavia.request.expanseAdvanceReq.RequestExpanseAdvanceFragment

class RequestExpanseAdvanceObserver(private val fragment: RequestExpanseAdvanceFragment, private val type: Int): Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (type) {
            0 -> {
                fragment.updateSubmitEnabled()
            }
            1 -> {
                fragment.updateSubmitEnabled()
                // An empty amount is flagged blank only once a remark exists; with both empty, the
                // earlier error is left as it was.
                if(fragment.viewModel.amount.value.orEmpty().isEmpty()) {
                    if(fragment.viewModel.remark.value.orEmpty().isNotEmpty())
                        fragment.viewModel.amountError.value =
                            fragment.getString(R.string.error_blank_field)
                } else {
                    if (fragment.viewModel.amountLimit > 0.0) {
                        if ((fragment.viewModel.amount.value?.toDouble() ?: 0.0) > fragment.viewModel.amountLimit)
                            fragment.viewModel.amountError.value = String.format(
                                fragment.getString(com.ellavia.domain.R.string.expanse_amount_error),
                                fragment.viewModel.amountLimit.toInt()
                            )
                        else
                            fragment.viewModel.amountError.value = ""
                    } else {
                        fragment.viewModel.amountError.value = ""
                    }

                    (fragment.binding as ExpanseAdvanceReqBinding).titleLayout.setErrorIconDrawable(0)
                }
            }
            2 -> {
                fragment.updateSubmitEnabled()
                // The skip flag suppresses a single pass only, because it is reset to false right
                // after.
                if(!fragment.viewModel.skipPurposeValidation) {
                    fragment.viewModel.purposeError.asMutable().value =
                        if(fragment.viewModel.purpose.value.orEmpty().isEmpty())
                            // A blank purpose gets the blank-field error, a purpose that passes
                            // isValidName clears it, and anything else gets special_invalid_field.
                            fragment.getString(R.string.error_blank_field)
                        else if (isValidName(fragment.viewModel.purpose.value.orEmpty()))
                            ""
                        else
                            fragment.getString(R.string.special_invalid_field)
                    (fragment.binding as ExpanseAdvanceReqBinding).amountLayout.setErrorIconDrawable(0)
                }
                fragment.viewModel.skipPurposeValidation = false
            }
            3 -> {
                fragment.dismiss()
            }
            else -> {
                // The text shows the policy's specifiedAmountValue, not amountLimit; a null policy
                // yields "null" through toString.
                fragment.viewModel.limitMessage.value =
                    if (fragment.viewModel.amountLimit > 0.0)
                        String.format(
                            fragment.getString(com.ellavia.domain.R.string.limit_expanse),
                            (fragment.viewModel.policy.value as ExpansePolicy?)?.specifiedAmountValue.toString()
                        )
                    else
                        ""
            }
        }
    }
}
