/*
 * Renews the stored token, choosing by stored user type between a fresh login and the login
 * service's refresh call. A missing stored token wipes all local data and fails at once, and
 * missing credentials yield an error. A successful result is saved locally. A 400 error with
 * "invalid_grant" clears local data as a logout. Both the success and the logout paths pause one
 * second before returning.
 */
package com.ellavia.data.user

import com.ellavia.domain.model.Token
import com.ellavia.domain.model.UserType
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.getErrorCode
import com.ellavia.domain.util.getErrorCopy
import com.ellavia.domain.util.succeeded
import java.net.HttpURLConnection
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun DefaultUserRepository.getUpdatedUserToken(): RequestResult<Token>{
    val credentials = localUserDataSource.getCredentials()
    val oldToken = localUserDataSource.getToken() ?: run {
        logs.error("UserRepository", "Token cannot be null, logging out")
        withContext(ioDispatcher){
            localUserDataSource.deleteAll()
        }
        return RequestResult.Error(Exception("Token NULL"))
    }
    val result = credentials?.let {
        when(it.userType){
            UserType.EMPCODE -> {
                // With no gateway refresh token, the stored password is used to log in again;
                // otherwise the refresh call is made, passing true here and false for the other
                // user types.
                if (oldToken.refreshTokenGateway.isNullOrBlank()) {
                    loginByEmployeeCode(it.domain, it.userName, it.password)
                } else {
                    loginService.refreshToken(
                        true, oldToken,
                        it.domain, it.userName
                    )

                }
            }
            UserType.MOBILE -> {
                if (oldToken.refreshTokenGateway.isNullOrBlank()) {
                    loginByPhoneNumber(it.userName, it.password)
                } else {
                    loginService.refreshToken(
                        false, oldToken,
                        it.domain, it.userName
                    )
                }
            }
            // SSO always uses the refresh call, even when no gateway refresh token is stored.
            UserType.SSO -> {
                loginService.refreshToken(
                    false, oldToken,
                    it.domain, it.userName
                )
            }
        }
    }?:RequestResult.Error(Exception("No Credentials found"))
    if (result.succeeded){
        val token = result.data!!
        localUserDataSource.saveToken(token)
        delay(1_000)
        return result
    }else{
        // A missing error body gives an empty message, which never matches, so only a 400 with
        // "invalid_grant" triggers the logout.
        val errorMessage = result.getErrorCopy?.errorResponse?.error ?: ""
        val code = result.getErrorCode
        if (code == HttpURLConnection.HTTP_BAD_REQUEST.toString() && errorMessage == "invalid_grant") {
            logs.warning("UserRepository", "refresh token doesn't work, deleting the tokens")
            // refresh token is no longer working, logout
            withContext(ioDispatcher) {
                localUserDataSource.deleteAll()
            }
            delay(1_000)

        }
    }
    return result
}
