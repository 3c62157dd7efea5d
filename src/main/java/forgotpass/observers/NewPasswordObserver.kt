/*
 * Serves the new-password step, and the mode given at construction chooses the behaviour. Mode 0
 * re-evaluates the password in the fragment's viewModel and sets passwordErrorRes to 0 or to a
 * resource id. Any other mode copies the password into the userState of forgotPasswordVm and
 * navigates to the retype-password screen.
 */
package forgotpass.observers

import androidx.lifecycle.Observer
import app.helpers.NavActions
import com.ellavia.android.forgotpass.ui.NewPasswordFragment
import com.ellavia.domain.R

// mode 0 handles password text changes, any other mode handles the navigation event
class NewPasswordObserver(private val fragment: NewPasswordFragment, private val mode: Int) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (mode) {
            0 -> {
                val text = o as String?
                val host = fragment
                val index = NewPasswordFragment.DEFAULT_INDEX
                val vm = host.viewModel
                // The length comes from the view model's password, not from the emission. A null
                // password becomes the text "null" with length 4, so the error is cleared.
                val length = vm.password.value.toString().length
                if (length > 0) {
                    vm.passwordErrorRes.setValue(0)
                } else if (vm.passwordErrorRes.getValue() == null || !(vm.passwordErrorRes.getValue()!! == (-1))) {
                    // The error is set only for an empty password, and only when the current error
                    // is null or differs from -1.
                    vm.passwordErrorRes.setValue(R.string.please_enter_password)
                }
            }
            else -> {
                val event = o as Unit?
                val host = fragment
                val index = NewPasswordFragment.DEFAULT_INDEX
                val forgotViewModel = host.forgotPasswordVm.value
                // A null password is saved as an empty string in the copied userState before
                // navigation.
                forgotViewModel.userState = forgotViewModel.userState.copy(password = host.viewModel.password.getValue() ?: "")
                NavActions.navigateSafely(com.ellavia.android.R.id.action_to_retype_password_fragment, host.navController)
            }
        }
    }
}
