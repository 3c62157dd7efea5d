/*
 * Declares the suspend contract for reading, saving and clearing team and global menu permissions
 * and recent requests. Every method suspends, so callers need a coroutine. The list results may
 * contain null elements.
 */
package com.ellavia.data.permission

import com.ellavia.domain.model.menu.GlobalMenuItem
import com.ellavia.domain.model.menu.MenuItem
import com.ellavia.domain.model.request.RecentRequestItem

interface PermissionRepository {

    suspend fun getTeamMenus(): List<GlobalMenuItem?>

    suspend fun getTeamMenusById(id: Int): List<GlobalMenuItem?>

    suspend fun saveTeamMenuPermission(menus: ArrayList<GlobalMenuItem>)

    suspend fun deleteTeamPermission()

    suspend fun deleteAllMenuPermission()

    suspend fun deleteGlobalMenuPermission()

    suspend fun addRecentRequest(request: RecentRequestItem)

    suspend fun getRecentRequests(
        menuList: List<MenuItem>,
        defaultMenuId: Int,
    ): List<RecentRequestItem?>
}
