/*
 * Handles the login flows (employee code, phone, QR code, SSO, SAML) and the OTP and
 * password-reset calls, mostly by passing them straight to UserRepository. After some successful
 * logins, loginUser fetches the current employee through TaskService, stores it in the repository
 * and may update the logon status. Password logins run loginUser at once only when the returned
 * token has MFA off. When MFA is on, loginUser runs only after the six-argument validateOtp
 * succeeds. QR login needs a config that qrCodeScanned has parsed and saved, which loginByQrCode
 * then reads back from ITokenProvider.
 */
package com.ellavia.data.usecase.login

import com.ellavia.data.api.ITokenProvider
import com.ellavia.data.model.UserQrConfigDto
import com.ellavia.data.service.TaskService
import com.ellavia.data.user.UserRepository
import com.ellavia.domain.model.LogonType
import com.ellavia.domain.model.MFAAuthWay
import com.ellavia.domain.model.Token
import com.ellavia.domain.model.UserQrConfig
import com.ellavia.domain.model.UserType
import com.ellavia.domain.model.audit.LoginAuditRequest
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.usecase.login.ILoginUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.squareup.moshi.Moshi

class LoginUseCase(
    private val userRepository: UserRepository,
    private val taskService: TaskService,
    private val tokenProvider: ITokenProvider,
    private val moshi: Moshi
) : ILoginUseCase {

    override suspend fun loginByEmployeeCode(
        domainCode: String, employeeCode: String,
        password: String
    ): RequestResult<Token> = userRepository.loginByEmployeeCode(domainCode, employeeCode, password).apply {
        // apply hands back the repository result unchanged, so loginUser is a side effect only. It
        // runs when the result carries a token whose mfaActive is false. With MFA on, the caller
        // must finish through validateOtp.
        val loginType = data
        if (loginType != null && !loginType.mfaActive) loginUser()
    }


    override suspend fun logonUserInfo(userCode: String) = userRepository.logonUserInfo(userCode)

    override suspend fun loginByQrCode(qrCode: String): RequestResult<Token> {
        val currentConfig = tokenProvider.getUserQrConfig()
        return if (currentConfig != null) {
            // The scanned QR text is sent as the credential, together with the domain and user
            // codes taken from the stored config.
            userRepository.loginByCredentials(currentConfig.domainCode, currentConfig.userCode, qrCode).apply {
                val loginType = data
                if (loginType != null && !loginType.mfaActive) loginUser()
            }
        } else {
            // With no stored config the call fails here, and no repository request is made.
            RequestResult.Error(Exception("Invalid QrCode found"))
        }
    }

    override suspend fun postAuditAfterLogin(): RequestResult<Boolean> {

        val response = taskService.postAuditAfterLogin(LoginAuditRequest())

        // Always returns Success, so a failed audit post shows up as Success(false) rather than as
        // an Error.
        return RequestResult.Success(response.succeeded)
    }

    override suspend fun qrCodeScanned(qrCode: String): UserQrConfig? {
        // Any failure, such as text that is not JSON or JSON that does not fit the DTO, is caught
        // and turned into null.
        val userQrConfig: UserQrConfig? = try {
            moshi.adapter(UserQrConfigDto::class.java)
                .fromJson(qrCode)
                ?.toDomainModel()
        } catch (e: Exception) {
            null
        }
        // The config is saved only if validate() passes. Otherwise nothing is saved and null is
        // returned, which leaves any earlier saved config in place.
        return if (userQrConfig != null && userQrConfig.validate()) {
            userRepository.saveUserQrConfig(userQrConfig)
            userQrConfig
        } else {
            null
        }
    }

    override suspend fun loginByPhoneNumber(
        phone: String,
        password: String
    ): RequestResult<Token> = userRepository.loginByPhoneNumber(phone, password).apply {
        val loginType = data
        if (loginType != null && !loginType.mfaActive) loginUser()
    }

    /**
     * Unlike the password and QR logins, the SSO and SAML logins never call loginUser, so the
     * current employee is not fetched or stored here.
     */
    override suspend fun loginBySSOToken(ssoToken: String, domainCode: String): RequestResult<Token> =
        userRepository.loginBySSOToken(ssoToken, domainCode)

    override suspend fun loginBySAMLToken(
        samlToken: String,
        domainCode: String,
        ssoUserCode: String
    ): RequestResult<Token> = userRepository.loginBySAMLToken(samlToken, domainCode, ssoUserCode)

    override suspend fun refreshToken() {
        userRepository.refreshToken()
    }

    override suspend fun encryptTokenIfRequired() {
        userRepository.encryptTokenIfRequired()
    }

    override suspend fun validateOtpForEmployee(
        employeeCode: String,
        domainCode: String,
        code: String
    ) = userRepository.validateOtpForEmployee(employeeCode, domainCode, code)

    override suspend fun generateOtpForEmployee(
        employeeCode: String,
        domainCode: String
    ) = userRepository.generateOtpForEmployee(employeeCode, domainCode)

    override suspend fun generateOtp(code: String) = userRepository.generateOtp(code)

    override suspend fun resendOtpCode(
        token: Token,
        code: String,
        authMode: MFAAuthWay
    ) = userRepository.resendOtpCode(token, code, authMode)

    override suspend fun validateOtp(
        userToken: Token,
        code: String,
        domainCode: String,
        isEmployeeCode: Boolean,
        userType: UserType,
        mfaAuth: MFAAuthWay
    ) = userRepository.validateOtp(userToken, code, domainCode, isEmployeeCode, userType, mfaAuth)
        .also {
            // Only this overload completes the login after OTP. The two-argument validateOtp below
            // does not call loginUser.
            if (it.succeeded) loginUser()
        }

    override suspend fun validateOtp(
        code: String,
        domainCode: String
    ) = userRepository.validateOtp(code, domainCode)

    override suspend fun getEmployeeCodeLogOnType(employeeCode: String, domainCode: String): RequestResult<LogonType> {
        return userRepository.getEmployeeCodeLogOnType(employeeCode, domainCode)
    }

    override suspend fun userLoggedIn(): Boolean = userRepository.userLoggedIn()

    override suspend fun resetPassword(
        loginName: String,
        domainCode: String,
        employeeCode: String,
        resetViaSms: Boolean
    ) = userRepository.resetPassword(loginName, domainCode, employeeCode, resetViaSms)

    override suspend fun resetPasswordForEmployee(
        loginName: String,
        domainCode: String,
        employeeCode: String,
        code: String,
        resetViaSms: Boolean
    ) = userRepository.resetPasswordForEmployee(loginName, domainCode, employeeCode, code, resetViaSms)

    // Stores the current employee and updates the logon status unless it is already 2.
    private suspend fun loginUser() {
        // If this request fails, nothing is stored and the error is dropped, so the login result
        // the caller sees stays successful.
        val result = taskService.getCurrentUser()
        if (result.succeeded) {
            // Relies on succeeded implying that data is non-null; otherwise this throws.
            val user = result.data!!
            userRepository.updateCurrentUser(user)
            if (user.isLoggedOn != 2) {
                taskService.updateLogOnStatus()
            }
        }
    }

    override suspend fun getCurrentUser(): Employee? {
        val result = taskService.getCurrentUser()
        // Unlike loginUser, this only reads the employee: it neither stores it nor updates the
        // logon status, and it returns null on failure.
        return if (result.succeeded) result.data else null
    }

    override suspend fun refreshGatewayToken() = userRepository.refreshGatewayToken()
}
