/*
 * Drives the user-name login step. The submit button checks the identifier held in the
 * activity-scoped LoginVm, then asks a fragment-scoped UserNameViewModel to look up how that user
 * logs on. Results come back through LiveData events, each handled by a UserNameObserver built
 * with its own type index. The identifier is cleared on every resume, so returning to this screen
 * starts empty.
 */
package com.ellavia.android.login.ui

import android.text.TextUtils
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.android.login.databinding.FragmentUserNameBinding
import com.ellavia.domain.config.LoginMode
import com.ellavia.essentials.ext.hideKeyboard
import com.ellavia.essentials.ext.isValidEmail
import com.ellavia.essentials.ext.isValidNumber
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.showKeyboard
import com.ellavia.essentials.ui.dialog.observeDialogs
import dagger.hilt.android.AndroidEntryPoint
import login.observers.UserNameObserver

@AndroidEntryPoint
class UserNameFragment : Hilt_UserNameFragment<FragmentUserNameBinding, LoginVm>() {

    /**
     * Scoped to this fragment, so its events stay with this screen, while loginViewModel is shared
     * across the activity.
     */
    private val userNameViewModel by viewModels<UserNameViewModel>()

    private val loginViewModel by activityViewModels<LoginVm>()

    override fun onPreBind() {
        showKeyboard()

        binding.submitUserName.setSafeOnClickListener {
            val loginViewModelValue = loginViewModel
            // Employee code logins skip the e-mail / phone number check
            val isValid = if (loginViewModel.loginMode != LoginMode.EMPLOYEE_CODE) {
                val userName = loginViewModelValue.userIdentifier.value.orEmpty()
                (userName.isValidEmail() || userName.isValidNumber()).also {
                    // Setting 0 clears any earlier error, and a failed check shows the
                    // valid_user_name string.
                    loginViewModelValue.userIdErrorRes.value =
                        if (it) 0 else {
                            R.string.valid_user_name
                        }
                }
            } else true
            if (isValid) {
                hideKeyboard()
                // In employee-code mode the company code is passed as the password argument.
                userNameViewModel.loadUserInfo(
                    userName = loginViewModelValue.userIdentifier.value.orEmpty(),
                    password = loginViewModelValue.companyCode.value.orEmpty(),
                    isEmployeeCode = loginViewModelValue.isEmployeeCodeMode.value ?: false
                )
            }
        }

        binding.inputField.onTextChange { text ->
            with(loginViewModel) {
                isBusy.value = false
                // isBusy is reset on each change and set only when the text is longer than nine
                // characters and all digits: "0123456789" sets it, but "012345678" does not.
                if ((text?.length ?: 0) > 9 && TextUtils.isDigitsOnly(text.toString())) isBusy.value = true
            }
        }
        // Each observer registered here gets a different type index: 0, 1 or 2.
        loginViewModel.userIdentifier.observe(viewLifecycleOwner, UserNameObserver(this, 0))

        binding.header.back.setSafeOnClickListener {
            navController.popBackStack()
        }
        userNameViewModel.logonTypeEvent.observe(
            viewLifecycleOwner, UserNameObserver(this, 1)
        )
        userNameViewModel.passwordPromptEvent.observe(
            viewLifecycleOwner,
            UserNameObserver(this, 2)
        )

        observeDialogs(userNameViewModel)
        observeViewModel(userNameViewModel)
    }

    override fun onResume() {
        super.onResume()
        binding.inputField.setError("")
        loginViewModel.userIdentifier.value = ""
    }
    override val layoutRes: Int
        get() = R.layout.fragment_user_name

    override val viewModel: LoginVm
        get() = loginViewModel
}
