/*
 * Runs a camera QR scanner for login. Each decoded code's text goes to LoginWithQRViewModel, and
 * the scan config, error events and UserNameViewModel's events are each handled by a
 * LoginQrObserver chosen by an integer argument. The scanner is built in onPreBind, previews
 * between onResume and onPause, and is released with the view.
 */
package com.ellavia.android.login.ui

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.budiyev.android.codescanner.CodeScanner
import com.google.zxing.Result
import com.ellavia.android.R
import com.ellavia.android.login.databinding.FragmentLoginQrBinding
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.AndroidEntryPoint
import login.observers.LoginQrObserver

@AndroidEntryPoint
class LoginWithQRFragment : Hilt_LoginWithQRFragment<FragmentLoginQrBinding, BaseVm>() {
    /**
     * Scoped to the hosting activity, so this LoginVm is shared beyond this fragment and serves as
     * the base class's viewModel.
     */
    val loginVm = activityViewModels<LoginVm>()
    private val loginWithQRViewModel: LoginWithQRViewModel by viewModels()
    internal val userNameViewModel = viewModels<UserNameViewModel>()
    override val layoutRes: Int
        get() = R.layout.fragment_login_qr
    override val viewModel: BaseVm
        get() = loginVm.value

    /**
     * Assigned only in onPreBind; onPause and onResume use it without an initialization check.
     */
    lateinit var codeScanner: CodeScanner

    override fun onPreBind() {
        binding.scannerView.let {
            codeScanner = CodeScanner(requireActivity(), it).also {
                // Runs for every decoded code and forwards only the raw text.
                it.setDecodeCallback { result: Result ->
                    loginWithQRViewModel.onQrCodeScanned(result.text)
                }
            }
            // Lets the user restart a stopped preview by tapping the scanner view.
            it.setSafeOnClickListener {
                codeScanner.startPreview()
            }
        }

        binding.btnClose.setSafeOnClickListener { navController.popBackStack() }

        loginWithQRViewModel.qrConfig.observe(viewLifecycleOwner, LoginQrObserver(this, 0))
        userNameViewModel.value.passwordPromptEvent.observe(viewLifecycleOwner, LoginQrObserver(this, 1))
        userNameViewModel.value.logonTypeEvent.observe(viewLifecycleOwner, LoginQrObserver(this, 2))
        loginWithQRViewModel.errorEvent.observe(viewLifecycleOwner, LoginQrObserver(this, 4))
        // Resume scanning so the user can try another code
        userNameViewModel.value.submitEnabled.observe(viewLifecycleOwner, LoginQrObserver(this, 5))
        // Dialog requests from both view models are shown by this fragment.
        observeDialogs(loginWithQRViewModel)
        observeDialogs(userNameViewModel.value)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Guards against onPreBind never having run; the preview is stopped before resources are
        // released.
        if (::codeScanner.isInitialized) {
            if (codeScanner.isPreviewActive)
                codeScanner.stopPreview()
            codeScanner.releaseResources()
        }
    }

    override fun onPause() {
        codeScanner.stopPreview()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        codeScanner.startPreview()
    }
}
