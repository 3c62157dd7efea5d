/*
 * Password step of the login flow, working on the LoginVm and ForgotPasswordVm scoped to the host
 * activity rather than this fragment. onPreBind clears the password, wires the submit, back and
 * forgot-password clicks, attaches a PasswordObserver with index 0 to the password and one with
 * index 1 to the MFA token, and observes the view model's dialogs. onResume clears the field's
 * error on every return to the screen.
 */
package com.ellavia.android.login.ui

import android.view.View
import androidx.fragment.app.activityViewModels
import com.ellavia.android.R
import com.ellavia.android.login.databinding.FragmentPasswordBinding
import com.ellavia.android.forgotpass.ui.ForgotPasswordVm
import com.ellavia.essentials.ext.isValidPassword
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.showKeyboard
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import dagger.hilt.android.AndroidEntryPoint
import login.observers.PasswordObserver

@AndroidEntryPoint
class PasswordFragment : Hilt_PasswordFragment<FragmentPasswordBinding, LoginVm>() {
    override val viewModel by activityViewModels<LoginVm>()
    private val forgotPasswordVm by activityViewModels<ForgotPasswordVm>()

    override val layoutRes get() = R.layout.fragment_password

    override fun onPreBind() {
        showKeyboard()
        // Because the view model outlives this fragment, the password is cleared on every bind so
        // a stale entry is not shown or resubmitted.
        viewModel.password.value = ""
        binding.submitPassword.setSafeOnClickListener {
            val validPassword = viewModel.password.value.isValidPassword()
            // Zero here means no error; otherwise the valid_password string resource id is
            // published for display.
            viewModel.userIdError.value = if (validPassword) 0 else R.string.valid_password
            // The extra empty check means submit only runs with a non-empty password, whatever
            // isValidPassword returns for an empty or null value.
            if (validPassword && !viewModel.password.value.isNullOrEmpty()) {
                viewModel.submit()
            }
        }
        binding.header.back.setSafeOnClickListener {
            navController.popBackStack()
        }
        viewModel.password.observe(viewLifecycleOwner, PasswordObserver(this, 0))
        binding.forgotPass.visibility = View.VISIBLE
        binding.forgotPass.setSafeOnClickListener {
            // The current login mode is copied onto the activity-scoped ForgotPasswordVm before
            // navigating into the forgot-password graph.
            forgotPasswordVm.setLoginMode(viewModel.loginMode)
            navController.safeNavigate(R.id.action_password_fragment_to_forgot_pass_nav_graph)
        }
        viewModel.mfaTokenLiveData.observe(viewLifecycleOwner, PasswordObserver(this, 1))
        observeDialogs(viewModel)
    }

    override fun onResume() {
        super.onResume()
        binding.passwordField.setError("")
    }

    companion object {
        const val defaultIndex = 0
    }
}
