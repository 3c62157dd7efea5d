/*
 * Shows the password-success screen, and its log-in button pops the back stack to return to the
 * previous destination.
 */
package com.ellavia.android.forgotpass.ui

import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.android.login.databinding.FragmentPasswordSuccessBinding
import com.ellavia.essentials.ext.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SuccessPasswordFragment : Hilt_SuccessPasswordFragment<FragmentPasswordSuccessBinding, SuccessPasswordVm>() {
    /**
     * viewModels() scopes the model to this fragment, so it survives configuration changes.
     */
    override val viewModel: SuccessPasswordVm by viewModels()
    override val layoutRes: Int
        get() = R.layout.fragment_password_success

    override fun onPreBind() {
        binding.btnLogIn.setSafeOnClickListener {
            navController.popBackStack()
        }
    }
}
