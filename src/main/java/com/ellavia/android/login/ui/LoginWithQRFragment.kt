package com.ellavia.android.login.ui

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.budiyev.android.codescanner.CodeScanner
import com.google.zxing.Result
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginWithQRFragment : Hilt_LoginWithQRFragment() {
    /**
     * Activity-scoped so this login state is shared with the hosting activity, while the two view
     * models below live only as long as this fragment.
     */
    val loginVm: LoginVm by activityViewModels()
    private val loginWithQRViewModel: LoginWithQRViewModel by viewModels()
    private val userNameViewModel: UserNameViewModel by viewModels()
    override val layoutRes: Int
        get() = R.layout.fragment_login_qr
    override val viewModel: BaseVm
        get() = loginVm

    private lateinit var codeScanner: CodeScanner

    override fun onCreateView() {
        binding.scannerView.let {
            // The scanner is tied to this view, so it must be released in onDestroyView; every
            // decoded code goes to the QR view model as plain text.
            codeScanner = CodeScanner(requireActivity(), it).also {
                it.setDecodeCallback { result: Result ->
                    loginWithQRViewModel.onQrCodeScanned(result.text)
                }
            }
            // Tapping the scanner view restarts the camera preview.
            it.setSafeOnClickListener {
                codeScanner.startPreview()
            }
        }

        binding.btnClose.setSafeOnClickListener { navController.popBackStack() }

        loginWithQRViewModel.navigation.observe(viewLifecycleOwner) { navController.navigate(it) }
        loginVm.navigation.observe(viewLifecycleOwner) { navController.navigate(it) }
        userNameViewModel.navigation.observe(viewLifecycleOwner) { navController.navigate(it) }
        // Resume scanning so the user can try another code
        userNameViewModel.loginFailed.observe(viewLifecycleOwner) { codeScanner.startPreview() }
        userNameViewModel.retryScan.observe(viewLifecycleOwner) { codeScanner.startPreview() }
        loginWithQRViewModel.scanFailed.observe(viewLifecycleOwner) { codeScanner.startPreview() }
        observeDialogs(loginWithQRViewModel)
        observeDialogs(userNameViewModel)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stop an active preview before releasing the camera resources.
        if (codeScanner.isInitialized) {
            if (codeScanner.isPreviewActive)
                codeScanner.stopPreview()
            codeScanner.releaseResources()
        }
    }

    /**
     * The camera is stopped while the fragment is paused and restarted in onResume.
     */
    override fun onPause() {
        codeScanner.stopPreview()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        codeScanner.startPreview()
    }
}
