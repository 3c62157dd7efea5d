/*
 * Runs the login splash screen. It shows the rooted-device and emulator alerts, then wires three
 * login buttons. Each button stores a login mode on the activity-scoped LoginVm before it
 * navigates. LiveData from SplashVm and LoginVm is watched through SplashObserver instances told
 * apart by an index. The QR button opens the QR screen only once the camera permission is granted.
 */
package com.ellavia.android.login.ui

import android.Manifest
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.coroutines.sendSuspend
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.ellavia.android.R
import com.ellavia.android.login.databinding.FragmentSplashBinding
import com.ellavia.domain.config.LoginMode
import com.ellavia.essentials.ext.hideKeyboard
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navigation.navigateSafely

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment<FragmentSplashBinding, SplashVm>() {

    override val layoutRes: Int
        get() = R.layout.fragment_splash

    override val viewModel: SplashVm by viewModels()
    /**
     * Scoped to the activity, so every fragment in that activity using activityViewModels shares
     * this instance and the login mode stored on it.
     */
    private val loginVm: LoginVm by activityViewModels()

    override fun onPreBind() {

        // Alerts shown on rooted devices and on emulators
        loginVm.showRootedAlert()
        loginVm.showEmulatorAlert()

        viewModel.languageSelectedChanged.observe(viewLifecycleOwner,
            SplashObserver(this, 0)
        )

        binding.btnLogIn.setSafeOnClickListener {
            // The mode is stored before navigating, so LoginVm already holds it when the next
            // screen opens.
            loginVm.setLoginMode(LoginMode.MOBILE_NUMBER)
            navigateSafely(R.id.action_to_username_fragment, navController)
        }

        viewModel.userReady.observe(viewLifecycleOwner, SplashObserver(this, 1))

        binding.btnGoogleLogIn.setSafeOnClickListener {
            loginVm.setLoginMode(LoginMode.EMPLOYEE_CODE)
            navigateSafely(R.id.action_to_domain_fragment, navController)
        }

        binding.qrLogIn.setSafeOnClickListener {
            loginVm.setLoginMode(LoginMode.QR_LOGIN)
            lifecycleScope.launch {
                // Launched in lifecycleScope because sendSuspend suspends until the user answers
                // the camera prompt; the coroutine is cancelled with the fragment.
                permissionsBuilder(Manifest.permission.CAMERA).build().sendSuspend()
                    .run {
                        // If any permission is denied nothing happens, but the login mode stays
                        // QR_LOGIN.
                        if (allGranted()) {
                            navigateSafely(R.id.action_to_qr_fragment, navController)
                        }
                    }
            }
        }

        loginVm.errorMessageLiveData.observe(viewLifecycleOwner,
            SplashObserver(this, 2)
        )

        observeDialogs(loginVm)
        observeViewModel(loginVm)
    }

    suspend fun splashFlow() {
        // Waits 2000 ms, then reports to LoginVm with false.
        delay(2000)
        loginVm.onUserLoggedIn(false)
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
    }

}
