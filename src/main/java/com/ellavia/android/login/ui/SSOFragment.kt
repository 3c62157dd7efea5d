/*
 * Runs a single sign-on login chosen by the navigation arguments: the logon type is mapped to a
 * UserLoginMode and posted to the view model's LiveData, whose observer starts the Google, Office
 * or SAML flow. Each flow either hands a token to the view model or pops the back stack. While the
 * fragment is at least CREATED it collects two view model flows: a finish event pops the back
 * stack, and a login success notifies the activity-scoped LoginVm. The Office client is created
 * once, stored in officeApplication and reused, and each Office sign-in is preceded by a sign-out.
 */
package com.ellavia.android.login.ui

import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.ellavia.android.R
import com.ellavia.android.login.databinding.FragmentSsoBinding
import com.ellavia.domain.model.LogonType
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SSOFragment : Hilt_SSOFragment<FragmentSsoBinding, SSOViewModel>() {

    private val loginViewModel: LoginVm by activityViewModels()
    private val ssoViewModel: SSOViewModel by viewModels()
    private val navArgs by navArgs<SSOFragmentArgs>()

    override val layoutRes: Int = R.layout.fragment_sso
    public override fun createViewModel(): SSOViewModel = ssoViewModel

    /**
     * The observer is attached before initData posts a mode, and postValue delivers on the main
     * thread, so openLoginMode runs after this method returns.
     */
    override fun onViewInflated() {
        binding.unbindViews()
        createViewModel().loginModeLiveData.observe(
            viewLifecycleOwner,
            this::openLoginMode
        )
        val userInfo = navArgs.userInfo
        val userName = navArgs.userName
        initData(userInfo, userName)
        observeDialogs(createViewModel())
        observeData()
    }

    private fun initData(userInfo: LogonType, userName: String) {
        createViewModel().userName = userName
        // If the logon settings or type are null, the method returns early; userName is still set,
        // but no mode is posted and no login starts.
        val loginMode = userInfo.logOnSetting?.logOnType ?: return
        // find returns null when no UserLoginMode value equals the logon type, and openLoginMode
        // then throws IllegalArgumentException.
        createViewModel().loginModeLiveData.postValue(UserLoginMode.values().find {
            it.value == loginMode
        })
    }

    private fun observeData() {
        lifecycleScope.launch {
            // Both collectors start each time the lifecycle reaches CREATED and are cancelled when
            // it drops below it.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    createViewModel().finishEventFlow.collect {
                        navController.popBackStack()
                    }
                }
                launch {
                    createViewModel().loginSuccessFlow.collect {
                        loginViewModel.onUserLoggedIn(true)
                    }
                }
            }
        }
    }

    private fun openLoginMode(loginMode: UserLoginMode?) {
        when (loginMode) {
            UserLoginMode.GOOGLE -> googleLogin()
            UserLoginMode.OFFICE -> startOfficeLogin()
            UserLoginMode.SAML -> startSAMLLogin()
            else -> throw IllegalArgumentException(
                "Cannot resolve ssoMode: $loginMode"
            )
        }
    }

    var googleSignInClient: GoogleSignInClient? = null
    private fun googleLogin() {
        // The client is built once and reused, so later calls only fetch a new sign-in intent.
        if (googleSignInClient == null) {
            val gso = GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(Constants.idToken)
                .build()
            googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
        }
        val signInIntent = googleSignInClient?.signInIntent
        // Request code 1010 must match the check in onActivityResult, which reads the sign-in
        // result.
        signInIntent?.let { intent ->
            startActivityForResult(intent, 1010)
        }
    }

    var officeApplication: ISingleAccountPublicClientApplication? = null
    companion object {
        val scopes = arrayOf("Files.Read")
    }

    private fun startOfficeLogin() {
        // With no stored client, creation is asynchronous and SSOFragmentOfficeLoginListener
        // performs the sign-in; otherwise the stored client signs out and then signs in here.
        val application = officeApplication;
        if (application == null) {
            PublicClientApplication.createSingleAccountPublicClientApplication(
                requireContext(),
                R.raw.auth_config_single_account,
                SSOFragmentOfficeLoginListener(this)
            )
        } else {
            officeSignOut {
                activity?.let {
                    // activity?.let skips the sign-in if the fragment is detached when the
                    // sign-out callback fires.
                    application.signIn(it, "", scopes, getAuthInteractiveCallback())
                }
            }
        }
    }

    /**
     * Each call returns a new callback. On success the access token is posted. On error sso_error
     * is shown and the finish event is sent, which observeData turns into a back-stack pop. On
     * cancel the back stack is popped directly.
     */
    fun getAuthInteractiveCallback(): AuthenticationCallback = object : AuthenticationCallback {
        override fun onSuccess(authenticationResult: IAuthenticationResult) {
            val model = createViewModel()
            val accessToken = authenticationResult.accessToken
            model.logger.info("SSOViewModel", "onOffice365Login Login")
            model.postToken(accessToken)
        }

        override fun onError(exception: MsalException) {
            val model = createViewModel()
            model.postMessageResource(R.string.sso_error)
            model.logger.info("SSOViewModel", "show sso_error & sendFinishEvent")
            model.sendFinishEvent()
        }

        override fun onCancel() {
            navController.popBackStack()
        }
    }

    // Signs out the cached account first; the action runs whether sign-out succeeds or fails.
    fun officeSignOut(signInAfterSignOut : () -> Unit){
        // If officeApplication is null, the safe call skips signOut and the action never runs; the
        // listener sets the field before calling this.
        officeApplication?.signOut(object : ISingleAccountPublicClientApplication.SignOutCallback {
            override fun onSignOut() {
                signInAfterSignOut()
            }

            override fun onError(exception: MsalException) {
                signInAfterSignOut()
            }
        })
    }

    private fun startSAMLLogin() {
        SAMLAuthenticator.loadLogin(
            this,
            SSOFragmentSamlCallback(this)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1010) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            val model = createViewModel()
            try {
                // getResult throws ApiException when sign-in failed, which is handled as a login
                // error; a null idToken is posted as an empty string.
                val idToken = task.getResult(ApiException::class.java).idToken ?: ""
                model.logger.info("SSOViewModel", "onGoogleLogin")
                model.postToken(idToken)
            } catch (e: Exception) {
                model.showLoginError()
                model.logger.error(
                    "SSOViewModel",
                    "Exception on onGoogleLogin::: " + e.stackTraceToString()
                )
            }
        }
    }
}
