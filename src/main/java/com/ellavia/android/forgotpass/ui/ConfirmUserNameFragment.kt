/*
 * Collects the user name for the forgot-password flow, or goes straight to the company screen when
 * the shared flow state is already in employee-code mode. The screen-scoped ConfirmUserNameVm
 * holds input and sends the request, while the activity-scoped ForgotPasswordVm carries the login
 * mode across the flow. Typing toggles the submit button, and a submit that passes the
 * email-or-phone check hides the keyboard and calls submit(), whose continue event goes to an
 * observer.
 */
package com.ellavia.android.forgotpass.ui

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.android.login.databinding.FragmentConfirmUsernameBinding
import com.ellavia.domain.config.LoginMode
import com.ellavia.essentials.ext.hideKeyboard
import com.ellavia.essentials.ext.isValidEmail
import com.ellavia.essentials.ext.isValidPhoneNumber
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.showKeyboard
import dagger.hilt.android.AndroidEntryPoint
import forgotpass.observers.ConfirmUserNameObserver

@AndroidEntryPoint
class ConfirmUserNameFragment :
    Hilt_ConfirmUserNameFragment<FragmentConfirmUsernameBinding, ConfirmUserNameVm>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val layoutRes: Int
        get() = R.layout.fragment_confirm_username

    private val confirmUserNameVm: ConfirmUserNameVm by viewModels()
    override val viewModel: ConfirmUserNameVm
        get() = confirmUserNameVm

    /**
     * Activity-scoped, so the login mode set here outlives this fragment and is shared with other
     * fragments of the same activity.
     */
    val forgotPasswordVm: ForgotPasswordVm by activityViewModels()

    override fun onPreBind() {
        showKeyboard()
        if (forgotPasswordVm.userState.loginMode == LoginMode.EMPLOYEE_CODE) {
            navController.navigate(R.id.action_to_company_fragment)
        } else {
            viewModel.isProcessing.postValue(true)
        }
        // A null or empty name disables submit; any non-empty text enables it, even before
        // validation.
        viewModel.userName.observe(viewLifecycleOwner) {
            viewModel.isEnabled.value = !it.isNullOrEmpty()
        }

        binding.tvByCode.setSafeOnClickListener {
            forgotPasswordVm.setLoginMode(LoginMode.EMPLOYEE_CODE)
            navController.navigate(R.id.action_to_company_fragment)
        }
        binding.submitUserName.setSafeOnClickListener {

            val isvalid = checkValidation(viewModel.userName.value ?: "")
            // 0 clears the error, otherwise the message resource is shown
            viewModel.userNameError.postValue(if (isvalid) 0 else R.string.valid_user_name)

            if (isvalid) {
                hideKeyboard()
                viewModel.submit()
            }
        }
        binding.header.back.setSafeOnClickListener {
            navController.popBackStack()
        }
        // the outlined observer keeps the user name in the flow's state, which the code and the reset send
        viewModel.continueEvent.observe(viewLifecycleOwner, ConfirmUserNameObserver(this, 1))
    }

    private fun checkValidation(password: String): Boolean {
        // The two negations cancel, so this is true when the text is a valid email or a valid
        // phone number; an empty string fails both and gives false.
        return !(password.isValidEmail() || password.isValidPhoneNumber()).not()
    }
}
