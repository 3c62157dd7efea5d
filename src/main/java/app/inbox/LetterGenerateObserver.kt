/*
 * Keeps the letter generation screen's footer buttons and email validation in step with its view
 * model, branching on the kind given at construction. Loading flags enable or disable the approval
 * and more buttons. An email value re-checks those buttons or sets an error string resource on the
 * view model. Other kinds dismiss, push the letter request to the inbox view model, or open a URL.
 * Several branches call createViewModel again instead of holding a reference.
 */
package app.inbox

import android.view.View
import androidx.lifecycle.Observer
import com.ellavia.android.R
import com.ellavia.essentials.ext.isValidEmail
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.inbox.details.LetterGenerateFragment

/**
 * Observer for the letter generation screen; [kind] selects which LiveData it handles.
 */
class LetterGenerateObserver(
    val fragment: LetterGenerateFragment,
    val kind: Int
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val loading = t as Boolean
                // Approval stays disabled while loading and also unless digitalSignConfigured is
                // exactly false, so a null value keeps it disabled.
                val approvalView = fragment.footerView.findViewById<View>(R.id.btn_approval)
                (approvalView as EllaViaButton)
                    .setEnable(!loading && fragment.createViewModel().digitalSignConfigured.value == false)
                val moreView = fragment.footerView.findViewById<View>(R.id.btn_more)
                (moreView as EllaViaButton).setEnable(!loading)
                val vm = fragment.createViewModel()
                // When an email is required, the input is reset to the request's personal email;
                // otherwise it is assigned its own current value.
                vm.emailInput.value =
                    if (vm.emailRequired.value == true) vm.getLetterRequest().personalEmail else vm.emailInput.value
            }
            1 -> {
                val loading = t as Boolean
                val approvalView = fragment.footerView.findViewById<View>(R.id.btn_approval)
                (approvalView as EllaViaButton).setEnable(!loading)
            }
            2 -> fragment.dismiss()
            3 -> fragment.inboxVm.updateLetterRequest(fragment.createViewModel().getLetterRequest())
            4 -> {
                // The buttons follow the email only when the view model marks it required;
                // approval also needs digitalSignConfigured to be false.
                val email = t as String?
                if (fragment.createViewModel().emailRequired.value == true) {
                    val moreView = fragment.footerView.findViewById<View>(R.id.btn_more)
                    (moreView as EllaViaButton).setEnable(email.isValidEmail())
                    val approvalView = fragment.footerView.findViewById<View>(R.id.btn_approval)
                    (approvalView as EllaViaButton)
                        .setEnable(email.isValidEmail()
                                && fragment.createViewModel().digitalSignConfigured.value == false)
                }
            }
            5 -> {
                if (fragment.createViewModel().emailRequired.value == true) {
                    val email = t as String
                    // A blank required email gets field_should_not_blank, a valid one gets 0, and
                    // an invalid one gets valid_user_email.
                    if (email.length == 0) {
                        val error = fragment.createViewModel().emailError.value
                        // An error code of -1 is left untouched
                        if (error != null && error == -1) {
                            return
                        }
                        fragment.createViewModel().emailError.value = com.ellavia.domain.R.string.field_should_not_blank
                    } else {
                        val validEmail = email.isValidEmail()
                        val vm = fragment.createViewModel()
                        if (validEmail) {
                            vm.emailError.value = 0
                        } else {
                            vm.emailError.value = com.ellavia.domain.R.string.valid_user_email
                        }
                    }
                }
            }
            else -> fragment.openUrl(t as String)
        }
    }
}
