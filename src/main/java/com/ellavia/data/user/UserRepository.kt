/*
 * Declares the user-session contract. It covers logins by credentials, phone number and OTP,
 * employee code, SAML token and SSO token, each yielding RequestResult<Token>. It also covers
 * generating, resending and validating OTPs, password reset, logout, and storage of the current
 * employee, QR config and mood settings. Because it extends IRefreshTokenProvider, every
 * implementation must also fulfil that interface.
 */
package com.ellavia.data.user

import com.ellavia.data.api.IRefreshTokenProvider
import com.ellavia.domain.model.LogonType
import com.ellavia.domain.model.MFAAuthWay
import com.ellavia.domain.model.Token
import com.ellavia.domain.model.UserQrConfig
import com.ellavia.domain.model.UserType
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.tasks.MoodSettings
import com.ellavia.domain.util.RequestResult
import kotlinx.coroutines.flow.Flow

interface UserRepository : IRefreshTokenProvider {
    suspend fun loginByCredentials(
        userName: String,
        password: String,
        deviceId: String
    ): RequestResult<Token>

    suspend fun loginByPhoneNumber(mobile: String, otp: String): RequestResult<Token>

    suspend fun loginByEmployeeCode(
        employeeCode: String,
        password: String,
        deviceId: String
    ): RequestResult<Token>

    /**
     * Unlike generateOtp, which needs only a mobile number, a resend needs a Token in hand and the
     * MFA channel to use.
     */
    suspend fun resendOtpCode(
        token: Token,
        mobileNumber: String,
        mfaAuthWay: MFAAuthWay
    ): RequestResult<ValidationResponse>

    suspend fun generateOtp(mobileNumber: String): RequestResult<ValidationResponse>

    suspend fun generateOtpForEmployee(
        employeeCode: String,
        mobileNumber: String
    ): RequestResult<ValidationResponse>

    /**
     * The caller decides whether an OTP step applies and passes it in as isOtpRequired; the
     * employee variant below adds an employee code.
     */
    suspend fun resetPassword(
        userName: String,
        dateOfBirth: String,
        mobileNumber: String,
        isOtpRequired: Boolean
    ): RequestResult<ValidationResponse>

    suspend fun resetPasswordForEmployee(
        employeeCode: String,
        userName: String,
        dateOfBirth: String,
        mobileNumber: String,
        isOtpRequired: Boolean
    ): RequestResult<ValidationResponse>

    suspend fun logOut()

    suspend fun encryptTokenIfRequired()

    suspend fun validateOtp(userName: String, otp: String): RequestResult<ValidationResponse>

    /**
     * This overload returns RequestResult<Unit>, so success carries no ValidationResponse, unlike
     * the user-name overload above.
     */
    suspend fun validateOtp(
        token: Token,
        otp: String,
        mobileNumber: String,
        isOtpRequired: Boolean,
        userType: UserType,
        mfaAuthWay: MFAAuthWay
    ): RequestResult<Unit>

    suspend fun validateOtpForEmployee(
        employeeCode: String,
        userName: String,
        otp: String
    ): RequestResult<ValidationResponse>

    suspend fun logonUserInfo(userName: String): RequestResult<LogonType>

    /**
     * Counterpart of logonUserInfo keyed by employee code, with an extra loginType string.
     */
    suspend fun getEmployeeCodeLogOnType(
        employeeCode: String,
        loginType: String
    ): RequestResult<LogonType>

    suspend fun updateCurrentUser(employeeDetails: Employee)

    /**
     * The result is nullable, so callers must handle the case where there is no current employee.
     */
    suspend fun getCurrentUser(): Employee?

    suspend fun loginBySAMLToken(samlToken: String, url: String, deviceId: String): RequestResult<Token>

    suspend fun refreshGatewayToken()

    /**
     * Not suspending: callers collect the returned Flow to follow changes, and its values may be
     * null.
     */
    fun observeToken(): Flow<Token?>

    suspend fun saveUserQrConfig(userQrConfig: UserQrConfig)

    suspend fun getMoodSettings(): MoodSettings?

    suspend fun saveMoodSettings(moodSettings: MoodSettings)

    suspend fun userLoggedIn(): Boolean

    suspend fun loginBySSOToken(
        ssoToken: String,
        customUrl: String,
    ): RequestResult<Token>
}
