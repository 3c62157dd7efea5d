package com.ellavia.data.model.menu

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.menu.GlobalMenuItem
import com.ellavia.domain.model.menu.GlobalPermission
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GlobalMenuPermissionDto(
    @Json(name = "logOnUserId") val logOnUserId: Int?,
    @Json(name = "menuPermissionRights") val menuPermissionRights: List<GlobalMenuPermissionItemDto>?
) : BaseDto<GlobalPermission> {
    /**
     * A missing user id becomes 0 and a missing list becomes empty. Favorites always start empty,
     * since this payload carries none.
     */
    override fun toDomainModel(): GlobalPermission {
        return GlobalPermission(
            logOnUserId = logOnUserId ?: 0,
            globalPermissions = menuPermissionRights?.map { it.toDomainModel() }.orEmpty(),
            innerMenusPermissions = emptyList<GlobalMenuItem>()
        )
    }
}
