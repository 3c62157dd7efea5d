/*
 * Implements the user repository by pairing a remote login service with local user storage and a
 * config store. Most login methods call the service on the IO dispatcher and, when the login
 * succeeds and no MFA step is pending, store the returned token and credentials locally. Those
 * stored values later drive the logged-in check, token observation and logout. Token refreshes
 * share one mutex, so only one runs at a time. Logout gathers the stored token, domain and user
 * before it wipes local data.
 */
package com.ellavia.data.user

import com.ellavia.data.service.LoginService
import com.ellavia.data.user.local.LocalUserDataSource
import com.ellavia.domain.logs.Logs
import com.ellavia.domain.model.Credentials
import com.ellavia.domain.model.LogonType
import com.ellavia.domain.model.MFAAuthWay
import com.ellavia.domain.model.Token
import com.ellavia.domain.model.UserQrConfig
import com.ellavia.domain.model.UserType
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.tasks.MoodSettings
import com.ellavia.domain.service.IConfigDataService
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.decrypt
import com.ellavia.domain.util.succeeded
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class DefaultUserRepository(
    internal val localUserDataSource: LocalUserDataSource,
    private val configDataService: IConfigDataService,
    internal val loginService: LoginService,
    internal val logs: Logs,
    internal val ioDispatcher: CoroutineDispatcher,
) : UserRepository {

    override fun observeToken(): Flow<Token?> {
        return localUserDataSource.observeToken()
    }

    override suspend fun getAccessTokenString(): String {
        return localUserDataSource.getCredentials()?.domain ?: ""
    }

    override suspend fun saveMoodSettings(moodSettings: MoodSettings) {
        withContext(ioDispatcher) {
            localUserDataSource.saveMoodSettings(moodSettings)
        }
    }

    override suspend fun saveUserQrConfig(qrConfig: UserQrConfig) {
        withContext(ioDispatcher) {
            localUserDataSource.saveQrConfig(qrConfig)
        }
    }

    // Serializes token refreshes
    private val mutex = Mutex()

    /**
     * Only a stored plain token is checked. The decrypt result is discarded, so the call serves
     * purely as a test of whether the value can be decrypted.
     */
    override suspend fun encryptTokenIfRequired() {
        val token = localUserDataSource.getPlainToken()
        if (token != null) {
            try {
                decrypt(token.token)
            } catch (e: Exception) {
                // A stored token that cannot be decrypted is saved again
                e.printStackTrace()
                localUserDataSource.saveToken(token)
            }
        }
    }

    /**
     * Stores the token before the credentials. The password is always saved as an empty string, so
     * only the user name, domain and user type persist.
     */
    internal suspend fun saveCredentials(
        token: Token,
        contact: String,
        domainCode: String,
        userType: UserType
    ) {
        localUserDataSource.saveToken(token)
        localUserDataSource.saveCredentials(
            Credentials(userName = contact, domain = domainCode, password = "", userType = userType)
        )
    }

    /**
     * When the service reports MFA as active, the token is returned but not stored, so the user is
     * not yet logged in locally.
     */
    override suspend fun loginByCredentials(
        domainCode: String,
        contact: String,
        password: String
    ): RequestResult<Token> {
        return withContext(ioDispatcher) {
            val result = loginService.loginByPhoneNumberWithDomainCode(domainCode, contact, password)
            if (result.succeeded && !result.data!!.mfaActive) {
                saveCredentials(result.data!!, contact, domainCode, UserType.MOBILE)
            }
            return@withContext result
        }
    }

    override suspend fun updateCurrentUser(currentUser: Employee) {
        withContext(ioDispatcher) {
            saveUser(currentUser)
        }
    }

    override suspend fun generateOtp(contact: String): RequestResult<ValidationResponse> {
        return withContext(ioDispatcher) {
            return@withContext loginService.generateOtp(contact)
        }
    }

    override suspend fun generateOtpForEmployee(
        employeeCode: String,
        domainCode: String
    ): RequestResult<ValidationResponse> {
        return withContext(ioDispatcher) {
            return@withContext loginService.generateOtpForEmployee(employeeCode, domainCode)
        }
    }

    override suspend fun getCurrentUser(): Employee? {
        return withContext(ioDispatcher) {
            return@withContext localUserDataSource.getCurrentUser()
        }
    }

    override suspend fun getEmployeeCodeLogOnType(
        employeeCode: String,
        domainCode: String
    ): RequestResult<LogonType> {
        return withContext(ioDispatcher) {
            return@withContext loginService.getEmployeeCodeLogOnType(employeeCode, domainCode)
        }
    }

    override suspend fun getMoodSettings(): MoodSettings? {
        return withContext(ioDispatcher) {
            return@withContext localUserDataSource.getMoodSettings()
        }
    }

    /**
     * Every value sent to the logout call is read before deleteAll, because deleteAll clears the
     * very token, credentials and user it reads. With no credentials the domain is "", and with no
     * user the employee id is "0".
     */
    override suspend fun logOut() {
        withContext(ioDispatcher) {
            val accessToken = localUserDataSource.getToken()
            // Falls back to "" when no push token has been saved under this key.
            val pushToken = configDataService.getString(PUSH_TOKEN, "")
            val domain = localUserDataSource.getCredentials()?.domain ?: ""
            val employeeId = (getCurrentUser()?.employeeId ?: 0).toString()
            loginService.logOut(accessToken, pushToken, domain, employeeId)
            localUserDataSource.deleteAll()
        }
    }

    /**
     * The service takes the employee code before the domain, which is the reverse of this method's
     * parameter order.
     */
    override suspend fun loginByEmployeeCode(
        domain: String,
        employeeCode: String,
        password: String
    ): RequestResult<Token> {
        return withContext(ioDispatcher) {
            val result = loginService.loginByEmployeeCode(employeeCode, domain, password)
            if (result.succeeded && !result.data!!.mfaActive) {
                saveCredentials(result.data!!, employeeCode, domain, UserType.EMPCODE)
            }
            return@withContext result
        }
    }

    /**
     * The domain is looked up from the contact first. If that lookup fails or has no domain code,
     * the login proceeds with "".
     */
    override suspend fun loginByPhoneNumber(
        contact: String, password: String
    ): RequestResult<Token> {
        return withContext(ioDispatcher) {
            val logonUserIntoRes = logonUserInfo(contact)
            val domain = logonUserIntoRes.data?.domainCode ?: ""
            val result = loginService.loginByPhoneNumber(contact, password, domain)
            if (result.succeeded && !result.data!!.mfaActive) {
                saveCredentials(result.data!!, contact, domain, UserType.MOBILE)
            }
            return@withContext result
        }
    }

    /**
     * The domain lookup runs before the switch to the IO dispatcher, but logonUserInfo switches to
     * it internally.
     */
    override suspend fun loginBySAMLToken(
        userName: String, token: String, ssoTokenType: String
    ): RequestResult<Token> {
        val logonUserIntoRes = logonUserInfo(userName)
        val domain = logonUserIntoRes.data?.domainCode ?: ""
        return withContext(ioDispatcher) {
            val result = loginBySAMLToken(userName, domain, token, ssoTokenType)
            if (result.succeeded && !result.data!!.mfaActive) {
                saveCredentials(result.data!!, userName, domain, UserType.SSO)
            }
            return@withContext result
        }
    }

    /**
     * Unlike the other logins, this one stores the token without checking mfaActive. It saves the
     * verification code as the password and leaves the domain empty.
     */
    override suspend fun loginBySSOToken(
        contact: String, verificationCode: String
    ): RequestResult<Token> {
        return withContext(ioDispatcher) {
            val result = loginService.loginBySSOToken(contact, verificationCode)
            if (result.succeeded) {
                localUserDataSource.saveToken(result.data!!)
                localUserDataSource.saveCredentials(
                    Credentials(userName = contact, password = verificationCode, domain = "", UserType.SSO)
                )
            }
            return@withContext result
        }
    }

    override suspend fun logonUserInfo(contact: String): RequestResult<LogonType> {
        return withContext(ioDispatcher) {
            return@withContext loginService.logonUserInfo(contact)
        }
    }

    /**
     * Does nothing when no token is stored. A refresh runs only if the gateway refresh token is
     * null or blank, and its result is ignored.
     */
    override suspend fun refreshGatewayToken() {
        localUserDataSource.getToken()?.let { token ->
            if (token.refreshTokenGateway.isNullOrBlank()) {
                refreshToken()
            }
        }
    }

    /**
     * Concurrent callers wait on the mutex and run one after another. The finally block releases
     * the lock even if the update throws, so later refreshes are not blocked.
     */
    override suspend fun refreshToken(): RequestResult<Token> {
        mutex.lock()
        return try {
            getUpdatedUserToken()
        } finally {
            mutex.unlock()
        }
    }

    /**
     * An empty domain is resolved from the token's user name. For example, "" with a lookup
     * returning domain code "ABC" sends "ABC", while a failed lookup sends "".
     */
    override suspend fun resendOtpCode(
        token: Token,
        domain: String,
        mfaAuthWay: MFAAuthWay
    ): RequestResult<ValidationResponse> {
        val domainName =
            domain.ifEmpty { logonUserInfo(token.userName).data?.domainCode ?: "" }
        return withContext(ioDispatcher) {
            return@withContext loginService.resendOtpCode(
                token,
                domainName,
                mfaAuthWay
            )
        }
    }

    override suspend fun resetPassword(
        contact: String,
        token: String,
        password: String,
        isValidationRequired: Boolean
    ): RequestResult<ValidationResponse> {
        return withContext(ioDispatcher) {
            return@withContext loginService.resetPassword(
                contact, token, password, isValidationRequired
            )
        }
    }

    override suspend fun resetPasswordForEmployee(
        employeeId: String,
        domain: String,
        otp: String,
        password: String,
        isValidationRequired: Boolean
    ): RequestResult<ValidationResponse> {
        return withContext(ioDispatcher) {
            return@withContext loginService.resetPasswordForEmployee(
                employeeId, domain, otp, password,isValidationRequired
            )
        }
    }

    /**
     * True whenever any token is stored. Nothing here checks whether it has expired.
     */
    override suspend fun userLoggedIn(): Boolean {
        return localUserDataSource.getToken() != null
    }

    /**
     * Resolves an empty domain the same way as resendOtpCode.
     */
    override suspend fun validateOtp(
        token: Token,
        otp: String,
        domain: String,
        isTrustedDevice: Boolean,
        userType: UserType,
        mfaAuthWay: MFAAuthWay
    ): RequestResult<Unit> {
        val domainName =
            domain.ifEmpty { logonUserInfo(token.userName).data?.domainCode ?: "" }
        return withContext(ioDispatcher) {
            // Arguments are passed in a different order from this method's parameters: domain
            // before otp, and mfaAuthWay before userType.
            validateOtp(token, domainName, otp, isTrustedDevice, mfaAuthWay, userType)
        }
    }

    override suspend fun validateOtp(
        contact: String,
        otp: String
    ): RequestResult<ValidationResponse> {
        return withContext(ioDispatcher) {
            return@withContext loginService.validateOtp(contact, otp)
        }
    }

    override suspend fun validateOtpForEmployee(
        employeeCode: String,
        otp: String,
        domain: String
    ): RequestResult<ValidationResponse> {
        return withContext(ioDispatcher) {
            return@withContext loginService.validateOtpForEmployee(
                employeeCode, otp, domain
            )
        }
    }

    /**
     * PUSH_TOKEN is the config key read during logout to find the device's push token.
     */
    companion object {
        private const val PUSH_TOKEN = "push_token"
    }
}
