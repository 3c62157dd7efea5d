/*
 * Implements PermissionRepository by forwarding each call to LocalMenuDataSource inside
 * withContext(ioDispatcher), so the storage work runs on the injected dispatcher and never on the
 * caller's thread. The class keeps no state of its own; the data source holds team menus, global
 * menus and recent requests. Team menus are written through the same saveGlobalMenus call used for
 * global menus, and only the isTeam flag distinguishes them.
 */
package com.ellavia.data.permission

import com.ellavia.data.permission.local.LocalMenuDataSource
import com.ellavia.domain.model.menu.GlobalMenuItem
import com.ellavia.domain.model.menu.MenuItem
import com.ellavia.domain.model.request.RecentRequestItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DefaultPermissionRepository(
    private val menuDataSource: LocalMenuDataSource,
    private val ioDispatcher: CoroutineDispatcher,
) : PermissionRepository {

    override suspend fun getTeamMenus() = withContext(ioDispatcher) {
        menuDataSource.getTeamMenus()
    }

    override suspend fun getTeamMenusById(id: Int) = withContext(ioDispatcher) {
        menuDataSource.getTeamMenusById(id)
    }

    /**
     * map builds a new list, so the caller's ArrayList is not modified; only the copies passed to
     * saveGlobalMenus carry isTeam = true.
     */
    override suspend fun saveTeamMenuPermission(menus: ArrayList<GlobalMenuItem>) {
        withContext(ioDispatcher) {
            // Each menu is stored flagged as a team menu.
            menuDataSource.saveGlobalMenus(ArrayList(menus.map { it.copy(isTeam = true) }))
        }
    }

    /**
     * Clears team menus only, leaving global menus and recent requests in place.
     */
    override suspend fun deleteTeamPermission() {
        withContext(ioDispatcher) {
            menuDataSource.clearTeamMenus()
        }
    }

    /**
     * The three clears run one after another with no rollback, so if a later clear throws, the
     * stores cleared before it stay empty.
     */
    override suspend fun deleteAllMenuPermission() {
        withContext(ioDispatcher) {
            menuDataSource.clearGlobalMenus()
            menuDataSource.clearTeamMenus()
            menuDataSource.clearRecentRequests()
        }
    }

    override suspend fun deleteGlobalMenuPermission() {
        withContext(ioDispatcher) {
            menuDataSource.clearGlobalMenus()
        }
    }

    override suspend fun addRecentRequest(request: RecentRequestItem) {
        withContext(ioDispatcher) {
            menuDataSource.addRecentRequest(request)
        }
    }

    /**
     * Both arguments are passed to the data source unchanged.
     */
    override suspend fun getRecentRequests(
        menuList: List<MenuItem>,
        defaultMenuId: Int,
    ) = withContext(ioDispatcher) {
        menuDataSource.getRecentRequests(menuList, defaultMenuId)
    }
}
