/*
 * Handles the employee-code step. In mode 0, each text emission makes the fragment's viewModel run
 * validateInputs. In any other mode, the entered code is saved into the forgot-password userState
 * and the screen navigates to the digit-code fragment.
 */
package forgotpass.observers

import androidx.lifecycle.Observer
import app.helpers.NavActions
import com.ellavia.android.R
import com.ellavia.android.forgotpass.ui.EmployeeCodeFragment

// mode 0 handles employee code text changes, any other mode handles the navigation event
class EmployeeCodeObserver(private val fragment: EmployeeCodeFragment, private val mode: Int) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (mode) {
            0 -> {
                val text = o as String?
                val host = fragment
                val index = EmployeeCodeFragment.DEFAULT_INDEX
                host.viewModel.validateInputs()
            }
            else -> {
                val event = o as Unit?
                val host = fragment
                val index = EmployeeCodeFragment.DEFAULT_INDEX
                // forgotPasswordVm is unwrapped with .value here. The copied userState carries the
                // code over, and a null code is stored as an empty string.
                val forgotViewModel = host.forgotPasswordVm.value
                forgotViewModel.userState = forgotViewModel.userState.copy(employeeCode = host.viewModel.employeeCode.getValue() ?: "")
                NavActions.navigateSafely(R.id.action_to_digit_code_fragment, host.navController)
            }
        }
    }
}
