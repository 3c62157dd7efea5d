/*
 * Forgot-password screen that collects a company code. CompanyVm holds the typed code, and the
 * activity-scoped ForgotPasswordVm carries state to later steps. Submitting copies the code into
 * that shared user state, then moves to the employee-code step. The mobile link switches the
 * shared login mode to mobile number instead.
 */
package com.ellavia.android.forgotpass.ui

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.android.login.databinding.FragmentCompanyNameBinding
import com.ellavia.domain.config.LoginMode
import com.ellavia.essentials.ext.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompanyNameFragment :
    Hilt_CompanyNameFragment<FragmentCompanyNameBinding, CompanyVm>() {
    companion object {
        const val defaultIndex = 0
    }

    private val companyVmLazy = viewModels<CompanyVm>()
    private val forgotPasswordVmLazy = activityViewModels<ForgotPasswordVm>()

    override val viewModel: CompanyVm
        get() = companyVmLazy.value

    override val layoutRes: Int
        get() = R.layout.fragment_company_name

    override fun onPreBind() {
        binding.submit.setSafeOnClickListener {
            // orEmpty turns a null code into an empty name. The copy has to happen before navigate
            // so that the next screen reads the updated state.
            forgotPasswordVmLazy.value.userState =
                forgotPasswordVmLazy.value.userState.copy(companyName = companyVmLazy.value.companyCode.value.orEmpty())
            navController.navigate(R.id.action_to_empcode_fragment)
        }

        binding.tvByMobile.setSafeOnClickListener {
            forgotPasswordVmLazy.value.setLoginMode(LoginMode.MOBILE_NUMBER)
            navController.navigate(R.id.action_to_confirm_user_name_fragment)
        }

        companyVmLazy.value.companyCode.observe(viewLifecycleOwner) {
        }

        binding.header.back.setSafeOnClickListener {
            navController.popBackStack()
        }
    }
}
