package com.ellavia.data.model

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.Token
import com.ellavia.essentials.ext.anyNull
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateOtpDto(
    @Json(name = "access_token")
    val token : String?,
    @Json(name = "token_type")
    val tokenType : String?,
    @Json(name = "expires_in")
    val expiresIn : Int? ,
    @Json(name = "refresh_token")
    val refreshToken : String?,
    @Json(name = "userName")
    val userName : String?,
    @Json(name = "client_id")
    val clientId : String?,
    @Json(name = ".issued")
    val issued : String?,
    @Json(name = ".expires")
    val expires : String?,
    @Json(name = "message")
    val message: String?,
    @Json(name = "validationType")
    val validationType: String?,
    @Json(name = "messageCode")
    val messageCode: String?
): BaseDto<Token?>{

    override fun toDomainModel(): Token? {
        // message, validationType and messageCode are left out of this check, so a reply carrying
        // only those three still maps to null.
        if (anyNull(token,tokenType,expiresIn,refreshToken,userName,clientId,issued,expires))
        return null
        // mfaActive, mfaAuthWays and disableRememberMe are fixed here, whatever the JSON held, and
        // refreshTokenGateway reuses the same refresh token value.
        return Token(
            token = this.token.orEmpty(),
            tokenType = this.tokenType.orEmpty(),
            expiresIn = this.expiresIn ?: 0,
            refreshToken = this.refreshToken.orEmpty(),
            userName = this.userName.orEmpty(),
            clientId = this.clientId.orEmpty(),
            issued = this.issued.orEmpty(),
            expires = this.expires.orEmpty(),
            mfaActive = false,
            mfaAuthWays = emptyList(),
            refreshTokenGateway = this.refreshToken,
            disableRememberMe = false
        )
    }
}
