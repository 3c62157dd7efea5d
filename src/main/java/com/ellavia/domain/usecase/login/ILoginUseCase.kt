/*
 * Declares the login-side contract as suspend functions, so every call must come from a coroutine.
 * Sign-in by phone number, employee code, QR code, SAML token or SSO token each yields
 * RequestResult<Token>. OTP generation, validation, resend and password reset return
 * RequestResult<ValidationResponse>, and most of them come in pairs: one keyed by user name and
 * one keyed by company name plus employee code. The remaining members cover session state and
 * token upkeep.
 */
package com.ellavia.domain.usecase.login

import com.ellavia.domain.model.LogonType
import com.ellavia.domain.model.MFAAuthWay
import com.ellavia.domain.model.Token
import com.ellavia.domain.model.UserQrConfig
import com.ellavia.domain.model.UserType
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.util.RequestResult

interface ILoginUseCase {

    suspend fun loginByPhoneNumber(
        number: String,
        password: String
    ): RequestResult<Token>

    suspend fun loginByEmployeeCode(
        compName: String,
        number: String,
        password: String
    ): RequestResult<Token>

    suspend fun loginByQrCode(
        password: String
    ): RequestResult<Token>

    suspend fun loginBySAMLToken(
        userName: String,
        token: String,
        refreshToken: String
    ): RequestResult<Token>

    suspend fun loginBySSOToken(
        userName: String,
        token: String
    ): RequestResult<Token>

    /**
     * A null result is part of the contract, so callers must handle scanned text that yields no
     * UserQrConfig.
     */
    suspend fun qrCodeScanned(text: String): UserQrConfig?

    suspend fun userLoggedIn(): Boolean

    /**
     * Nullable, so callers must allow for there being no current Employee.
     */
    suspend fun getCurrentUser(): Employee?

    suspend fun encryptTokenIfRequired()

    /**
     * Both token refresh calls return Unit, so the return value tells the caller nothing about
     * success.
     */
    suspend fun refreshToken()

    suspend fun refreshGatewayToken()

    suspend fun logonUserInfo(username: String): RequestResult<LogonType>

    /**
     * Takes an existing Token, unlike the user-name OTP calls, together with the domain code and
     * the MFAAuthWay to use.
     */
    suspend fun resendOtpCode(
        token: Token,
        domainCode: String,
        mfaAuthWay: MFAAuthWay
    ): RequestResult<ValidationResponse>

    suspend fun validateOtp(
        userName: String,
        otp: String
    ): RequestResult<ValidationResponse>

    suspend fun validateOtpForEmployee(
        companyName: String,
        employeeCode: String,
        otp: String
    ): RequestResult<ValidationResponse>

    suspend fun generateOtpForEmployee(companyName: String, employeeCode: String): RequestResult<ValidationResponse>

    suspend fun generateOtp(userName: String): RequestResult<ValidationResponse>

    suspend fun resetPassword(
        userName: String,
        otp: String,
        password: String,
        allDevices: Boolean
    ): RequestResult<ValidationResponse>

    suspend fun resetPasswordForEmployee(
        companyName: String,
        employeeCode: String,
        otp: String,
        password: String,
        allDevices: Boolean
    ): RequestResult<ValidationResponse>

    suspend fun postAuditAfterLogin(): RequestResult<Boolean>

    suspend fun getEmployeeCodeLogOnType(
        employeeCode: String,
        domainCode: String
    ): RequestResult<LogonType>

    /**
     * This overload takes a Token as its first argument, which is how the compiler tells it from
     * the username overload. On success it carries no payload.
     */
    suspend fun validateOtp(
        token: Token,
        otp: String,
        domainCode: String,
        remember: Boolean,
        userType: UserType,
        mfaAuthWay: MFAAuthWay
    ): RequestResult<Unit>
}
