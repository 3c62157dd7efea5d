/*
 * Drives the user-name step of password recovery from LiveData emissions, and the constructor's
 * mode chooses the branch. Mode 0 re-checks the user name in the fragment's viewModel, sets
 * userNameError, and then recomputes isEnabled. Any other mode copies that user name into the
 * userState of forgotPasswordVm and then navigates to the digit-code screen.
 */
package forgotpass.observers

import android.text.TextUtils
import androidx.lifecycle.Observer
import app.helpers.NavActions
import com.ellavia.android.forgotpass.ui.ConfirmUserNameFragment
import com.ellavia.domain.R

// mode 0 handles user name text changes, any other mode handles the navigation event
class ConfirmUserNameObserver(private val fragment: ConfirmUserNameFragment, private val mode: Int) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (mode) {
            0 -> {
                val text = o as String?
                val host = fragment
                val index = ConfirmUserNameFragment.DEFAULT_INDEX
                val vm = host.viewModel
                val length = vm.userName.value.toString().length
                if (length > 0) {
                    vm.userNameError.setValue(0)
                } else if (vm.userNameError.getValue() == null || !(vm.userNameError.getValue()!! == (-1))) {
                    vm.userNameError.setValue(R.string.please_enter_id_or_mobile)
                }
                val vm1 = host.viewModel
                // isEnabled is reset to false on every emission and is only turned back on below,
                // so it stays false for short or non-numeric input.
                vm1.isEnabled.setValue(false)

                // a number with more than nine digits is treated as a mobile number
                if (text!!.length > 9 && TextUtils.isDigitsOnly(text.toString())) {
                    vm1.isEnabled.setValue(true)
                }
            }
            else -> {
                val event = o as Unit?
                val host = fragment
                val index = ConfirmUserNameFragment.DEFAULT_INDEX
                val forgotViewModel = host.forgotPasswordVm
                // userState is replaced by a copy instead of being changed in place, and a null
                // user name is stored as an empty string.
                forgotViewModel.userState = forgotViewModel.userState.copy(userName = host.viewModel.userName.getValue() ?: "")
                NavActions.navigateSafely(com.ellavia.android.R.id.action_to_digit_code_fragment, host.navController)
            }
        }
    }
}
