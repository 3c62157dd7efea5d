/*
 * Lets the user choose a new password. On a submit tap it checks the password in NewPasswordVm,
 * sets passwordErrorRes to 0 or an error string id, and fires submitEvent only when the password
 * is valid. Password changes and submit events are both handed to NewPasswordObserver, told apart
 * by an index. Back pops the navigation stack.
 */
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
import forgotpass.observers.NewPasswordObserver

@AndroidEntryPoint
class NewPasswordFragment : Hilt_NewPasswordFragment<FragmentChoosePasswordBinding, NewPasswordVm>() {

    override val layoutRes: Int
        get() = R.layout.fragment_choose_password

    private val newPasswordVm: NewPasswordVm by viewModels()
    /**
     * This holds the Lazy from activityViewModels, so reading the view model needs .value; scoping
     * to the activity shares its UserState with the other screens.
     */
    val forgotPasswordVm = activityViewModels<ForgotPasswordVm>()

    override val viewModel: NewPasswordVm
        get() = newPasswordVm

    override fun onPreBind() {
        showKeyboard()

        binding.submitPassword.setSafeOnClickListener {
            with(viewModel) {
                val isValidPassword = password.value.isValidNewPassword()
                // 0 clears any shown error; NewPasswordVm starts this at -1.
                passwordErrorRes.value = if (isValidPassword) {
                    0
                } else {
                    R.string.password_validation_error
                }
                if (isValidPassword) submitEvent.asMutable().value = Unit
            }
        }

        binding.header.back.setSafeOnClickListener {
            navController.popBackStack()
        }

        // Password edits use DEFAULT_INDEX, 0, while submit events below use index 1.
        viewModel.password.observe(viewLifecycleOwner, NewPasswordObserver(this, DEFAULT_INDEX))

        viewModel.submitEvent.observe(viewLifecycleOwner, NewPasswordObserver(this, 1))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
