/*
 * Holds the QR-code user configuration as parsed from capitalised JSON keys such as
 * "ServerConfig", and maps it to the UserQrConfig domain model.
 */
package com.ellavia.data.model

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.UserQrConfig
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserQrConfigDto(
    @Json(name = "ServerConfig")
    val serverConfig: String,

    @Json(name = "UserId")
    val userId: Int,

    @Json(name = "DomainCode")
    val domain: String,

    @Json(name = "UserCode")
    val userCode: String,
    @Json(name = "AuthorizationServer")
    val authServer: String,
    @Json(name = "GatewayServer")
    val gatewayServer: String,
    @Json(name = "BroadcastServer")
    val signalrUrl: String
) : BaseDto<UserQrConfig> {
    /**
     * Arguments are positional and domain comes before userId, so this order must follow
     * UserQrConfig's constructor parameters, not the field order above.
     */
    override fun toDomainModel(): UserQrConfig = UserQrConfig(
        serverConfig,
        domain,
        userId,
        userCode,
        authServer,
        gatewayServer,
        signalrUrl
    )
}
