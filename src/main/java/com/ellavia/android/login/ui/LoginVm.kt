/*
 * Runs the login screen: the form fields live in LiveData, validateInputs posts per-field error
 * resources, and submit sends the credentials to the login use case according to loginMode. A
 * successful reply either hands an MFA token to the UI or starts onUserLoggedIn. That method
 * checks for a rooted device, emits loggedInFlow, updates version details, optionally reads the
 * user's email state and posts an audit, then signals loginFinishedFlow. Failures are turned into
 * messages and close the dialog, and the device checks write their result into
 * deviceCompromisedFlow.
 */
package com.ellavia.android.login.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.config.LoginMode
import com.ellavia.domain.logs.Logs
import com.ellavia.domain.model.Token
import com.ellavia.domain.model.UserType
import com.ellavia.domain.model.profile.EmailVerifier
import com.ellavia.domain.usecase.dataversion.IDataVersionUseCase
import com.ellavia.domain.usecase.login.ILoginUseCase
import com.ellavia.domain.usecase.login.IRootedDeviceUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.getErrorCode
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Implements DialogViewModelDelegate by forwarding every member of that interface to the injected
 * dialogDelegate, so the view model exposes the dialog state without keeping any of its own.
 */
class LoginVm(
    private val loginUseCase: ILoginUseCase,
    private val dataVersionUseCase: IDataVersionUseCase,
    private val rootedDeviceUseCase: IRootedDeviceUseCase,
    private val logs: Logs,
    private val taskUseCase: ITasksUseCase,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {
    /**
     * showEmulatorAlert sets this to true and showRootedAlert sets it to false, so it records
     * which check produced the current deviceCompromisedFlow value.
     */
    var isVirtualDevice: Boolean = false


    var loginMode: LoginMode = LoginMode.MOBILE_NUMBER
        private set
    val mfaTokenLiveData: LiveData<Token> = SingleLiveData<Token>()
    /**
     * Set by submit to EMPCODE or MOBILE before the request is sent; QR login leaves whatever
     * value the previous attempt stored.
     */
    var userType: UserType = UserType.MOBILE
        private set

    /*Login flow*/
    val companyCode = MutableLiveData("")
    val userIdentifier = MutableLiveData("")
    /**
     * Despite its name, this tracks the password field. -1 is the untouched state, 0 means filled,
     * and any other value is a string resource id.
     */
    val userIdError = MutableLiveData(-1)
    val userIdErrorRes = MutableLiveData(-1)
    val companyCodeError = MutableLiveData(-1)

    val password = MutableLiveData("")

    val isEmployeeCodeMode = MutableLiveData(false)
    /**
     * A MutableSharedFlow with default settings has no replay, so a collector that subscribes
     * after the emit never sees the finished event.
     */
    val loginFinishedFlow: SharedFlow<Unit> = MutableSharedFlow<Unit>()
    val isBusy = MutableLiveData(false)

    val errorResLiveData = SingleLiveData<Int>()


    companion object {
        const val ZERO = 0
    }

    val errorMessageLiveData = SingleLiveData<Boolean>()

    val cancelEvent = SingleLiveData<Any>()
    val unusedEventTwo = SingleLiveData<Any>()

    val deviceCompromisedFlow: StateFlow<Boolean> = MutableStateFlow(false)

    val emailVerifierLiveData: LiveData<EmailVerifier> = SingleLiveData<EmailVerifier>()

    val loggedInFlow: StateFlow<Boolean> = MutableStateFlow(false)


    /**
     * Launched once, when the view model is created and before any login attempt.
     */
    init {
        viewModelScope.launch {
            loginUseCase.encryptTokenIfRequired()
        }
    }


    fun onUserLoggedIn(shouldPrefetchTasks: Boolean) {
        viewModelScope.launch {
            // Only the non-rooted path emits loggedInFlow or loginFinishedFlow, so on a rooted
            // device neither event fires.
            if (rootedDeviceUseCase.isDeviceRooted()) {
                // A rooted device does not continue the login flow
            }
            else {
                loggedInFlow.asMutable().emit(true)
                 loginUseCase.getCurrentUser()?.run {
                    dataVersionUseCase.updateVersionDetails(employeeCode, employeeId.toString())
                 }
                if (shouldPrefetchTasks) {
                    // When data is null, let skips the post, but the audit and dialog dismissal
                    // below still run.
                    val user = taskUseCase.getCurrentUser().data
                    user?.let { emailVerifierLiveData.asMutable().postValue(EmailVerifier(it.isEmailBlocked,it.officialEmail)) }
                    loginUseCase.postAuditAfterLogin()
                    dismissDialog()
                }
                // The finished signal always arrives 500 ms after the steps above have completed.
                delay(500)
                loginFinishedFlow.asMutable().emit(Unit)
            }
        }
    }

    fun showEmulatorAlert() {
        viewModelScope.launch {
            val isEmulator = rootedDeviceUseCase.isEmulator()
            logs.info("LoginVm", "Device is virtual ?-:: $isEmulator")
            isVirtualDevice = true
            // StateFlow does not re-emit a value equal to the current one, so repeating the check
            // with the same result does not notify collectors again.
            deviceCompromisedFlow.asMutable().value = isEmulator
        }
    }
    fun showRootedAlert() {
        viewModelScope.launch {
            val isRooted = rootedDeviceUseCase.isDeviceRooted()
            logs.info("LoginVm", "Device is rooted ?-:: $isRooted")
            isVirtualDevice = false
            deviceCompromisedFlow.asMutable().value = isRooted
        }
    }


    /**
     * postValue delivers on the main thread later, so reading the fields immediately after this
     * call still returns the old text.
     */
    fun setLoginMode(mode: LoginMode) {
        loginMode = mode
        isEmployeeCodeMode.postValue(mode == LoginMode.EMPLOYEE_CODE)
        companyCode.postValue("")
        userIdentifier.postValue("")
        password.postValue("")
    }

    /**
     * Error values move from the -1 start state only through the filled branch. Example: the field
     * starts at -1, and validating it while empty keeps -1. After the user types, validating gives
     * 0, and once it is cleared again, validating posts the resource id. Errors therefore appear
     * only after a field has been filled once.
     */
    fun validateInputs() {
        val idLogin: String = userIdentifier.value.toString()
        val passValue: String = password.value.toString()
        val companyCode: String = this.companyCode.value.toString()
        if (idLogin.isNotEmpty()) {
            userIdErrorRes.postValue(0)
        } else {
            // When isEmployeeCodeMode is null, neither branch matches and no error is posted.
            if (isEmployeeCodeMode.value == true && userIdErrorRes.value != -1) {
                userIdErrorRes.postValue(R.string.please_enter_employee_code)
            } else if (isEmployeeCodeMode.value == false && userIdErrorRes.value != -1) {
                userIdErrorRes.postValue(R.string.please_enter_id_or_mobile)
            }
        }
        if (passValue.isNotEmpty()) {
            userIdError.postValue(0)
        } else {
            if (userIdError.value != -1) {
                userIdError.postValue(R.string.password_required)
            }
        }
        if (companyCode.isNotEmpty()) {
            companyCodeError.postValue(0)
        } else {
            if (companyCodeError.value != -1) {
                companyCodeError.postValue(R.string.please_enter_company_code)
            }
        }
    }


    fun submit() {
        viewModelScope.launch {
            showProgress()
            logs.info(
                "LoginVm",
                "Login started, mode : " + loginMode.name
            )
            // Any mode other than the three handled below yields null, which the run block further
            // down answers with dismissDialog.
            val response = when (loginMode) {
                LoginMode.EMPLOYEE_CODE -> {
                    userType = UserType.EMPCODE
                    logs.info(
                        "LoginVm",
                        "Login with employee code, ${companyCode.value}, ${userIdentifier.value}"
                    )
                    loginUseCase.loginByEmployeeCode(
                        compName = companyCode.value ?: "",
                        number = userIdentifier.value ?: "",
                        password = password.value ?: ""
                    )
                }
                LoginMode.MOBILE_NUMBER -> {
                    logs.info(
                        "LoginVm",
                        "Login with number, ${userIdentifier.value}"
                    )
                    userType = UserType.MOBILE
                    loginUseCase.loginByPhoneNumber(
                        userIdentifier.value ?: "",
                        password.value ?: ""
                    )
                }
                LoginMode.QR_LOGIN -> {
                    // QR login passes only the password field's text, not the identifier or
                    // company code.
                    loginUseCase.loginByQrCode(password.value ?: "")
                }
                else -> {
                    null
                }
            }
            // When the response succeeded but data is null, nothing below runs and the dialog is
            // not dismissed.
            response?.also { event ->
                if (event.succeeded) {
                    event.data?.also { userTokenDto ->
                        if (userTokenDto.mfaActive) {
                            mfaTokenLiveData.asMutable().postValue(userTokenDto)
                        }
                        else {
                            if (loginMode == LoginMode.MOBILE_NUMBER) {
                                onUserLoggedIn(true)
                            } else {
                                onUserLoggedIn(true)
                            }
                        }
                    }
                } else {
                    // With no error code, a message that contains "Domain" is replaced by the
                    // invalid_credentials resource; every other failure shows the raw message.
                    if (event.getErrorCode == null) {
                        if (event.errorMsg?.contains("Domain") == true) {
                            postMessageResource(R.string.invalid_credentials)
                        } else {
                            postMessage(event.errorMsg)
                        }
                    } else {
                        postMessage(event.errorMsg)
                    }
                    dismissDialog()
                }
            } ?: run { dismissDialog() }
        }
    }
}
