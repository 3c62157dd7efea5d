/*
 * Converts a decoded team menu permission payload into the domain GlobalPermission, whose user id
 * and two lists are never null.
 */
package com.ellavia.data.model.menu

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.menu.GlobalPermission
import com.squareup.moshi.Json

/**
 * Data Transfer Object for Team Menu Permissions.
 */
data class TeamMenuPermissionDto(
    @Json(name = "logOnUserId")
    val logOnUserId: Int?,

    @Json(name = "menuPermissionRights")
    val menuPermissionRights: List<GlobalMenuPermissionItemDto>?,

    @Json(name = "innerMenuAccessRights")
    val innerMenuAccessRights: List<GlobalMenuPermissionItemDto>?
) : BaseDto<GlobalPermission> {
    override fun toDomainModel(): GlobalPermission {
        return GlobalPermission(
            logOnUserId = logOnUserId ?: 0,
            globalPermissions = menuPermissionRights?.map { it.toDomainModel() } ?: emptyList(),
            innerMenusPermissions = innerMenuAccessRights?.map { it.toDomainModel() } ?: emptyList()
        )
    }
}
