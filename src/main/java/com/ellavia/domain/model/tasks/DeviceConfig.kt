/*
 * Groups a nullable token with jwtUid, device id and version name.
 */
package com.ellavia.domain.model.tasks

data class DeviceConfig(
    val token: String?,
    val jwtUid: Int,
    val deviceId: String,
    val versionName: String,
)
