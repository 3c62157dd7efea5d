/*
 * Asks the login service to resend a one-time code for the token, value and delivery way,
 * returning its result unchanged.
 */
package com.ellavia.data.user

import com.ellavia.domain.model.MFAAuthWay
import com.ellavia.domain.model.Token
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.util.RequestResult

internal suspend fun DefaultUserRepository.resendOtpCode(
    token: Token,
    value: String,
    via: MFAAuthWay,
): RequestResult<ValidationResponse> {
    return loginService.resendOtpCode(token,value, via)
}
