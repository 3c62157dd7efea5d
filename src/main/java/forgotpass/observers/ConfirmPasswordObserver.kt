/*
 * Reacts to LiveData emissions for the confirm-password screen, and the mode passed at
 * construction picks one of two roles. In mode 0, any emission navigates to the success screen
 * through NavActions.navigateSafely with the fragment's navController. In any other mode, it
 * re-checks the password held by the fragment's viewModel and writes either a resource id or 0
 * into passwordError.
 */
package forgotpass.observers

import androidx.lifecycle.Observer
import app.helpers.NavActions
import com.ellavia.android.R
import com.ellavia.android.forgotpass.ui.ConfirmPasswordFragment

// mode 0 handles the success navigation event, any other mode handles password text changes
class ConfirmPasswordObserver(private val fragment: ConfirmPasswordFragment, private val mode: Int) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (mode) {
            0 -> {
                val event = o as Unit?
                val host = fragment
                val index = ConfirmPasswordFragment.DEFAULT_INDEX
                NavActions.navigateSafely(R.id.action_to_success_password_fragment, host.navController)
            }
            else -> {
                val text = o as String?
                val host = fragment
                val index = ConfirmPasswordFragment.DEFAULT_INDEX
                val vm = host.viewModel
                // The password is read from the view model, not from the emitted text. Calling
                // toString on a null value gives "null", which has four characters, so a null
                // password counts as non-empty.
                val length = vm.password.value.toString().length
                if (length > 0) {
                    vm.passwordError.setValue(0)
                } else if (vm.passwordError.getValue() == null || !(vm.passwordError.getValue()!! == (-1))) {
                    // This branch runs only when the password is empty and the current error is
                    // null or anything other than -1, so a stored -1 is left as it is.
                    vm.passwordError.setValue(com.ellavia.domain.R.string.please_enter_password)
                }
            }
        }
    }
}
