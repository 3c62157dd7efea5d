/*
 * Declares the suspend storage contract for global and team menus and for recently used requests,
 * so callers reach it only from coroutines.
 */
package com.ellavia.data.permission.local

import com.ellavia.domain.model.menu.GlobalMenuItem
import com.ellavia.domain.model.menu.MenuItem
import com.ellavia.domain.model.request.RecentRequestItem

interface LocalMenuDataSource {
    suspend fun saveGlobalMenus(menus: ArrayList<GlobalMenuItem>)
    /**
     * Returns at most limit recent requests, kept only where they match one of the given menu
     * items.
     */
    suspend fun getRecentRequests(menuItems: List<MenuItem>, limit: Int): List<RecentRequestItem>
    suspend fun addRecentRequest(item: RecentRequestItem)
    suspend fun clearRecentRequests()
    suspend fun clearGlobalMenus()
    suspend fun getTeamMenus(): List<GlobalMenuItem>
    suspend fun getTeamMenusById(id: Int): List<GlobalMenuItem>
    suspend fun clearTeamMenus()
}
