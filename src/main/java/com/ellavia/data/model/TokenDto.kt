/*
 * Maps the token response, including its multi-factor fields, to the domain Token. The strings and
 * expiresIn are non-null, so Moshi's generated adapter rejects a response missing any of them,
 * while the multi-factor and remember-me fields may be missing and get defaults during conversion.
 */
package com.ellavia.data.model

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.Token
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenDto(
    @Json(name = "access_token")
    val token: String,
    @Json(name = "token_type")
    val tokenType: String,
    @Json(name = "expires_in")
    val expiresIn: Int,
    @Json(name = "refresh_token")
    val refreshToken: String,
    @Json(name = "userName")
    val userName: String,
    @Json(name = "client_id")
    val clientId: String,
    @Json(name = ".issued")
    val issued: String,
    @Json(name = ".expires")
    val expires: String,
    @Json(name = "isMfaActive")
    val mfaActive: String?,
    @Json(name = "mfa_auth_way")
    val mfaAuthWays: List<MFAAuthWayDto>?,
    @Json(name = "disableRememberMe")
    val disableRememberMe: Boolean?
) : BaseDto<Token> {

    override fun toDomainModel(): Token {
        // mfaActive is true only for the exact string Y, so y, null or anything else gives false.
        // A missing list becomes empty, and the single refreshToken fills both refresh token
        // fields of Token.
        return Token(
            token = token,
            tokenType = tokenType,
            expiresIn = expiresIn,
            userName = userName,
            clientId = clientId,
            issued = issued,
            expires = expires,
            mfaActive = "Y" == mfaActive,
            mfaAuthWays = mfaAuthWays?.map { it.toDomainModel() }.orEmpty(),
            refreshToken = refreshToken,
            refreshTokenGateway = refreshToken,
            disableRememberMe = disableRememberMe ?: false
        )
    }
}
