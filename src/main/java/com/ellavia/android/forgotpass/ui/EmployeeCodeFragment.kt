/*
 * Runs a forgot-password step: submit passes the activity-shared userState to CompanyVm, the
 * mobile link switches that shared state to mobile-number login and navigates, and both CompanyVm
 * results go through EmployeeCodeObserver.
 */
package com.ellavia.android.forgotpass.ui

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.android.login.databinding.FragmentEmployeeCodeBinding
import com.ellavia.domain.config.LoginMode
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.showKeyboard
import com.ellavia.essentials.ui.dialog.observeDialogs
import dagger.hilt.android.AndroidEntryPoint
import navigation.NavigationHelper
import forgotpass.observers.EmployeeCodeObserver

@AndroidEntryPoint
class EmployeeCodeFragment : Hilt_EmployeeCodeFragment<FragmentEmployeeCodeBinding, CompanyVm>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val layoutRes: Int
        get() = R.layout.fragment_employee_code

    override val viewModel: CompanyVm by viewModels()

    /**
     * activityViewModels gives a Lazy, hence .value; the instance is scoped to the activity, so
     * state set here stays visible to the screens navigated to next.
     */
    val forgotPasswordVm = activityViewModels<ForgotPasswordVm>()

    override fun onPreBind() {
        showKeyboard()
        binding.submit.setSafeOnClickListener {
            viewModel.submit(forgotPasswordVm.value.userState)
        }

        binding.header.back.setSafeOnClickListener {
            navController.popBackStack()
        }

        // Bound to viewLifecycleOwner, so it stops once the view is destroyed; index DEFAULT_INDEX
        // tells it apart from the OTP observer.
        viewModel.employeeCode.observe(viewLifecycleOwner, EmployeeCodeObserver(this@EmployeeCodeFragment, DEFAULT_INDEX))

        binding.tvByMobile.setSafeOnClickListener {
            // Set before navigating so the next screen already sees the mode.
            forgotPasswordVm.value.setLoginMode(LoginMode.MOBILE_NUMBER)
            NavigationHelper.navigateSafely(R.id.action_to_confirm_user_name_fragment, navController)
        }

        viewModel.otpSentEvent.observe(viewLifecycleOwner,EmployeeCodeObserver(this@EmployeeCodeFragment, 1))

        observeDialogs(viewModel)
    }

}
