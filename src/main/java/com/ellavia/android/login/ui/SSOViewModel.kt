/*
 * Drives single sign-on login: postToken and onSAMLTokenSuccess show progress, call the login use
 * case with userName and the received token(s), then dismiss the dialog. On success they emit on
 * loginSuccessFlow; on failure they show an error and later emit on finishEventFlow. userName is
 * lateinit, so it must be set before either login method runs, or an
 * UninitializedPropertyAccessException is thrown. Dialog calls are supplied by the delegate.
 */
package com.ellavia.android.login.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.logs.Logs
import com.ellavia.domain.usecase.login.ILoginUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.error
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

private const val TAG = "SSOViewModel"

class SSOViewModel(
    private val loginUseCase: ILoginUseCase,
    val logger: Logs,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    lateinit var userName: String

    /**
     * A shared flow with no replay, so an emission made while nothing collects is lost rather than
     * delivered later.
     */
    val loginSuccessFlow = MutableSharedFlow<Unit>()

    val finishEventFlow = MutableSharedFlow<Unit>()

    val loginModeLiveData = SingleLiveData<UserLoginMode?>()

    // Shows the error and closes the screen after a short delay
    fun showLoginError() {
        postMessageResource(R.string.sso_login_error)
        logger.info(TAG, "showLoginError & sendFinishEvent")
        viewModelScope.launch {
            // The 2000 ms wait gives the message time to be read; if viewModelScope is cancelled
            // first, the finish event is never emitted.
            delay(2000L)
            logger.info(TAG, "sendFinishEvent")
            finishEventFlow.asMutable().emit(Unit)
        }
    }

    /**
     * Emits at once, with no message and no delay.
     */
    fun sendFinishEvent() {
        viewModelScope.launch {
            finishEventFlow.asMutable().emit(Unit)
        }
    }

    fun postToken(token: String) {
        viewModelScope.launch {
            showProgress()
            val result = loginUseCase.loginBySSOToken(userName, token)
            // Dismissed before branching so progress closes on both success and failure.
            dismissDialog()
            if (!result.succeeded) {
                showLoginError()
                logger.error(TAG, "postToken Failed::: ${result.error}")
            } else {
                loginSuccessFlow.asMutable().emit(Unit)
                logger.info(TAG, "postToken::: ${result.data}")
            }
        }
    }

    fun onSAMLTokenSuccess(token: String, extraToken: String) {
        viewModelScope.launch {
            showProgress()
            // Only the SAML path sends a second token.
            val result = loginUseCase.loginBySAMLToken(userName, token, extraToken)
            dismissDialog()
            if (!result.succeeded) {
                showLoginError()
                logger.error(TAG, "SAMLToken Failed::: ${result.error}")
            } else {
                loginSuccessFlow.asMutable().emit(Unit)
                logger.info(TAG, "Saml Login::: ${result.data}")
            }
        }
    }
}
