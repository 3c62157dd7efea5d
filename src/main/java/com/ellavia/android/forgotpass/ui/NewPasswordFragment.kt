package com.ellavia.android.forgotpass.ui

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.android.login.databinding.FragmentChoosePasswordBinding
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidNewPassword
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.showKeyboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewPasswordFragment : BaseFragment<FragmentChoosePasswordBinding, NewPasswordVm>() {

    override fun getLayoutRes(): Int {
        return R.layout.fragment_choose_password
    }

    private val newPasswordVm: NewPasswordVm by viewModels()
    /**
     * Activity-scoped, so it is the same instance shared by the other forgot-password screens.
     */
    private val forgotPasswordVm: ForgotPasswordVm by activityViewModels()

    override fun getViewModel(): NewPasswordVm {
        return newPasswordVm
    }

    override fun onPreBind() {
        showKeyboard()

        binding.submitPassword.setSafeOnClickListener {
            with(getViewModel()) {
                val isValidPassword = password.value.isValidNewPassword()
                // 0 clears a shown error, and a string resource shows one.
                passwordErrorRes.value = if (isValidPassword) {
                    0
                } else {
                    R.string.password_validation_error
                }
                // Submit fires only for a valid password.
                if (isValidPassword) submitEvent.asMutable().value = Unit
            }
        }

        binding.header.back.setSafeOnClickListener {
            navController.popBackStack()
        }

        getViewModel().password.observe(viewLifecycleOwner) {

        }

        // This handler only shows progress.
        getViewModel().submitEvent.observe(viewLifecycleOwner) {
            showProgress()
        }
    }

    companion object {
        internal const val initialState = 0
    }
}
