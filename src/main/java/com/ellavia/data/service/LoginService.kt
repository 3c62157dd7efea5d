/*
 * Runs the app's sign-in flows over the general and auth API clients: password login by employee
 * code or phone number, SSO login, token refresh, logout, OTP generation and checking with resend,
 * and password reset. Methods build request fields from their arguments, read the device id from
 * the held Context where a call needs one, and mostly return the call's extractResult as a
 * RequestResult. The email/mobile reset flow shares state: generateOtp stores the domain code the
 * server reports for the user, and validateOtp(userName, otp) and resetPassword send that stored
 * code, so they must follow a successful generateOtp on the same instance. The employee-code flows
 * take the domain code as an argument and keep no state.
 */
package com.ellavia.data.service

import android.content.Context
import com.ellavia.data.api.EllaViaAPI
import com.ellavia.data.api.EllaViaAuthAPI
import com.ellavia.data.api.loginWithDefaults
import com.ellavia.domain.R
import com.ellavia.domain.model.MFAAuthWay
import com.ellavia.domain.model.Token
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.validate
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.error
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.encrypt
import com.ellavia.essentials.ext.getDeviceId
import com.ellavia.essentials.ext.getDeviceName
import com.ellavia.essentials.ext.getStringById
import com.ellavia.essentials.ext.isValidEmail

class LoginService(
    val ellaViaAuthAPI: EllaViaAuthAPI,
    val ellaViaAPI: EllaViaAPI,
    val context: Context
) {
    // Domain code resolved by generateOtp, reused by validateOtp and resetPassword.
    private var domainCode: String = ""

    suspend fun getEmployeeCodeLogOnType(domainCode : String,employeeCode: String) =
        ellaViaAPI.getEmployeeCodeLogOnType(domainCode, employeeCode).extractResult()

    suspend fun loginByEmployeeCode(
        userName: String,
        domainCode:String,
        password: String
    ): RequestResult<Token> {
        // Only the encrypted form of the password is sent; userName is the receiver of encrypt,
        // and the one device id fills both browserId and deviceId below.
        val encrypted = userName.encrypt(password)
        return ellaViaAuthAPI.loginWithEmployeeCode(
                userName = userName,
                companyName = domainCode,
                password = encrypted,
                isEncrypted = 0,
                browserId = getDeviceId(context),
                deviceId = getDeviceId(context),
                grantType = "password",
                loginType = "1",
                validSource = "Y",
                deviceName = getDeviceName().orEmpty()
            ).extractResult()
    }

    /**
     * Employee-code OTP requests leave email and mobile blank, so employeeCode and domainCode
     * alone name the user.
     */
    suspend fun generateOtpForEmployee(domainCode: String, employeeCode: String) =
        ellaViaAPI.generateEmployeeCodeOtp(
            mapOf("email" to "", "mobile" to "", "employeeCode" to employeeCode,"domainCode" to domainCode)
        ).extractResult()

    suspend fun generateOtp(userName: String): RequestResult<ValidationResponse> {
        // Looks up the user's log-on settings first; a failed lookup returns at once, wrapping its
        // error message in a new Exception.
        val logOnType = ellaViaAPI.getLogOnType(userName).extractResult()
        if (!logOnType.succeeded) {
            return RequestResult.Error(Exception(logOnType.error))
        }
        // Inside this run block the response is the receiver, so a bare domainCode reads the
        // response's property rather than the class field, which is why the store below needs
        // this@LoginService.
        return logOnType.data!!.run {
            val code = domainCode
            // Example: activeUser true, code present and singleSignOnEnable false stores the code
            // and requests an OTP; an SSO-enabled account gets the single-sign-on error; an
            // inactive user or a missing code falls through to user-not-found.
            if(activeUser) {
                if (code != null) {
                    if (singleSignOnEnable) return@run RequestResult.Error(
                        Exception(
                            context.getStringById(R.string.forgot_pwd_single_sign_on_error)
                        )
                    )
                    this@LoginService.domainCode = code
                    val isEmail = userName.isValidEmail()
                    return@run ellaViaAPI.generateOtp(
                        linkedMapOf<String, String>(
                            "email" to (if (isEmail) userName else ""),
                            "mobile" to (if (!isEmail) userName else ""),
                            "domainCode" to code
                        )
                    ).extractResult()
                }
            }
            RequestResult.Error(Exception(context.getStringById(R.string.forgot_pwd_user_not_found)))
        }
    }

    /**
     * A null token, or one without refreshTokenGateway, sends an empty RefreshId; the employee
     * code is sent as logOnUserId.
     */
    suspend fun logOut(
        token: Token?,
        firebaseToken: String,
        domainCode: String,
        employeeCode: String
    ): RequestResult<ValidationResponse> = ellaViaAPI.logout(
            linkedMapOf(
                "RefreshId" to (token?.refreshTokenGateway ?: ""),
                "firebaseId" to firebaseToken,
                "domainCode" to domainCode,
                "logOnUserId" to employeeCode
            )
        ).extractResult()

    suspend fun loginBySSOToken(
        authToken: String,
        oktaEmail: String
    ): RequestResult<Token> {
        // The SSO auth token doubles as the user name for the log-on lookup and is sent again as
        // logonParam.
        return logonUserInfo(authToken).run {
            val logonData = data
            when {
                // Login proceeds only when the lookup succeeded, returned data, and that data
                // passes validate(); a missing domain code or log-on type falls back to an empty
                // string or 0.
                succeeded && logonData != null && logonData.validate() -> {
                    ellaViaAuthAPI.ssoLogin(
                        domainCode = logonData.domainCode ?: "",
                        logonParam = authToken,
                        logonTYpe = logonData.logOnSetting?.logOnType ?: 0,
                        ssoToken = oktaEmail,
                        userPrincipalName = logonData.logOnSetting?.userPrincipalName.orEmpty()
                    ).extractResult()
                }
                else -> {
                    // Wraps whatever error the lookup result carries, including when the lookup
                    // succeeded but validate() rejected its data.
                    RequestResult.Error(Exception(error))
                }
            }
        }
    }

    /**
     * The same lookup endpoint that generateOtp uses, returned without further checks.
     */
    suspend fun logonUserInfo(logonUserName: String) =
        ellaViaAPI.getLogOnType(logonUserName).extractResult()

    suspend fun loginByPhoneNumber(
        phoneNumber: String,
        password: String,
        username: String
    ): RequestResult<Token> {
        val encrypted = username.encrypt(
            password
        )
        // Arguments go positionally to the loginWithDefaults extension, with the device id passed
        // twice.
        return ellaViaAuthAPI.loginWithDefaults(
                phoneNumber,
                encrypted,
                username,
                getDeviceId(context),
                getDeviceId(context)
            ).extractResult()
    }

    suspend fun loginByPhoneNumberWithDomainCode(
        phoneNumber: String,
        username: String,
        password: String
    ): RequestResult<Token> {
        // Here phoneNumber is the receiver of encrypt and goes third, with username first, the
        // reverse of loginByPhoneNumber's order.
        val encrypted = phoneNumber.encrypt(
            password
        )
        return ellaViaAuthAPI.loginWithDefaults(
                username,
                encrypted,
                phoneNumber,
                getDeviceId(context),
                getDeviceId(context)
            ).extractResult()
    }

    suspend fun refreshToken(
        isEmployeeCode : Boolean,
        token: Token,
        domainCode: String,
        employeeCode: String
    ): RequestResult<Token> {
        // The access token travels as a Bearer header value, and a missing refresh token is sent
        // as an empty string.
        val totalToken = "Bearer ${token.token}"
        val refreshToken = token.refreshTokenGateway.orEmpty()
       // Both endpoints take the same arguments; the flag only picks which one is called, and
       // extractResult applies to whichever response comes back.
       return if(isEmployeeCode){
               ellaViaAuthAPI.refreshEmployeeCodeToken(
                   totalToken,
                   domainCode,
                   refreshToken,
                   employeeCode,
                   grantType = "refresh_token"
               )
           }else{
               ellaViaAuthAPI.refreshToken(
                   totalToken,
                   domainCode,
                   refreshToken,
                   employeeCode,
                   grantType = "refresh_token"
               )
           }.extractResult()
    }

    suspend fun validateOtpForEmployee(
        domainCode: String,
        employeeCode: String,
        otp: String
    ) = ellaViaAPI.verifyEmployeeCodeOtp(
            linkedMapOf(
                "email" to "",
                "mobile" to "",
                "employeeCode" to employeeCode,
                "domainCode" to domainCode,
                "onetimePassword" to otp
            )
        ).extractResult()

    suspend fun validateOtp(
        token: Token,
        domainCode: String,
        deviceId: String,
        employeeCode: String,
        needDeviceMap: Boolean,
        flag: Int
    ): RequestResult<Token> {
        val total = "Bearer ${token.token}"
        val refreshT = token.refreshTokenGateway.orEmpty()
        // The device id goes in as deviceMap only when asked for; otherwise null is passed.
        val deviceMap = if (needDeviceMap) getDeviceId(context) else null
        val response = ellaViaAuthAPI.validateOtp(
                total,
                refreshT,
                domainCode,
                employeeCode,
                deviceId,
                deviceMap,
                communicationId = flag
            ).extractResult()
        // On failure the server's error is replaced with a fixed "Invalid Otp" message, so callers
        // never see the underlying cause.
        if (response.succeeded) {
            return RequestResult.Success(response.data!!)
        }
        return RequestResult.Error(Exception("Invalid Otp"))
    }


    suspend fun resendOtpCode(
        token: Token,
        deviceId: String,
        mfaAuthWay: MFAAuthWay
    ): RequestResult<ValidationResponse> {
        val total = "Bearer ${token.token}"
        val refreshT = token.refreshTokenGateway.orEmpty()
        // The chosen MFA way is sent by its id.
        return ellaViaAuthAPI.resendOtp(
                total,
                refreshT,
                deviceId,
                mfaAuthWay.id
            ).extractResult()
    }


    suspend fun validateOtp(
        userName: String,
        otp: String
    ): RequestResult<ValidationResponse> {
        // Sends the domain code stored by the last successful generateOtp; without one, the
        // field's initial value is sent.
        val isEmail = userName.isValidEmail()
        return ellaViaAPI.verifyOtp(
            mapOf(
                "email" to (if (isEmail) userName else ""),
                "mobile" to (if (!isEmail) userName else ""),
                "domainCode" to domainCode,
                "onetimePassword" to otp
            )
        ).extractResult()
    }

    /**
     * The log-off choice is sent as the string "true" or "false" beside the new password.
     */
    suspend fun resetPasswordForEmployee(
        domainCode: String,
        employeeCode: String,
        otp: String,
        password: String,
        forceLogOut: Boolean
    ) = ellaViaAPI.generateEmployeeCodePassword(
            linkedMapOf(
                "email" to "",
                "mobile" to "",
                "employeeCode" to employeeCode,
                "domainCode" to domainCode,
                "onetimePassword" to otp,
                "confirmLogOff" to forceLogOut.toString(),
                "newPassword" to password
            )
        ).extractResult()

    suspend fun resetPassword(
        userName: String,
        otp: String,
        password: String,
        forceLogOut: Boolean
    ): RequestResult<ValidationResponse> {
        // Uses the same email-or-mobile split as generateOtp and the domain code that generateOtp
        // stored.
        val isEmail = userName.isValidEmail()
        return ellaViaAPI.generatePassword(
                linkedMapOf(
                    "email" to (if (isEmail) userName else ""),
                    "mobile" to (if (!isEmail) userName else ""),
                    "domainCode" to domainCode,
                    "onetimePassword" to otp,
                    "confirmLogOff" to forceLogOut.toString(),
                    "newPassword" to password
                )
            ).extractResult()
    }
}
