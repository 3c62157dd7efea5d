/*
 * Bundles server addresses and user identity into one configuration that can check its own
 * required fields.
 */
package com.ellavia.domain.model

data class UserQrConfig(
    val serverConfig: String,
    val domainCode: String,
    val userId: Int,
    val userCode: String,
    val authServer: String,
    val gatewayServer: String,
    val signalrUrl: String,
) {
    /**
     * signalrUrl is not checked and may be blank; a userId of 0 or less fails.
     */
    fun validate(): Boolean {
        return serverConfig.isNotBlank() && userCode.isNotBlank() &&
                gatewayServer.isNotBlank() && authServer.isNotBlank() &&
                userId > 0 && domainCode.isNotBlank()
    }
}
