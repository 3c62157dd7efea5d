/*
 * Checks a one-time code with the login service and, on success, stores the returned token as
 * credentials with the caller's user type. The token is not returned; callers get only Unit.
 */
package com.ellavia.data.user

import com.ellavia.domain.model.MFAAuthWay
import com.ellavia.domain.model.Token
import com.ellavia.domain.model.UserType
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.error
import com.ellavia.domain.util.succeeded

internal suspend fun DefaultUserRepository.validateOtp(
    token: Token,
    value: String,
    otp: String,
    isTrusted: Boolean,
    via: MFAAuthWay,
    userType: UserType
): RequestResult<Unit> {
    // The incoming token's user name is sent as the login name and later saved as the contact.
    val result = loginService.validateOtp(
        token,
        value,
        token.userName,
        otp,
        isTrusted,
        via.id
    )
    return if (result.succeeded) {
        val tokenValue = result.data!!
        saveCredentials(
            token = tokenValue,
            contact = token.userName,
            domainCode = value,
            userType = userType
        )
        RequestResult.Success(Unit)

    } else {
        // The service's error is passed through unchanged.
        RequestResult.Error(result.error!!)
    }
}
