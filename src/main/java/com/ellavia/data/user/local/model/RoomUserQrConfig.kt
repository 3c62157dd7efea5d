/*
 * Holds server and user settings as one value; only gatewayServer and signalrUrl may be null.
 */
package com.ellavia.data.user.local.model

data class RoomUserQrConfig(
    val serverConfig: String,
    val domainCode: String,
    val userId: Int,
    val userCode: String,
    val authServer: String,
    val gatewayServer: String?,
    val signalrUrl: String?,
) {
    companion object
}
